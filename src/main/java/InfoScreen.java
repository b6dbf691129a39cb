/*
 * Shows a list of text lines over the background, with a title and a back label, until any key
 * returns to the given screen. show must run before the first paint, because it sets lines, back
 * and title and then makes this screen current.
 */
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class InfoScreen extends Canvas {
    private Image background;
    private Vector lines;
    private Displayable back;
    private String title;

    public InfoScreen(Image background) {
	setFullScreenMode(true);
	this.background = background;
    }

    public void show(String source, Displayable back, String title) {
	lines = SkinLoader.lines(source);
	// When the source names no resource, the source string itself becomes the single line shown.
	if (lines == null) (lines = new Vector()).addElement(source);
	this.back = back;
	this.title = title;
	JM.midlet.dsp.setCurrent(this);
    }

    /**
     * Line i is centred with its top at (i + 2) small-font heights, which keeps the first line two
     * rows down, below the title.
     */
    public final void paint(Graphics g) {
	g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	Theme.drawSoftKeys(g, title, "", "Назад");
	// Small font, text colour: set by drawSoftKeys.
	for (int i = 0; i < lines.size(); i++)
	    g.drawString((String) lines.elementAt(i), getWidth() / 2, Theme.smallFont.getHeight() * (i + 2), Graphics.HCENTER | Graphics.TOP);
    }

    public final void keyPressed(int key) {
	JM.midlet.dsp.setCurrent(back);
    }
}
