/*
 * Drives the plug-in end to end through the stub server: each test feeds command lines on standard
 * input, runs Server.main until they run out, and checks both the messages players were sent,
 * which the stub prints, and the plug-in's log messages, which a handler added before each test
 * copies into log.
 */
package com.jalvetix.skypename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class mainTest{
	private List<String> log = new ArrayList<String>();

	@Before
	public void startClean(){
		// Without this, names registered in one test would still be saved for the next;
		// startAndStopKeepNames depends on the file lasting between its own two runs.
		new File("plugins/SkypeName/config.yml").delete();
		Bukkit.getLogger().addHandler(new Handler(){
			public void publish(LogRecord record){
				log.add(record.getMessage());
			}
			public void flush(){
			}
			public void close(){
			}
		});
	}

	private String run(String... lines) throws Exception{ // Start the server, type the lines, stop it
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		// Returns only after the last line is handled and onDisable has run, so standard output is
		// restored only once every message has been printed.
		Server.main(new String[0]);
		System.setOut(console);
		return printed.toString("UTF-8");
	}

	@Test
	public void startAndStopKeepNames() throws Exception{
		run("Alice /skype register alice.s");
		assertEquals(Arrays.asList("SkypeName enabled :)", "SkypeName disabled"), log);
		assertEquals("to Alice: §a[SkypeName] Your registered Skype name is: alice.s\n", run("Alice /skype view"));
	}

	@Test
	public void registerThenView() throws Exception{
		assertEquals("to Alice: §a[SkypeName] Registering Skype name: alice.s for player Alice\n"
				+ "to Alice: §a[SkypeName] Your registered Skype name is: alice.s\n",
				run("Alice /skype register alice.s", "Alice /skype view"));
	}

	@Test
	public void sendName() throws Exception{
		assertEquals("to Alice: §a[SkypeName] Your Skype name was sent to bob\n"
				+ "to Bob: §a[SkypeName] Alice sent you their Skype name: alice.s\n",
				run("Bob", "Alice /skype register alice.s", "Alice /skype bob").replaceFirst(".*\n", ""));
	}

	@Test
	public void requestName() throws Exception{
		assertEquals("to Alice: §a[SkypeName] Your request was sent to Bob\n"
				+ "to Bob: §a[SkypeName] Alice wants to know your Skype name\n"
				+ "to Bob: §a[SkypeName] Type /skype Alice to send it to them\n",
				run("Bob", "Alice /skype request Bob"));
	}

	@Test
	public void helpForNoUnknownOrFailedWords() throws Exception{
		String help = run("Alice /skype");
		assertTrue(help.startsWith("to Alice: §a[SkypeName] How to use SkypeName\n"));
		assertEquals(7, help.split("\n").length);
		// Two words after register, and view with nothing registered, each give the full help, as
		// does an online player's name before any registration.
		assertEquals(help + help, run("Alice /skype register a b", "Alice /skype view"));
		assertEquals(help, run("Bob", "Alice /skype Bob"));
		assertEquals("to Alice: §c[SkypeName] Are you talking to yourself?\n" + help + help,
				run("Alice /skype request Alice", "Alice /skype request Bob"));
	}

	@Test
	public void sendToOfflineOrSelf() throws Exception{
		assertEquals("to Alice: §c[SkypeName] Player Bob is not online!\n"
				+ "to Alice: §c[SkypeName] Are you talking to yourself?\n",
				run("Alice /skype register alice.s", "Alice /skype Bob", "Alice /skype alice").replaceFirst(".*\n", ""));
	}

	@Test
	public void consoleIsRefused() throws Exception{
		assertEquals("", run("console /skype view"));
		// Index 0 holds the enable message, so the refusal is the second thing logged.
		assertEquals("[SkypeName] This command can only be run as a player.", log.get(1));
	}
}
