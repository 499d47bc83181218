/*
 * Runs the plug-in end to end through Server.main with typed lines on System.in, then checks the
 * printed lines and the config file. run captures System.out for one server run; has asserts each
 * substring. All tests share plugins/xcore/config.yml under the working directory.
 */
package me.iEz000;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Each run starts the stand-in server in target/ with the typed lines and returns what it printed.
class MainTest {
	/**
	 * Must equal plugins/NAME as Server builds it from the plug-in's declared name.
	 */
	static final Path CONFIG = Path.of("plugins/xcore/config.yml");
	static final String NO = "§cYou don't have permission!";

	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Joined by newlines, the input ends after the last line, so readLine returns null and
		// Server.main returns.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true));
		try {
			Server.main(null);
		} finally {
			// Restored in finally so an exception does not leave later output captured.
			System.setOut(stdout);
		}
		return out.toString();
	}

	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part);
		}
	}

	@Test
	void enableWritesDefaultsAndEditedValuesWin() throws Exception {
		Files.deleteIfExists(CONFIG);
		run();
		has(Files.readString(CONFIG), "nopmutechat");
		// Only rules is set; its value wins over the default, and the file must regain missing
		// defaults such as clearchat.
		Files.writeString(CONFIG, "rules: ['&cEdited']");
		has(run("rules"), "[CONSOLE] §cEdited");
		has(Files.readString(CONFIG), "clearchat");
		Files.delete(CONFIG);
	}

	@Test
	void xcoreBannerReloadAndUsage() throws Exception {
		assertTrue(run("xcore").endsWith("More to come.\n[CONSOLE] §7§m--*------------------------------*--\n"));
		assertTrue(run("xcore RELOAD").endsWith("[CONSOLE] " + NO + "\n"));
		assertTrue(run("xcore info").endsWith("--*--\n[CONSOLE] /xcore [reload]\n"));
	}

	@Test
	void helpCoordsAndRulesSendConfiguredLines() throws Exception {
		has(run("join Al", "chat Al /help", "chat Al /coords", "chat Al /rules"), "[Al] §6Commands", "[Al] §6Spawn", "[Al] §e1.");
	}

	@Test
	void clearchatNeedsPermission() throws Exception {
		String out = run("join Al", "join Bo xcore.clearchat", "chat Al /clearchat", "chat Bo /clearchat");
		has(out, "[Al] " + NO, "[Al] §aChat has been cleared by §eBo");
		// Each blank line to Al prints as "[Al] " and a newline; n such separators split into n+1
		// pieces, so 151 means 150 blank lines.
		assertEquals(151, out.split("\\[Al\\] \n").length);
	}

	@Test
	void lockchatBlocksAllButBypassUntilUnlocked() throws Exception {
		String out = run("join Al", "join Bo xcore.chatbypass", "join Cy", "lockchat",
				"chat Al hi", "chat Bo yo", "lockchat", "chat Al back");
		has(out, "[Al] §cChat is locked", "[Al] <Bo> yo", "[Cy] <Al> back");
		assertFalse(out.contains("<Al> hi"));
	}

	@Test
	void staffchatTogglesAndReachesOnlyStaff() throws Exception {
		String out = run("join Al xcore.staffchat", "join Bo xcore.staffchat", "join Cy", "chat Cy /staffchat",
				"chat Al /staffchat", "chat Al psst", "chat Al /staffchat", "chat Al open", "staffchat");
		has(out, "[Cy] " + NO, "[CONSOLE] §cOnly players", "[Al] §7Staff Chat: §aEnabled", "[Al] §7[Staff Chat] §aAl§7: psst",
				"[Bo] §7[Staff Chat] §aAl§7: psst", "[Al] §7Staff Chat: §cDisabled", "[Cy] <Al> open");
		assertFalse(out.contains("[Cy] §7[Staff") || out.contains("<Al> psst"));
	}

	@Test
	void joinAndLeaveLinesOnlyForXcoreMessage() throws Exception {
		// Only Al holds xcore.message: Bo's join and quit show neither form, and Al's custom lines
		// replace the yellow defaults.
		String out = run("join Al xcore.message", "join Bo", "quit Bo", "quit Al");
		has(out, "[CONSOLE] §3Al join the game", "[CONSOLE] §3Al left the game");
		assertFalse(out.contains("Bo join") || out.contains("Bo left") || out.contains("§eAl"));
	}

	@Test
	void rainIsCancelledAndClearPasses() throws Exception {
		has(run("weather rain", "weather clear"), "stayed as it was\n[CONSOLE] The weather changed to clear");
	}
}
