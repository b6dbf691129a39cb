/*
 * Shows the start screen, which is the centred background with JM.name in the theme's large
 * highlight font. Any key replaces it with a new MenuCanvas that reuses the same image.
 */
import java.io.IOException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The start screen.
public final class GameCanvas extends Canvas {
    private Image background;

    public GameCanvas() {
	// A missing or unreadable image makes construction fail with an unchecked exception that keeps
	// only the message.
	try { background = Image.createImage("/img/background.png"); }
	catch (IOException ex) { throw new RuntimeException(ex.getMessage()); }
    }

    public final void paint(Graphics g) {
	g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	g.setFont(Theme.largeFont);
	g.setColor(Theme.highlightColor);
	g.drawString(JM.name, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    public final void keyPressed(int key) {
	JM.midlet.dsp.setCurrent(new MenuCanvas(background));
    }
}
