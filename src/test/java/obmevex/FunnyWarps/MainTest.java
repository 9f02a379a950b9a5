/*
 * Runs the plug-in on the stub server: each run writes an optional config.yml to a temporary
 * folder, feeds player actions on standard input and matches the printed output.
 */
package obmevex.FunnyWarps;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	/**
	 * Player a joins as admin with access to warps x and y; A then has a hold a diamond and set
	 * warp x.
	 */
	static final String JOIN = "a join FunnyWarps.Admin FunnyWarps.Warp.x FunnyWarps.Warp.y\n", A = JOIN + "a hold DIAMOND\na /setwarp x\n";
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	String run(String config, String input) throws Exception {
		if (config != null)
			Files.write(new File(tmp.newFolder("FunnyWarps"), "config.yml").toPath(), config.getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		// The temporary root serves as the plugins folder, so runs within one test share the
		// FunnyWarps data.
		CraftServer.main(new String[] {tmp.getRoot().getPath()});
		return out.toString();
	}
	@Test
	public void menuShowsPermittedWarps() throws Exception {
		assertTrue(run(null, A + "a /setwarp z\na /warps\nb join\nb /warps\n").matches("(?s).*: 0=DIAMOND 27=.*b <- .*You have no warps.*"));
	}
	@Test
	public void arrowsTurnPages() throws Exception {
		String in = "a join FunnyWarps.Admin", sets = "\n";
		for (int i = 0; i < 10; i++) {
			in += " FunnyWarps.Warp." + i;
			sets += "a /setwarp " + i + "\n";
		}
		// With one row, slot 17 is the forward arrow and slot 9 the back one, taking ten warps
		// from page 1 to 2 and back.
		assertTrue(run("Inv-rows: 1", in + sets + "a /warps\na click 17 left\na click 9 left\n").matches("(?s).*Warps 1/2.*Warps 2/2: 0=AIR .*Warps 1/2.*"));
	}
	@Test
	public void rightClickTogglesFavorite() throws Exception {
		String click = "a /warps\na click 0 right\n";
		// Right-clicks set, clear and set the favourite (shown by *); it outlasts quit and rejoin,
		// and the last click clears it, as the next run confirms.
		assertTrue(run(null, A + click + click + click + "a quit\n" + JOIN + click).matches("(?s).*0=DIAMOND .*0=DIAMOND\\* .*0=DIAMOND .*0=DIAMOND\\* .*null\na at [^\n]*0=DIAMOND\\* .*"));
		assertTrue(run(null, JOIN + "a /warps\n").contains("0=DIAMOND 27"));
	}
	@Test
	public void leftClickWarpsAfterCooldown() throws Exception {
		String move = "a move w 1 2 3\na /warps\na click 0 left\n", warped = "\na at world 0.0 0.0 0.0, window null\n";
		assertTrue(run(null, A + move + move + "a wait 5\na click 0 left\n").matches("(?s).*Warps.*" + warped + ".*warp again.*Warps.*" + warped));
	}
	@Test
	public void setAndDeleteWarps() throws Exception {
		run(null, A + "a hold STONE\na /setwarp y 5\n");
		assertTrue(run(null, JOIN + "a /delwarp x\na /delwarp x\na /warps\nb join\nb /setwarp z\n").matches("(?s).*no such warp.*: 0=STONE 27=.*b <- You do not have.*"));
	}
}
