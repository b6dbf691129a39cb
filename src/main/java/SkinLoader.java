/*
 * Reads text resources bundled with the application. lines splits a UTF-8 resource into trimmed
 * lines, and load parses those lines as hex colours into Theme's static fields. Unknown keys and
 * unparsable lines change nothing, so earlier values stay.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class SkinLoader {
    // Sets Theme's colours from "key=RRGGBB" lines, skipping bad ones.
    public static void load(String path) {
	Vector lines = lines(path);
	for (int i = 0; lines != null && i < lines.size(); i++) {
	    String line = (String) lines.elementAt(i);
	    try {
		// A line without '=' gives indexOf -1, so substring throws and the line is skipped.
		String key = line.substring(0, line.indexOf('='));
		// The value is parsed as hex, for example "textColor=FFFFFF" gives 0xFFFFFF; text that is
		// not hex throws and is caught below.
		int color = Integer.parseInt(line.substring(key.length() + 1), 16);
		if (key.equals("gradientStart")) Theme.gradientStart = color;
		if (key.equals("gradientEnd")) Theme.gradientEnd = color;
		if (key.equals("highlightColor")) Theme.highlightColor = color;
		if (key.equals("textColor")) Theme.textColor = color;
	    } catch (RuntimeException ex) {}
	}
    }

    // The lines of a UTF-8 resource, or null when it is missing.
    public static Vector lines(String path) {
	InputStream in = SkinLoader.class.getResourceAsStream(path);
	if (in == null) return null;
	Vector v = new Vector();
	try {
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    for (int b; (b = in.read()) != -1;) out.write(b);
	    in.close();
	    // The appended newline lets the loop take a last line that has no newline of its own, and
	    // text ending in a newline gains a final empty entry.
	    String text = new String(out.toByteArray(), "UTF-8") + "\n";
	    for (int n; (n = text.indexOf('\n')) >= 0; text = text.substring(n + 1))
		v.addElement(text.substring(0, n).trim());
	} catch (IOException ex) {}
	// After a read error, the lines gathered so far are still returned.
	return v;
    }
}
