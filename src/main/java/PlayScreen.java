/*
 * Runs a guessing game over a hidden number from 1 to 9. Each digit key from 1 to 9 counts a try
 * and sets a hint. A correct guess shows the try count, draws a new number and resets the count.
 * The exit key goes back to a new MenuCanvas.
 */
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The game: keys 1-9 guess a number.
public final class PlayScreen extends Canvas {
    private Image background;
    private Random random = new Random();
    /**
     * nextInt(9) gives 0-8, so secret is always 1-9.
     */
    private int secret = 1 + random.nextInt(9), tries;
    private String answer = "Число 1-9?";

    public PlayScreen(Image background) {
	setFullScreenMode(true);
	this.background = background;
    }

    public final void paint(Graphics g) {
	g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	Theme.drawSoftKeys(g, JM.name, "", "Меню");
	g.setFont(Theme.largeFont);
	g.setColor(Theme.highlightColor);
	g.drawString(answer, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    public final void keyPressed(int key) {
	if (key == KeyCodes.EXIT) JM.midlet.dsp.setCurrent(new MenuCanvas(background));
	// Codes below KEY_NUM1, including exit's negative code and KEY_NUM0, end here without counting
	// a try.
	if (key < KEY_NUM1 || key > KEY_NUM9) return;
	// MIDP digit codes are consecutive characters, so KEY_NUM4 (52) minus KEY_NUM0 (48) gives 4.
	int guess = key - KEY_NUM0;
	tries++;
	if (guess < secret) answer = "Больше";
	if (guess > secret) answer = "Меньше";
	if (guess == secret) {
	    answer = "Угадано! Попыток: " + tries;
	    secret = 1 + random.nextInt(9);
	    tries = 0;
	}
	repaint();
    }
}
