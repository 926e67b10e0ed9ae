/*
 * Runs the tank canvas frame by frame on a seeded tank and checks how the fish, their needs, the
 * dirt, the panning and the pause respond. Tests set fields directly to reach each case within a
 * few frames: a need at 0 kills a fish, a low piranha food level makes it eat a goldfish, and
 * growth and dirt change on LEFT and RIGHT. Arrow keys pan while held and stop on release. Each
 * test gets its own instance and so its own tank.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;
import org.junit.Test;

// The tank's own life and the keys that act on it directly.
public class TankTest {

    Aquarium_N60 m = Phone.tank();

    void frames(int n) {
        Phone.frames(m.canvas, n);
    }

    void press(int action) {
        Phone.press(m.canvas, action);
    }

    @Test
    public void fishSwimAndNeedsFallEverySixtiethFrame() {
        int x = m.goldx, x2 = m.gold2x, x3 = m.gold3x;
        frames(1);
        assertTrue(m.goldx != x && m.gold2x != x2 && m.gold3x != x3);
        // The first frame is frame 0 of the count; with the filter each level loses 1.
        assertEquals(44, m.foodg1);
        // Frames 1 to 59 leave the levels alone; frame 60 takes the next 1.
        frames(59);
        assertEquals(44, m.foodg1);
        frames(1);
        assertEquals(43, m.foodg1);
        assertEquals(43, m.pow3);
        m.vfilter = 0;
        // With no filter, the one drop in frames 61 to 120, on frame 120, takes 2 from each level,
        // so 43 becomes 41.
        frames(60);
        assertEquals(41, m.foodp);
        assertEquals(41, m.pow2);
    }

    @Test
    public void hungerKillsAFishWithItsDeathSound() {
        // Food at 0 kills Goldie on the first frame and starts the death sound.
        m.foodg1 = 0;
        m.pow1 = 44;
        frames(1);
        assertEquals(1, m.goldf1d);
        assertEquals(0, m.goldfish1);
        assertEquals(Player.STARTED, m.deaths.getState());
        // The messages run, then the dead fish's flags clear and the tank goes on.
        for (int i = 0; i < 500 && m.goldf1d == 1; i++) {
            frames(1);
        }
        assertEquals(0, m.goldf1d);
        assertEquals(20, Aquarium_N60.screen);
    }

    @Test
    public void hungryPiranhaEatsAGoldfish() {
        // Piranha food at 4 is low enough for it to eat at once; the meal sets its food to 90 and
        // starts the eating sound.
        m.foodp = 4;
        frames(1);
        assertEquals(1, m.eat);
        assertEquals(90, m.foodp);
        assertEquals(Player.STARTED, m.eats.getState());
        for (int i = 0; i < 500 && m.goldfish1 == 1; i++) {
            frames(1);
        }
        assertEquals(0, m.goldfish1);
        assertEquals(1, m.goldfish2);
        assertEquals(1, m.pirhana);
    }

    @Test
    public void aStarvedPiranhaEatsNoGoldfish() {
        m.foodp = 0;
        m.pow3 = 44;
        frames(1);
        // A piranha with no food and no power dies on the first frame, so it is gone before it can
        // eat.
        assertEquals(0, m.pirhana);
        for (int i = 0; i < 500 && m.pird == 1; i++) {
            frames(1);
        }
        assertEquals(0, m.eat);
        assertEquals(1, m.goldfish1 & m.goldfish2);
    }

    @Test
    public void soundOffStartsNoEffect() {
        // With sound off, a meal and a death still happen, but neither player starts.
        m.sound = false;
        m.foodp = 4;
        frames(1);
        assertEquals(1, m.eat);
        m.foodg2 = 0;
        m.pow2 = 0;
        frames(1);
        assertEquals(1, m.goldf2d);
        assertFalse(m.eats.getState() == Player.STARTED);
        assertFalse(m.deaths.getState() == Player.STARTED);
    }

    @Test
    public void arrowsPanWithinTheBoundsUntilReleased() {
        press(Canvas.RIGHT);
        frames(30);
        // Thirty frames at 10 px a frame would pan 300, so PANRL stops at its bound of -170, and
        // PANUP at 190.
        assertEquals(-170, m.PANRL);
        press(Canvas.LEFT);
        frames(30);
        assertEquals(0, m.PANRL);
        press(Canvas.UP);
        frames(30);
        assertEquals(190, m.PANUP);
        press(Canvas.DOWN);
        frames(3);
        m.canvas.keyReleased(m.canvas.getKeyCode(Canvas.DOWN));
        frames(3);
        // Three frames of DOWN pan 30 (190 to 160), and the three frames after the release pan
        // nothing.
        assertEquals(160, m.PANUP);
        press(Canvas.RIGHT);
        frames(2);
        m.canvas.keyReleased(m.canvas.getKeyCode(Canvas.RIGHT));
        frames(3);
        // Two frames of RIGHT from 0 pan 20.
        assertEquals(-20, m.PANRL);
    }

    @Test
    public void growthOnLeftAgesAFishThenKillsIt() {
        int[] stages = new int[3];
        for (int i = 0; i < 3; i++) {
            m.g1grow = 10;
            press(Canvas.LEFT);
            stages[i] = m.old1;
        }
        // Each LEFT at g1grow 10 steps old1 down to 1 and then to 0; the third LEFT, with old1 at
        // 0, kills Goldie.
        assertArrayEquals(new int[] {1, 0, 0}, stages);
        assertEquals(1, m.goldf1d);
        assertEquals(0, m.goldfish1);
        m.g2grow = 9;
        press(Canvas.LEFT);
        // With g2grow at 9 instead of 10, LEFT leaves old2 at 2.
        assertEquals(2, m.old2);
    }

    @Test
    public void leftWithAFilterAndRightAddDirtUpToTheLastSlot() {
        press(Canvas.LEFT);
        press(Canvas.RIGHT);
        // With the filter, LEFT adds one particle and RIGHT adds one.
        assertEquals(2, Aquarium_N60.dirt);
        m.vfilter = 0;
        press(Canvas.LEFT);
        // Without the filter, LEFT adds no dirt.
        assertEquals(2, Aquarium_N60.dirt);
        Aquarium_N60.dirt = 44;
        press(Canvas.RIGHT);
        // At 44 particles RIGHT adds no more.
        assertEquals(44, Aquarium_N60.dirt);
    }

    @Test
    public void fortyTwoParticlesMakeTheFishAngry() {
        // A mood is chosen on a frame whose random value is 0; framecnt 0 keeps it for the frame.
        Aquarium_N60.dirt = 41;
        m.random = 0;
        m.framecnt = 0;
        frames(1);
        assertEquals(0, m.angry);
        Aquarium_N60.dirt = 42;
        m.random = 0;
        m.framecnt = 0;
        m.angrycnt1 = 0;
        frames(1);
        // 41 particles leave the fish calm and 42 make them angry; angrycnt1 is reset so the mood
        // can change on this frame.
        assertEquals(1, m.angry);
    }

    @Test
    public void rightSoftKeyPausesAndResumes() {
        // Key code -7, the right soft key, pauses the tank: the fish do not move, the timer holds
        // and UP does not pan.
        m.canvas.keyPressed(-7);
        int x = m.goldx, timer = m.pftimer;
        press(Canvas.UP);
        frames(5);
        assertEquals(x, m.goldx);
        assertEquals(timer, m.pftimer);
        assertEquals(0, m.PANUP);
        m.canvas.keyPressed(-7);
        frames(1);
        // A second -7 resumes, and the next frame moves the fish again.
        assertTrue(m.goldx != x);
    }
}
