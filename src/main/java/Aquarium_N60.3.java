import com.nokia.mid.ui.FullCanvas;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet holds all game state as fields, and the inner canvas reads and writes them directly.
 * The particle arrays and their count are static, so every instance shares them.
 */
public class Aquarium_N60 extends MIDlet
{
    public boolean checkPause;
    public boolean sound = true;

    public static byte gamePaint;
    public static int a = 0;
    public int PANRL = 0;
    public int PANUP = 0;

    Display display;
    Intro intro;

    /**
     * Full-screen Nokia canvas. All game input runs through keyPressed, which maps keys to game
     * actions first and falls back to raw key codes in the default branch.
     */
    public class GameCanvas extends FullCanvas
    {
        public void keyPressed(int keyCode)
        {
            switch (getGameAction(keyCode))
            {
                case Canvas.UP:
                    if (!checkPause)
                    {
                        // & on booleans evaluates every operand, but none has side effects here,
                        // so it acts like &&. Panning is allowed only while the menu is closed and
                        // no eating, bleeding or death event is showing.
                        if ((zero == 0) & (bleed == 0) & (predef == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                        {
                            // panu 1 is up and 2 is down. pan 2 is left and 1 is right.
                            panu = 1;
                        }
                        // Menu cursor keys work only once dispw equals 176. Key 48 resets dispw to
                        // 0 when it opens the menu. menuvar wraps within 0..3.
                        if ((dispw == 176) & (zero == 1) & (surf == 0) & (feedmenu == 0))
                        {
                            if (menuvar == 0)
                            {
                                menuvar = 3;
                            }
                            else
                            {
                                menuvar--;
                            }
                        }
                        else if (surf == 3)
                        {
                            // Shop cursor wraps within 0..12, where 12 is the checkout entry.
                            if (purchvar == 0)
                            {
                                purchvar = 12;
                            }
                            else
                            {
                                purchvar--;
                            }
                        }
                        else if (feedmenu == 1)
                        {
                            // Feed cursor wraps within 0..3. Entries 0..2 pick a fish and 3
                            // applies food.
                            if (feedv == 0)
                            {
                                feedv = 3;
                            }
                            else
                            {
                                feedv--;
                            }
                        }
                    }
                    break;
                case Canvas.LEFT:
                    if (!checkPause)
                    {
                        if ((zero == 0) & (bleed == 0) & (predef == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                        {
                            pan = 2;
                        }
                        if ((zero == 1) & (dispw == 176))
                        {
                            // Changing page puts the cursor back on the current fishmode. LEFT
                            // walks the five pages backwards, from 0 to 4 down to 1 and back to 0.
                            menuvar = fishmode;
                            if (surf == 0)
                            {
                                surf = 4;
                            }
                            else if (surf == 1)
                            {
                                surf = 0;
                            }
                            else if (surf == 2)
                            {
                                surf = 1;
                            }
                            else if (surf == 3)
                            {
                                surf = 2;
                            }
                            else if (surf == 4)
                            {
                                surf = 3;
                            }
                        }
                        // With a filter owned and the menu closed, each LEFT press adds one
                        // particle.
                        if ((vfilter == 1) & (zero == 0))
                        {
                            // k never exceeds 44, so this index stays within the 45 slots. x is
                            // 0..353, y is -109..237, and both radii are 3..5.
                            dranx[k] = Math.abs(ran.nextInt() % 354);
                            drany[k] = Math.abs(ran.nextInt() % 347) - 109;
                            rad1[k] = Math.abs(ran.nextInt() % 3) + 3;
                            rad2[k] = Math.abs(ran.nextInt() % 3) + 3;
                            k++;
                            // stay inside the 45 slots
                            if (k == 45)
                            {
                                // When the slots are full, k sticks at 44, so later particles keep
                                // overwriting the last slot.
                                k = 44;
                            }
                        }
                        // Growth is checked only here, on LEFT presses. Once a fish has eaten
                        // enough (grow counter 10 or more), its age stage drops from 2 to 1 to 0
                        // and the counter restarts.
                        if ((g1grow >= 10) & (old1 == 2))
                        {
                            old1 = 1;
                            g1grow = 0;
                        }
                        else if ((g1grow >= 10) & (old1 == 1))
                        {
                            old1 = 0;
                            g1grow = 0;
                        }
                        else if ((g1grow >= 10) & (old1 == 0) & (goldf2d != 1) & (pird != 1))
                        {
                            goldf1d = 1;
                            // Failures from stopping or starting the players are ignored, so key
                            // handling still completes.
                            try
                            {
                                intros.stop();
                                if (sound) { deaths.start(); }
                            }
                            catch (Exception e) {}
                            g1grow = 0;
                            // Clearing the living flag frees this slot for a new goldfish bought
                            // in the shop.
                            goldfish1 = 0;
                        }
                        if ((g2grow >= 10) & (old2 == 2))
                        {
                            old2 = 1;
                            g2grow = 0;
                        }
                        else if ((g2grow >= 10) & (old2 == 1))
                        {
                            old2 = 0;
                            g2grow = 0;
                        }
                        else if ((g2grow >= 10) & (old2 == 0) & (goldf1d != 1) & (pird != 1))
                        {
                            goldf2d = 1;
                            try
                            {
                                intros.stop();
                                if (sound) { deaths.start(); }
                            }
                            catch (Exception e) {}
                            g2grow = 0;
                            goldfish2 = 0;
                        }
                        if ((pgrow >= 10) & (old3 == 2))
                        {
                            old3 = 1;
                            pgrow = 0;
                        }
                        else if ((pgrow >= 10) & (old3 == 1))
                        {
                            old3 = 0;
                            pgrow = 0;
                        }
                        else if ((pgrow >= 10) & (old3 == 0) & (goldf1d != 1) & (goldf2d != 1))
                        {
                            pird = 1;
                            try
                            {
                                intros.stop();
                                if (sound) { deaths.start(); }
                            }
                            catch (Exception e) {}
                            pgrow = 0;
                            pirhana = 0;
                        }
                    }
                    break;
                case Canvas.DOWN:
                    if (!checkPause)
                    {
                        if ((zero == 0) & (bleed == 0) & (predef == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                        {
                            panu = 2;
                        }
                        if ((dispw == 176) & (zero == 1) & (surf == 0) & (feedmenu == 0))
                        {
                            if (menuvar == 3)
                            {
                                menuvar = 0;
                            }
                            else
                            {
                                menuvar++;
                            }
                        }
                        else if (surf == 3)
                        {
                            if (purchvar == 12)
                            {
                                purchvar = 0;
                            }
                            else
                            {
                                purchvar++;
                            }
                        }
                        else if (feedmenu == 1)
                        {
                            if (feedv == 3)
                            {
                                feedv = 0;
                            }
                            else
                            {
                                feedv++;
                            }
                        }
                    }
                    break;
                case Canvas.RIGHT:
                    if (!checkPause)
                    {
                        if ((zero == 0) & (bleed == 0) & (predef == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                        {
                            pan = 1;
                        }
                        // RIGHT walks the same five pages forward and wraps from 4 to 0.
                        if ((zero == 1) & (dispw == 176))
                        {
                            menuvar = fishmode;
                            if (surf == 0)
                            {
                                surf = 1;
                            }
                            else if (surf == 1)
                            {
                                surf = 2;
                            }
                            else if (surf == 2)
                            {
                                surf = 3;
                            }
                            else if (surf == 3)
                            {
                                surf = 4;
                            }
                            else if (surf == 4)
                            {
                                surf = 0;
                            }
                        }
                    }
                    // This block sits outside the pause check and does not test for a filter. A
                    // particle is added on every RIGHT press while the menu is closed.
                    if (zero == 0)
                    {
                        dranx[k] = Math.abs(ran.nextInt() % 354);
                        drany[k] = Math.abs(ran.nextInt() % 347) - 109;
                        rad1[k] = Math.abs(ran.nextInt() % 3) + 3;
                        rad2[k] = Math.abs(ran.nextInt() % 3) + 3;
                        k++;
                        if (k == 45)
                        {
                            k = 44;
                        }
                    }
                    break;
                case Canvas.FIRE:
                    if (!checkPause)
                    {
                        if (feedmenu == 1)
                        {
                            feedvar = feedv;
                            // Selecting a goldfish toggles its fill flag, but only if the fish is
                            // alive and some goldfish food (dust or vitamin) is in stock.
                            if ((feedvar == 0) & (fill1 == 0) & ((vgolddust >= 1) | (vgoldvit >= 1)) & (goldfish1 == 1))
                            {
                                fill1 = 1;
                            }
                            else if ((feedvar == 0) & (fill1 == 1) & ((vgolddust >= 1) | (vgoldvit >= 1)) & (goldfish1 == 1))
                            {
                                fill1 = 0;
                            }
                            if ((feedvar == 1) & (fill2 == 0) & ((vgolddust >= 1) | (vgoldvit >= 1)) & (goldfish2 == 1))
                            {
                                fill2 = 1;
                            }
                            else if ((feedvar == 1) & (fill2 == 1) & ((vgolddust >= 1) | (vgoldvit >= 1)) & (goldfish2 == 1))
                            {
                                fill2 = 0;
                            }
                            // The piranha can be selected only while alive and with at least one
                            // snail in stock.
                            if ((feedvar == 2) & (fill3 == 0) & (vsnail >= 1) & (pirhana == 1))
                            {
                                fill3 = 1;
                            }
                            else if ((feedvar == 2) & (fill3 == 1) & (vsnail >= 1) & (pirhana == 1))
                            {
                                fill3 = 0;
                            }
                            if (feedvar == 3)
                            {
                                // overfeeding tops food up to 90 and dirties the tank
                                if ((fill1 == 1) & (foodg1 <= 60) & (vgolddust >= 1))
                                {
                                    // Dust adds 30, so from 60 or less the value reaches at most
                                    // 90. Each dust feed earns 20 credits and one growth point.
                                    foodg1 += 30;
                                    vgolddust--;
                                    vcredit += 20;
                                    g1grow++;
                                }
                                else if ((fill1 == 1) & (foodg1 > 60) & (vgolddust >= 1))
                                {
                                    // This sets the value to exactly 90 and dirties the tank with
                                    // 9 particles. The k <= 35 check keeps k at 44 or below.
                                    foodg1 += (90 - foodg1);
                                    if (k <= 35)
                                    {
                                        k += 9;
                                    }
                                    vgolddust--;
                                    vcredit += 20;
                                    g1grow++;
                                }
                                if ((fill2 == 1) & (foodg2 <= 60) & (vgolddust >= 1))
                                {
                                    foodg2 += 30;
                                    vgolddust--;
                                    vcredit += 20;
                                    g2grow++;
                                }
                                else if ((fill2 == 1) & (foodg2 > 60) & (vgolddust >= 1))
                                {
                                    foodg2 += (90 - foodg2);
                                    if (k <= 35)
                                    {
                                        k += 9;
                                    }
                                    vgolddust--;
                                    vcredit += 20;
                                    g2grow++;
                                }
                                // Vitamin runs after dust in the same press and sees the updated
                                // value. Example: 50 becomes 80 with dust, then 80 is above 45, so
                                // vitamin tops it to 90 and adds particles. Each vitamin feed
                                // earns 40 credits and two growth points.
                                if ((fill1 == 1) & (foodg1 <= 45) & (vgoldvit >= 1))
                                {
                                    foodg1 += 45;
                                    vgoldvit--;
                                    vcredit += 40;
                                    g1grow += 2;
                                }
                                else if ((fill1 == 1) & (foodg1 > 45) & (vgoldvit >= 1))
                                {
                                    foodg1 += (90 - foodg1);
                                    if (k <= 35)
                                    {
                                        k += 9;
                                    }
                                    vgoldvit--;
                                    vcredit += 40;
                                    g1grow += 2;
                                }
                                if ((fill2 == 1) & (foodg2 <= 45) & (vgoldvit >= 1))
                                {
                                    foodg2 += 45;
                                    vgoldvit--;
                                    vcredit += 40;
                                    g2grow += 2;
                                }
                                else if ((fill2 == 1) & (foodg2 > 45) & (vgoldvit >= 1))
                                {
                                    foodg2 += (90 - foodg2);
                                    if (k <= 35)
                                    {
                                        k += 9;
                                    }
                                    vgoldvit--;
                                    vcredit += 40;
                                    g2grow += 2;
                                }
                                // The piranha eats only snails, which follow the same 30-point,
                                // cap-at-90 rule as dust.
                                if ((fill3 == 1) & (foodp <= 60) & (vsnail >= 1))
                                {
                                    foodp += 30;
                                    vsnail--;
                                    vcredit += 20;
                                    pgrow++;
                                }
                                else if ((fill3 == 1) & (foodp > 60) & (vsnail >= 1))
                                {
                                    foodp += (90 - foodp);
                                    if (k <= 35)
                                    {
                                        k += 9;
                                    }
                                    vsnail--;
                                    vcredit += 20;
                                    pgrow++;
                                }
                            }
                        }
                        else if ((surf == 0) & (menuvar == 1) & (zero == 1) & (vfilter == 1))
                        {
                            // Entry 1 is available only with the standard filter. It clears PANRL
                            // and sets PANUP to 200.
                            PANRL = 0;
                            PANUP = 200;
                            fishmode = 1;
                            menuclose = 1;
                        }
                        else if ((surf == 0) & (menuvar == 0) & (zero == 1))
                        {
                            // Entry 0 returns to normal mode, closes the menu and resets playtime.
                            fishmode = 0;
                            menuclose = 1;
                            playtime = 0;
                        }
                        else if ((surf == 0) & (menuvar == 2) & (zero == 1))
                        {
                            // Entry 2 opens the feed menu. The cursor keys then drive feedv
                            // instead of menuvar.
                            fishmode = 2;
                            feedmenu = 1;
                        }
                        else if ((surf == 0) & (menuvar == 3) & (zero == 1) & (vfilter == 1))
                        {
                            // tank cleaning; the filter wears out after 20 uses
                            fishmode = 3;
                            // Cleaning still happens when fewer than 20 credits remain. It is just
                            // free then, so vcredit never goes negative here.
                            if (vcredit >= 20)
                            {
                                vcredit -= 20;
                            }
                            cltime1++;
                            // After 20 cleanings, the standard filter is removed and its use
                            // counter restarts.
                            if (cltime1 == 20)
                            {
                                vfilter = 0;
                                cltime1 = 0;
                            }
                            // Only the first k slots can hold particles, so clearing those and
                            // setting k to 0 empties the tank.
                            for (int j = 0; j < k; j++)
                            {
                                dranx[j] = 0;
                                drany[j] = 0;
                                rad1[j] = 0;
                                rad2[j] = 0;
                            }
                            k = 0;
                            menuclose = 1;
                            fishmode = 0;
                        }
                        else if ((surf == 0) & (menuvar == 3) & (zero == 1) & (vfilsp == 1))
                        {
                            // tank cleaning; the special filter wears out after 40 uses
                            fishmode = 3;
                            // Costs 10 credits if affordable, otherwise free, and is removed after
                            // 40 uses.
                            if (vcredit >= 10)
                            {
                                vcredit -= 10;
                            }
                            cltime2++;
                            if (cltime2 == 40)
                            {
                                vfilsp = 0;
                                cltime2 = 0;
                            }
                            for (int j = 0; j < k; j++)
                            {
                                dranx[j] = 0;
                                drany[j] = 0;
                                rad1[j] = 0;
                                rad2[j] = 0;
                            }
                            k = 0;
                            menuclose = 1;
                            fishmode = 0;
                        }
                        if (surf == 3)
                        {
                            if (purchvar == 0)
                            {
                                // Single items cost credits when selected, not at checkout.
                                // Pressing FIRE again on a selected item refunds the full price.
                                // An item already in the tank cannot be selected again.
                                if ((ballp < 1) & (vball == 0) & (vcredit >= 500))
                                {
                                    ballp++;
                                    vcredit -= 500;
                                }
                                else if (ballp == 1)
                                {
                                    ballp = 0;
                                    vcredit += 500;
                                }
                            }
                            else if (purchvar == 1)
                            {
                                if ((housep < 1) & (vhouse == 0) & (vcredit >= 1100))
                                {
                                    housep++;
                                    vcredit -= 1100;
                                }
                                else if (housep == 1)
                                {
                                    housep = 0;
                                    vcredit += 1100;
                                }
                            }
                            else if (purchvar == 2)
                            {
                                if ((mermaidp < 1) & (vmermaid == 0) & (vcredit >= 900))
                                {
                                    mermaidp++;
                                    vcredit -= 900;
                                }
                                else if (mermaidp == 1)
                                {
                                    mermaidp = 0;
                                    vcredit += 900;
                                }
                            }
                            else if (purchvar == 3)
                            {
                                if ((ringp < 1) & (vring == 0) & (vcredit >= 500))
                                {
                                    ringp++;
                                    vcredit -= 500;
                                }
                                else if (ringp == 1)
                                {
                                    ringp = 0;
                                    vcredit += 500;
                                }
                            }
                            else if (purchvar == 4)
                            {
                                if ((seesawp < 1) & (vseesaw == 0) & (vcredit >= 700))
                                {
                                    seesawp++;
                                    vcredit -= 700;
                                }
                                else if (seesawp == 1)
                                {
                                    seesawp = 0;
                                    vcredit += 700;
                                }
                            }
                            else if (purchvar == 5)
                            {
                                // Consumables can be selected up to 3 times per visit. A press at
                                // 3 refunds all three, for example 3 × 20 = 60 here and 3 × 50 =
                                // 150 for vitamins. Below 3 without enough credits, nothing
                                // happens.
                                if ((snailp < 3) & (vcredit >= 20))
                                {
                                    snailp++;
                                    vcredit -= 20;
                                }
                                else if (snailp == 3)
                                {
                                    snailp = 0;
                                    vcredit += 60;
                                }
                            }
                            else if (purchvar == 6)
                            {
                                if ((golddustp < 3) & (vcredit >= 20))
                                {
                                    golddustp++;
                                    vcredit -= 20;
                                }
                                else if (golddustp == 3)
                                {
                                    golddustp = 0;
                                    vcredit += 60;
                                }
                            }
                            else if (purchvar == 7)
                            {
                                if ((goldvitp < 3) & (vcredit >= 50))
                                {
                                    goldvitp++;
                                    vcredit -= 50;
                                }
                                else if (goldvitp == 3)
                                {
                                    goldvitp = 0;
                                    vcredit += 150;
                                }
                            }
                            else if (purchvar == 8)
                            {
                                // The two filters are mutually exclusive. Either can be selected
                                // only when no filter is owned and the other is not already
                                // selected.
                                if ((filterp < 1) & (filspp < 1) & (vfilter == 0) & (vfilsp == 0) & (vcredit >= 500))
                                {
                                    filterp++;
                                    vcredit -= 500;
                                }
                                else if (filterp == 1)
                                {
                                    filterp = 0;
                                    vcredit += 500;
                                }
                            }
                            else if (purchvar == 9)
                            {
                                if ((filspp < 1) & (filterp < 1) & (vfilter == 0) & (vfilsp == 0) & (vcredit >= 1000))
                                {
                                    filspp++;
                                    vcredit -= 1000;
                                }
                                else if (filspp == 1)
                                {
                                    filspp = 0;
                                    vcredit += 1000;
                                }
                            }
                            else if (purchvar == 10)
                            {
                                // A piranha can be bought only while the current one is dead.
                                if ((pirp < 1) & (vcredit >= 1500) & (pirhana == 0))
                                {
                                    pirp++;
                                    vcredit -= 1500;
                                }
                                else if (pirp == 1)
                                {
                                    pirp = 0;
                                    vcredit += 1500;
                                }
                            }
                            else if (purchvar == 11)
                            {
                                // A goldfish can be bought only when at least one of the two slots
                                // is empty.
                                if ((goldp < 1) & (vcredit >= 2000) & ((goldfish1 == 0) | (goldfish2 == 0)))
                                {
                                    goldp++;
                                    vcredit -= 2000;
                                }
                                else if (goldp == 1)
                                {
                                    goldp = 0;
                                    vcredit += 2000;
                                }
                            }
                            else if (purchvar == 12)
                            {
                                // checkout: move the selected items into the tank
                                if (ballp == 1)
                                {
                                    vball = 1;
                                }
                                if (housep == 1)
                                {
                                    vhouse = 1;
                                }
                                if (mermaidp == 1)
                                {
                                    vmermaid = 1;
                                }
                                if (ringp == 1)
                                {
                                    vring = 1;
                                }
                                if (seesawp == 1)
                                {
                                    vseesaw = 1;
                                }
                                // Stocks are added rather than replaced. Filter counts end up at 1
                                // because selection required both to be 0.
                                vsnail += snailp;
                                vgolddust += golddustp;
                                vgoldvit += goldvitp;
                                vfilter += filterp;
                                vfilsp += filspp;
                                ballp = 0;
                                housep = 0;
                                mermaidp = 0;
                                ringp = 0;
                                seesawp = 0;
                                snailp = 0;
                                golddustp = 0;
                                goldvitp = 0;
                                filterp = 0;
                                filspp = 0;
                                if (pirp == 1)
                                {
                                    pirhana = 1;
                                    // A new piranha starts with the same food and pow values as at
                                    // game start.
                                    foodp = 45;
                                    pow3 = 45;
                                    pirp = 0;
                                }
                                if (goldp == 1)
                                {
                                    // Goldfish slot 1 is filled first. Slot 2 is used only if slot
                                    // 1 is occupied.
                                    if (goldfish1 == 0)
                                    {
                                        goldfish1 = 1;
                                        pow1 = 45;
                                        foodg1 = 45;
                                    }
                                    else if (goldfish2 == 0)
                                    {
                                        goldfish2 = 1;
                                        pow2 = 45;
                                        foodg2 = 45;
                                    }
                                    goldp = 0;
                                }
                            }
                        }
                    }
                    break;
                default:
                    if (keyCode == -6)
                    {
                        if (!checkPause)
                        {
                            try
                            {
                                // Leaving for the intro screen stops the music. The play-screen
                                // state is kept, and a and gamePaint are set for the intro.
                                intros.stop();
                            }
                            catch (Exception e) {}
                            gamePaint = 0;
                            a = 15;
                            display.setCurrent(intro);
                        }
                    }
                    if (keyCode == -7)
                    {
                        // The pause toggle is the only key handled while paused that is not tied
                        // to a game action, so it is the way out of pause.
                        checkPause = !checkPause;
                        repaint();
                    }
                    // 48 and 57 are the ASCII codes of '0' and '9', matching the MIDP number-key
                    // constants.
                    if (keyCode == 48)
                    {
                        if (!checkPause)
                        {
                            // The menu opens only when no food, eating or death event is active.
                            // The cursor starts on the current mode.
                            if ((zero == 0) & (feedpre == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                            {
                                zero = 1;
                                dispw = 0;
                                menuvar = fishmode;
                            }
                            else if (dispw == 176)
                            {
                                menuclose = 1;
                                menuvar = fishmode;
                            }
                        }
                    }
                    if (keyCode == 57)
                    {
                        if (!checkPause)
                        {
                        }
                    }
                    break;
            }
        }
    }

    public int dispw = 0;
    public int playtime = 0;
    public int feedpre = 0;
    public int cltime1 = 0;
    public int cltime2 = 0;
    public int pan;
    public int panu;
    public int predef = 0;
    public int bleed = 0;
    public int g1grow = 0;
    public int pow1 = 45;
    public int pow2 = 45;
    public int pow3 = 45;
    public int g2grow = 0;
    public int pgrow = 0;
    /**
     * Stages 2 and 1 are survived by reaching 10 growth points. At 0, the next 10 points kill the
     * fish.
     */
    public int old1 = 2;  // GOLDFISH1 age stage (2 is young, counts down to 0)
    public int old2 = 2;  // GOLDFISH2 age stage (2 is young, counts down to 0)
    public int old3 = 2;  // PIRHANA age stage (2 is young, counts down to 0)
    /**
     * Feeding keeps these values at most 90.
     */
    public int foodg1 = 45;  //food value of goldfish1
    public int foodg2 = 45;  //food value of goldfish2
    public int foodp = 45;  //food value of pirhana
    public int fishmode = 0;  //current menu mode: 0 normal, 2 feeding, 3 tank cleaning
    public int zero = 0;  //1 while the menu is open
    /**
     * Capacity is 45. The count k is kept within 0..44 by every path that raises it.
     */
    public static int[] dranx = new int[45]; // particle x positions
    public static int[] drany = new int[45]; // particle y positions
    public static int[] rad1 = new int[45];  // particle x radii
    public static int[] rad2 = new int[45];  // particle y radii
    public static int k;  // number of particles in use
    public int menuclose = 0;
    public int surf = 0;
    public int menuvar = 0;
    public int purchvar = 0;
    public int feedmenu = 0;
    public int feedvar = 0;
    public int feedv = 0;
    public int fill1 = 0;
    public int fill2 = 0;
    public int fill3 = 0;
    //Available values from start
    public int vcredit = 0;
    public int vsnail = 3;
    public int vgolddust = 6;
    public int vfilter = 1;
    public int vgoldvit = 0;
    public int vfilsp = 0;
    //Items selected in the shop
    public int ballp = 0;
    public int housep = 0;
    public int mermaidp = 0;
    public int ringp = 0;
    public int seesawp = 0;
    public int snailp = 0;
    public int golddustp = 0;
    public int goldvitp = 0;
    public int filterp = 0;
    public int filspp = 0;
    public int pirp = 0;
    public int goldp = 0;
    public int eat = 0;
    public int goldf1d = 0;
    public int goldf2d = 0;
    public int pird = 0;
    //Fish status values
    public byte goldfish1 = 1;  //1 is living; 0 is dead
    public byte goldfish2 = 1;  //1 is living; 0 is dead
    public byte pirhana = 1;   //1 is living; 0 is dead
    //Item status values
    public byte vball = 0;  //1 is bought
    public byte vhouse = 0;  //1 is bought
    public byte vmermaid = 0;  //1 is bought
    public byte vring = 0;  //1 is bought
    public byte vseesaw = 0;  //1 is bought
    Random ran;
    Player deaths;
    Player intros;
}
