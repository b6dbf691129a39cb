public final class ColorUtil {
    // Part 'r', 'g' or 'b', 0-255, of a 0xRRGGBB colour.
    public static int channel(int color, char c) {
	return color >> (c == 'r' ? 16 : c == 'g' ? 8 : 0) & 0xFF;
    }
}
