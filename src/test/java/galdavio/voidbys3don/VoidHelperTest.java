/*
 * Drives the whole mod from scripts: run swaps standard input for the given lines and standard
 * output for a buffer, calls Launcher.main, restores both streams and returns everything printed.
 * Each test then checks that output whole or counts matching lines with count. The config file is
 * deleted before every test, but runs inside one test share it, so later runs start from the
 * settings earlier runs saved.
 */
package galdavio.voidbys3don;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.*;

class VoidHelperTest {
	static final Path CONFIG = Path.of("config", "voidhelper.properties");

	static String run(String lines, String... args) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// UTF-8 on both sides keeps the § color codes in the expected messages intact.
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		// Restoring the streams in finally stops a failing run from leaving later tests reading
		// this script or writing into this buffer.
		try { Launcher.main(args); } finally { System.setIn(in); System.setOut(out); }
		return buffer.toString("UTF-8");
	}

	static long count(String out, String line) { return out.lines().filter(line::equals).count(); }

	@BeforeEach void deleteConfig() throws IOException { Files.deleteIfExists(CONFIG); }

	@Test void loadsWithDefaults() throws Exception {
		assertEquals("text \"Players: 0\" at 10,30 scale 1.0 color ffffff\ntext \"Mobs: 0\" at 10,45 scale 1.0 color ffffff\n", run("render\n"));
	}

	@Test void keysToggleAndSettingsLast() throws Exception {
		// The second run loads what the first one saved, so one more P press turns Fast Stop off.
		assertEquals("[action bar] §bVoid Helper §7» Fast Stop: §aON\n[action bar] §bVoid Helper §7» Toggle Bucket: §aON\n", run("key P\nkey V\ntick\n"));
		assertEquals("[action bar] §bVoid Helper §7» Fast Stop: §cOFF\n", run("key P\ntick\n"));
	}

	@Test void noJumpDelay() throws Exception {
		assertEquals(1, count(run("jump on\ntick 5\n"), "jump"));
		// Without O, five ticks of held jump give one jump, because class_1309 waits 10 ticks
		// after each jump; after O, every tick jumps.
		assertEquals(5, count(run("key O\ntick\njump on\ntick 5\n"), "jump"));
	}

	@Test void fastStopOnlyWithoutInput() throws Exception {
		// Walking gives z speeds of 0.1, 0.1546 and 0.184 over three ticks, each being the old
		// speed times 0.546 plus 0.1; one tick without input then brings all of it to zero.
		assertTrue(run("key P\nwalk on\ntick 3\npos\nwalk off\ntick\npos\n").endsWith("0.184\nvelocity 0.000,0.000,0.000\n"));
	}

	@Test void toggleBucketEveryOtherTickWithBucket() throws Exception {
		assertEquals(0, count(run("hold water_bucket\nuse on\ntick 2\n"), "use item"));
		String out = run("key V\nhold lava_bucket\nuse on\ntick 4\naim block\nhold water_bucket\ntick 2\nhold nothing\ntick 2\n");
		assertEquals(3, count(out, "use item"));
		assertEquals(1, count(out, "use item on block"));
	}

	@Test void hudCountsWhatYouSeeInRange() throws Exception {
		assertEquals("text \"Players: 1\" at 10,30 scale 1.0 color ffffff\ntext \"Mobs: 1\" at 10,45 scale 1.0 color ffffff\n",
				run("player 8 0 0\nplayer 600 0 0\nmob 3 0 -3\nblock 1 1 -2\nmob 0 0 500\nrender\nf1\nrender\n"));
	}

	@Test void voidMenu() throws Exception {
		String out = run("key M\ntick\nclick 100 50\nrender\nclick 15 35\ndrag 50 60 0 0\nrelease 0 0\nclick 250 230\ndrag 0 0 500 0\nesc\nrender\n");
		assertTrue(out.startsWith("screen Void Menu\n") && out.contains("button \"Players: OFF\" at 55,40\n"), out);
		// At scale 3.0 the printed 9,45 is (int)(x*3),(int)(y*3), so the Mobs line was placed at
		// 3,15 before scaling.
		assertTrue(out.endsWith("screen closed\ntext \"Mobs: 0\" at 9,45 scale 3.0 color ffffff\n"), out);
		String config = Files.readString(CONFIG);
		assertTrue(config.contains("showPlayers=false") && config.contains("playerX=50") && config.contains("hudScale=3.0"), config);
		run("key M\ntick\nclick 250 230\ndrag 0 0 -500 0\nesc\n");
		// A drag the other way stops at 0.5, the low end of the scale.
		assertTrue(Files.readString(CONFIG).contains("hudScale=0.5"));
	}

	@Test void dataGenerator() throws Exception {
		assertEquals("data generator: 1 pack(s)\n", run("", "datagen"));
	}
}
