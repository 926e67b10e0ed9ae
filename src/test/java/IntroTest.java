/*
 * Drives the intro canvas of a freshly started MIDlet through the Phone helpers: frames are
 * painted by hand, key actions are sent as key codes, and the tests then check the static screen
 * number, the menu cursor, the scroll lines and the menu labels. fire(), right() and menu() wrap
 * Phone.press and Phone.frames, and menu() needs the loading frames to have run before its FIRE.
 * pixel() reads back Phone's shared off-screen image, so it sees only what the last painted frame
 * left there. The screens checked are 0 loading, 1 press-to-start, 2 main menu, 3 and 4 text, 6
 * about and 20 the tank.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

// The loading screen, the main menu and the screens it opens.
public class IntroTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own MIDlet, started with
     * the record store wiped and the menu statics zeroed.
     */
    Aquarium_N60 m = Phone.start();

    void fire() {
        Phone.press(m.intro, Canvas.FIRE);
    }

    void right(int times) {
        for (int i = 0; i < times; i++) {
            Phone.press(m.intro, Canvas.RIGHT);
        }
    }

    // The main menu, reached by FIRE on press-to-start.
    void menu() {
        // Twenty frames fill the bar and the 21st moves screen from 0 to 1, so the FIRE that
        // follows opens the main menu (screen 2).
        Phone.frames(m.intro, 21);
        fire();
    }

    int pixel(int x, int y) {
        int[] rgb = new int[1];
        Phone.screen.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masks off the alpha byte so the result compares with plain 0xRRGGBB values.
        return rgb[0] & 0xffffff;
    }

    @Test
    public void loadingBarFillsThenPressJoystick() {
        Phone.frames(m.intro, 20);
        assertEquals(0, Aquarium_N60.screen);
        // 20 frames fill 100 of the bar's 105 pixels, in black over its dark red.
        assertEquals(0x000000, pixel(39 + 99, 195));
        // Column 39 + 100 = 139 is the first column past the filled part.
        assertEquals(0x990000, pixel(39 + 100, 195));
        Phone.frames(m.intro, 1);
        assertEquals(1, Aquarium_N60.screen);
    }

    @Test
    public void leftAndRightWalkTheSixEntriesAndWrap() {
        menu();
        // Seven reads around six RIGHT presses, so the seventh read shows the cursor wrapped from
        // Exit back to the first entry.
        String[] seen = new String[7];
        for (int i = 0; i < 7; i++) {
            seen[i] = m.menu[Aquarium_N60.menupos];
            if (i < 6) {
                right(1);
            }
        }
        assertArrayEquals(new String[] {"Start2play", "Game2play", "How2play", "Sound(on)", "About", "Exit", "Start2play"}, seen);
        // LEFT from the first entry wraps round to the last.
        Phone.press(m.intro, Canvas.LEFT);
        assertEquals("Exit", m.menu[Aquarium_N60.menupos]);
    }

    @Test
    public void textScreensScrollWithinTheirLinesAndFireGoesBack() {
        menu();
        right(1);
        fire();
        assertEquals(3, Aquarium_N60.screen);
        for (int i = 0; i < 30; i++) {
            Phone.press(m.intro, Canvas.DOWN);
        }
        // Thirty DOWNs are more than the text has lines, so the line stops at the last index.
        assertEquals(m.game2play.length - 1, m.line);
        Phone.press(m.intro, Canvas.UP);
        assertEquals(m.game2play.length - 2, m.line);
        // FIRE goes back to the main menu and resets the scroll line to 0.
        fire();
        assertEquals(2, Aquarium_N60.screen);
        assertEquals(0, m.line);

        right(1);
        fire();
        assertEquals(4, Aquarium_N60.screen);
        Phone.press(m.intro, Canvas.DOWN);
        Phone.press(m.intro, Canvas.UP);
        Phone.press(m.intro, Canvas.UP);
        // One DOWN and then two UPs leave hline at 0, not below it.
        assertEquals(0, m.hline);
        for (int i = 0; i < 30; i++) {
            Phone.press(m.intro, Canvas.DOWN);
        }
        assertEquals(m.how2play.length - 1, m.hline);
        Phone.frames(m.intro, 1);
        fire();
        assertEquals(2, Aquarium_N60.screen);
        assertEquals(0, m.hline);
    }

    @Test
    public void aboutOpensAndFireGoesBack() {
        menu();
        right(4);
        fire();
        assertEquals(6, Aquarium_N60.screen);
        Phone.frames(m.intro, 1);
        fire();
        assertEquals(2, Aquarium_N60.screen);
    }

    @Test
    public void soundEntryFlipsLabelAndFlagTogether() {
        menu();
        right(3);
        fire();
        // One FIRE flips the label and the flag together and stays on the main menu; the second
        // FIRE flips both back.
        assertEquals("Sound(off)", m.menu[3]);
        assertFalse(m.sound);
        fire();
        assertEquals("Sound(on)", m.menu[3]);
        assertTrue(m.sound);
        assertEquals(2, Aquarium_N60.screen);
    }

    @Test
    public void start2playHandsTheDisplayToTheTankThenReadsContinue2play() throws Exception {
        menu();
        fire();
        assertEquals(20, Aquarium_N60.screen);
        // shown() waits for the display's queued events, so the switch to the tank canvas has
        // already taken effect.
        assertSame(m.canvas, Phone.shown(m.display));
        int x = m.goldx;
        Phone.frames(m.canvas, 1);
        assertEquals(1, Aquarium_N60.game);
        assertTrue(m.goldx != x);

        // Back to the main menu through the recall menu's Main Menu.
        m.canvas.keyPressed(-6);
        // The recall menu takes its keys through the intro canvas; two RIGHTs from its first entry
        // reach Main Menu.
        right(2);
        fire();
        assertEquals(2, Aquarium_N60.screen);
        Phone.frames(m.intro, 1);
        // Once a game has started and a menu frame has been painted, the first entry reads
        // Continue2play.
        assertEquals("Continue2play", m.menu[0]);
    }
}
