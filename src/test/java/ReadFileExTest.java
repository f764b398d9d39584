/*
 * Tests ReadFileEx.main by writing data/in.txt, capturing standard output during the run, then
 * checking the printed text and data/log.txt.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class ReadFileExTest {

	private Path in = Paths.get("data/in.txt");
	private Path log = Paths.get("data/log.txt");

	/**
	 * Deletes both files first so each run starts clean; a null input leaves in.txt absent.
	 */
	private String run(String input) throws Exception {
		Files.createDirectories(in.getParent());
		Files.deleteIfExists(log);
		Files.deleteIfExists(in);
		if (input != null)
			Files.write(in, input.getBytes());
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		ReadFileEx.main(null);
		System.setOut(old);
		return buf.toString();
	}

	@Test
	public void skipsNonIntegersAndDividesPast10000() throws Exception {
		String out = run("abc\n100000\n100000\n100000\n100000\n2\n");
		assertTrue(out.startsWith("abc is not an Integer\n100000\n"));
		// Takes the printed number between the echoed final 2 and " is result".
		String result = out.substring(out.lastIndexOf("\n2\n") + 3, out.indexOf(" is result"));
		// Expected is ln(100000)^4/2, about 11.513^4/2 ≈ 8784.
		assertEquals(Math.pow(Math.log(100000), 4) / 2, Double.parseDouble(result), 1e-6);
		// The log must be two digit runs joined by a semicolon, then a newline.
		assertTrue(new String(Files.readAllBytes(log)).matches("\\d+;\\d+\n"));
	}

	@Test
	public void missingInputLogsNothing() throws Exception {
		assertTrue(run(null).startsWith("File input error"));
		// No log may appear when the input is missing.
		assertFalse(Files.exists(log));
	}
}
