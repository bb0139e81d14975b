package com.privotix.colorkick;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class ColorKickTest{
	private static final String HELP = "[Admin] §aHELP TO COLORKICK\n";

	/**
	 * A fresh Server on each call makes Admin the only op, so no player from another test is still
	 * online.
	 */
	private String run(String... lines) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(getClass().getClassLoader(), new PrintStream(out, true, "UTF-8"), "Admin");
		for(String line : lines) server.dispatch(line);
		return out.toString("UTF-8");
	}
	@Test
	public void kickColoursTheReason() throws Exception{
		// The test expects &b, &1 and &f to become § codes, while &0 and the capital &A stay as
		// typed. The reason keeps a trailing space, and the lower-cased "bob" still finds Bob.
		assertEquals("Bob was kicked: §bbye &0now §1&A§f \n", run("Bob", "Admin /ckick bob &bbye &0now &1&A&f"));
		assertEquals("Bob was kicked: §bbye \n", run("Bob", "CONSOLE /ckick Bob &bbye"));
	}
	@Test
	public void kickOfPlayerNotOnlineShowsUsage() throws Exception{
		// The error line is followed by the usage line, so the command must report failure to the
		// server.
		assertEquals("[Admin] §cCarl is not online!\n[Admin] /ckick PLAYERNAME REASON\n", run("Admin /ckick Carl go"));
	}
	@Test
	public void bareKickShowsHelp() throws Exception{
		String out = run("Bob", "Admin /ckick");
		// Bob is online, yet a bare /ckick must show help and kick no one.
		assertTrue(out.startsWith(HELP) && out.endsWith("Brightmoor\n") && !out.contains("kicked"));
	}
	@Test
	public void colorsListsEachColour() throws Exception{
		String out = run("Admin /ckickcolors");
		assertTrue(out.startsWith("[Admin] §1&1 will") && out.endsWith("[Admin] §f&f will be in this color!\n"));
	}
	@Test
	public void withoutPermissionOnlyUsageIsShown() throws Exception{
		// Bob is not an op, so he gets only the usage line and Admin stays online.
		assertEquals("[Bob] /ckick PLAYERNAME REASON\n", run("Admin", "Bob /ckick Admin"));
	}
	@Test
	public void helpShowsNoUsage() throws Exception{
		String out = run("Admin /ckickhelp");
		assertTrue(out.startsWith(HELP) && out.endsWith("Brightmoor\n"));
	}
}
