public final class ColorUtil {
    // The 0-255 part 'r', 'g' or 'b' of a 0xRRGGBB colour.
    public static int channel(int color, char c) {
	return color >> (c == 'r' ? 16 : c == 'g' ? 8 : 0) & 0xFF;
    }
}
