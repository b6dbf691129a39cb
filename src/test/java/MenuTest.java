/*
 * Drives the application in a headless MicroEmulator. start launches the JM midlet, waits for
 * GameCanvas, presses a key and returns the MenuCanvas. screen polls until the wanted type is
 * current and then paints it once into a 176x220 off-screen image. press injects key codes and
 * waits for them to be handled. Private fields are read or set through reflection to check
 * selection, guesses and shown lines.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.concurrent.*;
import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class MenuTest {
    static Canvas start() throws Exception {
	System.setProperty("java.awt.headless", "true");
	Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "JM"});
	screen(GameCanvas.class);
	press(KEY_NUM5);
	return screen(MenuCanvas.class);
    }

    // Waits for the screen: setCurrent acts later.
    static Canvas screen(Class type) throws Exception {
	// Polls up to 100 times at 50 ms, about five seconds, then goes on with whatever screen is
	// current.
	for (int i = 0; i < 100 && !type.isInstance(JM.midlet.dsp.getCurrent()); i++) Thread.sleep(50);
	Canvas screen = (Canvas) JM.midlet.dsp.getCurrent();
	// The one off-screen paint makes drawing errors show up as test failures.
	type.getMethod("paint", Graphics.class).invoke(screen, Image.createImage(176, 220).getGraphics());
	return screen;
    }

    static void press(int... keys) throws Exception {
	for (int key : keys) MIDletBridge.getMIDletAccess(JM.midlet).getDisplayAccess().keyPressed(key);
	CountDownLatch done = new CountDownLatch(1);
	// callSerially runs after the injected key events, so the await returns once they are
	// processed, or after one second.
	JM.midlet.dsp.callSerially(done::countDown);
	done.await(1, TimeUnit.SECONDS);
    }

    static int key(int action) {
	return JM.midlet.cnv.getKeyCode(action);
    }

    static Field field(Object o, String name) throws Exception {
	Field f = o.getClass().getDeclaredField(name);
	f.setAccessible(true);
	return f;
    }

    static String lines(Canvas info) throws Exception {
	return field(info, "lines").get(info).toString();
    }

    /**
     * The first values come from the skin loaded at startup. A missing file changes nothing, and
     * bad.ini must turn highlightColor green while textColor stays white.
     */
    @Test public void startLoadsSkinKeepingColoursOnMissingFileAndBadLines() throws Exception {
	start();
	assertEquals(0x3060C0, Theme.gradientStart);
	assertEquals(0x102040, Theme.gradientEnd);
	assertEquals(0xFFD040, Theme.highlightColor);
	assertEquals(0xFFFFFF, Theme.textColor);
	SkinLoader.load("/xml/missing.ini");
	SkinLoader.load("/xml/bad.ini");
	assertEquals(0xFFFFFF, Theme.textColor);
	assertEquals(0x00FF00, Theme.highlightColor);
    }

    /**
     * Up from index 0 wraps to 4 and right wraps back to 0. Then down, down, left gives 1, and the
     * unknown code 99999 leaves it there.
     */
    @Test public void arrowsMoveSelectionAndWrap() throws Exception {
	Canvas menu = start();
	Field selected = field(menu, "selectedIndex");
	press(key(UP));
	assertEquals(4, selected.get(menu));
	press(key(RIGHT));
	assertEquals(0, selected.get(menu));
	press(key(DOWN), key(DOWN), key(LEFT), 99999);
	assertEquals(1, selected.get(menu));
    }

    /**
     * With secret forced to 5, the 4 is too low, 0 is ignored and 6 is too high. The 5 then wins
     * on the third counted try, after which tries resets to 0.
     */
    @Test public void gameAnswersGuessesAndReturnsToMenu() throws Exception {
	start();
	press(KeyCodes.SELECT);
	Canvas game = screen(PlayScreen.class);
	field(game, "secret").set(game, 5);
	Field answer = field(game, "answer");
	press(KEY_NUM4);
	assertEquals("Больше", answer.get(game));
	press(KEY_NUM0, KEY_NUM6);
	assertEquals("Меньше", answer.get(game));
	press(KEY_NUM5);
	assertEquals("Угадано! Попыток: 3", answer.get(game));
	assertEquals(0, field(game, "tries").get(game));
	press(KeyCodes.EXIT);
	screen(MenuCanvas.class);
    }

    /**
     * The first info item shows its source string as the only line; one item further down, the
     * text starts with a line loaded from a resource.
     */
    @Test public void infoScreensShowAddressAndTextThenReturn() throws Exception {
	start();
	press(key(DOWN), key(FIRE));
	assertEquals("[http://www.games-portal.example]", lines(screen(InfoScreen.class)));
	press(KEY_NUM1);
	screen(MenuCanvas.class);
	press(key(DOWN), key(FIRE));
	assertTrue(lines(screen(InfoScreen.class)).startsWith("[Стрелки"));
    }

    /**
     * Both the exit key and choosing the item reached by wrapping up from the first must leave a
     * different current MIDlet.
     */
    @Test public void exitItemAndRightSoftKeyEndTheMidlet() throws Exception {
	start();
	press(KeyCodes.EXIT);
	assertNotSame(JM.midlet, MIDletBridge.getCurrentMIDlet());
	start();
	press(key(UP), key(FIRE));
	assertNotSame(JM.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
