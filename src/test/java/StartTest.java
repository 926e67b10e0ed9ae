import static org.junit.Assert.*;

import javax.microedition.media.Player;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The start job as org.microemu.app.Headless runs the game: the emulator starts the MIDlet and
 * paints each frame that the game's own 80 ms timer asks for.
 */
public class StartTest {

    @Test
    public void loadingScreenMovesOnToPressToStartWithTheIntroMusic() throws Exception {
        Phone.init("--appclassloader", "system", "Aquarium_N60");
        Phone.emulator.initMIDlet(true);
        Aquarium_N60 m = (Aquarium_N60) MIDletBridge.getCurrentMIDlet();
        assertEquals(0, Aquarium_N60.screen);
        assertSame(m.intro, Phone.shown(m.display));
        assertNotNull(m.loading);
        assertNotNull(m.introimg);
        assertNotNull(m.gol[2][9]);
        assertNotNull(m.pir[2][8]);

        for (int i = 0; i < 250 && Aquarium_N60.screen == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, Aquarium_N60.screen);
        // The music starts on the frame that moves on.
        for (int i = 0; i < 50 && m.intros.getState() != Player.STARTED; i++) {
            Thread.sleep(10);
        }
        assertEquals(Player.STARTED, m.intros.getState());
    }
}
