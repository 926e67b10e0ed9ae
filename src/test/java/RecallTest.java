/*
 * Tests the recall menu opened by the left soft key and what happens when a tank runs out of fish;
 * each test has its own seeded tank. recall() sends key code -6 to the tank canvas, checks that
 * screen is 15, then steps RIGHT on the intro canvas until the cursor shows the wanted label, so
 * the label must be one of menu1's. The assertions read screen numbers, the display's current
 * canvas through Phone.shown, and the MIDlet's context in MIDletBridge, which is gone once the
 * MIDlet has exited.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;
import org.microemu.MIDletBridge;

// The recall menu of the left soft key, and the end of a tank.
public class RecallTest {

    Aquarium_N60 m = Phone.tank();

    // The left soft key in the tank, then RIGHT to the recall menu's entry and FIRE on it.
    void recall(String entry) {
        m.canvas.keyPressed(-6);
        assertEquals(15, Aquarium_N60.screen);
        while (!m.menu1[Aquarium_N60.menu1pos].equals(entry)) {
            Phone.press(m.intro, Canvas.RIGHT);
        }
        Phone.press(m.intro, Canvas.FIRE);
    }

    @Test
    public void recallMenuContinuesResetsLeavesAndExits() throws Exception {
        // Distinct values, so the test can tell whether Continue2play keeps them and whether New
        // Tank resets them.
        m.vcredit = 500;
        m.foodg1 = 10;
        m.goldfish2 = 0;
        recall("Continue2play");
        assertEquals(20, Aquarium_N60.screen);
        assertSame(m.canvas, Phone.shown(m.display));
        assertEquals(500, m.vcredit);
        assertEquals(10, m.foodg1);

        recall("New Tank");
        assertEquals(20, Aquarium_N60.screen);
        // New Tank resets the credit to 0 and the food to 45 and brings back all three fish.
        assertEquals(0, m.vcredit);
        assertEquals(45, m.foodg1);
        assertEquals(1, m.goldfish1 & m.goldfish2 & m.pirhana);

        recall("Main Menu");
        assertEquals(2, Aquarium_N60.screen);

        // Continue2play on the main menu, then Exit from the recall menu.
        Phone.press(m.intro, Canvas.FIRE);
        assertNotNull(MIDletBridge.getMIDletContext(m));
        recall("Exit");
        assertNotNull(SaveGame.getGameData());
        // Exit writes the save and removes the MIDlet's context.
        assertNull(MIDletBridge.getMIDletContext(m));
    }

    @Test
    public void lastFishGoneGivesANewTankAndPlayAgain() throws Exception {
        m.goldfish1 = 0;
        m.goldfish2 = 0;
        // No food and no power for the piranha, with both goldfish gone, so it dies and the tank
        // is empty.
        m.foodp = 0;
        m.pow3 = 0;
        // Frames until the tank screen is left, with a cap of 500.
        for (int i = 0; i < 500 && Aquarium_N60.screen == 20; i++) {
            Phone.frames(m.canvas, 1);
        }
        assertEquals(10, Aquarium_N60.screen);
        assertSame(m.intro, Phone.shown(m.display));
        Phone.frames(m.intro, 1);
        Phone.press(m.intro, Canvas.FIRE);
        assertEquals(2, Aquarium_N60.screen);
        Phone.frames(m.intro, 1);
        // After an emptied tank, the first main menu entry reads Play Again.
        assertEquals("Play Again", m.menu[0]);

        Phone.press(m.intro, Canvas.FIRE);
        assertEquals(20, Aquarium_N60.screen);
        // Play Again starts a new tank with all three fish and the piranha's food at 45.
        assertEquals(1, m.goldfish1 & m.goldfish2 & m.pirhana);
        assertEquals(45, m.foodp);
    }
}
