/*
 * Exercises the options menu that key 0 opens over a seeded tank. open() slides the menu in and
 * checks that it is fully shown, and closed() paints frames until it has slid out; the mode tests
 * call them in that order around their FIRE presses. The cursor (menuvar) and the page (surf) pick
 * the action. Tests set credits, stock and pet fields directly before opening, so the sums in the
 * assertions start from known values. Fields such as fishmode, feedmenu and the fill flags carry
 * the chosen mode through the later frames.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;
import org.junit.Test;

// The options menu of key 0 and its modes, play, feed, clean and the shop.
public class OptionsTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own tank with fresh seeded
     * random generators.
     */
    Aquarium_N60 m = Phone.tank();

    void frames(int n) {
        Phone.frames(m.canvas, n);
    }

    void press(int action, int times) {
        for (int i = 0; i < times; i++) {
            Phone.press(m.canvas, action);
        }
    }

    // Key 0 and the frames that slide the menu in.
    void open() {
        m.canvas.keyPressed(Canvas.KEY_NUM0);
        frames(11);
        // 176 is the full width of Phone's 176x208 screen, so the menu has slid all the way in.
        assertEquals(176, m.dispw);
    }

    // Frames until the menu has slid out.
    void closed() {
        // The 50-frame cap makes a menu that stays open fail the assertion instead of looping
        // without end.
        for (int i = 0; i < 50 && m.menuopen == 1; i++) {
            frames(1);
        }
        assertEquals(0, m.menuopen);
    }

    @Test
    public void keyZeroOpensTheMenuWhosePagesAndCursorWrap() {
        open();
        assertEquals(1, m.menuopen);
        press(Canvas.UP, 1);
        // The cursor starts on entry 0; UP wraps it to 3, and the two DOWNs go 3, 0, 1, so it runs
        // over four entries.
        assertEquals(3, m.menuvar);
        press(Canvas.DOWN, 2);
        assertEquals(1, m.menuvar);
        int[] pages = new int[5];
        for (int i = 0; i < 5; i++) {
            press(Canvas.RIGHT, 1);
            pages[i] = m.surf;
            frames(1);
        }
        // Five pages, 0 to 4, and RIGHT from page 4 wraps to 0.
        assertArrayEquals(new int[] {1, 2, 3, 4, 0}, pages);
        press(Canvas.LEFT, 1);
        assertEquals(4, m.surf);
        m.canvas.keyPressed(Canvas.KEY_NUM0);
        closed();
        // Closing the menu resets the page to 0 and the menu width to 0.
        assertEquals(0, m.surf);
        assertEquals(0, m.dispw);
    }

    @Test
    public void playRewardsEveryHundredTwentyFramesUntilTheBite() {
        m.vball = 1;
        m.play1 = 5;
        m.play2 = 3;
        m.play3 = 1;
        open();
        press(Canvas.DOWN, 1);
        // DOWN reaches entry 1, and FIRE there starts play mode (fishmode 1).
        press(Canvas.FIRE, 1);
        assertEquals(1, m.fishmode);
        closed();
        frames(1);
        assertEquals(51, m.pow1);
        assertEquals(49, m.pow2);
        assertEquals(47, m.pow3);
        assertEquals(20, m.vcredit);
        assertEquals(39, m.foodg1);
        // 119 more frames leave the credit at 20, and the 120th adds 20 more, so the rewards come
        // 120 frames apart, 20 credits each.
        frames(119);
        assertEquals(20, m.vcredit);
        frames(1);
        assertEquals(40, m.vcredit);

        // The hand is down once PANUP is 90; a piranha heading right 4 px a frame reaches it.
        assertEquals(90, m.PANUP);
        m.gold3x = 92;
        m.gold3y = -22;
        m.dir3 = 1;
        // Fixing randomp and framecnt3 keeps the piranha's move for this one frame as the test
        // sets it.
        m.randomp = 2;
        m.framecnt3 = 0;
        frames(1);
        assertEquals(1, m.bleed);
        assertEquals(Player.STARTED, m.bites.getState());
        // After 25 more frames play mode is still on; the next frame ends it and clears bleed.
        frames(25);
        assertEquals(1, m.fishmode);
        frames(1);
        assertEquals(0, m.fishmode);
        assertEquals(0, m.bleed);
    }

    // Feed on the MODE page; the page slides out and the feed menu stays.
    void feedMenu() {
        open();
        // Two DOWNs from entry 0 reach the feed entry, 2.
        press(Canvas.DOWN, 2);
        press(Canvas.FIRE, 1);
        closed();
        assertEquals(1, m.feedmenu);
    }

    @Test
    public void feedMenuSelectsLivingPetsWithStockThenFeedsThemInTurn() {
        m.goldfish2 = 0;
        m.foodp = 70;
        feedMenu();
        // FIRE on entry 0 picks Goldie. The second entry's goldfish is dead, so FIRE there picks
        // nothing, and FIRE on the third entry picks the piranha.
        press(Canvas.FIRE, 1);
        press(Canvas.DOWN, 1);
        press(Canvas.FIRE, 1);
        press(Canvas.DOWN, 1);
        press(Canvas.FIRE, 1);
        assertEquals(1, m.fill1);
        assertEquals(0, m.fill2);
        assertEquals(1, m.fill3);
        // DOWN to the fourth entry, where FIRE feeds the pets that were picked.
        press(Canvas.DOWN, 1);
        press(Canvas.FIRE, 1);
        // Gold dust for Goldie; a snail tops the piranha up to 90 and dirties the tank.
        assertEquals(75, m.foodg1);
        assertEquals(90, m.foodp);
        assertEquals(9, Aquarium_N60.dirt);
        assertEquals(40, m.vcredit);
        assertEquals(1, m.g1grow);
        // Gold dust stock falls from 6 (the count left when nothing is fed, as in aPetThatDies) to
        // 5.
        assertEquals(5, m.vgolddust);
        assertEquals(2, m.vsnail);
        frames(1);
        assertEquals(1, m.feedpre);
        // One run of 104 frames for each of the two pets.
        frames(206);
        // Counting the frame before, 207 frames have run, one fewer than 2 × 104, so feeding mode
        // 2 is still on; the next frame ends it and clears both fill flags.
        assertEquals(2, m.fishmode);
        frames(1);
        assertEquals(0, m.fishmode);
        assertEquals(0, m.fill1 | m.fill3);
    }

    @Test
    public void vitaminFeedsMoreAndEmptyStockOrNoChoiceFeedsNobody() {
        m.vgolddust = 0;
        m.vgoldvit = 1;
        m.foodg1 = 40;
        feedMenu();
        press(Canvas.FIRE, 1);
        // UP from entry 0 wraps to the feed entry.
        press(Canvas.UP, 1);
        press(Canvas.FIRE, 1);
        // A vitamin adds 45 (40 to 85) and 2 growth steps, where gold dust added 30 and 1.
        assertEquals(85, m.foodg1);
        assertEquals(40, m.vcredit);
        assertEquals(2, m.g1grow);
        assertEquals(0, m.vgoldvit);

        // Waits for the feeding run to end, with a cap of 250 frames.
        for (int i = 0; i < 250 && m.fishmode != 0; i++) {
            frames(1);
        }
        feedMenu();
        press(Canvas.FIRE, 1);
        // With no gold dust and no vitamin left, FIRE does not pick Goldie.
        assertEquals(0, m.fill1);
        press(Canvas.UP, 1);
        press(Canvas.FIRE, 1);
        frames(1);
        // Feeding with nothing picked starts no feeding mode.
        assertEquals(0, m.fishmode);
        assertEquals(0, m.feedpre);
    }

    @Test
    public void aPetThatDiesAfterItIsChosenIsNotFed() {
        feedMenu();
        press(Canvas.FIRE, 1);
        assertEquals(1, m.fill1);
        // Goldie dies of old age on LEFT.
        m.g1grow = 10;
        m.old1 = 0;
        press(Canvas.LEFT, 1);
        assertEquals(0, m.goldfish1);
        press(Canvas.UP, 1);
        press(Canvas.FIRE, 1);
        // Goldie died after being picked, so no stock is used, no credit is earned and the pick is
        // cleared.
        assertEquals(6, m.vgolddust);
        assertEquals(0, m.vcredit);
        assertEquals(0, m.fill1);
    }

    @Test
    public void cleaningCostsCreditsClearsDirtAndWearsTheFilterOut() {
        m.vcredit = 30;
        Aquarium_N60.dirt = 20;
        open();
        // UP from entry 0 wraps to entry 3, the clean entry.
        press(Canvas.UP, 1);
        press(Canvas.FIRE, 1);
        // A cleaning costs 20 (30 to 10) and clears all dirt; a second FIRE with no dirt costs
        // nothing.
        assertEquals(10, m.vcredit);
        assertEquals(0, Aquarium_N60.dirt);
        press(Canvas.FIRE, 1);
        assertEquals(10, m.vcredit);
        m.cltime1 = 19;
        press(Canvas.FIRE, 1);
        assertEquals(0, m.vfilter);

        m.vfilsp = 1;
        m.cltime2 = 38;
        // With a spare filter, this FIRE takes the last 10 credits and keeps the spare; the next
        // FIRE uses the spare up.
        press(Canvas.FIRE, 1);
        assertEquals(0, m.vcredit);
        assertEquals(1, m.vfilsp);
        press(Canvas.FIRE, 1);
        assertEquals(0, m.vfilsp);
    }

    @Test
    public void shopSelectsRefundsAndMovesItemsIntoTheTank() {
        m.vcredit = 3000;
        m.vfilter = 0;
        m.pirhana = 0;
        m.old3 = 0;
        open();
        // Three RIGHTs reach page 3, the shop.
        press(Canvas.RIGHT, 3);
        press(Canvas.FIRE, 2);
        assertEquals(0, m.ballp);
        // Two FIREs pick the ball and then give it back, so the credit is unchanged; a third picks
        // it again for 500.
        assertEquals(3000, m.vcredit);
        press(Canvas.FIRE, 1);
        assertEquals(2500, m.vcredit);
        press(Canvas.DOWN, 5);
        press(Canvas.FIRE, 4);
        assertEquals(0, m.snailp);
        press(Canvas.FIRE, 3);
        assertEquals(3, m.snailp);
        // Four FIREs bring snailp back to 0 and three more set it to 3; the credit is down 60 from
        // 2500, 20 for each snail.
        assertEquals(2440, m.vcredit);
        press(Canvas.DOWN, 3);
        press(Canvas.FIRE, 1);
        press(Canvas.DOWN, 1);
        press(Canvas.FIRE, 1);
        assertEquals(1, m.filterp);
        // FIRE on the entry after the filter leaves filspp at 0.
        assertEquals(0, m.filspp);
        press(Canvas.DOWN, 1);
        press(Canvas.FIRE, 1);
        press(Canvas.DOWN, 1);
        press(Canvas.FIRE, 1);
        assertEquals(1, m.pirp);
        assertEquals(0, m.goldp);
        // The filter and the piranha together take 2000 (2440 to 440), and with the goldfish alive
        // FIRE on their entry picks nothing.
        assertEquals(440, m.vcredit);

        press(Canvas.DOWN, 1);
        press(Canvas.FIRE, 1);
        assertEquals(1, m.vball);
        // The snail stock of 3 (one feed left 2 in the feeding test) gains the 3 bought, giving 6.
        assertEquals(6, m.vsnail);
        assertEquals(1, m.vfilter);
        assertEquals(1, m.pirhana);
        assertEquals(45, m.foodp);
        assertEquals(2, m.old3);
        assertEquals(0, m.ballp | m.snailp | m.filterp | m.pirp);
        int x = m.ballx;
        frames(1);
        // The ball in the tank moves 3 px on the next frame.
        assertEquals(x + 3, m.ballx);
    }

    @Test
    public void aGoldfishBoughtAfterOneWasEatenStartsYoung() {
        m.vcredit = 2000;
        m.goldfish1 = 0;
        m.old1 = 1;
        m.g1grow = 5;
        open();
        press(Canvas.RIGHT, 3);
        // On the shop page, two UPs from the cursor's position reach the goldfish entry.
        press(Canvas.UP, 2);
        press(Canvas.FIRE, 1);
        press(Canvas.DOWN, 1);
        press(Canvas.FIRE, 1);
        assertEquals(1, m.goldfish1);
        assertEquals(2, m.old1);
        // The new goldfish comes in at age 2 with its growth reset, not with the old fish's age 1
        // and growth 5.
        assertEquals(0, m.g1grow);
    }
}
