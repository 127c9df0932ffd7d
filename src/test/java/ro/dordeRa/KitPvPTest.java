/*
 * Enables the KitPvP plug-in afresh on the stub server before each test, with its database file
 * deleted and standard output captured. Each test then drives the plug-in with console lines
 * through the stub start class's run method and checks the printed text, the state of players,
 * inventories and the world, and the saved YAML. run empties the buffer before running its lines,
 * so it returns only their output, and the enable message stays in out until the first run. The
 * database is read from disk, so the tests read it only after a save or a new load.
 */
package ro.dordeRa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

/** Loads the plug-in from its plugin.yml on the stand-in server and drives it with the start command's console lines. */
public class KitPvPTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	/**
	 * The path is relative to the working directory, and enable deletes the file first so that a
	 * file left by an earlier test cannot satisfy the check that enabling writes it.
	 */
	private final File database = new File("plugins/KitPvP/database.yml");
	private Server server;
	private World world;

	@Before
	public void enable() throws Exception {
		database.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		// The test class loader finds plugin.yml and the plug-in's main class on the test
		// classpath.
		server.load(getClass().getClassLoader());
		world = server.getWorlds().get(0);
	}

	@After
	public void restore() {
		System.setOut(console);
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			org.bukkit.craftbukkit.Main.run(line);
		}
		return out.toString("UTF-8");
	}

	private String databaseText() throws Exception {
		return new String(Files.readAllBytes(database.toPath()), "UTF-8");
	}

	@Test
	public void enableAnnouncesItselfSetsItsCommandsAndWritesTheDatabase() throws Exception {
		assertTrue(out.toString("UTF-8").contains("§eKitPvP §fa fost lansat cu §asucces"));
		// A command that no plugin.yml declared would print Unknown command to the console, so
		// empty output shows that all three are set and that none of them replies to the console.
		assertEquals("", run("/help", "/kit", "/motd"));
		assertTrue(database.exists());
	}

	@Test
	public void helpListsTheCommandsToPlayersOnly() throws Exception {
		run("join Ana");
		assertTrue(run("Ana /help").contains("§cchangepassword"));
		// help returns false for the console, and the same line sent through run prints nothing.
		assertFalse(server.dispatchCommand(server.getConsoleSender(), "help"));
		assertEquals("", run("/help"));
	}

	@Test
	public void motdCountsThePlayersOnlineAndRefusesArguments() throws Exception {
		run("join Ana", "join Bob");
		assertTrue(run("Ana /motd").contains("conectati §b2§a de jucatori online."));
		assertTrue(run("Ana /motd x").contains("Aceasta comanda nu exista."));
	}

	@Test
	public void kitOpensTheMenuWithItsThreeIcons() throws Exception {
		run("join Ana", "Ana /kit");
		Inventory menu = server.getPlayer("Ana").getOpenInventory();
		assertSame(Interfata.kits, menu);
		assertEquals(Material.WOOD_SWORD, menu.getItem(0).getType());
		assertEquals(Material.STONE_SWORD, menu.getItem(1).getType());
		assertEquals("§ePro", menu.getItem(24).getItemMeta().getDisplayName());
	}

	@Test
	public void setspawnStoresThePlaceAndARestartKeepsIt() throws Exception {
		// Block coordinates are floored, so 10.5 is stored as 10 and -3.2 as -4, while yaw 90 and
		// pitch 15 are kept as floats.
		run("join Ana", "perm Ana lolzidle.admin", "tp Ana 10.5 70 -3.2 90 15", "Ana /kit setspawn");
		// Bob lacks lolzidle.admin, so the stored place must stay Ana's.
		run("join Bob", "tp Bob 1 2 3 4 5", "Bob /kit setspawn");
		// A second server enables the plug-in again and becomes Bukkit's server, and the file must
		// still hold Ana's spawn afterwards.
		new Server().load(getClass().getClassLoader());
		Map<?, ?> values = new Yaml().load(databaseText());
		assertEquals("{Lume=world, Locatia X=10, Locatia Y=70, Locatia Z=-4, Yaw=90.0, Pitch=15.0}",
				values.get("Spawn").toString());
	}

	@Test
	public void joinGreetsAndGivesTheBookAndTheResetItem() throws Exception {
		assertTrue(run("join Ana").contains("[Ana] §aBine ai venit pe §e§lKitPvP"));
		ItemStack book = server.getPlayer("Ana").getInventory().getItem(1);
		assertEquals(Material.BOOK, book.getType());
		assertEquals("§eKits", book.getItemMeta().getDisplayName());
		assertEquals("[§a§oClick dreapta pentru a deschide §c§omeniul§a§o!]", book.getItemMeta().getLore().toString());
		assertEquals(Material.BLAZE_POWDER, server.getPlayer("Ana").getInventory().getItem(8).getType());
	}

	@Test
	public void onlyAdminsMayMoveItems() throws Exception {
		run("join Ana", "join Bob", "perm Bob lolzidle.admin");
		assertTrue(run("click Ana 3").contains("Cancelled InventoryClickEvent"));
		assertEquals("", run("click Bob 3"));
	}

	@Test
	public void theBookRightClickedInTheAirOpensTheMenu() throws Exception {
		run("join Ana", "hold Ana 1", "interact Ana RIGHT_CLICK_AIR");
		assertSame(Interfata.kits, server.getPlayer("Ana").getOpenInventory());
	}

	@Test
	public void resetItemRestoresTheLobbyOncePerCooldownUntilAKitIsPicked() throws Exception {
		// Slot 1 of the menu gives the Soul kit, and slot 8 holds the blaze powder that resets.
		// Cooldown's map is static and its key comes from the UUID, which the stub derives from
		// the name, so a cooldown on Cara would outlive this test's server.
		run("join Cara", "perm Cara kits.soul", "Cara /kit", "click Cara 1", "hold Cara 8");
		Player cara = server.getPlayer("Cara");
		// Health, food and kills are changed first so that the reset has something to restore.
		cara.setHealth(4);
		cara.setFoodLevel(3);
		Main.instanta.getDatabaze().set("Jucatori.Cara.kills", 3);
		assertTrue(run("interact Cara RIGHT_CLICK_AIR").contains("Ti-ai resetat inventarul cu succes!"));
		assertEquals(Material.AIR, cara.getInventory().getItem(0).getType());
		assertEquals(Material.BOOK, cara.getInventory().getItem(1).getType());
		assertEquals(Material.BLAZE_POWDER, cara.getInventory().getItem(8).getType());
		assertArrayEquals(new ItemStack[4], cara.getInventory().getArmorContents());
		// The stub starts players at walk 0.2 and fly 0.1, so 0.3 can only come from the reset.
		assertEquals(0.3f, cara.getWalkSpeed(), 0);
		assertEquals(0.3f, cara.getFlySpeed(), 0);
		assertEquals(20, cara.getHealth(), 0);
		assertEquals(20, cara.getFoodLevel());
		Main.instanta.saveDatabase();
		// After the reset and a save, the file must hold no entry for Cara.
		assertFalse(databaseText().contains("Cara"));

		// (?s) lets . match line breaks. The wait may read 120 or 119: a time rounded up, as
		// Cooldown.getTimeLeft does, stays 120 until a full second has passed, and at 1.5 s it
		// becomes ceil(118.5) = 119.
		assertTrue(run("interact Cara RIGHT_CLICK_BLOCK")
				.matches("(?s).*Te rog sa astepti §b(120|119) §2secunde\\..*Cancelled PlayerInteractEvent.*"));
		// Picking a kit again lets the reset work at once, inside the 120 seconds.
		run("Cara /kit", "click Cara 1", "hold Cara 8");
		assertTrue(run("interact Cara RIGHT_CLICK_BLOCK").contains("Ti-ai resetat inventarul cu succes!"));
	}

	@Test
	public void aKickedPlayerIsSentToTheHub() throws Exception {
		run("join Ana");
		// The stub throws unless the plug-in registered the outgoing channel, and it prints the
		// channel followed by each UTF string in the message, here Connect and Hub.
		assertTrue(run("kick Ana").contains("[Ana] plugin message BungeeCord Connect Hub"));
	}

	@Test
	public void onlyOperatorsMayDropItems() throws Exception {
		run("join Ana", "join Bob", "op Bob");
		String refused = run("drop Ana 1");
		assertTrue(refused.contains("Nu ai voie sa dropezi iteme in §aHub.\nCancelled PlayerDropItemEvent"));
		assertEquals(Material.BOOK, server.getPlayer("Ana").getInventory().getItem(1).getType());
		assertEquals("", run("drop Bob 1"));
		// The book that Bob dropped is the world's only entity.
		assertEquals(1, world.getEntities().size());
	}

	@Test
	public void onlyCustomSpawnsAreKept() throws Exception {
		assertTrue(run("spawn ZOMBIE NATURAL").contains("Cancelled CreatureSpawnEvent"));
		assertEquals("", run("spawn ZOMBIE CUSTOM"));
		assertEquals("[ZOMBIE]", world.getEntities().toString());
	}

	@Test
	public void onlyAdminsMayBreakBlocks() throws Exception {
		run("join Ana", "join Bob", "perm Bob lolzidle.admin");
		assertTrue(run("break Ana").contains("Nu ai voie sa spargi..\nCancelled BlockBreakEvent"));
		assertTrue(run("break Bob").contains("Bob broke a block"));
	}

	@Test
	public void theKitMenuGivesEachKitOnlyWithItsPermission() throws Exception {
		// kits.soul and kits.pro are granted only after the Start kit is taken, and the later
		// clicks on slots 1 and 24 rely on them.
		run("join Ana", "perm Ana kits.start", "Ana /kit", "click Ana 0", "perm Ana kits.soul", "perm Ana kits.pro");
		String start = run("inv Ana");
		assertTrue(start.contains("0: 1 IRON_SWORD \"§cKit §eStart\"\n  1: 1 GOLDEN_APPLE"));
		assertTrue(start.contains("2: 1 GRILLED_PORK"));
		assertTrue(start.contains("armour: [1 IRON_BOOTS \"§cKit §eStart\", 1 IRON_LEGGINGS"));

		String soul = run("Ana /kit", "click Ana 1", "inv Ana");
		assertTrue(soul.contains("Ti-ai selectat kit-ul §a§oSoul"));
		assertTrue(soul.contains("0: 1 IRON_SWORD {DAMAGE_ALL=2}"));
		assertTrue(soul.contains("1 DIAMOND_HELMET {PROTECTION_ENVIRONMENTAL=2}]"));

		String pro = run("Ana /kit", "click Ana 24", "inv Ana");
		assertTrue(pro.contains("0: 1 IRON_SWORD {DAMAGE_ALL=4, FIRE_ASPECT=3}\n  1: 12 GOLDEN_APPLE"));
		assertTrue(pro.contains("2: 5 GRILLED_PORK"));
		assertTrue(pro.contains("1 DIAMOND_HELMET {PROTECTION_ENVIRONMENTAL=6}]"));

		run("join Bob", "Bob /kit");
		// Bob has no kit permission, so the Pro slot refuses him and his first slot stays empty.
		assertTrue(run("click Bob 24").contains("Nu ai permisiune."));
		assertEquals(Material.AIR, server.getPlayer("Bob").getInventory().getItem(0).getType());
	}

	@Test
	public void clearLagRemovesHostileMobsAndDropsEveryFiveMinutes() throws Exception {
		// Ana is op, so her drop goes through, and the world holds the book, a zombie and a pig.
		run("join Ana", "op Ana", "drop Ana 1", "spawn ZOMBIE CUSTOM", "spawn PIG CUSTOM", "tick 5999");
		assertEquals(3, world.getEntities().size());
		// 6000 ticks at 20 per second make the five minutes, and only the zombie and the dropped
		// book are removed.
		assertTrue(run("tick 1").contains("[Ana] §4Lolz§1Idle §e» §7S-au sters 2 entitati."));
		assertEquals("[PIG]", world.getEntities().toString());
	}

	@Test
	public void theWorldIsSavedEvery200Seconds() throws Exception {
		// 4000 ticks at 20 per second make the 200 seconds; the stub world prints its save first,
		// then the broadcast follows.
		run("join Ana", "tick 3999");
		assertEquals("Saved world world\n[Ana] §d[World] §8Saved succesfully\n", run("tick 1"));
	}
}
