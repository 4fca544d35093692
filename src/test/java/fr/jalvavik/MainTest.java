/*
 * Runs the plugin end to end on the stub server: each test feeds Bukkit.main a script of
 * arguments, captures standard output and compares it with the expected text. Before each test,
 * xmas.updates points update checks at a local folder.
 */
package fr.jalvavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	/**
	 * Items as the stub prints them: amount, material and damage, then name and owner.
	 */
	static final String RED = "1 SKULL_ITEM:3 named \u00a7cRed christmas present of RedGiftOwner";
	static final String GREEN = "1 SKULL_ITEM:3 named \u00a7aGreen christmas present of GreenGiftOwner";

	@Before
	public void pointUpdatesHere() {
		System.setProperty("xmas.updates", "file:stubs/updates/");
	}

	static String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Bukkit.main(args);
		System.setOut(out);
		return printed.toString();
	}

	static String effects(String... args) throws Exception {
		// Strips the output of a run with no arguments, which is the version notice and recipes,
		// so only what the arguments caused is left.
		return run(args).replace(run(), "");
	}

	@Test
	public void enablingLogsNewerVersionAndAddsRecipes() throws Exception {
		assertEquals("Version 1.1 is out; this server runs 1.0.\n"
				+ "Recipe added: " + RED + " from [ Z | C | Z ] Z=DIAMOND C=CHEST\n"
				+ "Recipe added: " + GREEN + " from [ Y | C | Y ] Y=EMERALD C=CHEST\n", run());
	}

	@Test
	public void xmasGivesToOnlinePlayersAfterFailedUpdateCheck() throws Exception {
		// The commands must print the same when this location gives no update answer.
		System.setProperty("xmas.updates", "file:nowhere/");
		assertEquals("To CONSOLE: \u00a74Please, specify a player.\nTo CONSOLE: \u00a74The player isn't connected\n"
				+ "Steve gets " + RED + "\nSteve gets " + GREEN + "\n"
				+ "To Steve: \u00a74CONSOLE gave you two presents.\nTo CONSOLE: \u00a7aPresents gave.\n",
				effects("xmas", "xmas Bob", "join Steve", "xmas Steve"));
	}

	@Test
	public void breakingPresentDropsRewardOfItsColour() throws Exception {
		String cleared = "Cancelled: true\nBlock set to AIR\n";
		// Any listed drop with its message passes, and so does a line with stingy and no drop;
		// each must first cancel the break and clear the block.
		assertTrue(effects("break Steve RedGiftOwner").matches(cleared + "(Dropped (15 DIAMOND\n.*Diamond|64 DIRT\n.*lucky|5 EXP_BOTTLE\n.*experience|32 COOKED_BEEF\n.*delicious)|.*stingy).*\n"));
		assertTrue(effects("break Steve GreenGiftOwner").matches(cleared + "(Dropped (15 EMERALD\n.*emeralds|64 COBBLESTONE\n.*Cobblestone|16 ENDER_PEARL\n.*end)|.*wise).*\n"));
	}

	@Test
	public void otherHeadsAreLeftAlone() throws Exception {
		// Heads of other owners, or of no owner, print nothing at all.
		assertEquals("", effects("break Steve Notch", "break Steve"));
	}
}
