package ro.dordeRa.Utile;

import java.util.HashMap;
import java.util.UUID;

public class Cooldown {

	// The key is the player's UUID followed by the cooldown's name; the value is when it ends, in
	// milliseconds.
	private static HashMap<String, Long> sfarsit = new HashMap<String, Long>();

	private String cheie;
	private int secunde;

	public Cooldown(UUID jucator, String nume, int secunde) {
		this.cheie = jucator + nume;
		this.secunde = secunde;
	}

	public void start() {
		// The long literal keeps the product from overflowing int for a large number of seconds.
		sfarsit.put(cheie, System.currentTimeMillis() + secunde * 1000L);
	}

	public static boolean isInCooldown(UUID jucator, String nume) {
		if (getTimeLeft(jucator, nume) > 0) {
			return true;
		}
		// An ended or absent entry is removed here, so finished cooldowns do not stay in the
		// shared map.
		stop(jucator, nume);
		return false;
	}

	// Rounded up, so it is the full time just after start and 1 in the last second.
	public static int getTimeLeft(UUID jucator, String nume) {
		Long fin = sfarsit.get(jucator + nume);
		return fin == null ? 0 : (int) Math.ceil((fin - System.currentTimeMillis()) / 1000.0);
	}

	public static void stop(UUID jucator, String nume) {
		sfarsit.remove(jucator + nume);
	}
}
