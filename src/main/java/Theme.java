/*
 * Holds the shared colours and two system fonts. Its drawSoftKeys draws a title at top centre and
 * two labels in the bottom corners, using the small font and text colour.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class Theme {
    // 0xRRGGBB colours, set by SkinLoader.
    public static int gradientStart, gradientEnd, highlightColor, textColor;
    public static final Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final Font largeFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);

    public static void drawSoftKeys(Graphics g, String title, String left, String right) {
	// Positions use the size of JM.midlet.cnv rather than that of the canvas being painted.
	int w = JM.midlet.cnv.getWidth(), h = JM.midlet.cnv.getHeight();
	g.setFont(smallFont);
	g.setColor(textColor);
	g.drawString(title, w / 2, 0, Graphics.HCENTER | Graphics.TOP);
	g.drawString(left, 0, h, Graphics.LEFT | Graphics.BOTTOM);
	g.drawString(right, w, h, Graphics.RIGHT | Graphics.BOTTOM);
    }
}
