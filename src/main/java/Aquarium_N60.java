/*
 * Runs a virtual aquarium game on a MIDP phone. Aquarium_N60 is the MIDlet and keeps every tank,
 * menu and sound value in its own fields; the Intro canvas draws the loading, title, menu and text
 * screens, GameCanvas draws the tank, and both read and write those fields directly. A FieldMover
 * task on a java.util.Timer calls repaint on one canvas or the other about every 80 ms, chosen by
 * the static screen value, and each GameCanvas paint both draws and advances the tank by one step.
 * startApp restores the tank from a saved key~~value string through Sorting and restartGame. exit
 * copies the fields back into scr, storing joins and saves them, and the MIDlet then ends.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/*
* ===========================================================================
*  This class is to Main implementation of the game....
*  Code here  control the intro, the menus and the key handling....paint(),repaint()...
*===========================================================================
*/
/**
 * Holds the whole aquarium state as fields. The canvas paint method both draws and advances this
 * state, so each painted frame is one simulation step. Counters such as pftimer, playtime, hcount
 * and the *cnt fields count frames, not time.
 *
 * The MIDlet holds all game state as fields, and the inner canvas reads and writes them directly.
 * The particle arrays and their count are static, so every instance shares them.
 */
public class Aquarium_N60 extends MIDlet{

    /**
     * The Display for this MIDlet; setCurrent on it switches the phone between intro and canvas,
     * and FieldMover follows whichever screen value was set beside that switch.
     */
    Display display;
    /**
     * Draws every screen except the tank, picking which one from the static screen value; the
     * constructor builds it before canvas.
     */
    Intro intro;
    /**
     * Draws the tank and runs its simulation; FieldMover repaints it only while screen is 20.
     */
    GameCanvas canvas;
    /**
     * Created with this MIDlet and scheduled in startApp. A TimerTask can be scheduled only once,
     * so the started guard in startApp keeps a resumed MIDlet from scheduling it again, which
     * would throw IllegalStateException.
     */
    FieldMover mover = new FieldMover(this);
    /**
     * The thread that runs mover every 80 ms; pauseApp and destroyApp do not cancel it.
     */
    Timer timer = new Timer();
    /**
     * Set by the first startApp call; later calls, such as a resume after pauseApp, return at
     * once.
     */
    boolean started;
    /**
     * Index of the first visible line of game2play (line) and how2play (hline) on intro screens 3
     * and 4. UP and DOWN keep it within 0..length-1, and leaving either screen through KeyFire
     * sets both back to 0.
     */
    public int line = 0, hline=0;
    Image loading;
    /**
     * menuflag is set to 1 by each LEFT or RIGHT move in the intro menus; paint then draws menubar
     * while menucnt counts two frames, and clears both. blinkc counts intro frames to time the eye
     * blink and the blinking prompt; End sets it back to 0.
     */
    public int menucnt = 0,menuflag=0, blinkc=0;
    /**
     * Toggled by the right soft key (-7) on the tank. While true, paint draws only the PAUSED
     * strip and skips every simulation step, and most tank key actions do nothing; PlayAgain
     * clears it.
     */
    public boolean checkPause;
    public boolean yes;
    /**
     * Gates the start of the intro loop in paint and of the bite, death and eat sounds; KeyFire
     * flips it together with the Sound(on)/Sound(off) label of menu entry 3.
     */
    public boolean sound = true;

    /**
     * count times intro screens 0 and 1. Every tank frame sets game to 1 and gameend to 0, End
     * sets them the other way, and the main menu reads both to label entry 0. gamePaint climbs by
     * one per tank frame to a cap of 2 and is set to 0 on leaving the tank.
     */
    public static byte count, gamePaint, game, gameend, add;
    /**
     * screen is the state read by paint() and the key handlers: 0 loading, 1 press to start, 2
     * main menu, 3 Game2play, 4 How2play, 6 About, 10 tank over, 15 recall menu. It is set to 20
     * when the game canvas takes over.
     */
    public static int screen = 0;
    /**
     * Screen size, set by the Intro constructor from its own width and height and shared by both
     * full-screen canvases.
     */
    public static int w, h;
    /**
     * menupos indexes menu on screen 2 and menu1pos indexes menu1 on screen 15; LEFT and RIGHT
     * wrap each one around its array.
     */
    public static int score,menupos=0,menu1pos=0 ;

    /**
     * Main menu entries, one shown at a time. Intro paint overwrites entry 0 to match game and
     * gameend, and KeyFire swaps entry 3. KeyFire tests entry 3 with ==, which matches here
     * because every value stored there is a string literal, and equal literals are one interned
     * object.
     */
    public String menu[] = {"Start2play","Game2play","How2play","Sound(on)","About","Exit"};
    /**
     * Menu on screen 15, reached with the left soft key from the tank: index 0 returns to the
     * tank, 1 starts a new tank, 2 goes to the main menu and 3 saves and exits.
     */
    public String menu1[] = {"Continue2play","New Tank","Main Menu","Exit"};
    /**
     * Text for screen 3, drawn 13 px per line from y 40 inside a 130 px clip, so at most 10 lines
     * from index line onward are visible.
     */
    public String game2play[] = {
    "A Virtual Aquarium ","on your mobile phone.","You have to take care",
    "of your pets - Goldy ","& Goldie the Goldfish","and Rhana the Piranha.",
    "Feed them, clean the ","tank & play with them","to score credits and",
    "buy new toys for your","Aquarium.","You’ve got snails to ","feed your Piranha & ",
    "gold dust for your ","Goldfish.","Make sure your fish","don’t go hungry, or","you might lose them."};
    /**
     * Text for screen 4, laid out and scrolled the same way as game2play but with hline as the
     * first visible line.
     */
    public String how2play[] = {
    "Navigate around the ","Aquarium by using ","keys UP, DOWN, LEFT",
    "or RIGHT.","Press 0 to open &","close your Options","Menu.",
    "Use keys UP, DOWN,","LEFT or RIGHT to ","navigate the Options",
    "Menu.","Press FIRE to","make a selection in","the Options Menu."};
    /**
     * Lines for screen 6, drawn 15 px apart from y 40 with no scrolling.
     */
    public String about[] = { 	"Copyright © Aquagames Studio",	"For any enquiries, send an",
								"email to support@aquagames.example",	"Visit us at www.aquagames.example"};

    /**
     * MIDI players created in startApp. paint starts intros whenever no sequence is running; the
     * bite, death and eat events each stop intros before starting their own player.
     */
    Player bites,deaths,eats,intros;
    /**
     * store holds the key~~value text read from SaveGame at start and rebuilt by storing on exit.
     */
    String store, temp1, name1;
    /**
     * Keys written into the save string, one per slot; their count of 28 sizes scr and the rows of
     * tscore. restartGame ignores the key text and reads values by row position.
     */
    String str[] = {"A", "B" , "C", "D" , "E" , "F" , "G" , "H" , "I" , "J" , "K", "L", "M", "N","O","P","Q","R","S","T","U","V","W","X","Y","Z","A1","A2"};
    /**
     * Names of the fields held in each of the 28 slots, in the order exit fills scr and
     * restartGame reads tscore.
     */
    String str1[]={"cltime1","cltime2","g1grow","pow1","pow2","pow3","g2grow","pgrow","old1","old2","old3","foodg1","foodg2","foodp","vcredit","vsnail","vgolddust","vfilter","vgoldvit","vfilsp","goldfish1","goldfish2","pirhana","vball","vhouse","vmermaid","vring","vseesaw"};
	/**
	 * One value per slot, filled by exit in slot order just before storing joins them.
	 */
	int scr[] = new int[str.length];
    /**
     * nrow and ncol size tscore: one row per key, column 0 for the key and column 1 for its value.
     */
    public int temp, xch, nrow = str.length, ncol = 2;
    /**
     * Write position of Sorting in tscore. Sorting starts from these values and leaves them on the
     * last cell it filled; startApp calls it once, through restartGame.
     */
    int tr = 0, tc = 0;
    /**
     * Parsed save data: tscore[i][0] is the key text and tscore[i][1] the value text of slot i,
     * both built by Sorting.
     */
    String tscore[][] = new String[nrow][ncol];

    /**
     * Loaded by the two canvas constructors; a failed load leaves that image and the ones after it
     * in the same try block null.
     */
    Image introimg, atop, arrow, bubbles, fingerbleed, eyes, rest, goldd, hand, house, menubar;
	Image mermaid, ring1,ring2,ripples, seesaw, ssstand,snail, stones, wall, water, weed1, weed2;
	Image ball, rtimg, leftimg, upimg, downimg;
    /**
     * Goldfish frames, three age rows of ten, loaded from nam in order. old1 or old2 picks the
     * row: 2 at the start, then 1, then 0 as the fish ages. By use, 7 and 9 form the swim cycle, 6
     * is sad, 4 happy, 0 angry, 5 feeding, 8 and 3 the death animation and 1 the fish the piranha
     * eats.
     */
    public Image[][] gol = new Image[3][10];
    /**
     * Piranha frames, three age rows of nine from namep, row picked by old3. By use, 0 is the
     * normal frame, 1 and 4 sad, 2 angry, 5 and 6 the bite, 6 also feeding, 8 the lunge when
     * eating, and 7 and 3 the death animation.
     */
    public Image[][] pir = new Image[3][9];

    /**
     * Goldie's position. The fish is drawn with a RIGHT anchor, so goldx is its right edge and the
     * left edge is goldx minus the frame width. fishcnt steps the animation frames.
     */
    public int wat1 = 0, wat2 = -90, goldx = 70, goldy = 0, fishcnt = 0;
    /**
     * Position of Goldie's one active bubble, read while bub1 is 1.
     */
    public int bub1x,bub2x,bub3x,bub3y,bub1y,bub2y;
    /**
     * bub1 is 1 while that bubble rises. framecnt counts 1..5, and on 5 a new random step is
     * drawn. weedcnt runs 0..5, so the weed images swap every three frames.
     */
    public int bub1 = 0, bub2 = 0, bub3 = 0, framecnt = 0, turncnt = 0, weedcnt = 0;

    /**
     * Goldy's position and frame counter, used the same way as Goldie's. framecnt2 starts at 2 and
     * framecnt3 at 4, so the three fish draw new random steps on different frames.
     */
    public int gold2x = 160, gold2y = 0, fishcnt2 = 0;
    public int bub12x,bub22x,bub32x,bub32y,bub12y,bub22y;
    public int bub12 = 0, bub22 = 0, bub32 = 0, framecnt2 = 2, turncnt2 = 0;

    /**
     * Rhana the piranha's position, right edge at gold3x like the goldfish.
     */
    public int gold3x = 160, gold3y = 180, fishcnt3 = 0;
    public int bub13x,bub23x,bub33x,bub33y,bub13y,bub23y;
    public int bub13 = 0, bub23 = 0, bub33 = 0, framecnt3 = 4, turncnt3 = 0;

    /**
     * imgcnt and imgecnt index nam and namep while the frames load. PANRL and PANUP shift the
     * whole tank scene: PANRL moves in steps of 10 between -170 and 0, and PANUP rises to 190 by
     * panning, to 195 during a death, and is set to 200 for feeding or play. hy is the screen y of
     * the hand's bottom edge. play1..play3 count frames each fish spends near the hand, and
     * playtime counts play-mode frames.
     */
    public int imgcnt = 0, imgecnt = 0, PANRL = 0, PANUP = 0, dispw = 0, dispcnt = 0, hy, bleedcnt = 0, play2 = 0, play1 = 0, play3 = 0, playtime = 0;
    /**
     * random, random1 and randomp hold nextInt() % 4, which Java's remainder keeps in -3..3 with
     * the sign of the dividend. dir, dir2 and dir3 are 1 for heading right and 2 for left. pan and
     * panu are 1 or 2 while an arrow key is held and 0 after release. bite is 1 or 2 by the
     * piranha's facing when it bites, and bleed runs the bleeding-hand sequence.
     */
    public int feedpre = 0, gdy = 0, feedcnt = 0, fed1 = 176, snaily = -5, ripcnt = 0, cltime1 = 0, cltime2 = 0, random, random1, randomp, dir = 1, turn = 0, dir3 = 1, turn2 = 0, turn3 = 0, pan, panu, predef = 0, bite = 0,bleed=0;
    /**
     * pow1..pow3 are each fish's play level and powp their shown average; g1grow, g2grow and pgrow
     * are the growth points that feeding adds.
     */
    public int g1grow = 0,pow1=45,pow2=45,pow3=45,powp=45,g2grow=0,pgrow=0;
    /**
     * Stages 2 and 1 are survived by reaching 10 growth points. At 0, the next 10 points kill the
     * fish.
     *
     * Food levels, also drawn 1:1 as bar widths. tfood and powp are overwritten with the averages of
     * the three fish while the morale panel is shown.
     * Feeding keeps these values at most 90.
     */
    public int fsty=0, old1=2, old2=2,old3=2,tag=0,fishtype=1,foodg1=45,foodg2=45,foodp=45,tfood=45;
    /**
     * fishmode is 0 normal, 1 play, 2 feeding, and 3 only inside the cleaning step of FIRE.
     * menuopen is 1 from the key that opens the mode menu until its slide-out ends.
     */
    public int fishmode = 0, menuopen = 0, dir2 = 1;
    /**
     * paint draws entries 0 to dirt-1 as filled gray ellipses, so dirt must stay within the array length
     * of 45.
     * Capacity is 45. The count dirt is kept within 0..44 by every path that raises it.
     */
	public static int[] dranx = new int[45], drany = new int[45], rad1 = new int[45], rad2 = new int[45];
	/**
	 * Particle count. The RIGHT key adds one whenever menuopen is 0, LEFT adds one only while the
	 * standard filter is owned, overfeeding adds 9, and cleaning and PlayAgain set it to 0. The
	 * clean bar and the angry moods are derived from it.
	 */
	public static int dirt;
	/**
	 * The ball bounces between x 8 and about 314 at 3 px per frame; balldir is 1 heading right and
	 * 2 heading left.
	 */
	public int ballx = 174,bally = 0, balldir = 1;

	/**
	 * Cycles 0..19 to bob the ball: 3 px down for ten frames, then 3 px up for ten, so bally
	 * returns to its start every 20 frames.
	 */
	public int hcount = 0;
    /**
     * Mode menu labels; menuvar is the highlighted index, 0 to 2 matching the fishmode value FIRE
     * sets, and 3 for cleaning.
     */
    public String[] menustr = {"Normal","Play","Feed","Clean"};
    /**
     * md counts frames while a menu panel shows; the arrows are hidden on each fourth frame so
     * they blink.
     */
    public int menuy = 20, md = 0;
    /**
     * menuclose starts the menu's slide-out. surf picks the panel: 0 mode list, 1 morale, 2 stock,
     * 3 purchase list, 4 price list.
     */
    public int fishc = 0, menuclose = 0, surf = 0;

	public int menuvar = 0;
	/**
	 * Highlighted purchase row 0..12: the twelve items in purchase-list order, then 12 for DONE.
	 */
	public int purchvar = 0;
	/**
	 * feedmenu is 1 while the who-to-feed panel shows, feedv is its highlighted row 0..3 and
	 * feedvar the row last chosen with FIRE, 3 meaning DONE. feedw slides that panel out by 16 px
	 * per frame.
	 */
	public int feedmenu = 0, feedvar = 0, feedv = 0, feedw = 176;
    /**
     * fill1..fill3 mark Goldie, Goldy and Rhana as chosen for feeding. eatf records which goldfish
     * the piranha ate: 1 Goldie, 2 Goldy.
     */
    public int fill1=0, fill2=0, fill3=0, feedclose=0, eatf=0;
	public int scback = 0;
    //Available values from start
	public int vcredit=0, vsnail=3, vgolddust=6, vfilter=1, vgoldvit=0, vfilsp=0;
    //Items selected in the shop
	public int ballp=0, housep=0, mermaidp=0, ringp=0, seesawp=0, snailp=0, golddustp=0, goldvitp=0, filterp=0, filspp=0,pirp=0, goldp=0;
	/**
	 * Frame counter for the needs decay; it wraps to 0 at 10000. Since 10000 is not a multiple of
	 * 60, the decay after the one at 9960 comes 40 frames later, at the wrapped 0, rather than 60.
	 */
	public int pftimer;
	/**
	 * Mood flags per fish and their 21-frame window counters; a flag can only rise on a frame when
	 * its counter is 0 and clears when the counter reaches 21.
	 */
	public int sad=0,sad2=0,sad3=0,sadcnt1=0,sadcnt2=0,sadcnt3=0,happy=0,happy2=0,happy3=0,happycnt1=0,happycnt2=0,happycnt3=0,angry=0,angry2=0,angry3=0,angrycnt1=0,angrycnt2=0,angrycnt3=0;
	/**
	 * Eating sequence: eat is 1 from the hunt until the goldfish is gone, pireat is the piranha's
	 * x in the animation, and eatw slides its captions toward -176. Death sequence: g1d is the
	 * sinking then rising y of the dead fish, g1dm slides its captions, and goldf1d, goldf2d and
	 * pird mark which fish is dying.
	 */
	public int eat=0,pireat=8,eatcl=0,eatw=176,anim=0,eatt=0,pircl=0,g1d=93,g1dm=176,goldf1d=0,goldf2d=0,pird=0,animg1=0,deadcl=0,deadt=0,gold1dcl=0;
	/**
	 * 1 while the dead fish sinks, 2 while it rises, 0 otherwise.
	 */
	public int dirg1 = 0;
    //Fish status values
    //Item status values
	public byte goldfish1 = 1,  goldfish2 = 1, pirhana = 1,vball = 0, vhouse = 0, vmermaid = 0, vring = 0, vseesaw = 0;
	/**
	 * Paths for gol, ten per age row; the GameCanvas constructor loads them in this order.
	 */
	public String[] nam = {"/g1.gif","/g2.gif","/g3.gif","/g4.gif","/g5.gif","/g6.gif","/g7.gif","/g8.gif","/g9.gif","/g88.gif",
							"/gm1.gif","/gm2.gif","/gm3.gif","/gm4.gif","/gm5.gif","/gm6.gif","/gm7.gif","/gm8.gif","/gm9.gif","/gm88.png",
							"/gs1.gif","/gs2.gif","/gs3.gif","/gs4.gif","/gs5.gif","/gs6.gif","/gs7.gif","/gs8.gif","/gs9.gif","/gs88.png"};
	/**
	 * Paths for pir, nine per age row, loaded in this order.
	 */
	public String[] namep = {"/p1.gif","/p2.gif","/p3.gif","/p4.gif","/p5.gif","/p6.gif","/p7.gif","/p8.gif","/eatnew.gif",
							"/pm1.gif","/pm2.gif","/pm3.gif","/pm4.gif","/pm5.gif","/pm6.gif","/pm7.gif","/pm8.gif","/eatnew2.gif",
							"/ps1.gif","/ps2.gif","/ps3.gif","/ps4.gif","/ps5.gif","/ps6.gif","/ps7.gif","/ps8.gif","/eatnew3.gif"};

	/**
	 * ran drives both goldfish and the particles; pran drives the piranha alone.
	 */
	Random ran, pran;
    public Aquarium_N60() {
        System.out.println(sound);
        // Intro must be built before GameCanvas: its constructor sets w and h, and GameCanvas
        // reads h to place Goldie.
        intro = new Intro(this);
        canvas = new GameCanvas(this);
        display = Display.getDisplay(this);
    }

    /**
     * Setting screen to 10 makes the next FieldMover tick drive the intro instead of the game canvas.
     */
    public void End() {
        // Runs from paint when the last pet has been removed. gameend 1 and game 0 make the main
        // menu offer Play Again, and blinkc restarts the prompt blink of the tank-over screen.
        blinkc = 0;
        gameend = 1;
        game = 0;
        screen = 10;
        display.setCurrent(intro);
    }

    // Splits a saved "key~~value~~key~~value..." string into the rows of tscore
    public void Sorting(String store) {
        System.out.println(store);
        // A null store, or more than 28 pairs, throws inside the try; the catch prints it and
        // keeps the cells filled so far, and restartGame then parses what it finds.
        try {
            tscore[tr][tc] = "";
            // Worked example: "A~~12~~B~~3" appends A to tscore[0][0]; each ~~ then moves one
            // cell, from column 0 to column 1 or from column 1 to column 0 of the next row, giving
            // rows {A, 12} and {B, 3}.
            for (int i = 0; i < store.length(); i++) {
                // A single '~' not followed by another is kept as text, and a pair skips its
                // second character by the extra i++. A lone '~' as the very last character makes
                // charAt(i + 1) throw.
                if (store.charAt(i) == '~' && store.charAt(i + 1) == '~') {
                    if (tc == 1) {
                        tr++;
                        tc = 0;
                    } else {
                        tc++;
                    }
                    tscore[tr][tc] = "";
                    i++;
                } else {
                    tscore[tr][tc] = tscore[tr][tc] + store.charAt(i);
                }
            }
            for (int i = 0; i < nrow; i++) {
                if (tscore[i][0].length() == 0 && tscore[i][0] != "null") {
                    continue;
                }
            }

        } catch (Exception ce) {
            System.out.println(ce);
            ce.printStackTrace();
        }
    }

    public void storing() {
        // Builds key~~value pairs in the order of str, with each value from the matching scr slot,
        // so scr must be filled first, which exit does.
        store = "A" + "~~" + scr[0] + "~~" + "B" + "~~" + scr[1] + "~~" + "C" + "~~" + scr[2] + "~~" + "D" + "~~"+ scr[3] + "~~" + "E" + "~~" + scr[4] + "~~" + "F" + "~~"+ scr[5] + "~~" + "G" + "~~" + scr[6] + "~~" + "H" + "~~"+ scr[7] + "~~" + "I" + "~~" + scr[8] + "~~" + "J" + "~~"+ scr[9] + "~~" + "K" + "~~" + scr[10] + "~~" + "L" + "~~"+ scr[11] + "~~" + "M" + "~~" + scr[12] + "~~" + "N" + "~~"+ scr[13] + "~~" + "O" + "~~" + scr[14] + "~~" + "P" + "~~"+ scr[15] + "~~" + "Q" + "~~" + scr[16] + "~~" + "R" + "~~"+ scr[17] + "~~" + "S" + "~~" + scr[18] + "~~" + "T" + "~~"+ scr[19] + "~~" + "U" + "~~" + scr[20] + "~~" + "V" + "~~"+ scr[21] + "~~" + "W" + "~~" + scr[22] + "~~" + "X" + "~~"+ scr[23] + "~~" + "Y" + "~~" + scr[24] + "~~" + "Z" + "~~"+ scr[25] + "~~" + "A1" + "~~" + scr[26] + "~~" + "A2" + "~~"+ scr[27];
        SaveGame.saveGame(store);
    }

    void restartGame() {
        try {
             // Values are taken by row from column 1, so slot order, not the key text, decides
             // which field each value lands in. A parse failure stops the assignments there:
             // fields before it keep the loaded values and fields after it keep their defaults.
             Sorting(store);
             cltime1 = Integer.parseInt(tscore[0][1]);
			cltime2 = Integer.parseInt(tscore[1][1]);
			g1grow = Integer.parseInt(tscore[2][1]);
			pow1 = Integer.parseInt(tscore[3][1]);
			pow2 = Integer.parseInt(tscore[4][1]);
			pow3 = Integer.parseInt(tscore[5][1]);
			g2grow = Integer.parseInt(tscore[6][1]);
			pgrow = Integer.parseInt(tscore[7][1]);
			old1 = Integer.parseInt(tscore[8][1]);
			old2 = Integer.parseInt(tscore[9][1]);
			old3 = Integer.parseInt(tscore[10][1]);
			foodg1 = Integer.parseInt(tscore[11][1]);
			foodg2 = Integer.parseInt(tscore[12][1]);
			foodp = Integer.parseInt(tscore[13][1]);
			vcredit = Integer.parseInt(tscore[14][1]);
			vsnail = Integer.parseInt(tscore[15][1]);
			vgolddust = Integer.parseInt(tscore[16][1]);
			vfilter = Integer.parseInt(tscore[17][1]);
			vgoldvit = Integer.parseInt(tscore[18][1]);
			vfilsp = Integer.parseInt(tscore[19][1]);
			// The last eight slots are parsed as bytes, so a value outside -128..127 throws and
			// stops the restore at that slot.
			goldfish1 =  Byte.parseByte(tscore[20][1]);
			goldfish2 =  Byte.parseByte(tscore[21][1]);
			pirhana =  Byte.parseByte(tscore[22][1]);
			vball =  Byte.parseByte(tscore[23][1]);
			vhouse =  Byte.parseByte(tscore[24][1]);
			vmermaid =  Byte.parseByte(tscore[25][1]);
			vring =  Byte.parseByte(tscore[26][1]);
			vseesaw =  Byte.parseByte(tscore[27][1]);

        } catch (Exception ex) {
            System.out.println("Here is an exception in reading Game settings"+ex);
        }
    }

    /**
     * Reached from the Exit entries of both intro menus. Copies the fields into scr, storing joins
     * and saves them, and the MIDlet then ends.
     */
    public void exit(){
		// Slot order here must match the order restartGame reads; a field moved in one must move
		// in the other.
		scr[0] = cltime1;
		scr[1] = cltime2;
		scr[2] = g1grow;
		scr[3] = pow1;
		scr[4] = pow2;
		scr[5] = pow3;
		scr[6] = g2grow;
		scr[7] = pgrow;
		scr[8] = old1;
		scr[9] = old2;
		scr[10] = old3;
		scr[11] = foodg1;
		scr[12] = foodg2;
		scr[13] = foodp;
		scr[14] = vcredit;
		scr[15] = vsnail;
		scr[16] = vgolddust;
		scr[17] = vfilter;
		scr[18] = vgoldvit;
		scr[19] = vfilsp;
		scr[20] = goldfish1;
		scr[21] = goldfish2;
		scr[22] = pirhana;
		scr[23] = vball;
		scr[24] = vhouse;
		scr[25] = vmermaid;
		scr[26] = vring;
		scr[27] = vseesaw;
		storing();
		// destroyApp is empty, so this only tells the platform the MIDlet has ended, after the
		// save above.
		destroyApp(false);
        notifyDestroyed();
    }
    public void startApp()
    {
        // The phone calls startApp again when it resumes the game after pauseApp. Only the first
        // call sets the game up; a resume goes on with the live state, players, timer and screen.
        if (started)
        {
            return;
        }
        // Set before any loading, so a second call returns even if the setup below fails partway.
        started = true;
		// The saved text is loaded first, so restartGame overwrites the starting field values
		// before anything is drawn.
		store = SaveGame.getGameData();
        restartGame();
        try{
            // Each player comes from a MIDI resource. prefetch already realizes an unrealized
            // player, so the realize call after it finds the player prefetched and returns. An
            // IOException or MediaException skips the remaining players, which stay null; every
            // later start, stop or getState on them sits in a try whose catch takes the exception.
            intros = Manager.createPlayer(getClass().getResourceAsStream("/intro.mid"), "audio/midi");
            intros.prefetch();
            intros.realize();

            bites = Manager.createPlayer(getClass().getResourceAsStream("/bite.mid"), "audio/midi");
            bites.prefetch();
            bites.realize();

            deaths = Manager.createPlayer(getClass().getResourceAsStream("/death.mid"), "audio/midi");
            deaths.prefetch();
            deaths.realize();

            eats = Manager.createPlayer(getClass().getResourceAsStream("/eat.mid"), "audio/midi");
            eats.prefetch();
            eats.realize();
        } catch(IOException ioe){
                System.out.println(""+ioe);
        }catch(MediaException me){
                System.out.println(""+me);
        }
        // This task starts at once and then runs about every 80 ms on the timer thread.
        timer.schedule(mover, 0, 80);
        // The intro is shown first; screen is still 0, so FieldMover repaints it and the loading
        // bar runs.
        display.setCurrent(intro);
    }

    static class FieldMover
    extends TimerTask
    {


        private final Aquarium_N60 outer;

        FieldMover(Aquarium_N60 outer)
        {
            this.outer = outer;

        }
        /**
         * Runs on the timer thread. repaint only queues a paint request, which MIDP allows from
         * any thread, so all drawing and stepping happen in paint on the UI thread. A canvas that
         * is not current gets no paint, so the tank stands still whenever the intro is showing.
         */
        public void run()
        {
            if(Aquarium_N60.screen == 20){
                outer.canvas.scroll();
            }else{
                outer.intro.scroll1();
            }
        }
    }

    /**
     * Does nothing: the timer and players keep their state, and startApp on resume returns early.
     */
    public void pauseApp(){}

    public void destroyApp(boolean uncond){}

	//===================================================================================
	  // Canvas that draws the tank, the fish and the menus.
	public class GameCanvas extends FullCanvas
	{
		/**
		 * The MIDlet whose fields this canvas reads; paint and the key handlers also reach them
		 * directly as an inner class.
		 */
		private final Aquarium_N60 outer;
		public GameCanvas(Aquarium_N60 aquarium)
		{
			// Loads the tank images. A failed load throws out of the try, so the images after it
			// stay null and the stack trace is printed.
			this.outer = aquarium;
			try
			{
				outer.atop = Image.createImage("/aquariumtop.gif");
				outer.ball = Image.createImage("/ball.gif");
				outer.fingerbleed = Image.createImage("/bleedingfinger.gif");
				outer.bubbles = Image.createImage("/bubbles.gif");
				outer.rest = Image.createImage("/rest.png");
				outer.goldd = Image.createImage("/golddust.gif");
				outer.hand = Image.createImage("/hand.gif");
				outer.house = Image.createImage("/house.gif");
				outer.arrow = Image.createImage("/arrow.gif");
				outer.mermaid = Image.createImage("/mermaid.gif");
				outer.ring1 = Image.createImage("/ring1.gif");
				outer.ring2 = Image.createImage("/ring2.gif");
				outer.ripples = Image.createImage("/ripples.gif");
				outer.seesaw = Image.createImage("/seesaw.gif");
				outer.ssstand = Image.createImage("/seesawstand.gif");
				outer.snail = Image.createImage("/snail.gif");
				outer.stones = Image.createImage("/stones.gif");
				outer.wall = Image.createImage("/wall1.png");
				outer.water = Image.createImage("/watre.gif");
				outer.weed1 = Image.createImage("/weed1.gif");
				outer.weed2 = Image.createImage("/weed2.gif");

				// Fills gol row by row from nam, imgcnt counting 0..29, so row i takes paths 10*i
				// to 10*i+9.
				for(int i=0;i<3;i++)
					for(int j=0;j<10;j++){
						outer.gol[i][j] = Image.createImage(outer.nam[outer.imgcnt]);
						outer.imgcnt++;
					}

				// Same for pir with namep, imgecnt counting 0..26 in rows of nine.
				for(int i=0;i<3;i++){
					for(int j=0;j<9;j++){
						outer.pir[i][j] = Image.createImage(outer.namep[outer.imgecnt]);
							outer.imgecnt++;

					}
				}
			}
			catch(Exception ex){	ex.printStackTrace();
									System.out.println("exception caught");
							}
			outer.ran = new Random();
			outer.pran = new Random();

			// Goldie starts half a screen down; this needs h, which the Intro constructor has
			// already set.
			outer.goldy = (Aquarium_N60.h/2);
			// hy 90 puts the bottom edge of the hand at screen y 90.
			outer.hy = 90;
			// fed1 starts at 0 here; the feeding path sets it to 176 before its caption slides.
			outer.fed1 = 0;
		}

          public void scroll()
          {
              // Called by FieldMover while screen is 20; repaint schedules paint, where the step
              // happens.
              repaint();
          }
          
          /**
           * One tank frame: panning, background, needs decay, the three fish, props, feeding show,
           * play rewards, death and eating sequences, ripples and menus, drawn back to front in
           * that order with the state advanced along the way. Paused frames change no state.
           */
          public void paint(Graphics g)
          {
              if(!checkPause)
              {
            		      // The intro music restarts only while no feeding, death or eating
            		      // sequence is active, sound is on, screen is not 15 and none of the four
            		      // players is closed. Any exception from the player is ignored so a sound
            		      // failure cannot stop the frame.
            		      if (fishmode == 0 && goldf1d == 0 && pird == 0 && goldf2d == 0 && eat == 0)
            	            {
            	                // getState on a null player throws too, so a missing player is
            	                // also absorbed by the empty catch.
            	                try
            	                {
            	                    if (intros.getState() != Player.CLOSED && checkPause == false && sound == true && screen != 15 && (deaths.getState() != Player.CLOSED) && (bites.getState() != Player.CLOSED) && (eats.getState() != Player.CLOSED))
            	                    {
            	                    	intros.start();
            	                    }

            	                }
            	                catch (Exception e)
            	                {
            	                }
            	            }
                      // Marks a game in progress every frame, so the main menu labels entry 0
                      // Continue2play after the player leaves with the left soft key.
                      game = 1;
                      gameend = 0;
                      // DirectGraphics draws the left-facing fish and flipped props with
                      // FLIP_HORIZONTAL; g keeps the plain drawing.
                      DirectGraphics g2 = DirectUtils.getDirectGraphics(g);
                      g.setColor(255, 255, 255);
                      // Clears to white so nothing from the last frame survives.
                      g.fillRect(0, 0, w, h);
                      
                      // Holding LEFT or RIGHT pans 10 px per frame, only in modes 0 and 1. From 0,
                      // RIGHT (pan 1) goes 0, -10, ..., -170 and stops since -170 < -166; LEFT
                      // (pan 2) climbs back while below -4, ending at 0.
                      if(pan == 1 && PANRL >= -166 && (fishmode == 0 || fishmode == 1))
              	  		  PANRL = PANRL - 10;
              	  	  else if(pan == 2 && PANRL < -4 && (fishmode == 0 || fishmode == 1))
                  		  PANRL = PANRL + 10;
                  	  else if(pan == 0)
                  		  PANRL = PANRL + 0;
                      
                      // UP (panu 1) raises PANUP by 10 per frame up to 190 in modes 0 and 1. DOWN
                      // lowers it while above 5 in mode 0, but only while above 90 in play mode,
                      // which keeps the hand's area in view; the predef step waits for exactly 90.
                      if(panu == 1 && PANUP < 190 && (fishmode == 0 || fishmode == 1))
                        	 PANUP = PANUP + 10;	
                        else if(panu == 2 && PANUP > 5 && fishmode == 0)
                        	 PANUP = PANUP - 10;
                        else if(panu == 2 && PANUP > 90 && fishmode == 1)
                        	 PANUP = PANUP - 10;
                        else if(panu == 0)
                      		  PANUP = PANUP + 0;

              	  		// Nine wall tiles across the tank width, 199 px above the tank origin, so
              	  		// they show only as the view is panned up.
              	  		g.drawImage(wall, 0+PANRL, -199+PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(wall, 36+PANRL, -199+PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(wall, 78+PANRL, -199+PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(wall, 119+PANRL, -199+PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(wall, 161+PANRL, -199+PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(wall, 201+PANRL, -199+PANUP, Graphics.TOP | Graphics.LEFT);
              		  	g.drawImage(wall, 242+PANRL, -199+PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(wall, 280+PANRL, -199+PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(wall, 320+PANRL, -199+PANUP, Graphics.TOP | Graphics.LEFT);

                        // Five water tiles laid side by side, each one image width to the right of
                        // the last.
                        g.drawImage(water, wat1 + PANRL, wat2 + PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(water, wat1 + water.getWidth() + PANRL, wat2 + PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(water, wat1 + (2 * water.getWidth()) + PANRL, wat2 + PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(water, wat1 + (3 * water.getWidth()) + PANRL, wat2 + PANUP, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(water, wat1 + (4 * water.getWidth()) + PANRL, wat2 + PANUP, Graphics.TOP | Graphics.LEFT);

              // Back weeds, drawn before the fish so the fish swim in front. weedcnt is advanced
              // only by the front-weed block later in the frame, so both blocks use the same image
              // set within one frame.
              if (weedcnt < 3)
                {
                    g.drawImage(weed1, w - (3 * weed1.getWidth()) - 36+PANRL, h + 10+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (3 * weed1.getWidth()) + (weed1.getWidth() / 2) - 29+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (4 * weed2.getWidth()) - 33+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (4 * weed2.getWidth()) + (weed2.getWidth() / 2) - 31+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (2 * weed2.getWidth()) - 38+PANRL, h + 10+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (3 * weed1.getWidth()) - 39+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (4)+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                }
                else if (weedcnt >= 3 && weedcnt < 6)
                {
                    g.drawImage(weed2, w - (3 * weed2.getWidth()) - 36+PANRL, h + 10+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (3 * weed2.getWidth()) + (weed2.getWidth() / 2) - 29+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (4 * weed1.getWidth()) - 33+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (4 * weed1.getWidth()) + (weed1.getWidth() / 2) - 31+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (2 * weed1.getWidth()) - 38+PANRL, h + 10+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (3 * weed2.getWidth()) - 39+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (4)+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                }

				// Needs decay once every 60 frames, only in mode 0 and only while menuopen is 0, which
				// keeps them from decaying while the menu is open. With a filter each level loses
				// 1 and stops at 0. Without one it loses 2, but only when above 1, so a value of 1
				// stays 1. tfood and powp are decremented with no floor.
				if ((pftimer % 60 == 0) && (fishmode == 0) && (menuopen == 0))
                {
					// A filter of either kind halves the decay. Worked example with a filter:
					// foodg1 at 45 reaches 0 after 45 decays, 2700 frames, about 3.6 minutes at
					// one frame per 80 ms tick.
					if (vfilter == 1 || vfilsp == 1)
                    {
						tfood = tfood - 1;
                        if (foodg1 > 0)
                            foodg1 = foodg1 - 1;
                        if (foodg2 > 0)
                            foodg2 = foodg2 - 1;
                        if (foodp > 0)
                            foodp = foodp - 1;
                        if (pow1 > 0)
                            pow1 = pow1 - 1;
                        if (pow2 > 0)
                            pow2 = pow2 - 1;
                        if (pow3 > 0)
                            pow3 = pow3 - 1;
                        powp = powp - 1;
                    }
                    else
                    {
                        // The morale panel recomputes tfood and powp from the three fish before
                        // drawing, so these decrements do not show there.
                        tfood = tfood - 2;
                        if (foodg1 > 1)
                            foodg1 = foodg1 - 2;
                        if (foodg2 > 1)
                            foodg2 = foodg2 - 2;
                        if (foodp > 1)
                            foodp = foodp - 2;
                        if (pow1 > 1)
                            pow1 = pow1 - 2;
                        if (pow2 > 1)
                            pow2 = pow2 - 2;
                        if (pow3 > 1)
                            pow3 = pow3 - 2;
                        powp = powp - 2;
                    }
                }
				
				// In feeding mode only play levels decay; food levels hold while the feeding show
				// runs.
				if ((fishmode == 2) && (pftimer % 60 == 0) && (menuopen == 0))
                {
					if (vfilter == 1 || vfilsp == 1)
                    {
						if (pow1 > 0)
                            pow1 = pow1 - 1;
                        if (pow2 > 0)
                            pow2 = pow2 - 1;
                        if (pow3 > 0)
                            pow3 = pow3 - 1;
                        powp = powp - 1;
                    }
                    else
                    {
                        if (pow1 > 1)
                            pow1 = pow1 - 2;
                        if (pow2 > 1)
                            pow2 = pow2 - 2;
                        if (pow3 > 1)
                            pow3 = pow3 - 2;
                        powp = powp - 2;
                    }
                }
				// Counts after the checks, so the very first frame, with pftimer 0, already
				// decays.
				pftimer ++;
                
                if (pftimer == 10000)
                    pftimer = 0;
                
                // Two stone beds, the right one at x 212 mirrored.
                g.drawImage(stones, 0+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.LEFT);
                g2.drawImage(stones, 212+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                
                // The ring's back half and its rest are drawn before the fish and ring1 after them
                // when not in play mode, so a fish crossing the ring looks inside it.
                if ((vring == 1) && (fishmode != 1))
                {
                	g.drawImage(ring2, 166+PANRL, -69+PANUP, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(rest, 160+PANRL, -69+PANUP, Graphics.BOTTOM | Graphics.LEFT);
                }
                // Goldie moves and draws only while alive and while no feeding show, eating or
                // death sequence runs; those sequences draw their own fish.
                if ((feedpre == 0) && (eat == 0) && (goldf1d == 0) && (goldf2d == 0) && (pird == 0) && (goldfish1 == 1))
                {
            		framecnt = framecnt + 1;
            		if (framecnt == 5)
                		{ 
                			// A fresh step is drawn on every fifth frame only; between draws the
                			// same random keeps moving the fish. In play mode a fish lower than y
                			// -3 gets a step of 0 or less, so it rises toward the hand at the
                			// surface.
                			random = (ran.nextInt() % 4);
                			if ((fishmode == 1) && (goldy > -3))
                			{
                				random = -(Math.abs(random));
                			}
                		}
            		if (framecnt == 5)
                		framecnt = 0;
            		// Speed by step: random 0 moves 5 px, plus or minus 1 moves 4 px, and plus or
            		// minus 2 or 3 move 2 px. Play mode keeps these speeds only while PANUP is 180
            		// or more; nearer the surface they double to 10, 8 and 4. For example, random
            		// -2 heading right adds 2 px.
            		if ((dir == 1) && ((fishmode == 0) || (fishmode == 2)))
                	{
                		if (random == 0)
                    			goldx = goldx + 5;
                		else if ((random == 1) || (random == -1))
                    			goldx = goldx + 4;
                			else
                    			goldx = goldx + 2;
                	}
            		else if ((dir == 2) && ((fishmode == 0) || (fishmode == 2)))
                	{
                		if (random == 0)
                    			goldx = goldx - 5;
                		else if ((random == 1) || (random == -1))
                    			goldx = goldx - 4;
                		else
                    			goldx = goldx - 2;
                	}
            		else if ((dir == 1) && (fishmode == 1) && (PANUP >= 180))
                	{
                		if (random == 0)
                    			goldx = goldx + 5;
                		else if ((random == 1) || (random == -1))
                    			goldx = goldx + 4;
                		else
                    			goldx = goldx + 2;
                	}
            		else if ((dir == 2) && (fishmode == 1) && (PANUP >= 180))
                	{
                		if (random == 0)
                    			goldx = goldx - 5;
                		else if ((random == 1) || (random == -1))
                    			goldx = goldx - 4;
                		else
                    			goldx = goldx - 2;
                	}
            		else if ((dir == 1) && (fishmode == 1) && (PANUP < 180))
                	{
                		if (random == 0)
                    			goldx = goldx + 10;
                		else if ((random == 1) || (random == -1))
                    			goldx = goldx + 8;
                		else
                    			goldx = goldx + 4;
                	}
            		else if ((dir == 2) && (fishmode == 1) && (PANUP < 180))
                	{
                		if (random == 0)
                    			goldx = goldx - 10;
                		else if ((random == 1) || (random == -1))
                    			goldx = goldx - 8;
                		else
                    			goldx = goldx - 4;
                	}
            		// Turns at the right wall, x over 340, or when the left edge (goldx minus the
            		// frame width) comes under x 5. Then y is clamped between -88 and h minus the
            		// frame height minus 10, keeping the fish 10 px above the screen bottom.
            		if (goldx > 340)
                		dir = 2;
            		else if (goldx - gol[old1][9].getWidth() < 5)
                			dir = 1;
            		if ((goldy + gol[old1][9].getHeight() + 10) > h)
                		goldy = h - gol[old1][9].getHeight() - 10;
            		else if (goldy < -88)
                		goldy = -88;
            		// PANRL and PANUP appear on both sides of each ring test and cancel, so the
            		// test is in tank coordinates. A fish over x 113..240 touching the band
            		// -81..-42 is pushed down 2 px per frame until goldy reaches -70, and one in
            		// the band -42..-3 is pushed up while its bottom lies below -13; inside either
            		// band the random drift is skipped.
            		if ((vring == 1) && (goldx+PANRL > 113+PANRL && goldx - gol[old1][7].getWidth()+PANRL < 240+PANRL && goldy + gol[old1][7].getHeight()+PANUP > -81+PANUP && goldy+PANUP < -42+PANUP))
                	{
                		if (goldy+PANUP < -70+PANUP)
                    			goldy = goldy + 2;
                	}
            		else if ((vring == 1) && (goldx+PANRL > 113+PANRL && goldx - gol[old1][7].getWidth()+PANRL < 240+PANRL && goldy+PANUP > -42+PANUP && goldy+PANUP < -3+PANUP))
                	{
                		if (goldy + gol[old1][7].getHeight()+PANUP > -13+PANUP)
                    			goldy = goldy - 2;
                	}
            		else
                			goldy = goldy + random;
            		// Play mode only, with menuopen 0. A fish heading right whose right edge crosses x
            		// = 95 - PANRL within a 4 px step, with 208 - goldy between 100 + PANUP and
            		// 145 + PANUP, jumps back 15 px and turns.
            		if ((goldx > 95-PANRL) && (goldx - 4 <= 95-PANRL) && (208 - goldy <= 145+PANUP) && (208 - goldy >= 100+PANUP) && (dir == 1) && (fishmode == 1) && (menuopen == 0))
                	{
                		// The 15 px jump puts the fish well clear of the line it just crossed,
                		// heading away from it, so the test does not fire again next frame.
                		goldx = goldx - 15;
                		dir = 2;
                	}
            		if ((goldx + 4 - gol[old1][7].getWidth() > 95-PANRL) && (goldx - gol[old1][7].getWidth() <= 95-PANRL) && (208 - goldy <= 145+PANUP) && (208 - goldy >= 100+PANUP) && (dir == 2) && (fishmode == 1) && (menuopen == 0))
                	{
                		goldx = goldx + 15;
                		dir = 1;
                	}
            		// Moods: a flag can rise only on the frame its counter is 0, once every 21
            		// frames, and only if the last drawn step was 0. It then lasts until the
            		// counter hits 21. Sad needs play or food under 10, happy needs either over
            		// 80.
            		if (sadcnt1 == 0 && fishmode == 0 && ((pow1 < 10) || (foodg1 < 10)) && random == 0)
                		sad = 1;
            		// The counter runs whether or not the mood rose, so a missed chance waits a
            		// full 21 frames.
            		sadcnt1 = sadcnt1 + 1;
            		if ((sadcnt1 == 21))
                {
                		sadcnt1 = 0;
                		sad = 0;
                }
            		if (happycnt1 == 0 && fishmode == 0 && ((pow1 > 80) || (foodg1 > 80)) && random == 0)
                		happy = 1;
            		happycnt1 = happycnt1 + 1;
            		if ((happycnt1 == 21))
                {
                		happycnt1 = 0;
                		happy = 0;
                }
            		// Angry when 90 - 2 * dirt + 2 is under 10, which means dirt is 42 or more. The clean
            		// bar on the morale panel is 90 - 2 * dirt wide.
            		if (angrycnt1 == 0 && fishmode == 0 && ((90 - (2 * dirt) + 2) < 10) && random == 0)
                		angry = 1;
            		angrycnt1 = angrycnt1 + 1;
            		if ((angrycnt1 == 21))
                {
                	angrycnt1 = 0;
                	angry = 0;
                }

					// Heading right draws unflipped with a RIGHT anchor at goldx; heading left
					// draws the mirrored frame at the same anchor. Sad wins over happy, which wins
					// over angry.
					if (dir == 1)
                    {
                			// A mood frame holds until fishcnt reaches 20, then fishcnt restarts
                			// at 0.
                			if (fishcnt < 20 && sad == 1)
                    			{
									g.drawImage(gol[old1][6], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT);
						    		fishcnt = fishcnt + 1;
						    		if (fishcnt == 20)
						        		fishcnt = 0;
                    			}
                			else if (fishcnt < (20) && happy == 1)
                			{
					    			g.drawImage(gol[old1][4], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT);
					    			fishcnt = fishcnt + 1;
					    			if (fishcnt == (20))
					        			fishcnt = 0;
                			}
                			else if (fishcnt < (20) && angry == 1)
                			{
					    			g.drawImage(gol[old1][0], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT);
					    			fishcnt = fishcnt + 1;
					    			if (fishcnt == (20))
					        			fishcnt = 0;
                			}
                			else if (fishcnt < 6)
                    			{
								    // Without a mood, frame 7 shows for fishcnt 0..5 and frame 9
								    // for 6..7, an 8-frame swim cycle.
								    g.drawImage(gol[old1][7], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT);
								    fishcnt = fishcnt + 1;
                    			}
							else if (fishcnt < 8)
                    			{
								    // At 8 the swim cycle restarts.
								    g.drawImage(gol[old1][9], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT);
								    fishcnt = fishcnt + 1;
								    if (fishcnt == 8)
								        fishcnt = 0;
                    			}
                    }
					else if (dir == 2)
                    {
                			if (fishcnt < (20) && sad == 1)
                			{
									g2.drawImage(gol[old1][6], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
									fishcnt = fishcnt + 1;
									if (fishcnt == (20))
										fishcnt = 0;
                			}
                			else if (fishcnt < (20) && happy == 1)
                			{
					    			g2.drawImage(gol[old1][4], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
									fishcnt = fishcnt + 1;
					    			if (fishcnt == (20))
					        			fishcnt = 0;
                			}
                			else if (fishcnt < (20) && angry == 1)
                			{
					    			g2.drawImage(gol[old1][0], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
					    			fishcnt = fishcnt + 1;
					    			if (fishcnt == (20))
					        			fishcnt = 0;
                			}
                			else if (fishcnt < 6)
                    			{
								    g2.drawImage(gol[old1][7], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
								    fishcnt = fishcnt + 1;
                    			}
							else if (fishcnt < 8)
                    			{
								    g2.drawImage(gol[old1][9], goldx+PANRL, goldy+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
								    fishcnt = fishcnt + 1;
								    if (fishcnt == 8)
								        fishcnt = 0;
                    			}
                    }
					// In play mode near the surface the fish swings around the hand point w/2 -
					// PANRL in tank x: heading right it turns once its right edge is 150 px past
					// that point, and heading left once its left edge plus 120 is short of it.
					if ((goldx - (150) > (((w / 2)) - PANRL) && dir == 1 && fishmode == 1 && PANUP < 180))
                 	{
                 		dir = 2;
                 	}
					else if ((goldx - (gol[old1][9].getWidth()) + (120) < (((w / 2)) - PANRL) && dir == 2 && fishmode == 1 && PANUP < 180))
                 	{
                 		dir = 1;
                 	}
					// play1 counts frames Goldie heads right with the hand point inside an 80 px
					// margin on both sides of the fish; Goldy and Rhana use 50 px. These counts
					// rank the fish for the play reward.
					if ((goldx - (80) < (((w / 2)) - PANRL) && dir == 1 && fishmode == 1 && PANUP < 180) && (((goldx - (gol[old1][9].getWidth()) + (80)) > (((w / 2)) - PANRL))))
                 	{
                 		play1 ++;
                 	}
					// A bubble starts only when the step is 0 and none is active, at the fish's
					// front edge: goldx when heading right, the left edge when heading left, 5 px
					// below the fish's top.
					if ((random == 0) && (bub1 == 0) && (turn == 0) && (dir == 1))
                 	{
                 		bub1 = 1;
                 		bub1x = goldx;
                 		bub1y = goldy + 5;
                 	}
					else if((random == 0) && (bub1 == 0) && (turn == 0) && (dir == 2))
                 	{
                 		bub1 = 1;
                 		bub1x = goldx - gol[old1][9].getWidth();
                 		bub1y = goldy + 5;
                 	}
					if(bub1 == 1)
					{
						// The y is lowered by 10 before it is drawn, so each bubble rises 10 px
						// per frame; once above -92 it ends and a new one may start.
						g.drawImage(bubbles, bub1x+PANRL, (bub1y -= 10)+PANUP, Graphics.TOP | Graphics.LEFT);
                 		if(bub1y < -92)
                 			bub1 = 0;
					}
                }
                
                // Play mode without the ring; the block after the ring front repeats this for the
                // ring. predef holds panu at 2, panning down until PANUP is 90.
                if (vring == 0 && fishmode == 1)
                {
                	if (predef == 1)
                	{
                		panu = 2;
                		// Play mode sets PANUP to 200 and it moves in 10 px steps, so it lands on
                		// 90 exactly and predef clears.
                		if (PANUP == 90)
                			predef = 0;
                	}
                	// The bite sequence: four frames shake the hand by +10, -5, +5 and -10, ending
                	// back where it started, then 21 frames (bleedcnt 4..24) show the bleeding
                	// finger and the message while panning up, and at 25 play mode ends. panu
                	// stays 1 afterwards, so the view keeps rising to 190 until an UP or DOWN
                	// release clears it.
                	if (bleed == 1)
                 	{
                 		if (bleedcnt == 0)
                 		{
                 			hy = hy + 10;
                 			// The hand is drawn in screen coordinates, unaffected by PANRL and
                 			// PANUP, so it stays put while the tank pans.
                 			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
                 			bleedcnt = bleedcnt + 1;
                 		}
                 		else if (bleedcnt == 1)
                 		{
                 			hy = hy - 5;
                 			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
                 			bleedcnt = bleedcnt + 1;
                 		}
                 		else if (bleedcnt == 2)
                 		{
                 			hy = hy + 5;
                 			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
                 			bleedcnt = bleedcnt + 1;
                 		}
                 		else if (bleedcnt == 3)
                 		{
                 			hy = hy - 10;
                 			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
                 			bleedcnt = bleedcnt + 1;
                 		}
                 		else if (bleedcnt >= 4 && bleedcnt < 25)
                 		{
                 			if (PANUP <= 190)
                 				panu = 1;
                 			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
                 			g.drawImage(fingerbleed, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
                 			g.setColor(16776960);
                 			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
      						g.drawString("Play time is over.", (w / 2), 20, g.TOP | g.HCENTER);

                 			bleedcnt = bleedcnt + 1;
                 		}
                 		else if (bleedcnt == 25)
                 		{                 			
                 			bleed = 0;
                 			bleedcnt = 0;
                 			// With fishmode back at 0 the needs decay resumes on the next 60-frame
                 			// tick.
                 			fishmode = 0;
                 		}
                 	}
                	else
                 		g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
                }

             // The owned ball bobs and crosses the tank at 3 px per frame. Worked: at x 311 it
             // still moves, to 314, and 314 > 311 turns it; heading left, it turns once x drops
             // below 8.
             if (vball == 1)
                {
                 if(hcount < 10)
                       bally += 3;
                 else if(hcount < 20)
                       bally -= 3;
                 hcount++;
                 if(hcount == 20)
                       hcount = 0;
                if ((ballx <= 311) && (balldir == 1))
                    {
                    		ballx = ballx + 3;
                    		if(ballx > 311)
                    			balldir = 2;
                    }
                	else if ((ballx >= 8) && (balldir == 2))
                	 	{
                		 	ballx = ballx - 3;
                		 	if(ballx < 8)
                		 		balldir = 1;
                	 	}
                g.drawImage(ball, ballx+PANRL, bally+PANUP, Graphics.TOP | Graphics.LEFT);
                }

              // The house, mermaid and seesaw are fixed props at tank coordinates, drawn between
              // the fish layers: after Goldie, before Goldy and Rhana.
              if (vhouse == 1)
           	  {
                g.drawImage(house, 86+PANRL, 110+PANUP, Graphics.TOP | Graphics.LEFT);
           	  }
              if (vmermaid == 1)
              {
            	g.drawImage(mermaid, -4+PANRL, 111+PANUP, Graphics.TOP | Graphics.LEFT);
              }
              if (vseesaw == 1)
              {
            	g.drawImage(seesaw, 207+PANRL, 156+PANUP, Graphics.TOP | Graphics.LEFT);
            	g.drawImage(ssstand, 266+PANRL, 181+PANUP, Graphics.TOP | Graphics.LEFT);
              }
              // Goldy and Rhana share one gate: no feeding show, eating or death sequence. Each
              // then checks its own alive flag.
              if ((feedpre == 0) && (eat == 0) && (goldf1d == 0) && (goldf2d == 0) && (pird == 0))
              {
              	if (goldfish2 == 1)
              	{
              		framecnt2 = framecnt2 + 1;
              		if (framecnt2 == 5)
                    { 
                			// random1 draws from ran, the generator Goldie and the particles also
                			// use.
                			random1 = (ran.nextInt() % 4);
                			if ((fishmode == 1) && (gold2y > -3))
                			{
                				random1 = -(Math.abs(random1));
                			}
                    }
              		if (framecnt2 == 5)
                			framecnt2 = 0;
              		if ((dir2 == 1) && ((fishmode == 0) || (fishmode == 2)))
                    {
                			if (random1 == 0)
                    			gold2x = gold2x + 5;
                			else if ((random1 == 1) || (random1 == -1))
                    			gold2x = gold2x + 4;
                			else
                    			gold2x = gold2x + 2;
                    }
              		else if ((dir2 == 2) && ((fishmode == 0) || (fishmode == 2)))
                    {
                			if (random1 == 0)
                    			gold2x = gold2x - 5;
                			else if ((random1 == 1) || (random1 == -1))
                    			gold2x = gold2x - 4;
                			else
                    			gold2x = gold2x - 2;
                    }
              		else if ((dir2 == 1) && (fishmode == 1) && (PANUP >= 180))
                    {
                			if (random1 == 0)
                    			gold2x = gold2x + 5;
                			else if ((random1 == 1) || (random1 == -1))
                    			gold2x = gold2x + 4;
                			else
                    			gold2x = gold2x + 2;
                    }
              		else if ((dir2 == 2) && (fishmode == 1) && (PANUP >= 180))
                    {
                			if (random1 == 0)
                    			gold2x = gold2x - 5;
                			else if ((random1 == 1) || (random1 == -1))
                    			gold2x = gold2x - 4;
                			else
                    			gold2x = gold2x - 2;
                    }
              		else if ((dir2 == 1) && (fishmode == 1) && (PANUP < 180))
                    {
                			if (random1 == 0)
                    			gold2x = gold2x + 10;
                			else  if ((random1 == 1) || (random1 == -1))
                    			gold2x = gold2x + 8;
                			else
                    			gold2x = gold2x + 4;
                    }
              		else if ((dir2 == 2) && (fishmode == 1) && (PANUP < 180))
                    {
                			if (random1 == 0)
                    			gold2x = gold2x - 10;
                			else  if ((random1 == 1) || (random1 == -1))
                    			gold2x = gold2x - 8;
                			else
                    			gold2x = gold2x - 4;
                    }
              		// Same wall, clamp and ring rules as Goldie, sized by gol[old2].
              		if (gold2x > 340)
                    	dir2 = 2;
              		else if (gold2x - gol[old2][9].getWidth() < 5)
                    		dir2 = 1;
              		if ((gold2y + gol[old2][9].getHeight() + 10) > h)
                    	gold2y = h - gol[old2][9].getHeight() - 10;
              		else if (gold2y < -(88))
                    		gold2y = -(88);
              		if ((vring == 1) && (gold2x+PANRL > 113+PANRL && gold2x - gol[old2][7].getWidth()+PANRL < 240+PANRL && gold2y + gol[old2][7].getHeight()+PANUP > -81+PANUP && gold2y+PANUP < -42+PANUP))
                    {
                    		if (gold2y+PANUP < -70+PANUP)
                        		gold2y = gold2y + 2;
                    }
              		else if ((vring == 1) && (gold2x+PANRL > 113+PANRL && gold2x - gol[old2][7].getWidth()+PANRL < 240+PANRL && gold2y+PANUP > -42+PANUP && gold2y+PANUP < -3+PANUP))
                    {
                    		if (gold2y + gol[old2][7].getHeight()+PANUP > -13+PANUP)
                        		gold2y = gold2y - 2;
                    }
              		else
                    		gold2y = gold2y + random1;
              		// Same hand bump as Goldie: a crossing at x 95 - PANRL within the depth window
              		// throws the fish back 15 px and turns it.
              		if ((gold2x > 95-PANRL) && (gold2x - 4 <= 95-PANRL) && (208 - gold2y <= 145+PANUP) && (208 - gold2y >= 100+PANUP) && (dir2 == 1) && (fishmode == 1) && (menuopen == 0))
                    {
                    		gold2x = gold2x - 15;
                    		dir2 = 2;
                    }
              		if ((gold2x + 4 - gol[old2][7].getWidth() > 95-PANRL) && (gold2x - gol[old2][7].getWidth() <= 95-PANRL) && (208 - gold2y <= 145+PANUP) && (208 - gold2y >= 100+PANUP) && (dir2 == 2) && (fishmode == 1) && (menuopen == 0))
                    {
                    		gold2x = gold2x + 15;
                    		dir2 = 1;
                    }
              		// Goldy's moods follow the same 21-frame rules as Goldie's, driven by pow2,
              		// foodg2 and random1.
              		if (sadcnt2 == 0 && fishmode == 0 && ((pow2 < 10) || (foodg2 < 10)) && random1 == 0)
                    		sad2 = 1;
              		sadcnt2 = sadcnt2 + 1;
              		if ((sadcnt2 == 21))
                    {
                    		sadcnt2 = 0;
                    		sad2 = 0;
                    }
              		if (happycnt2 == 0 && fishmode == 0 && ((pow2 > 80) || (foodg2 > 80)) && random1 == 0)
                    		happy2 = 1;
              		happycnt2 = happycnt2 + 1;
              		if ((happycnt2 == 21))
                    {
                    		happycnt2 = 0;
                    		happy2 = 0;
                    }
              		if (angrycnt2 == 0 && fishmode == 0 && ((90 - (2 * dirt) + 2) < 10) && random1 == 0)
                    		angry2 = 1;
              		angrycnt2 = angrycnt2 + 1;
              		if ((angrycnt2 == 21))
                    {
                    		angrycnt2 = 0;
                    		angry2 = 0;
                    }
						
						// Same frame choice and 8-frame swim cycle as Goldie.
						if (dir2 == 1)
                        {
                			if (fishcnt2 < 20 && sad2 == 1)
                			{
						    		g.drawImage(gol[old2][6], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT);
						    		fishcnt2 = fishcnt2 + 1;
						    		if (fishcnt2 == 20)
						        		fishcnt2 = 0;
                			}
                			else if (fishcnt2 < (20) && happy2 == 1)
                			{
					    			g.drawImage(gol[old2][4], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT);
					    			fishcnt2 = fishcnt2 + 1;
					    			if (fishcnt2 == (20))
					        			fishcnt2 = 0;
                			}
                			else if (fishcnt2 < (20) && angry2 == 1)
                			{
					    			g.drawImage(gol[old2][0], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT);
					    			fishcnt2 = fishcnt2 + 1;
					    			if (fishcnt2 == (20))
					        			fishcnt2 = 0;
                			}
                			else if (fishcnt2 < 6)
                    			{
								    g.drawImage(gol[old2][7], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT);
								    fishcnt2 = fishcnt2 + 1;
                    			}
							else if (fishcnt2 < 8)
                    			{
								    g.drawImage(gol[old2][9], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT);
									fishcnt2 = fishcnt2 + 1;
								    if (fishcnt2 == 8)
								        fishcnt2 = 0;
                    			}
                        }
						else if (dir2 == 2)
                        {
                			if (fishcnt2 < (20) && sad2 == 1)
                			{
									g2.drawImage(gol[old2][6], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
									fishcnt2 = fishcnt2 + 1;
									if (fishcnt2 == (20))
										fishcnt2 = 0;
                			}
                			else if (fishcnt2 < (20) && happy2 == 1)
                			{
					    			g2.drawImage(gol[old2][4], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
						    		fishcnt2 = fishcnt2 + 1;
					    			if (fishcnt2 == (20))
					        			fishcnt2 = 0;
                			}
                			else if (fishcnt2 < (20) && angry2 == 1)
                			{
					    			g2.drawImage(gol[old2][0], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
					    			fishcnt2 = fishcnt2 + 1;
					    			if (fishcnt2 == (20))
					        			fishcnt2 = 0;
                			}
                			else if (fishcnt2 < 6)
                    			{
								    g2.drawImage(gol[old2][7], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
								    fishcnt2 = fishcnt2 + 1;
                    			}
							else if (fishcnt2 < 8)
                    			{
								    g2.drawImage(gol[old2][9], gold2x+PANRL, gold2y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
                    				fishcnt2 = fishcnt2 + 1;
								    if (fishcnt2 == 8)
								        fishcnt2 = 0;
                    			}
                        }
                     // Same swing around the hand point as Goldie's.
                     if ((gold2x - (150) > (((w / 2)) - PANRL) && dir2 == 1 && fishmode == 1 && PANUP < 180))
                 	{
                 		dir2 = 2;
                 	}
                     else if ((gold2x - (gol[old2][9].getWidth()) + (120) < (((w / 2)) - PANRL) && dir2 == 2 && fishmode == 1 && PANUP < 180))
                 	{
                 		dir2 = 1;
                 	}
                     // play2 uses a 50 px margin either side instead of Goldie's 80.
                     if ((gold2x - (50) < (((w / 2)) - PANRL) && dir2 == 1 && fishmode == 1 && PANUP < 180) && (((gold2x - (gol[old2][9].getWidth()) + 50) > (((w / 2)) - PANRL))))
                 	{
                 		play2 ++;
                 	}
                     // Bubble rules as for Goldie.
                     if ((random1 == 0) && (bub12 == 0) && (turn2 == 0) && (dir2 == 1))
                 	{
                 		bub12 = 1;
                 		bub12x = gold2x;
                 		bub12y = gold2y + 5;
                 	}
                     else if((random1 == 0) && (bub12 == 0) && (turn2 == 0) && (dir2 == 2))
                 	{
                 		bub12 = 1;
                 		bub12x = gold2x - gol[old2][9].getWidth();
                 		bub12y = gold2y + 5;
                 	}
                     	if(bub12 == 1)
						{
							g.drawImage(bubbles, bub12x+PANRL, (bub12y -= 10)+PANUP, Graphics.TOP | Graphics.LEFT);
                     		if(bub12y < -92)
                     			bub12 = 0;
						}
              	}
              	// Rhana moves like the goldfish, with four differences: a 20 px bottom margin,
              	// ring bands 20 px higher with 1 px pushes, a bite instead of a bounce at the
              	// hand, and no happy mood.
              	if (pirhana == 1)
              	{
              		framecnt3 = framecnt3 + 1;
              		if (framecnt3 == 5)
                    { 
                			// randomp comes from pran, so Rhana's steps are independent of the
                			// goldfish draws.
                			randomp = (pran.nextInt() % 4);
                			if ((fishmode == 1) && (gold3y > -3))
                			{
                				randomp = -(Math.abs(randomp));
                			}
                    }
                    if (framecnt3 == 5)
                    	framecnt3 = 0;
                    if ((dir3 == 1) && ((fishmode == 0) || (fishmode == 2)))
                    {
                		if (randomp == 0)
                    			gold3x = gold3x + 5;
                		else if ((randomp == 1) || (randomp == -1))
                    			gold3x = gold3x + 4;
                		else
                    			gold3x = gold3x + 2;
                    }
                    else if ((dir3 == 2) && ((fishmode == 0) || (fishmode == 2)))
                    {
                		if (randomp == 0)
                    			gold3x = gold3x - 5;
                		else if ((randomp == 1) || (randomp == -1))
                    			gold3x = gold3x - 4;
                		else
                    			gold3x = gold3x - 2;
                    }
                    else if ((dir3 == 1) && (fishmode == 1) && (PANUP >= 180))
                    {
                		if (randomp == 0)
                    			gold3x = gold3x + 5;
                		else if ((randomp == 1) || (randomp == -1))
                    			gold3x = gold3x + 4;
                		else
                    			gold3x = gold3x + 2;
                    }
            		else if ((dir3 == 2) && (PANUP >= 180) && (fishmode == 1))
                    {
                		if (randomp == 0)
                    			gold3x = gold3x - 5;
                		else if ((randomp == 1) || (randomp == -1))
                    			gold3x = gold3x - 4;
                		else
                    			gold3x = gold3x - 2;
                    }
                    else if ((dir3 == 1) && (fishmode == 1) && (PANUP < 180))
                    {
                		if (randomp == 0)
                    			gold3x = gold3x + 10;
                		else if ((randomp == 1) || (randomp == -1))
                    			gold3x = gold3x + 8;
                		else
                    			gold3x = gold3x + 4;
                    }
                    else if ((dir3 == 2) && (PANUP < 180) && (fishmode == 1))
                    {
                		if (randomp == 0)
                    			gold3x = gold3x - 10;
                		else if ((randomp == 1) || (randomp == -1))
                    			gold3x = gold3x - 8;
                		else
                    			gold3x = gold3x - 4;
                    }
                    if (gold3x > 340)
                    	dir3 = 2;
                    else if (gold3x - pir[old3][0].getWidth() < 5)
                    	dir3 = 1;
                    // A 20 px margin at the bottom rather than 10, using the frame-0 height.
                    if ((gold3y + pir[old3][0].getHeight() + 20) > h)
                    	gold3y = h - pir[old3][0].getHeight() - 20;
                    else if (gold3y < -(88))
                    	gold3y = -(88);
                    // Heading right in play mode near the surface, with 208 - gold3y between 135 +
                    // PANUP and 145 + PANUP, crossing x 95 - PANRL is a bite. It sets bite 1 for
                    // the right-facing bite frames, starts the bleed sequence, stops the music
                    // and, with sound on, plays the bite sound.
                    if ((gold3x > 95-PANRL) && (gold3x - 4 <= 95-PANRL) && (208 - gold3y <= 145+PANUP) && (208 - gold3y >= 135+PANUP) && (dir3 == 1) && (fishmode == 1) && (PANUP < 180) && (menuopen == 0))
                    {
                    		bite = 1;
                    		bleed = 1;
                    		try
                            {
                            	intros.stop();
                              if (sound)
                              	bites.start();
                            }
                            catch (Exception e)
                            {
                            }
                    }
                    // The left-facing bite: the same test on Rhana's left edge, and bite 2 selects
                    // the flipped bite frames.
                    if ((gold3x +(4) - pir[old3][0].getWidth() > 95-PANRL) && (gold3x - pir[old3][0].getWidth() <= 95-PANRL) && (208 - gold3y <= 145+PANUP) && (208 - gold3y >= 135+PANUP) && (dir3 == 2) && (fishmode == 1) && (PANUP < 180) && (menuopen == 0))
                    {
                    		bite = 2;
                    		bleed = 1;
                    		try
                            {
                            	intros.stop();
                              if (sound)
                              	bites.start();
                            }
                            catch (Exception e)
                            {
                            }
                    }
                    // Rhana's ring bands are -101..-62 and -62..-23 and push by 1 px per frame.
                    if((vring == 1)  && (gold3x+PANRL > 113+PANRL && gold3x - pir[old3][0].getWidth()+PANRL < 240+PANRL && gold3y + pir[old3][0].getHeight()+PANUP > -101+PANUP && gold3y+PANUP < -62+PANUP))
                    {
                    		if(gold3y+PANUP < -45+PANUP)
                    			gold3y++;
                    }
                    else if((vring == 1) && (gold3x+PANRL > 113+PANRL && gold3x - pir[old3][0].getWidth()+PANRL < 240+PANRL && gold3y+PANUP > -62+PANUP && gold3y+PANUP < -23+PANUP))
                    {
                    		if(gold3y + pir[old3][0].getHeight()+PANUP > -78+PANUP)
                    			gold3y--;
                    }
                    	else
                    		gold3y = gold3y + randomp;
                    // Sad uses pow3 and foodp; Rhana has no happy mood.
                    if (sadcnt3 == 0 && fishmode == 0 && ((pow3 < 10) || (foodp < 10)) && randomp == 0)
                    	sad3 = 1;
                    sadcnt3 = sadcnt3 + 1;
                    if ((sadcnt3 == 21))
                    {
                    	sadcnt3 = 0;
                    	sad3 = 0;
                    }
                    if (angrycnt3 == 0 && fishmode == 0 && ((90 - (2 * dirt) + 2) < 10) && randomp == 0)
                    	angry3 = 1;
                    angrycnt3 = angrycnt3 + 1;
                    if ((angrycnt3 == 21))
                    {
                    	angrycnt3 = 0;
                    	angry3 = 0;
                    }
           				
                    if (dir3 == 1)
                    {
                			// Sad shows frame 1 for the first ten counts and frame 4 for the next
                			// ten. The normal cycle is six frames: counts 0..2 and 3..5 show frame
                			// 0, or frames 5 then 6 while bite matches the facing; at 6 the count
                			// and bite reset, so a bite shows once.
                			if (fishcnt3 < 10 && sad3 == 1)
                    			{
									g.drawImage(pir[old3][1], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT);
									fishcnt3 = fishcnt3 + 1;
                    			}
                			else if (fishcnt3 < 20 && sad3 == 1)
                    			{
									g.drawImage(pir[old3][4], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT);
									fishcnt3 = fishcnt3 + 1;
									if (fishcnt3 == 20)
										fishcnt3 = 0;
                    			}
                			else if (fishcnt3 < 20 && angry3 == 1)
                    			{
									g.drawImage(pir[old3][2], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT);
									fishcnt3 = fishcnt3 + 1;
									if (fishcnt3 == 20)
										fishcnt3 = 0;
                    			}
                			else if (fishcnt3 < 3)
                    			{
                    				if (bite == 0)
                    				{
								    	g.drawImage(pir[old3][0], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT);
								    	fishcnt3 = fishcnt3 + 1;
                    				}
                    				else if(bite == 1)
                    				{
                    					g.drawImage(pir[old3][5], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT);
								    	fishcnt3 = fishcnt3 + 1;
                    				}
                    				
                    			}
                    			else if (fishcnt3 < 6)
                        			{
                    					if (bite == 0)
                    					{
								        	g.drawImage(pir[old3][0], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT);
								        	fishcnt3 = fishcnt3 + 1;
                    					}
                    					else if(bite == 1)
                    					{
                    						g.drawImage(pir[old3][6], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT);
								        	fishcnt3 = fishcnt3 + 1;
                    					}
								    	if (fishcnt3 == 6)
								    	{
								    		fishcnt3 = 0;
								    		bite = 0;
								    	}
								        
                        			}
                    }
					else if (dir3 == 2)
                    {
                			if (fishcnt3 < 10 && sad3 == 1)
                    			{
                    				g2.drawImage(pir[old3][1], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
                				    fishcnt3 = fishcnt3 + 1;
                    			}
                			else if (fishcnt3 < 20 && sad3 == 1)
                    			{
								    g2.drawImage(pir[old3][4], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
								    fishcnt3 = fishcnt3 + 1;
								    if (fishcnt3 == 20)
								        fishcnt3 = 0;
                    			}
                			else if (fishcnt3 < 20 && angry3 == 1)
                    			{
									g2.drawImage(pir[old3][2], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
									fishcnt3 = fishcnt3 + 1;
									if (fishcnt3 == 20)
										fishcnt3 = 0;
                    			}
                			else if (fishcnt3 < 3)
                    			{
                    				if (bite == 0)
                    				{
								        g2.drawImage(pir[old3][0], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
								        fishcnt3 = fishcnt3 + 1;
                    				}
                    				else if(bite == 2)
                    				{
                    					g2.drawImage(pir[old3][5], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
								        fishcnt3 = fishcnt3 + 1;
                    				}
								    
                    			}
                    			else if (fishcnt3 < 6)
                        			{                    					
                        				if (bite == 0)
                        				{
								        	g2.drawImage(pir[old3][0], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
								        	fishcnt3 = fishcnt3 + 1;
                        				}
                        				else if(bite == 2)
                        				{
                        					g2.drawImage(pir[old3][6], gold3x+PANRL, gold3y+PANUP, Graphics.TOP|Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
								        	fishcnt3 = fishcnt3 + 1;
                        				}
								    	if (fishcnt3 == 6)
								    	{
								    		fishcnt3 = 0;
								    		bite = 0;
								    	}
								        
                        			}
                    }
					// Same swing around the hand point, sized by frame 0.
					if ((gold3x - (150) > (((w / 2)) - PANRL) && dir3 == 1 && fishmode == 1 && PANUP < 180))
                 	{
                 		dir3 = 2;
                 	}
                     else if ((gold3x - (pir[old3][0].getWidth()) + (120) < (((w / 2)) - PANRL) && dir3 == 2 && fishmode == 1 && PANUP < 180))
                 	{
                 		dir3 = 1;
                 	}
                     // play3 uses the 50 px margin like Goldy.
                     if ((gold3x - (50) < (((w / 2)) - PANRL) && dir3 == 1 && fishmode == 1 && PANUP < 180) && (((gold3x - (pir[old3][0].getWidth()) + (50)) > (((w / 2)) - PANRL))))
                 	{
                 		play3 ++;
                 	}
                     if ((randomp == 0) && (bub13 == 0) && (turn3 == 0) && (dir3 == 1))
                 	{
                 		bub13 = 1;
                 		// Heading right, Rhana's bubble starts 10 px behind gold3x.
                 		bub13x = gold3x -10;
                 		bub13y = gold3y +5;
                 	}
                     else if ((randomp == 0) && (bub13 == 0) && (turn3 == 0) && (dir3 == 2))
                 	{
                 		bub13 = 1;
                 		bub13x = gold3x - pir[old3][0].getWidth();
                 		bub13y = gold3y + 5;
                 	}
                     if(bub13 == 1)
					{
						g.drawImage(bubbles, bub13x+PANRL, (bub13y -= 10)+PANUP, Graphics.TOP | Graphics.LEFT);
                 		if(bub13y < -92)
                 			bub13 = 0;
					}
              	}
              }
              
              if ((vring == 1) && (fishmode != 1))
              {
              	// Ring front, over the fish, when not in play mode.
              	g.drawImage(ring1, 169+PANRL, -76+PANUP, Graphics.TOP | Graphics.LEFT);
              }
              
              if (vring == 1 && fishmode == 1)
              {
	            // Same as the ring-less play block above, except the bleeding finger is drawn at y
	            // 89 rather than at hy.
	            if (predef == 1)
            	{
            		panu = 2;
            		if (PANUP == 90)
            			predef = 0;
            	}
	            if (bleed == 1)
             	{
             		if (bleedcnt == 0)
             		{
             			hy = hy + 10;
             			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
             			bleedcnt = bleedcnt + 1;
             		}
             		else if (bleedcnt == 1)
             		{
             			hy = hy - 5;
             			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
             			bleedcnt = bleedcnt + 1;
             		}
             		else if (bleedcnt == 2)
             		{
             			hy = hy + 5;
             			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
             			bleedcnt = bleedcnt + 1;
             		}
             		else if (bleedcnt == 3)
             		{
             			hy = hy - 10;
             			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
             			bleedcnt = bleedcnt + 1;
             		}
             		else if (bleedcnt >= 4 && bleedcnt < 25)
             		{
             			if (PANUP <= 190)
             				panu = 1;
             			
             			g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
             			g.drawImage(fingerbleed, (w / 2), 89, Graphics.BOTTOM | Graphics.LEFT);
             			g.setColor(16776960);
             			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
  						g.drawString("Play time is over.", (w / 2), 20, g.TOP | g.HCENTER);

             			bleedcnt = bleedcnt + 1;
             		}
             		else if (bleedcnt == 25)
             		{                 			
             			bleed = 0;
             			bleedcnt = 0;
             			fishmode = 0;
             		}
             	}
            	else
             		g.drawImage(hand, (w / 2), hy, Graphics.BOTTOM | Graphics.LEFT);
              }
                // Front weeds, over the fish. This block alone advances weedcnt: 0..2 draw one
                // image set, 3..5 the swapped set, and 6 wraps to 0.
                if (weedcnt < 3)
                {
                	g.drawImage(weed1, (weed1.getWidth()) + 10+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, (weed1.getWidth()) + (weed1.getWidth() / 2) + 10+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, (2 * weed2.getWidth()) + 3+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, (2 * weed2.getWidth()) + (weed2.getWidth() / 2) + 7+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (3 * weed1.getWidth()) -1+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (3 * weed1.getWidth()) + (weed1.getWidth() / 2) + 6+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (4 * weed2.getWidth()) + 2+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (4 * weed2.getWidth()) + (weed2.getWidth() / 2) + 4+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, (weed1.getWidth())+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, (weed1.getWidth()) + (weed1.getWidth() / 2)+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (2 * weed2.getWidth()) - 3+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, (2 * weed2.getWidth()) + (weed2.getWidth() / 2) - 3+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (3 * weed1.getWidth()) - 4+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, (3 * weed1.getWidth()) + (weed1.getWidth() / 2) - 4+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, (4 * weed2.getWidth()) - 6+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, (4 * weed2.getWidth()) + (weed2.getWidth() / 2) - 6+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, 246 - (weed1.getWidth()) + 10+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, 246 - (weed2.getWidth()) + (weed2.getWidth() / 2) + 10+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, 246 - (2 * weed1.getWidth()) + 3+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, 246 - (2 * weed2.getWidth()) + (weed2.getWidth() / 2) + 7+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, 345+PANRL, h + 5+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, 330+PANRL, h + 10+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    weedcnt = weedcnt + 1;
                }
                else if (weedcnt >= 3 && weedcnt < 6)
                {
                    g.drawImage(weed2, (weed2.getWidth()) + 10+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, (weed2.getWidth()) + (weed2.getWidth() / 2) + 10+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, (2 * weed1.getWidth()) + 3+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, (2 * weed1.getWidth()) + (weed1.getWidth() / 2) + 7+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (3 * weed2.getWidth()) - 1+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (3 * weed2.getWidth()) + (weed2.getWidth() / 2) + 6+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (4 * weed1.getWidth()) + 2+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (4 * weed1.getWidth()) + (weed1.getWidth() / 2) + 4+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, (weed2.getWidth())+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, (weed2.getWidth()) + (weed2.getWidth() / 2)+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, w - (2 * weed1.getWidth()) - 3+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, (2 * weed1.getWidth()) + (weed1.getWidth() / 2) - 3+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, w - (3 * weed2.getWidth()) - 4+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, (3 * weed2.getWidth()) + (weed2.getWidth() / 2) - 4+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, (4 * weed1.getWidth()) - 6+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, (4 * weed1.getWidth()) + (weed1.getWidth() / 2) - 6+PANRL, h + 15+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, 246 - (weed2.getWidth()) + 10+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, 246 - (weed1.getWidth()) + (weed1.getWidth() / 2) + 10+PANRL, h + 40+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, 246 - (2 * weed2.getWidth()) + 3+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed1, 246 - (2 * weed1.getWidth()) + (weed1.getWidth() / 2) + 7+PANRL, h+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, 345+PANRL, h + 5+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(weed2, 330+PANRL, h + 10+PANUP, Graphics.BOTTOM | Graphics.RIGHT);
                    weedcnt = weedcnt + 1;
                    if (weedcnt == 6)
                        weedcnt = 0;
                }
                // DONE in the feed panel, before a show starts: feedclose starts the panel's
                // slide-out, and if any pet is chosen all three fish jump to (w/2, 240) below the
                // screen and the show begins with fresh drop positions.
                if ((feedvar == 3) && (feedpre == 0))
                {
                    feedclose = 1;
                    if (fill1 != 0 || fill2 != 0 || fill3 !=0)
                    {
                        goldx = w/2;
                    	goldy = 240;
                        gold2x = w/2;
                    	gold2y = 240;
                        gold3x = w/2;
                    	gold3y = 240;
                    	fed1 = 176;
                    	snaily = -5;
                    	gdy = -5;
                    	feedpre = 1;                        
                    }
                }
                // The feeding show handles one chosen pet at a time, Goldie first, then Goldy,
                // then Rhana. It is drawn in screen coordinates; the feed panel has already set
                // PANUP to 200 and PANRL to 0 for it.
                if (feedpre == 1)
                {
                    // First 60 frames: the fish rises 5 px per frame to y 160 while its food falls
                    // 5 px per frame, clipped to the top 155 px (160 for the snail); the clip then
                    // returns to the full screen.
                    if (fill1 == 1 && feedcnt < 60)
                    {
                    	if (goldy >= 160)
                    		goldy -= 5;
                        g.drawImage(gol[old1][5], goldx, goldy, Graphics.TOP|Graphics.RIGHT);
          					  g.setClip(0, 0, w, 155);
                          g.drawImage(goldd, (w/2), gdy +=5, Graphics.BOTTOM | Graphics.HCENTER);
                          g.setClip(0, 0, w, h);
                          feedcnt++;
                    }
                    else if (fill2 == 1 && feedcnt < 60)
                    {
                    	if (gold2y >= 160)
                    		gold2y -= 5;
                        g.drawImage(gol[old2][5], gold2x, gold2y, Graphics.TOP|Graphics.RIGHT);
    					g.setClip(0, 0, w, 155);
                        g.drawImage(goldd, (w/2), gdy +=5, Graphics.BOTTOM | Graphics.HCENTER);
                        g.setClip(0, 0, w, h);
                          feedcnt++;
                    }
                    else if (fill3 == 1 && feedcnt < 60)
                    {
                    	if (gold3y >= 160)
                        	gold3y -= 5;
                        g.drawImage(pir[old3][6], gold3x, gold3y, Graphics.TOP|Graphics.RIGHT);
                        g.setClip(0, 0, w, 160);
                        g.drawImage(snail, w/2 - 5, snaily +=5, Graphics.BOTTOM | Graphics.HCENTER);
                        g.setClip(0, 0, w, h);
                        feedcnt++;
                    }
                    // Frames 60..104: the caption slides left 8 px per frame from x offset 176, 45
                    // frames taking it to -184, while the fish swims right 4 px per frame,
                    // changing frame every two frames.
                    if (feedcnt >= 60)
                    {
                        g.setColor(255,255,0);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
                        if (fill1 == 1)
                 			g.drawString("Goldie is well fed now", (fed1 + w/2), h/2, g.BASELINE |g.HCENTER);
                        else if (fill2 == 1)
                			g.drawString("Goldy is well fed now", (fed1 + w/2), h/2, g.BASELINE |g.HCENTER);
                        else if (fill3 == 1)
                			g.drawString("Rhana is well fed now", (fed1 + w/2), h/2, g.BASELINE |g.HCENTER);
                        if (scback == 0)
                        	fed1 -= 8;
                        else if (scback == 1)
                        	fed1 -= 8;
                        if (fed1 == 176)
                        	scback = 1;
                        if (fill1 == 1)
                        {
                        	if ((((feedcnt % 4 == 0) || (feedcnt % 4 == 1)) && feedcnt != 60))
                        		g.drawImage(gol[old1][7], goldx, goldy, Graphics.TOP|Graphics.RIGHT);
                        	else if (((feedcnt % 4 == 2) || (feedcnt % 4 == 3)) && feedcnt != 60)
                        		g.drawImage(gol[old1][8], goldx, goldy, Graphics.TOP|Graphics.RIGHT);
                        	// The fish keeps the position it reaches here when normal swimming
                        	// resumes.
                        	goldx += 4;
                        }
                        else if (fill2 == 1)
                        {
                        	if (((feedcnt % 4 == 0) || (feedcnt % 4 == 1)) && feedcnt != 60)
                        		g.drawImage(gol[old2][7], gold2x, gold2y, Graphics.TOP|Graphics.RIGHT);
                        	else if (((feedcnt % 4 == 2) || (feedcnt % 4 == 3)) && feedcnt != 60)
                        		g.drawImage(gol[old2][8], gold2x, gold2y, Graphics.TOP|Graphics.RIGHT);
                        	gold2x += 4;
                        }
                        else if (fill3 == 1)
                        {
                        	if (((feedcnt % 4 == 0) || (feedcnt % 4 == 1)) && feedcnt != 60)
                        		g.drawImage(pir[old3][0], gold3x, gold3y, Graphics.TOP|Graphics.RIGHT);
                        	else if (((feedcnt % 4 == 2) || (feedcnt % 4 == 3)) && feedcnt != 60)
                        		g.drawImage(pir[old3][0], gold3x, gold3y, Graphics.TOP|Graphics.RIGHT);
                        	gold3x += 4;
                        }
                        feedcnt++;
                    	// At 105 only the pet just fed is cleared: fill1 always, fill2 only when
                    	// fill1 was already 0, and fill3 only when both were. Worked: with Goldie
                    	// and Rhana chosen, the first round clears fill1 and the second clears
                    	// fill3. When all are clear the show and feeding mode end.
                    	if (feedcnt == 105)
                    	{
                    		if (fill2 == 0 && fill1 == 0)
                    			fill3 = 0;
                    		if (fill1 == 0)
                    			fill2 = 0;
                    		fill1 = 0;
                    		// The drop positions restart for the next pet.
                    		scback = 0;
                    		gdy = -5;
                    		snaily -= 5;
                    		fed1 = 176;
                    		feedcnt = 0;
                    		if (fill1 == 0 && fill2 == 0 && fill3 == 0)
                    		{
                                fishmode = 0;
                                feedpre = 0;
                    		}
                    			
                    	}
                    }
                }
                // The tank top, in two copies overlapping by 10 px, over the fish.
                g.drawImage(atop, 0+PANRL, -138+PANUP, Graphics.TOP | Graphics.LEFT);
              	g.drawImage(atop, atop.getWidth()+PANRL-10, -138+PANUP, Graphics.TOP | Graphics.LEFT);
                // Dirt particles are drawn last in the tank layer, over fish and props, each as a
                // gray ellipse rad1 by rad2 px.
                for (int i = 0; i < dirt; i++)
                {
                    g.setColor(89, 89, 89);
                    g.fillArc(dranx[i]+PANRL, drany[i]+PANUP, rad1[i], rad2[i], 0, 360);
                }
                // In play mode, with menuopen 0, rewards are handed out whenever playtime is a
                // multiple of 120, including 0.
                if (fishmode == 1 && menuopen == 0)
                {
              	  if (playtime % 120 == 0)
              		{
              		  	// The fish with the most play frames gains 6, the middle one 4, the least
              		  	// 2, each only while its level leaves room under 90. Worked: play1 5,
              		  	// play2 3, play3 8 fails play1 > play3, giving pow1 +4, pow2 +2, pow3 +6.
              		  	// Ties fall to the later branches.
              		  	if (play1 > play2)
              				if (play1 > play3)
              					if (play2 > play3)
              					{
              						if (pow1 <= 84)
              							pow1 = pow1 + 6;
              						if (pow2 <= 86)
              							pow2 = pow2 + 4;
              						if (pow3 <= 88)
              							pow3 = pow3 + 2;
              					}
              					else
              					{
              						if (pow1 <= 84)
              							pow1 = pow1 + 6;
              						if (pow2 <= 88)
              							pow2 = pow2 + 2;
              						if (pow3 <= 86)
              							pow3 = pow3 + 4;
              					}
              				else
              				{
              					if (pow1 <= 86)
              						pow1 = pow1 + 4;
              					if (pow2 <= 88)
              						pow2 = pow2 + 2;
              					if (pow3 <= 84)
              						pow3 = pow3 + 6;
              				}
              			else if (play2 > play3)
              				if (play1 > play3)
              				{
              					if (pow2 <= 84)
              						pow2 = pow2 + 6;
              					if (pow1 <= 86)
              						pow1 = pow1 + 4;
              					if (pow3 <= 88)
              						pow3 = pow3 + 2;
              				}
              				else
              				{
              					if (pow2 <= 84)
              						pow2 = pow2 + 6;
              					if (pow3 <= 86)
              						pow3 = pow3 + 4;
              					if (pow1 <= 88)
              						pow1 = pow1 + 2;
              				}
              			else
              			{
              				if (pow2 <= 86)
              					pow2 = pow2 + 4;
              				if (pow3 <= 84)
              					pow3 = pow3 + 6;
              				if (pow1 <= 88)
              					pow1 = pow1 + 2;
              			}
              		// After the reward the counts restart. Credit is 10 plus 10 for the ring, 10
              		// for the ball, 20 for the house, 15 for the mermaid and 13 for the seesaw, up
              		// to 78 per reward, and each food level drops by 6 where it can. At 120 frames
              		// per reward that is about every 9.6 s.
              		play1 = 0;
              		play2 = 0;
              		play3 = 0;
              		vcredit = vcredit + 10;
              		if (vring == 1)
                    vcredit = vcredit + 10;
                    if (vball == 1)
                  	vcredit = vcredit + 10;
                if (vhouse == 1)
                    vcredit = vcredit + 20;
                if (vmermaid == 1)
                    vcredit = vcredit + 15;
                if (vseesaw == 1)
                    vcredit = vcredit + 13;
                    	if (foodg1 >= 6)
                    		foodg1 = foodg1 - 6;
                    	if (foodg2 >= 6)
                    		foodg2 = foodg2 - 6;
                    	if (foodp >= 6)
                    		foodp = foodp - 6;
                    	if (tfood >= 6)
                    		tfood = tfood - 6;
                    	if (powp <= 86)
                    		powp = powp + 4;
                }
              		// playtime counts only play-mode frames with the menu closed, so an open menu
              		// delays the next reward.
              		playtime = playtime + 1;
                }
                // Slides the death caption 8 px per frame; 44 frames take g1dm from 176 to -176,
                // which then sets deadt to end the first caption.
                if (deadcl == 1)
                {
              	  	if (g1dm == -176)
              	  	{
              	  		deadcl = 0;
              	  		g1dm = 176;
              	  		deadt = 1;
              	  	}
              	  	g1dm -= 8;
                }
                // The dead fish sinks from y 93 by 2 px per frame at x 64, then dirg1 2 shows it
                // rising.
                if (animg1 == 1 && dirg1 == 1)
              	{
                    	if (g1d <= 176)
                    	{
                    		if (goldf1d == 1)
                    		{
                    			g.drawImage(gol[old1][8], 64, g1d, Graphics.TOP | Graphics.LEFT);
                    		}
                    		else if (goldf2d == 1)
                    		{
                    			g.drawImage(gol[old2][8], 64, g1d, Graphics.TOP | Graphics.LEFT);
                    		}
                    		else if (pird == 1)
                    		{
                    			g.drawImage(pir[old3][7], 64, g1d, Graphics.TOP | Graphics.LEFT);
                    		}
                    	}
                    	if (g1d >= 176)
                    		dirg1 = 2;
                    	g1d = g1d + 2;
                }
                // Rising: the fish moves up 2 px per frame while the view pans up 5 px per frame
                // to 195, until g1d is above -90 + PANUP; then the second caption starts its
                // slide.
                if (animg1 == 1 && dirg1 == 2)
              	{
                    if (g1d >= -89)
                    {
                    	if (goldf1d == 1)
                		{
                    		g.drawImage(gol[old1][3], 64, g1d, Graphics.TOP | Graphics.LEFT);
                		}
                		else if (goldf2d == 1)
                		{
                    		g.drawImage(gol[old2][3], 64, g1d, Graphics.TOP | Graphics.LEFT);
                		}
                		else if (pird == 1)
                		{
                    		g.drawImage(pir[old3][3], 64, g1d, Graphics.TOP | Graphics.LEFT);
                		}
                    }
                    if (g1d < -(90) + PANUP)
                    {
                    	gold1dcl = 1;
                    	animg1 = 0;
                    	dirg1 = 0;
                    	g1d = 93;
                    	deadcl = 1;
                    }
                    g1d = g1d - 2;
                    if (PANUP <= 190)
                        	 PANUP = PANUP + 5;
                }
                // Starts the death sequence. While deadt is 0 it runs again every frame, holding
                // the view at the origin and setting animg1 and dirg1 again, until the first
                // caption's slide sets deadt.
                if ((goldf1d == 1 || goldf2d == 1 || pird == 1) && (deadt == 0 && menuopen == 0 && fishmode == 0))
                {
                	PANRL = 0;
                	PANUP = 0;
                	deadcl = 1;
                	animg1 = 1;
                	dirg1 = 1;
                	g.setColor(16776960);
                	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
              		if (goldf1d == 1)
              		{
						g.drawString("Goldie is", g1dm + (w / 2), h / 2 - 10, g.BASELINE|g.HCENTER);
						g.drawString("dead", g1dm + (w / 2), h / 2 + 10, g.BASELINE|g.HCENTER);
              		}
              		else if (goldf2d == 1)
              		{
						g.drawString("Goldy is", g1dm + (w / 2), h / 2 - 10, g.BASELINE|g.HCENTER);
						g.drawString("dead", g1dm + (w / 2), h / 2 + 10, g.BASELINE|g.HCENTER);
              		}
              		else if (pird == 1)
              		{
						g.drawString("Rhana is", g1dm + (w / 2), h / 2 - 10, g.BASELINE|g.HCENTER);
						g.drawString("dead", g1dm + (w / 2), h / 2 + 10, g.BASELINE|g.HCENTER);
              		}
                }
                // The second caption slides with the same g1dm counter.
                if (gold1dcl == 1)
                {
                	g.setColor(16776960);
                	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
              		if (goldf1d == 1)
              		{
						g.drawString("Goldie has been taken", g1dm + (w / 2), h / 2 - 10, g.BASELINE|g.HCENTER);
						g.drawString("out of the tank", g1dm + (w / 2), h / 2 + 10, g.BASELINE|g.HCENTER);
              		}
              		else if (goldf2d == 1)
              		{
						g.drawString("Goldy has been taken", g1dm + (w / 2), h / 2 - 10, g.BASELINE|g.HCENTER);
						g.drawString("out of the tank", g1dm + (w / 2), h / 2 + 10, g.BASELINE|g.HCENTER);
              		}
              		else if (pird == 1)
              		{
						g.drawString("Rhana has been taken", g1dm + (w / 2), h / 2 - 10, g.BASELINE|g.HCENTER);
						g.drawString("out of the tank", g1dm + (w / 2), h / 2 + 10, g.BASELINE|g.HCENTER);
              		}
              		// g1dm at -176 marks the end of the 44-frame slide: the dead fish's age row
              		// returns to 2 for a later purchase and all death flags clear.
              		if (g1dm == -176)
              		{
              			if (goldf1d == 1)
              				old1 = 2;
              			if (goldf2d == 1)
              				old2 = 2;
              			if (pird == 1)
              				old3 = 2;
              			goldf1d = 0;
              			goldf2d = 0;
              			pird = 0;
              			gold1dcl = 0;
              			deadt = 0;
              			deadcl = 0;
              			g1dm = 176;
              			// End switches to the tank-over screen; fishmode is still cleared for a
              			// later Play Again.
              			if (goldfish1 == 0 && goldfish2 == 0 && pirhana == 0)
              				End();
              			fishmode = 0;
              		}
                }
                // Starvation needs food at or below 0 and play under 45, in normal mode. The chain
                // allows one death at a time, Goldie first, and clearing the alive flag at once
                // keeps it from firing twice.
                if (fishmode == 0 && foodg1 <= 0 && pow1 < 45 && goldf2d == 0 && pird == 0 && goldfish1 == 1)
                {
              		  goldf1d = 1;
              		  try
                      {
                      	intros.stop();
                        if (sound)
                          deaths.start();
                      }
                      catch (Exception e)
                      {
                      }
                  
              		  goldfish1 = 0;
                }
                else if (fishmode == 0 && foodg2 <= 0 && pow2 < 45 && goldf1d == 0 && pird == 0 && goldfish2 == 1)
                {
              		  goldf2d = 1;
              		  try
                      {
                      	intros.stop();
                        if (sound)
                          deaths.start();
                      }
                      catch (Exception e)
                      {
                      }
              		  goldfish2 = 0;
                }
                else if (fishmode == 0 && foodp <= 0 && pow3 < 45 && goldf1d == 0 && goldf2d == 0 && pirhana == 1)
                {
              		  pird = 1;
              		  try
                      {
                      	intros.stop();
                        if (sound)
                          deaths.start();
                      }
                      catch (Exception e)
                      {
                      }
              		  pirhana = 0;
                }
                // A living piranha hunts when foodp is under 5 and a goldfish is alive. The
                // condition holds until foodp is set to 90 when the hunt animation starts.
                if (foodp < 5 && pirhana == 1 && (goldfish1 == 1 || goldfish2 == 1) && fishmode == 0 && goldf1d != 1 && goldf2d != 1)
                {
              		  // eat also halts all three fish's movement blocks until the sequence ends.
              		  eat = 1;
              		  
              		  try
                      {
              		  	intros.stop();
                        if (sound)
                      	  eats.start();
                      }
                      catch (Exception e)
                      {
              			System.out.println("eats");
              		}
                }
                // Rhana crosses from x 8 (0 on later hunts) at 4 px per frame to 120, with frame 0
                // up to 75 and the lunge frame 8 after; then 1 px per frame through frames 0, 8, 0
                // and 2 until 160, where the animation ends and the eaten caption starts. The
                // goldfish drawn at (134, 123) is Goldie if alive, else Goldy.
                if (anim == 1)
                {
              		  if (goldfish1 == 1 && pireat < 125)
              		  {
              			g.drawImage(gol[old1][1], 134, 123, Graphics.TOP | Graphics.LEFT);
              		  eatf = 1;
              		  }
              		  else if (goldfish2 == 1 && pireat < 125)
              		  {
              			g.drawImage(gol[old2][1], 134, 123, Graphics.TOP | Graphics.LEFT);
              		  eatf = 2;
              		  }
              		  if (pireat <= 120)
              		  {
              			if (pireat <= 75)
              			{
              				g.drawImage(pir[old3][0], pireat, 118, Graphics.TOP | Graphics.LEFT);
              			}
              			else if (pireat > 75 && pireat <= 118)
              			{
              				g.drawImage(pir[old3][8], pireat, 118, Graphics.TOP | Graphics.LEFT);
              			}
              			pireat = pireat + 4;
              		  }
              		  if (pireat > 120)
              		  {
              			  pireat = pireat + 1;
              			  if (pireat >= 121 && pireat < 125)
              			  {
              				  g.drawImage(pir[old3][0], pireat, 118, Graphics.TOP | Graphics.LEFT);
              			  }
              			  else if (pireat >= 125 && pireat < 129)
              			  {
              				  g.drawImage(pir[old3][8], pireat, 118, Graphics.TOP | Graphics.LEFT);
              			  }
              			  else if (pireat >= 129 && pireat < 133)
              			  {
              				  g.drawImage(pir[old3][0], pireat, 118, Graphics.TOP | Graphics.LEFT);
              			  }
              			  else if (pireat >= 133 && pireat < 160)
              			  {
              				  g.drawImage(pir[old3][2], pireat, 118, Graphics.TOP | Graphics.LEFT);
              			  }
              			  else if (pireat == 160)
              			  {
              				  pireat = 0;
              				  anim = 0;
              				  eatt = 0;
              				  pircl = 1;
              			  }
              		  }
                }
                // Runs every frame of the eaten caption: it marks the eaten goldfish dead and
                // clears eat, and eatcl slides the caption off before pircl clears.
                if (pircl == 1)
                {
              		  g.setColor(16776960);
              		  if (eatf == 1)
              		  {
              		  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
					  g.drawString("Rhana has eaten", eatw + (w / 2), h / 2 - 10, g.BASELINE|g.HCENTER);
					  g.drawString("Goldie", eatw + (w / 2), h / 2 + 10, g.BASELINE|g.HCENTER);
					  goldfish1 = 0;
              		  }
              		  else if (eatf == 2)
              		  {
              		  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
					  g.drawString("Rhana has eaten", eatw + (w / 2), h / 2 - 10, g.BASELINE|g.HCENTER);
					  g.drawString("Goldy", eatw + (w / 2), h / 2 + 10, g.BASELINE|g.HCENTER);
					  goldfish2 = 0;
              		  }
              		  eat = 0;
              		  eatcl = 1;
                }
                // When eatw is 176, as at start, the animation begins, foodp is topped up to 90
                // and the caption starts sliding; once the slide ends, eatt hides the
                // announcement.
                if (eat == 1 && eatt == 0)
                {
              		g.setColor(16776960);
              		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
              		g.drawString("Rhana will eat", eatw + (w / 2), h / 2 - 10, g.BASELINE|g.HCENTER);
              		g.drawString("a Goldfish", eatw + (w / 2), h / 2 + 10, g.BASELINE|g.HCENTER);
              		if (eatw == 176)
              		{
              			PANRL = 0;
                		PANUP = 0;
              			eatcl = 1;
              			anim = 1;
              			foodp = 90;
              		}
                }
                // Caption slide shared by both eating captions, 8 px per frame; reaching -176 sets
                // eatt and clears eatcl and pircl.
                if (eatcl == 1)
                {
              		if (eatw == -176)
              		{
              			eatcl = 0;
              			eatw = 176;
              			eatt = 1;
              	  		pircl = 0;
              		}
              		eatw = eatw - 8;
                }
              		// Ripples alternate on a 4-frame cycle, two frames plain and two mirrored.
              		// They show on the ring when not playing, at the surface above the hand in
              		// play mode, and where the food crosses y 110 in feeding mode.
              		if (ripcnt < 2)
                    {
              			if((vring == 1) && (fishmode != 1))
                            g.drawImage(ripples, 130+PANRL, 110+PANUP-200, Graphics.VCENTER | Graphics.LEFT);
              			if(fishmode == 1 && PANUP < 180)
              				g.drawImage(ripples, (w / 2), 110+PANUP-200, Graphics.VCENTER | Graphics.HCENTER);
              			if ((fishmode == 2) &&((gdy > 110) && (gdy < (110 + goldd.getHeight()))))
              				g.drawImage(ripples, (w / 2), 110, g.VCENTER | g.HCENTER);
              			else if ((fishmode == 2) &&((snaily > 110) && (snaily < (110 + snail.getHeight()))))
              				g.drawImage(ripples, (w / 2), 110, g.VCENTER | g.HCENTER);
              			ripcnt = ripcnt + 1;
                    }
              		else if (ripcnt < 4)
                    {
              			if((vring == 1) && (fishmode != 1))
                            g2.drawImage(ripples, 130+PANRL, 110+PANUP-200, Graphics.VCENTER | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
              			if(fishmode == 1 && PANUP < 180)
              				g2.drawImage(ripples, (w / 2), 110+PANUP-200, Graphics.VCENTER | Graphics.HCENTER, DirectGraphics.FLIP_HORIZONTAL);
              			if ((fishmode == 2) &&((gdy > 110) && (gdy < (110 + goldd.getHeight()))))
              				g2.drawImage(ripples, (w / 2), 110, g.VCENTER | g.HCENTER, DirectGraphics.FLIP_HORIZONTAL);
              			else if ((fishmode == 2) &&((snaily > 110) && (snaily < (110 + snail.getHeight()))))
              				g2.drawImage(ripples, (w / 2), 110, g.VCENTER | g.HCENTER, DirectGraphics.FLIP_HORIZONTAL);
              			ripcnt = ripcnt + 1;
              			if (ripcnt == 4)
              				ripcnt = 0;
                    }
                
                // Closing the menu slides dispw back 16 px per frame. At 0 the menu state clears,
                // menuopen returns to 0 and, in play mode, predef starts the pan down to the hand.
                if (menuclose == 1)
                {
              	  if (dispw > 0)
              		  dispw = dispw - 16;
              	  else if (dispw <= 0)
              	  {
              		  md = 0;
              		  menuclose = 0;
              		  menuopen = 0;
              		  surf = 0;
              		  if (fishmode == 1)
              			  predef = 1;
              	  }
                }
                			// The mode list slides in 16 px per frame, from 0 to 176 in 11 frames;
                			// the dispw <= 172 test stops it at 176. Text x follows dispw - w/2,
                			// the arrows blink off on each fourth frame, and the highlighted entry
                			// is yellow. Fully in, it also resets the feed panel's slide.
                			if (menuopen == 1 && surf == 0)
                			{
              	    			md = md + 1;
              	    			if (dispw <= (172) && menuclose != 1)
                  					dispw = dispw + 16;
              	    			if (md % 4 != 0)
              	    			{
									g.drawImage(arrow, dispw - (30), 5, Graphics.TOP | Graphics.LEFT);
              	    				g2.drawImage(arrow, dispw - (w - 30), 5, Graphics.TOP | Graphics.RIGHT, DirectGraphics.FLIP_HORIZONTAL);
              	    			}
              	    			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
              	    			g.setColor(0);
              	    			g.drawString("MODE", dispw - (w/2) + 1, 6, g.TOP|g.HCENTER);
              	    			g.setColor(147, 222, 14);
              	    			g.drawString("MODE", dispw - (w/2), 5, g.TOP|g.HCENTER);
              	    			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
              	    			if (menuvar == 0)
              	    				g.setColor(255,255,0);
              	    			else
              	    				g.setColor(24,24,146);
              	    			g.drawString(menustr[0], dispw - (w/2), 40, g.TOP|g.HCENTER);
              	    			if (menuvar == 1)
              	    				g.setColor(255,255,0);
              	    			else
              	    				g.setColor(24,24,146);
              	    			g.drawString(menustr[1], dispw - (w/2), 60, g.TOP|g.HCENTER);
              	    			if (menuvar == 2)
              	    				g.setColor(255,255,0);
              	    			else
              	    				g.setColor(24,24,146);
              	    			g.drawString(menustr[2], dispw - (w/2), 80, g.TOP|g.HCENTER);
              	    			if (menuvar == 3)
              	    				g.setColor(255,255,0);
              	    			else
              	    				g.setColor(24,24,146);
              	    			g.drawString(menustr[3], dispw - (w/2), 100, g.TOP|g.HCENTER);
              	    			if (dispw == 176)
              	    			{
              	    				surf = 0;
              	    				feedw = 176;
              	    				feedclose = 0;
              	    			}
                			}
                			else if (surf == 1)
                			{
                				// Dead pets' food and play are set to 0 here, and stay 0, so the
                				// averages below count them as 0.
                				if (goldfish1 == 0)
                				{
                					foodg1 = 0;
                					pow1 = 0;
                				}
                				if (goldfish2 == 0)
                				{
                					foodg2 = 0;
                					pow2 = 0;
                				}
                				if (pirhana == 0)
                				{
                					foodp = 0;
                					pow3 = 0;
                				}
              					// Integer averages over three fish; for example foods 45, 45 and 0
              					// give 30.
              					tfood = (foodg1 + foodg2 + foodp)/3;
                            	powp = (pow1 + pow2 + pow3)/3;
                    			md = md + 1;
                    			if (md % 4 != 0)
                    			{
                    				g.drawImage(arrow, w - 10 - (176 - dispw), 5, Graphics.TOP | Graphics.RIGHT);
                    				g2.drawImage(arrow, 10 - (176 - dispw), 5, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                    			}
                    			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
                    			g.setColor(0);
                    			g.drawString("FISH MORALE", dispw - (w/2) + 1, 6, g.TOP|g.HCENTER);
                    			g.setColor(147, 222, 14);
                    			g.drawString("FISH MORALE", dispw - (w/2), 5, g.TOP|g.HCENTER);
                    			g.setColor(255,255,255);
                    			g.drawLine(0 - (176 - dispw), 30, w - (176 - dispw), 30);
                    			g.drawLine(0 - (176 - dispw), 88, w - (176 - dispw), 88);
                    			g.drawLine(0 - (176 - dispw), 146, w - (176 - dispw), 146);
                    			g.drawLine(0 - (176 - dispw), 168, w - (176 - dispw), 168);
                    			g.drawLine(w - (176 - dispw), 30, w - (176 - dispw), h);
                    			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
                    			g.setColor(0);
                    			g.drawString("CLEAN", 24 - (176 - dispw), 152, g.TOP|g.HCENTER);
                    			g.drawString("MORALE", w/2 + 1 - (176 - dispw), 175, g.TOP|g.HCENTER);
                    			g.drawString("PLAY", w/2 + 1 - (176 - dispw), 36, g.TOP|g.HCENTER);
                    			g.drawString("FOOD", w/2 + 1 - (176 - dispw), 94, g.TOP|g.HCENTER);
                    			g.setColor(0, 246, 255);
                    			g.drawString("CLEAN", 23 - (176 - dispw), 151 , g.TOP|g.HCENTER);
                    			g.drawString("MORALE", w/2 - (176 - dispw), 174, g.TOP|g.HCENTER);
                    			g.drawString("PLAY", w/2 - (176 - dispw), 35, g.TOP|g.HCENTER);
                    			g.drawString("FOOD", w/2 - (176 - dispw), 93, g.TOP|g.HCENTER);
                    			// Gray 90 px tracks sit behind each bar; a living fish's bar is
                    			// then drawn as wide in px as its value, red under 16.
                    			g.setColor(124, 127, 129);
                    			if (goldfish1 == 1)
                    			{
                    				g.fillRect(76 - (176 - dispw), 49, 90, 9);
                    				g.fillRect(76 - (176 - dispw), 107, 90, 9);
                    			}
                    			if (goldfish2 == 1)
                    			{
                    				g.fillRect(76 - (176 - dispw), 63, 90, 9);
                    				g.fillRect(76 - (176 - dispw), 121, 90, 9);
                    			}
                    			if (pirhana == 1)
                    			{
                    				g.fillRect(76 - (176 - dispw), 77, 90, 10);
                    				g.fillRect(76 - (176 - dispw), 135, 90, 10);
                    			}
                    			// The clean track spans 90 px; its bar, 90 - 2 * dirt wide, is 2
                    			// px at dirt 44.
                    			g.fillRect(76 - (176 - dispw), 152, 90, 10);
                    			g.fillRect(48 - (176 - dispw), 190, 90, 14);
                    			g.setColor(255, 255, 0);
                    			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                    			g.drawString("Goldie", 10 - (176 - dispw), 49, g.TOP|g.LEFT);
                    			g.drawString("Goldy", 10 - (176 - dispw), 63, g.TOP|g.LEFT);
                    			g.drawString("Rhana", 10 - (176 - dispw), 77, g.TOP|g.LEFT);
                    			g.drawString("Goldie", 10 - (176 - dispw), 107, g.TOP|g.LEFT);
                    			g.drawString("Goldy", 10 - (176 - dispw), 121, g.TOP|g.LEFT);
                    			g.drawString("Rhana", 10 - (176 - dispw), 135, g.TOP|g.LEFT);
                    			if (goldfish1 == 1)
                    			{
                    				if (pow1 < 16)
                    				{
										g.setColor(255,0,0);
                    				}
                    				else
                    				{
										g.setColor(0, 246, 255);
                    				}
                    				g.fillRect(76 - (176 - dispw), 49, pow1, 9);
                    				if (foodg1 < 16)
                    				{
										g.setColor(255,0,0);
                    				}
                    				else
                    				{
										g.setColor(0, 246, 255);
                    				}
                    				g.fillRect(76 - (176 - dispw), 107, foodg1, 9);
                    			}
                    			else
                    			{
									g.setColor(255,0,0);
									g.drawString("Expired", 98 - (176 - dispw), 50, g.TOP|g.HCENTER);
									g.drawString("Expired", 98 - (176 - dispw), 108, g.TOP|g.HCENTER);
                    			}
                    			if (goldfish2 == 1)
                    			{
                    				if (pow2 < 16)
                    				{
										g.setColor(255,0,0);
                    				}
                    				else
                    				{
										g.setColor(0, 246, 255);
                    				}
                    				g.fillRect(76 - (176 - dispw), 63, pow2, 9);
                    				if (foodg2 < 16)
                    				{
										g.setColor(255,0,0);
                    				}
                    				else
                    				{
										g.setColor(0, 246, 255);
                    				}
                    				g.fillRect(76 - (176 - dispw), 121, foodg2, 9);
                    			}
                    			else
                    			{
									g.setColor(255,0,0);
									g.drawString("Expired", 98 - (176 - dispw), 64, g.TOP|g.HCENTER);
									g.drawString("Expired", 98 - (176 - dispw), 122, g.TOP|g.HCENTER);
                    			}
                    			if (pirhana == 1)
                    			{
                    				if (pow3 < 16)
                    				{
										g.setColor(255,0,0);
                    				}
                    				else
                    				{
										g.setColor(0, 246, 255);
                    				}
                    				g.fillRect(76 - (176 - dispw), 77, pow3, 9);
                    				if (foodp < 16)
                    				{
										g.setColor(255,0,0);
                    				}
                    				else
                    				{
										g.setColor(0, 246, 255);
                    				}
                    				g.fillRect(76 - (176 - dispw), 135, foodp, 9);
                    			}
                    			else
                    			{
									g.setColor(255,0,0);
									g.drawString("Expired", 98 - (176 - dispw), 78, g.TOP|g.HCENTER);
									g.drawString("Expired", 98 - (176 - dispw), 136, g.TOP|g.HCENTER);
                    			}
                    			// The colour test adds 2 to the width, so the clean bar turns red
                    			// from dirt 39, at a width of 12 px.
                    			if ((90 - (2 * dirt)+2) < 16)
                    			{
									g.setColor(255,0,0);
                    			}
                    			else
                    			{
									g.setColor(0, 246, 255);
                    			}
                    			g.fillRect(76 - (176 - dispw), 152, (90 - (2 * dirt)), 10);
                    			
                    			// Overall morale is the integer average of food, play and clean.
                    			// For example, 45, 45 and dirt = 0 give (45 + 45 + 90) / 3 = 60.
                    			if (((tfood + powp + 90 - (2 * dirt))/3) < 16)
                    			{
									g.setColor(255,0,0);
                    			}
                    			else
                    			{
									g.setColor(0, 246, 255);
                    			}
                    			g.fillRect(48 - (176 - dispw), 190,((tfood + powp + (90 - (2 * dirt)))/3), 14);
                			}
                		else if (surf == 2)
                			{
                			// Stock panel: credit, owned toys, and counts of consumables and
                			// filters.
                			md = md + 1;
                			if (md % 4 != 0)
                			{
                				g.drawImage(arrow, w - 10 - (176 - dispw), 5, Graphics.TOP | Graphics.RIGHT);
                				g2.drawImage(arrow, 10 - (176 - dispw), 5, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                			}
                			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
                			g.setColor(0);
                			g.drawString("USER STOCK", dispw - (w/2) + 1, 6, g.TOP|g.HCENTER);
                			g.setColor(147, 222, 14);
                			g.drawString("USER STOCK", dispw - (w/2), 5, g.TOP|g.HCENTER);
                			g.setColor(255,255,255);
                			g.drawLine(0 - (176 - dispw), 30, w - (176 - dispw), 30);
                			g.drawLine(46 - (176 - dispw),30, 46 - (176 - dispw), 208);
                			g.drawLine(0 - (176 - dispw), 126, w - (176 - dispw), 126);
                			g.drawLine(138 - (176 - dispw),30, 138 - (176 - dispw), 207);
              				g.drawLine(0 - (176 - dispw), 174, w - (176 - dispw), 174);
							g.drawLine(0 - (176 - dispw), 207, w - (176 - dispw), 207);
                    		g.drawLine(0 - (176 - dispw), 48, w - (176 - dispw), 48);
							g.drawLine(w - (176 - dispw), 30, w - (176 - dispw), h);
                			g.setColor(255,0,0);
                    	    g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
              				g.drawString("Credit", 23 - (176 - dispw), 33 , g.TOP|g.HCENTER);
              				// The credit value follows its label at x 56.
              				g.drawString("" + vcredit, 56 - (176 - dispw), 33, g.TOP|g.LEFT);
              				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
                			g.setColor(0,0,0);
                			g.drawString("STOCK", w - (176 - dispw) + 1, 34, g.TOP|g.RIGHT);
                			g.drawString("Toys", 24 - (176 - dispw), 52, g.TOP|g.HCENTER);
                			g.drawString("Food", 24 - (176 - dispw), 130, g.TOP|g.HCENTER);
                			g.drawString("Clean", 24 - (176 - dispw), 178, g.TOP|g.HCENTER);
                			g.setColor(0, 246, 255);
                			g.drawString("STOCK", w - (176 - dispw), 33, g.TOP|g.RIGHT);
                			g.drawString("Toys", 23 - (176 - dispw), 51 , g.TOP|g.HCENTER);
                			g.drawString("Food", 23 - (176 - dispw), 129, g.TOP|g.HCENTER);
                			g.drawString("Clean", 23 - (176 - dispw), 177, g.TOP|g.HCENTER);
              				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
              				g.setColor(255, 255, 0);
              				g.drawString("Ball: ", 56 - (176 - dispw), 51, g.TOP|g.LEFT);
              				g.drawString("House: ", 56 - (176 - dispw), 66, g.TOP|g.LEFT);
              				g.drawString("Mermaid: ", 56 - (176 - dispw), 81, g.TOP|g.LEFT);
              				g.drawString("Ring: ", 56 - (176 - dispw), 96, g.TOP|g.LEFT);
              				g.drawString("Sea-saw: ", 56 - (176 - dispw), 111, g.TOP|g.LEFT);
              				g.drawString("Snail: ", 56 - (176 - dispw), 129, g.TOP|g.LEFT);
              				g.drawString("Gold dust: ", 56 - (176 - dispw), 144, g.TOP|g.LEFT);
              				g.drawString("Gold dust (vit): ", 56 - (176 - dispw), 159, g.TOP|g.LEFT);
              				g.drawString("Filter: ", 56 - (176 - dispw), 177, g.TOP|g.LEFT);
              				g.drawString("Filter (sp): ", 56 - (176 - dispw), 192, g.TOP|g.LEFT);
              				// Each toy row reads Yes or No from its owned flag.
              				if (vball == 1)
              					g.drawString("Yes", 146 - (176 - dispw), 51, g.TOP|g.LEFT);
              				else
              					g.drawString("No", 146 - (176 - dispw), 51, g.TOP|g.LEFT);
              				if (vhouse == 1)
              					g.drawString("Yes", 146 - (176 - dispw), 66, g.TOP|g.LEFT);
              				else
              					g.drawString("No", 146 - (176 - dispw), 66, g.TOP|g.LEFT);
              				if (vmermaid == 1)
              					g.drawString("Yes", 146 - (176 - dispw), 81, g.TOP|g.LEFT);
              				else
              					g.drawString("No", 146 - (176 - dispw), 81, g.TOP|g.LEFT);
              				if (vring == 1)
              					g.drawString("Yes", 146 - (176 - dispw), 96, g.TOP|g.LEFT);
              				else
              					g.drawString("No", 146 - (176 - dispw), 96, g.TOP|g.LEFT);
              				if (vseesaw == 1)
              					g.drawString("Yes", 146 - (176 - dispw), 111, g.TOP|g.LEFT);
              				else
              					g.drawString("No", 146 - (176 - dispw), 111, g.TOP|g.LEFT);
              				g.drawString("" + vsnail, 146 - (176 - dispw), 129, g.TOP|g.LEFT);
              				g.drawString("" + vgolddust, 146 - (176 - dispw), 144, g.TOP|g.LEFT);
              				g.drawString("" + vgoldvit, 146 - (176 - dispw), 159, g.TOP|g.LEFT);
              				g.drawString("" + vfilter, 146 - (176 - dispw), 177, g.TOP|g.LEFT);
              				g.drawString("" + vfilsp, 146 - (176 - dispw), 192, g.TOP|g.LEFT);
          				}
                		else if (surf == 3)
                		{
                			// Purchase list: the selected row is red, a row the credit covers and
                			// that is not already owned is yellow, and others are dark blue. The
                			// number after each label is the pending count that checkout adds.
                			md = md + 1;
                			if (md % 4 != 0)
                			{
                				g.drawImage(arrow, w - 10 - (176 - dispw), 5, Graphics.TOP | Graphics.RIGHT);
                				g2.drawImage(arrow, 10 - (176 - dispw), 5, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                			}
                			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
                			g.setColor(0);
                			g.drawString("PURCHASE LIST", dispw - (w/2) + 1, 6, g.TOP|g.HCENTER);
                			g.setColor(147, 222, 14);
                			g.drawString("PURCHASE LIST", dispw - (w/2), 5, g.TOP|g.HCENTER);
                			g.setColor(255,255,255);
                			g.drawLine(0 - (176 - dispw), 30, w - (176 - dispw), 30);
                			g.drawLine(46 - (176 - dispw),30, 46 - (176 - dispw), 191);
                			g.drawLine(0 - (176 - dispw), 102, w - (176 - dispw), 102);
                			g.drawLine(0 - (176 - dispw), 146, w - (176 - dispw), 146);
              				g.drawLine(0 - (176 - dispw), 161, w - (176 - dispw), 161);
              				g.drawLine(0 - (176 - dispw), 207, w - (176 - dispw), 207);
							g.drawLine(0 - (176 - dispw), 191, w - (176 - dispw), 191);
							g.drawLine(w - (176 - dispw), 30, w - (176 - dispw), h);
							g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
                			g.setColor(0,0,0);
                			g.drawString("Toys", 23 - (176 - dispw) + 1, 33 , g.TOP|g.HCENTER);
                			g.drawString("Food", 23 - (176 - dispw) + 1, 105, g.TOP|g.HCENTER);
                			g.drawString("Clean", 23 - (176 - dispw) + 1, 149, g.TOP|g.HCENTER);
                			g.drawString("Fish", 23 - (176 - dispw )+ 1, 165, g.TOP|g.HCENTER);
                    	    g.setColor(0, 246, 255);
                			g.drawString("Toys", 23 - (176 - dispw), 32, g.TOP|g.HCENTER);
                			g.drawString("Food", 23 - (176 - dispw), 104, g.TOP|g.HCENTER);
                			g.drawString("Clean", 23 - (176 - dispw), 148, g.TOP|g.HCENTER);
                			g.drawString("Fish", 23 - (176 - dispw), 164, g.TOP|g.HCENTER);
                			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                			if (purchvar == 0)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 500 && vball == 0)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Ball: " + ballp, 56 - (176 - dispw), 32, g.TOP|g.LEFT);
              				if (purchvar == 1)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 1100 && vhouse == 0)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("House: " + housep, 56 - (176 - dispw), 46, g.TOP|g.LEFT);
              				if (purchvar == 2)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 900 && vmermaid == 0)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Mermaid: " + mermaidp, 56 - (176 - dispw), 60, g.TOP|g.LEFT);
              				if (purchvar == 3)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 500 && vring == 0)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Ring: " + ringp, 56 - (176 - dispw), 74, g.TOP|g.LEFT);
              				if (purchvar == 4)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 700 && vseesaw == 0)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Sea-saw: " + seesawp , 56 - (176 - dispw), 88, g.TOP|g.LEFT);
              				if (purchvar == 5)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 20)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Snail: " + snailp, 56 - (176 - dispw), 104, g.TOP|g.LEFT);
              				if (purchvar == 6)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 20)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Gold dust: " + golddustp, 56 - (176 - dispw), 118, g.TOP|g.LEFT);
              				if (purchvar == 7)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 50)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Gold dust (vit): " + goldvitp, 56 - (176 - dispw), 132, g.TOP|g.LEFT);
              				// The filter rows turn yellow only when no filter is owned or pending,
              				// matching the purchase rule in FIRE.
              				if (purchvar == 8)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 500 && filterp < 1 && filspp < 1 && vfilter == 0 && vfilsp == 0)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Flter: " + filterp, 56 - (176 - dispw), 148, g.TOP|g.LEFT);
              				if (purchvar == 9)
								g.setColor(255, 0, 0);
                			else if (vcredit >= 1000 && filterp < 1 && filspp < 1 && vfilter == 0 && vfilsp == 0)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Special: " + filspp, 111 - (176 - dispw), 147, g.TOP|g.LEFT);
              				if (purchvar == 10)
								g.setColor(255, 0, 0);
                			else if (pirp < 1 && vcredit >= 1500 && pirhana == 0)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Piranha: " + pirp, 56 - (176 - dispw), 164, g.TOP|g.LEFT);

                			// The Goldfish row turns yellow only while a goldfish is dead and none
                			// is pending.
                			if (purchvar == 11)
								g.setColor(255, 0, 0);
                			else if (goldp < 1 && vcredit >= 2000 && (goldfish1 == 0 || goldfish2 == 0))
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
              				g.drawString("Goldfish: " + goldp, 56 - (176 - dispw), 178, g.TOP|g.LEFT);
                			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
                			g.setColor(0,0,0);
              				g.drawString("DONE ", 89 - (176 - dispw), 195, g.TOP|g.HCENTER);
              				// DONE, purchvar 12, is drawn red when selected; FIRE there checks
              				// out.
              				if (purchvar == 12)
								g.setColor(255, 0, 0);
                			else
                				g.setColor(0, 246, 255);
              				g.drawString("DONE ", 88 - (176 - dispw), 194, g.TOP|g.HCENTER);
              			}
                		 else if (surf == 4)
                		 {
                			md = md + 1;
                			if (md % 4 != 0)
                			{
                				g.drawImage(arrow, w - 10 - (176 - dispw), 5, Graphics.TOP | Graphics.RIGHT);
                				g2.drawImage(arrow, 10 - (176 - dispw), 5, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                			}
                			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
                			g.setColor(0);
                			// Price list; these prices are the ones FIRE charges on the purchase
                			// list.
                			g.drawString("PRICE LIST", dispw - (w/2) + 1, 6, g.TOP|g.HCENTER);
                			g.setColor(147, 222, 14);
                			g.drawString("PRICE LIST", dispw - (w/2), 5, g.TOP|g.HCENTER);
                			g.setColor(255,255,255);
                			g.drawLine(0 - (176 - dispw), 26, w - (176 - dispw), 26);
                			g.drawLine(w - (176 - dispw), 30, w - (176 - dispw), h);
                			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                			// Each price turns yellow when the current credit covers it.
                			if (vcredit >= 500)
                				g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
															
              				g.drawString("Ball: ", 10 - (176 - dispw), 102, g.TOP|g.LEFT);
              				g.drawString("500", w - 10 - (176 - dispw), 102, g.TOP|g.RIGHT);
              			    if (vcredit >= 1100)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("House: ", 10 - (176 - dispw), 116, g.TOP|g.LEFT);
              				g.drawString("1100", w - 10 - (176 - dispw), 116, g.TOP|g.RIGHT);
              				if (vcredit >= 900)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Mermaid: ", 10 - (176 - dispw), 130, g.TOP|g.LEFT);
              				g.drawString("900", w - 10 - (176 - dispw), 130, g.TOP|g.RIGHT);
              				if (vcredit >= 500)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Ring: ", 10 - (176 - dispw), 144, g.TOP|g.LEFT);
              				g.drawString("500", w - 10 - (176 - dispw), 144, g.TOP|g.RIGHT);
              				if (vcredit >= 700)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Sea-saw: ", 10 - (176 - dispw), 158, g.TOP|g.LEFT);
              				g.drawString("700", w - 10 - (176 - dispw), 158, g.TOP|g.RIGHT);
              				if (vcredit >= 20)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Snail: ", 10 - (176 - dispw), 32, g.TOP|g.LEFT);
              				g.drawString("20", w - 10 - (176 - dispw), 32, g.TOP|g.RIGHT);
              				if (vcredit >= 20)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Gold dust: ", 10 - (176 - dispw), 46, g.TOP|g.LEFT);
              				g.drawString("20", w - 10 - (176 - dispw), 46, g.TOP|g.RIGHT);
              				if (vcredit >= 50)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Gold dust (xtra vit): ", 10 - (176 - dispw), 60, g.TOP|g.LEFT);
              				g.drawString("50", w - 10 - (176 - dispw), 60, g.TOP|g.RIGHT);
              				if (vcredit >= 500)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Filter: ", 10 - (176 - dispw), 72, g.TOP|g.LEFT);
              				g.drawString("500", w - 10 - (176 - dispw), 72, g.TOP|g.RIGHT);
              				if (vcredit >= 1000)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Special filter: ", 10 - (176 - dispw), 88, g.TOP|g.LEFT);
              				g.drawString("1000", w - 10 - (176 - dispw), 88, g.TOP|g.RIGHT);
							if (vcredit >= 1500)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Piranha: ", 10 - (176 - dispw), 172, g.TOP|g.LEFT);
              				g.drawString("1500", w - 10 - (176 - dispw), 172, g.TOP|g.RIGHT);
              				if (vcredit >= 2000)
              					g.setColor(255, 255, 0);
                			else
                				g.setColor(24, 24, 146);
							g.drawString("Goldfish: ", 10 - (176 - dispw), 186, g.TOP|g.LEFT);
              				g.drawString("2000", w - 10 - (176 - dispw), 186, g.TOP|g.RIGHT);
          				}
              // feedmenu
                 if (feedmenu == 1)
                 {
              	  // Raising menuclose every frame slides the mode list out beneath the feed panel.
              	  menuclose = 1;
              	  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
  	    		  g.setColor(0);
              	  g.drawString("WHO DO YOU WANT", w / 2 - (176 - feedw) + 1, 21, g.TOP|g.HCENTER);
  	    		  g.drawString("TO FEED?", w / 2 - (176 - feedw) + 1, 41, g.TOP|g.HCENTER);
  	    		  g.setColor(147, 222, 14);
  	    		  g.drawString("WHO DO YOU WANT", w / 2 - (176 - feedw), 20, g.TOP|g.HCENTER);
  	    		  g.drawString("TO FEED?", w / 2 - (176 - feedw), 40, g.TOP|g.HCENTER);
  	    		  // feedv 0..2 highlight the three pets in red, and 3 highlights DONE.
  	    		  if (feedv == 0)
  	    		  	  g.setColor(255,0,0);
  	    		  else
  	    			  g.setColor(255,255,0);
  	    		  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
  	    		  g.drawString("Feed Goldie", 40 - (176 - feedw), 65, g.TOP|g.LEFT);
  	    		  if (feedv == 1)
  	    			  g.setColor(255,0,0);
  	    		  else
  	    			  g.setColor(255,255,0);
  	    		  g.drawString("Feed Goldy", 40 - (176 - feedw), 80, g.TOP|g.LEFT);
  	    		  if (feedv == 2)
  	    			  g.setColor(255,0,0);
  	    		  else
  	    			  g.setColor(255,255,0);
  	    		  g.drawString("Feed Rhana", 40 - (176 - feedw), 95, g.TOP|g.LEFT);
  	    		  if (feedv == 3)
  	    			  g.setColor(255,0,0);
  	    		  else
  	    			  g.setColor(255,255,0);
  	    		  g.drawString("DONE", w / 2 - (176 - feedw), 120, g.TOP|g.HCENTER);
  	    		  // A filled circle marks each chosen pet, an outline each unchosen one.
  	    		  if (fill1 == 1)
  	    		  {
  	    			  g.setColor(255,255,0);
  	    			  g.fillArc(20 - (176 - feedw), 65, 10, 10, 0, 360);
  	    		  }
  	    		  else if (fill1 == 0)
  	    		  {
  	    			  g.setColor(0);
  	    			  g.drawArc(20 - (176 - feedw), 65, 10, 10, 0, 360);
  	    		  }
  	    		  if (fill2 == 1)
  	    		  {
  	    			  g.setColor(255,255,0);
  	    			  g.fillArc(20 - (176 - feedw), 80, 10, 10, 0, 360);
  	    		  }
  	    		  else if (fill2 == 0)
  	    		  {
  	    			  g.setColor(0);
  	    			  g.drawArc(20 - (176 - feedw), 80, 10, 10, 0, 360);
  	    		  }
  	    		  if (fill3 == 1)
  	    		  {
  	    			  g.setColor(255,255,0);
  	    			  g.fillArc(20 - (176 - feedw), 95, 10, 10, 0, 360);
  	    		  }
  	    		  else if (fill3 == 0)
  	    		  {
  	    			  g.setColor(0);
  	    			  g.drawArc(20 - (176 - feedw), 95, 10, 10, 0, 360);
  	    		  }
  	    		  // After DONE: with nobody chosen, normal mode returns; otherwise the view jumps
  	    		  // to PANUP 200 for the show. The panel slides out 16 px per frame, and at 0 its
  	    		  // state resets, feedvar included, which ends the DONE test in paint.
  	    		  if (feedclose == 1)
  	    		  {
  	    			  if (fill1 == 0 && fill2 == 0 && fill3 == 0)
  	    				  fishmode = 0;
  	    			  else
  	    			  {
  	    				  PANUP = 200;
  	    				  PANRL = 0;
  	    			  }
  	    			  if (feedw > 0)
  	    				  feedw -= 16;

  	    			  if (feedw <= 0)
  	    			  {
  	    				  feedw = 176;
  	    			      feedmenu = 0;
  	    			      feedclose = 0;
  	    			      feedv = 0;
  	    			      feedvar = 0;
  	    			  }
  	    		  }
                 }
                 // gamePaint counts tank frames up to 2 and stays there.
                 gamePaint++;
                 if (gamePaint>=2) 
                 	gamePaint=2;
              }
              else 
              {
            		// Paused: only a white strip with PAUSED is drawn; nothing is cleared first.
            		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
            		g.setColor(255,255,255);
            		g.fillRect(0, (h / 2)-10, w, 20);
            		g.setColor(0,0,0);
            		g.drawString("PAUSED",w / 2, h / 2 - 5, g.TOP|g.HCENTER);
              } 
          }

        /**
         * Tank keys: arrows pan or move through menus, FIRE selects, 0 opens the menu, -6 leaves
         * for the recall menu and -7 pauses. Each change takes effect on the next paint.
         */
        public void keyPressed(int keyCode)
        {
            // Codes whose game action is none of the five cases fall to default, where the raw
            // codes -6, -7 and KEY_NUM0 are tested.
            switch (getGameAction(keyCode))
            {
                case Canvas.UP:
                    if (!checkPause)
                    {
                        // Panning starts only with the menu closed and no bite, pan-down, eating
                        // or death sequence running; release clears panu.
                        if ((menuopen == 0) & (bleed == 0) & (predef == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                        {
                            panu = 1;
                        }
                        // Menu cursor keys work only once dispw equals 176. Key 0 resets dispw to
                        // 0 when it opens the menu. menuvar wraps within 0..3.
                        if ((dispw == 176) & (menuopen == 1) & (surf == 0) & (feedmenu == 0))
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
                            // The purchase cursor wraps within 0..12.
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
                        // Same panning gate as UP; LEFT sets pan 2, which moves the view toward
                        // PANRL 0.
                        if ((menuopen == 0) & (bleed == 0) & (predef == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                        {
                            pan = 2;
                        }
                        // With the menu fully in, LEFT steps the panel back, 0 to 4, 4 to 3 and so
                        // on, and resets the highlight to the current mode.
                        if ((menuopen == 1) & (dispw == 176))
                        {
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
                        // LEFT adds dirt only while the standard filter is owned and the menu is
                        // closed.
                        if ((vfilter == 1) & (menuopen == 0))
                        {
                            // dirt never exceeds 44, so this index stays within the 45 slots. x is
                            // 0..353, y is -109..237, and both radii are 3..5.
                            dranx[dirt] = Math.abs(ran.nextInt() % 354);
                            drany[dirt] = Math.abs(ran.nextInt() % 347) - 109;
                            rad1[dirt] = Math.abs(ran.nextInt() % 3) + 3;
                            rad2[dirt] = Math.abs(ran.nextInt() % 3) + 3;
                            dirt++;
                            // stay inside the 45 slots
                            if (dirt == 45)
                            {
                                // When the slots are full, dirt sticks at 44, so later particles keep
                                // overwriting the last slot.
                                dirt = 44;
                            }
                        }
                        // Age stages advance only here, on a LEFT press, so growth earned by
                        // feeding waits for the next LEFT. Worked: ten golddust feeds raise g1grow
                        // to 10 and age Goldie from row 2 to 1. At row 0 the fish dies unless
                        // another death is running; then g1grow stays and the test repeats on a
                        // later press.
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
                            // A death by age uses the same flags and sound as starvation, so paint
                            // runs the same death sequence.
                            goldf1d = 1;
                            try
                            {
                                intros.stop();
                                if (sound) { deaths.start(); }
                            }
                            catch (Exception e) {}
                            g1grow = 0;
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
                        // DOWN sets panu 2, lowering the view.
                        if ((menuopen == 0) & (bleed == 0) & (predef == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                        {
                            panu = 2;
                        }
                        // Same wrap as UP in the other direction: 3 goes to 0.
                        if ((dispw == 176) & (menuopen == 1) & (surf == 0) & (feedmenu == 0))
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
                        // RIGHT sets pan 1, moving the view toward PANRL -170.
                        if ((menuopen == 0) & (bleed == 0) & (predef == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                        {
                            pan = 1;
                        }
                        // RIGHT steps the panels forward, 0 to 1 through 4 and back to 0.
                        if ((menuopen == 1) & (dispw == 176))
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
                    // This particle step sits outside the pause check, so it also runs while
                    // paused.
                    if (menuopen == 0)
                    {
                        dranx[dirt] = Math.abs(ran.nextInt() % 354);
                        drany[dirt] = Math.abs(ran.nextInt() % 347) - 109;
                        rad1[dirt] = Math.abs(ran.nextInt() % 3) + 3;
                        rad2[dirt] = Math.abs(ran.nextInt() % 3) + 3;
                        dirt++;
                        if (dirt == 45)
                        {
                            dirt = 44;
                        }
                    }
                    break;
                case Canvas.FIRE:
                    if (!checkPause)
                    {
                        if (feedmenu == 1)
                        {
                            // FIRE on a pet row toggles that pet, but only while it is alive and
                            // its food is in stock; FIRE on DONE sets feedvar 3, which paint turns
                            // into the show.
                            feedvar = feedv;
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
                                // A pet that died after it was selected is not fed.
                                if (goldfish1 == 0) { fill1 = 0; }
                                if (goldfish2 == 0) { fill2 = 0; }
                                if (pirhana == 0) { fill3 = 0; }
                                // overfeeding tops food up to 90 and dirties the tank
                                if ((fill1 == 1) & (foodg1 <= 60) & (vgolddust >= 1))
                                {
                                    // Golddust adds 30 only from 60 or less, so the level stays at
                                    // most 90; each feed earns 20 credits and one growth point.
                                    foodg1 += 30;
                                    vgolddust--;
                                    vcredit += 20;
                                    g1grow++;
                                }
                                else if ((fill1 == 1) & (foodg1 > 60) & (vgolddust >= 1))
                                {
                                    // This sets the value to exactly 90 and dirties the tank with
                                    // 9 particles. The dirt <= 35 check keeps dirt at 44 or below.
                                    foodg1 += (90 - foodg1);
                                    if (dirt <= 35)
                                    {
                                        dirt += 9;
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
                                    if (dirt <= 35)
                                    {
                                        dirt += 9;
                                    }
                                    vgolddust--;
                                    vcredit += 20;
                                    g2grow++;
                                }
                                // Vitamin dust runs after golddust in the same press, so a fish
                                // chosen with both in stock gets both. Worked: foodg1 40 becomes
                                // 70 from golddust, then 70 > 45 sets it to 90 and adds 9 dirt;
                                // credits rise by 60 and g1grow by 3.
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
                                    if (dirt <= 35)
                                    {
                                        dirt += 9;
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
                                    if (dirt <= 35)
                                    {
                                        dirt += 9;
                                    }
                                    vgoldvit--;
                                    vcredit += 40;
                                    g2grow += 2;
                                }
                                // A snail for Rhana works like golddust: +30 from 60 or less, else
                                // straight to 90 with 9 dirt.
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
                                    if (dirt <= 35)
                                    {
                                        dirt += 9;
                                    }
                                    vsnail--;
                                    vcredit += 20;
                                    pgrow++;
                                }
                            }
                        }
                        else if ((surf == 0) & (menuvar == 1) & (menuopen == 1) & (vfilter == 1))
                        {
                            // Play mode needs the standard filter; the view jumps to PANUP 200,
                            // and the closing menu then sets predef to pan down to 90.
                            PANRL = 0;
                            PANUP = 200;
                            fishmode = 1;
                            menuclose = 1;
                        }
                        else if ((surf == 0) & (menuvar == 0) & (menuopen == 1))
                        {
                            // Normal mode also restarts the play reward clock.
                            fishmode = 0;
                            menuclose = 1;
                            playtime = 0;
                        }
                        else if ((surf == 0) & (menuvar == 2) & (menuopen == 1))
                        {
                            // Feeding mode opens the who-to-feed panel; fishmode 2 stops food
                            // decay while it is set.
                            fishmode = 2;
                            feedmenu = 1;
                        }
                        else if ((surf == 0) & (menuvar == 3) & (menuopen == 1) & (vfilter == 1))
                        {
                            // tank cleaning; the filter wears out after 20 uses
                            fishmode = 3;
                            // The standard filter is used first when both are owned. The 20
                            // credits are taken only if available; the clean happens without them.
                            if (vcredit >= 20)
                            {
                                vcredit -= 20;
                            }
                            cltime1++;
                            if (cltime1 == 20)
                            {
                                vfilter = 0;
                                cltime1 = 0;
                            }
                            // Only the first dirt slots can hold particles, so clearing those and
                            // setting dirt to 0 empties the tank.
                            for (int j = 0; j < dirt; j++)
                            {
                                dranx[j] = 0;
                                drany[j] = 0;
                                rad1[j] = 0;
                                rad2[j] = 0;
                            }
                            dirt = 0;
                            menuclose = 1;
                            fishmode = 0;
                        }
                        else if ((surf == 0) & (menuvar == 3) & (menuopen == 1) & (vfilsp == 1))
                        {
                            // tank cleaning; the special filter wears out after 40 uses
                            fishmode = 3;
                            // The special filter costs 10 credits a clean when the credit covers
                            // it.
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
                            for (int j = 0; j < dirt; j++)
                            {
                                dranx[j] = 0;
                                drany[j] = 0;
                                rad1[j] = 0;
                                rad2[j] = 0;
                            }
                            dirt = 0;
                            menuclose = 1;
                            fishmode = 0;
                        }
                        // Purchase rows run apart from the mode chain above, which needs surf 0,
                        // so the two cannot both act on one press.
                        if (surf == 3)
                        {
                            if (purchvar == 0)
                            {
                                // Single items toggle: the first FIRE reserves one and takes its
                                // price, and a second FIRE on the same row returns it and refunds
                                // the same amount.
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
                                // Consumables allow up to three per checkout at 20 each. A FIRE
                                // with three pending clears them and refunds 60; with fewer than
                                // three and under 20 credit, nothing happens.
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
                                // Vitamin dust costs 50, so three refund 150.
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
                                // Either filter can be reserved only when neither is owned or
                                // pending.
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
                                // A piranha is for sale only while Rhana is dead.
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
                                // A goldfish is for sale while at least one goldfish is dead.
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
                                    // Checkout moves every pending item into the tank and clears
                                    // the pending counts.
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
                                // Filter counts add to stock too, so a filter bought now sets
                                // vfilter from 0 to 1.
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
                                    // A new piranha starts with the same food, pow, age stage and
                                    // growth values as at game start.
                                    foodp = 45;
                                    pow3 = 45;
                                    old3 = 2;
                                    pgrow = 0;
                                    pirp = 0;
                                }
                                if (goldp == 1)
                                {
                                    // A bought goldfish revives Goldie if dead, otherwise Goldy,
                                    // with starting values.
                                    if (goldfish1 == 0)
                                    {
                                        goldfish1 = 1;
                                        pow1 = 45;
                                        foodg1 = 45;
                                        old1 = 2;
                                        g1grow = 0;
                                    }
                                    else if (goldfish2 == 0)
                                    {
                                        goldfish2 = 1;
                                        pow2 = 45;
                                        foodg2 = 45;
                                        old2 = 2;
                                        g2grow = 0;
                                    }
                                    goldp = 0;
                                }
                            }
                        }
                    }
                    break;
                default:
                    // -6 is the code the Intro also treats as the left soft key.
                    if (keyCode == -6)
                    {
                        if (!checkPause)
                        {
                            try
                            {
                                // Leaving for the intro screen stops the music. The play-screen
                                // state is kept, and screen and gamePaint are set for the intro.
                                intros.stop();
                            }
                            catch (Exception e) {}
                            // Leaves for the recall menu; FieldMover follows screen 15 and
                            // repaints the intro, so the tank freezes until it returns.
                            gamePaint = 0;
                            screen = 15;
                            display.setCurrent(intro);
                        }
                    }
                    if (keyCode == -7)
                    {
                        // Toggling pause and repainting at once shows or clears the PAUSED strip
                        // without waiting for the timer.
                        checkPause = !checkPause;
                        repaint();
                    }
                    if (keyCode == KEY_NUM0)
                    {
                        if (!checkPause)
                        {
                            // The menu opens only with nothing running, starting its slide at 0
                            // with the current mode highlighted. Once fully in, key 0 starts the
                            // slide-out instead.
                            if ((menuopen == 0) & (feedpre == 0) & (eat == 0) & (goldf1d == 0) & (goldf2d == 0) & (pird == 0))
                            {
                                menuopen = 1;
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
                    if (keyCode == KEY_NUM9)
                    {
                        if (!checkPause)
                        {
                        }
                    }
                    break;
            }
        }

		//#######################################################################
		public void keyReleased(int  keycode){
	        // Releasing an arrow key stops the matching pan, except while paused, so a pan held
	        // into a pause continues after it until that key is pressed and released again.
	        switch (getGameAction(keycode)) { 
	        	case Canvas.DOWN:  
	        			if(!outer.checkPause)
	        		outer.panu=0;
	        		
	        	  break;
	        	case Canvas.UP:
	        			if(!outer.checkPause)
	        	        outer.panu=0;
	        	  break;
	        	case Canvas.LEFT:  
	        			if(!outer.checkPause)
	        	        outer.pan=0;
	        	  break;
	        	case Canvas.RIGHT:
	        				if(!outer.checkPause)
	        				outer.pan=0;
	        	  break;
	        	default:
	        	if(keycode==KEY_NUM7 && !outer.checkPause){
	        		// key 7 has no action
	        	}
	        	if(keycode==KEY_NUM9 && !outer.checkPause){
	        		// key 9 has no action
	        	}
	        	break;
	      }
	        
	        
	    }
	//#######################################################################

	}
	//************************************************************************************	
	public static class Intro extends FullCanvas {
		/**
		 * The MIDlet whose fields the menus read and write; the class is static, so the reference
		 * is passed in.
		 */
		private final Aquarium_N60 aquarium;
		public Intro(final Aquarium_N60 aquarium) {
			this.aquarium = aquarium; 
			// w and h come from this full-screen canvas and are shared with GameCanvas.
			w=getWidth();
			h=getHeight();
			try{
				// A failed load prints "intro" and leaves that image and the later ones null.
				aquarium.introimg=Image.createImage("/intro.gif");
				aquarium.loading=Image.createImage("/loading.gif");
				aquarium.eyes=Image.createImage("/eyes4intro.gif");
				aquarium.menubar=Image.createImage("/menubar.gif");
				aquarium.upimg=Image.createImage("/aup.png");
				aquarium.downimg=Image.createImage("/adown.png");
				aquarium.leftimg=Image.createImage("/aleft.png");
				aquarium.rtimg=Image.createImage("/aright.png");
				
		    	}
			catch(Exception e)
			{
				System.out.println("intro");
			}

		}
		
		public void paint(Graphics g){
			
			// Each case draws one screen for the static screen value; time-driven changes, such as
			// leaving the loading screen, happen here too.
			switch (screen) {
			//loading..
			case 0:count++;
			// Anchor 20 is TOP|LEFT. The bar's dark track is 105 px, the length count reaches on
			// its 21st frame at 5 px each; then the press-to-start screen follows with the music
			// started.
			g.setColor(0xff,0,0);g.fillRect(0,0,w,h);
			g.drawImage(aquarium.loading,0,0,20);
			g.setColor(0x99,0,0);
			g.fillRect(39,192,105,8);
			g.setColor(0,0,0);
			g.fillRect(39,192,(count*5),8);
			if(count>20){
				screen=1; // got to press 2 start...
				count=0;
				try{					
					aquarium.intros.start();					
				    }
				catch(Exception e){}
			}
			break;
			//press joystick to Start...
			case 1:count++;// press joytick...
			g.drawImage(aquarium.introimg,0,0,20);
				// count runs 1..21 before wrapping, so the eyes image shows at counts 18 and 20, a
				// blink; anchor 3 is HCENTER|VCENTER. The prompt hides on counts 5, 10, 15 and 20.
				if(count%18==0||count%20==0)
				g.drawImage(aquarium.eyes,w/2+22,h/2-2,3);
				if(count%5!=0){
				g.setColor(0xff,0xff,0xff);
				g.drawString("Press Joystick",w/2,h-25,Graphics.TOP|Graphics.HCENTER);
				}
				if(count>20)
					count=0;
				break;
			//displays main menu...	
			case 2:
				// blinkc is not wrapped here; the eyes show whenever it is a multiple of 18 or 20.
				aquarium.blinkc++;
				g.drawImage(aquarium.introimg,0,0,20);
				if(aquarium.blinkc%18==0||aquarium.blinkc%20==0)	
					g.drawImage(aquarium.eyes,w/2+22,h/2-2,3);
				g.drawImage(aquarium.leftimg,30,h-10,3);
				g.drawImage(aquarium.rtimg,w-30,h-10,3);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				// Labels entry 0 from the tank state: a running game reads Continue2play, a
				// finished one Play Again; the label stays until one of these holds.
				if((game==1) && (gameend==0))
					aquarium.menu[0]="Continue2play";
				if((gameend==1) && (game==0))
					aquarium.menu[0]="Play Again";
				// Only the entry at index menupos is drawn. LEFT/RIGHT cycle through the entries one at
				// a time.
				for(int f=0;f<aquarium.menu.length;f++){
					if(!(f==menupos))
						continue;						
					g.setColor(0xf6ff);
					g.drawString(""+aquarium.menu[f]+"",w/2,h-15,Graphics.TOP|Graphics.HCENTER);
				}
				// menu command when navigating the options menu...
				if(aquarium.menuflag==1){
					g.drawImage(aquarium.menubar,w/2,h-15,Graphics.TOP|Graphics.HCENTER);
					aquarium.menucnt++;
					if(aquarium.menucnt==2){
						aquarium.menucnt=0;
						aquarium.menuflag=0;
					}	
				} // menubar shows for two frames after a move
				break;
			// displays the Game2play text...	
			case 3:
				g.setColor(70,170,200);g.fillRect(0,0,w,h);
				// Anchor 33 is HCENTER|BOTTOM and 17 HCENTER|TOP. The up arrow shows unless at the
				// first line, the down arrow unless at the last.
				g.setColor((0xff<<16));
				if(aquarium.line!=0)
					g.drawImage(aquarium.upimg,w/2,32,33);
				if(aquarium.line!=aquarium.game2play.length-1)
					g.drawImage(aquarium.downimg,w/2,h-32,17);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.setColor(0,0,0);
				g.drawString("Game2play",w/2,5,Graphics.TOP|Graphics.HCENTER);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("© Sample Studio",w/2,h-15,17);
				// The clip keeps lines inside y 40..170; later lines are drawn but cut off.
				g.setClip(0,40,w,130);
				
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				
				// Line p is placed 13 px below the one before, counting from the first visible
				// line.
				for(int p=aquarium.line;p<aquarium.game2play.length;p++){
					g.drawString(""+aquarium.game2play[p]+"",25,40+(p-aquarium.line)*13,Graphics.TOP|Graphics.LEFT);
				}
				
				break;
			case 4: // displays the How2play text...
				// Same layout as screen 3, scrolled by hline.
				g.setColor(70,170,200);g.fillRect(0,0,w,h);g.setColor((0xff<<16));
				if(aquarium.hline!=0)
					g.drawImage(aquarium.upimg,w/2,32,33);
				if(aquarium.hline!=aquarium.how2play.length-1)
					g.drawImage(aquarium.downimg,w/2,h-32,17);
				g.setColor((0));
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("© Sample Studio",w/2,h-15,17);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("How2play",w/2,5,Graphics.TOP|Graphics.HCENTER);
				// show clipped additional contents...
				g.setClip(0,40,w,130);
				
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				for(int p=aquarium.hline;p<aquarium.how2play.length;p++){
					g.drawString(""+aquarium.how2play[p]+"",25,40+(p-aquarium.hline)*13,Graphics.TOP|Graphics.LEFT);
				}
				break;
				//displays the About screen...
			case 6:
				g.setColor(70,170,200);g.fillRect(0,0,w,h);g.setColor(0);							
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
	        	g.drawString("About",w/2,5,Graphics.TOP|Graphics.HCENTER);
	        	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
	        	// About lines, 15 px apart, at x 2.
	        	for(int v=0;v<aquarium.about.length;v++){
					g.drawString(""+aquarium.about[v]+"",2,40+v*15,Graphics.TOP|Graphics.LEFT);
				}
	        	
	        	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("© Sample Studio",w/2,h-15,17);
				break;
      			//---------------------
			case 10:// the tank is over, the main menu will offer Play Again
			// Set again every frame so the menu offers Play Again after this screen.
			gameend=1;	game=0;
			g.setColor(70,170,200);g.fillRect(0,0,w,h);
			g.setColor((0));
   			g.drawString("TIME TO GET",w/2,h/2-15,Graphics.TOP|Graphics.HCENTER);
   			g.drawString("A NEW TANK.",w/2,h/2+15,Graphics.TOP|Graphics.HCENTER);
   			// blinkc hides the prompt on each multiple of 5.
   			if(aquarium.blinkc%5!=0){
   				g.setColor(0,0,0);
   				g.drawString("Press Joystick",w/2,h-25,Graphics.TOP|Graphics.HCENTER);
   		}
			aquarium.blinkc++;
   			break;
			case 15:// this is state when player can recall the previous game...
				// Black background under the title image, then the recall menu shown one entry at
				// a time like the main menu.
				g.setColor(0,0,0);g.fillRect(0,0,w,h);
			
				aquarium.blinkc++;
				g.drawImage(aquarium.introimg,0,0,20);
				if(aquarium.blinkc%18==0||aquarium.blinkc%20==0)	
					g.drawImage(aquarium.eyes,w/2+22,h/2-2,3);
				g.drawImage(aquarium.leftimg,30,h-10,3);
				g.drawImage(aquarium.rtimg,w-30,h-10,3);
			for(int f=0;f<aquarium.menu1.length;f++){
					// Only the entry at menu1pos is drawn.
					if(!(f==menu1pos))
						continue;
					g.setColor(0xf6ff);
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.drawString(""+aquarium.menu1[f]+"",w/2,h-15,17);
				}
				// Menu bar flash for two frames after a move, as on the main menu.
				if(aquarium.menuflag==1){
					g.drawImage(aquarium.menubar,w/2,h-15,17);
					aquarium.menucnt++;
					if(aquarium.menucnt==2){
					aquarium.menucnt=0;
					aquarium.menuflag=0;}	
					}
					
			break;
			
			}	
		}
		
		//...@scroll1
		public void scroll1(){
			repaint();
		}

		
		public void keyPressed(int  keycode){
	        switch (getGameAction(keycode)) { 
	        	case Canvas.UP:  
	        			// UP and DOWN scroll only the two text screens, within 0..length-1.
	        			if(screen==3){
	        			if(aquarium.line>0)
	        				aquarium.line--;
	        		}
	        			else 	if(screen==4){
	        				if(aquarium.hline>0)
	        					aquarium.hline--;
	        			}
	        	  break;
	        	case Canvas.DOWN:
	        		if(screen==3){
	        		
	        			if(aquarium.line<aquarium.game2play.length-1)
	        				aquarium.line++;
	        			
	        			
	        		}
	        		else if(screen==4){
	        			if(aquarium.hline<aquarium.how2play.length-1)
	        				aquarium.hline++;
	        		}
	        	  break;
	        	case Canvas.LEFT:  
	        		// LEFT and RIGHT cycle the entry shown on screens 2 and 15 and flash the menu
	        		// bar.
	        		if(screen==2){
	        		aquarium.menuflag=1;
	                menupos-- ;
	                if (menupos < 0)
	                // ->last entry
	                menupos = aquarium.menu.length-1;
	        		}
	        		else if(screen==15){
	        			aquarium.menuflag=1;
		                menu1pos-- ;
		                if (menu1pos < 0)
		                // ->last entry
		                menu1pos = aquarium.menu1.length-1;
	        		}
	        	  break;
	        	case Canvas.RIGHT:
	        		if(screen==2){
	        		aquarium.menuflag=1;
	                menupos++;
	                // From the last entry, RIGHT wraps back to 0.
	                if (menupos > aquarium.menu.length-1)
	                        menupos = 0;
	        		}
	        		else if(screen==15){
	        			aquarium.menuflag=1;
		                menu1pos++;
		                if (menu1pos > aquarium.menu1.length-1)
		                        menu1pos = 0;
	        		}
		
	        	  break;
	        	case Canvas.FIRE:
	        			// FIRE on the tank-over screen goes to the main menu; elsewhere it acts
	        			// through KeyFire.
	        			if(screen!=10){
	        				KeyFire();
	        			}	
	        			else if(screen==10)
	        				screen=2;// back to the main menu..
	        	  break;
	        	default:
	        	// The left soft key acts like FIRE; break leaves the switch before the -7 test.
	        	if(keycode==-6){ // left soft key
	        		if(screen!=10){
	        			KeyFire();
	        		}
	        		else if(screen==10)
	        			screen=2;// back to the main menu...
	        		break;
	        	}
	        	
	        	if(keycode==-7 && screen==7){ // right soft key
	        		screen=2;
	        	}
	        	
	        	break;
	        }
	        
	 }
		
		
		/**
		 * Acts on FIRE or the left soft key according to screen.
		 */
		public void KeyFire(){
			
			// The first FIRE after loading opens the main menu.
			if(screen==1){ // displays main menu screen by pressing joy1 stick
				screen=2;// displays main menu
				}
			
			// state after displaying main menu...
				else if(screen==2) {
					// Entry 0 enters the tank, first rebuilding it when gameend shows the last
					// game ended. Setting screen 20 before setCurrent hands the timer to
					// GameCanvas.
					if (menupos==0){ // continue to game...
						if(gameend==1){
							PlayAgain();
							gameend=0;}
						// start or continue the game...
						screen=20;
						aquarium.display.setCurrent(aquarium.canvas);
						}
					else if(menupos==3){
						// Swaps the label and the sound flag together, so they stay in step. A
						// tune already playing is not stopped here.
						if((aquarium.menu[3]=="Sound(on)")){
							aquarium.menu[3]="Sound(off)";
							}
						else {
							aquarium.menu[3]="Sound(on)";
						}
						aquarium.sound=!aquarium.sound;
						screen=2;
					}
					else if(menupos==aquarium.menu.length-1){
						try {
							aquarium.intros.close();
							}
						catch(Exception e)
						{}
					    aquarium.exit();
					
					}
					else{
						// The other entries map to states menupos+2: Game2play 1→3, How2play 2→4, About
						// 4→6.
						screen=(menupos+2);
					}
				
			}
				else if(screen==15) {
					// Continue keeps the tank exactly as it was left.
					if(menu1pos==0){
						screen=20; // start or continue the game...
			    		aquarium.display.setCurrent(aquarium.canvas);
						}
					else if(menu1pos==1) {
						// New Tank resets the tank (PlayAgain also sets screen=20) and sets game=1, so
						// the main menu then shows "Continue2play".
						PlayAgain();
						// PlayAgain already set screen 20, so the canvas is shown with the timer
						// driving it.
						gameend=0;
						game=1;
			    		aquarium.display.setCurrent(aquarium.canvas);
					}
					else if(menu1pos==2){
						screen=2; // back 2 main menu...
					}
					else if(menu1pos==3){
					// EXITS THE GAME...
					try {
					aquarium.intros.close();
					}
					catch(Exception e)
					{}	
					aquarium.exit();
					
				}
				}
					
				else if(screen==3||screen==4||screen==6||screen==8){	// abt & game2play, how2play
					// Returning from a text or About screen resets both scroll positions for the
					// next visit.
					screen=2; // main menu
					aquarium.line=0;
					aquarium.hline=0;
				}
				
				
		}	
		/**
		 * This restores every tank value to the same numbers as the field declarations, and the
		 * two must be kept matching. It also sets screen=20, clears gamePaint and unpauses.
		 */
		public void PlayAgain(){
			// resets the tank to its starting values...
				aquarium.pow1=45;aquarium.pow2=45;aquarium.pow3=45;aquarium.powp=45;aquarium.foodg1=45;aquarium.foodg2=45;aquarium.foodp=45;
			
	// Credit and stock return to their start values, and pending purchases are cleared.
	aquarium.vcredit=0;aquarium.vsnail=3;aquarium.vgolddust=6;aquarium.vfilter=1;aquarium.vgoldvit=0;aquarium.vfilsp=0;
	aquarium.ballp=0;aquarium.housep=0;aquarium.mermaidp=0;aquarium.ringp=0;aquarium.seesawp=0;aquarium.snailp=0;aquarium.golddustp=0;aquarium.goldvitp=0;aquarium.filterp=0;aquarium.filspp=0;aquarium.pirp=0;aquarium.goldp=0;
	aquarium.goldfish1=1;aquarium.goldfish2=1;aquarium.pirhana=1;aquarium.vball=0;aquarium.vhouse=0;aquarium.vmermaid=0;aquarium.vring=0;aquarium.vseesaw=0;
	
	// dirt is static; setting it to 0 hides the old particles, since only the first dirt entries
	// are drawn.
	dirt=0;aquarium.cltime1=0;aquarium.cltime2=0;aquarium.g1grow=0;aquarium.g2grow=0;aquarium.pgrow=0;aquarium.old1=2;aquarium.old2=2;aquarium.old3=2;
	// Fish positions, moods, tfood and menu state are not reset here and carry over.
	aquarium.PANUP=0;aquarium.PANRL=0;
			
			
		    screen=20;
			// gamePaint restarts its frame count for the new tank.
			gamePaint=0;
			
			aquarium.checkPause=false;
					
		}
		
	}
}
