/*
 * MIDlet entry point: the constructor publishes the instance statically and builds a full-screen
 * GameCanvas; startApp sets the title, loads the skin, then shows that canvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class JM extends MIDlet {
    public static JM midlet;
    public Display dsp;
    public static String name;
    public GameCanvas cnv;

    public JM() {
	midlet = this;
        cnv = new GameCanvas();
	cnv.setFullScreenMode(true);
    }

    public void startApp() {
	name = "BEST GAMES \u21163";
	SkinLoader.load("/xml/skin.ini");
	dsp = Display.getDisplay(this);
	dsp.setCurrent(cnv);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
	notifyDestroyed();
    }
}
