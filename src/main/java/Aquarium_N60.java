import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Aquarium_N60 extends MIDlet{

    Display display;
    Intro intro;
    GameCanvas obj;
    FieldMover mover = new FieldMover(this);
    Timer timer = new Timer();
    public int line = 0, hline=0;
    Image loading;
    public int menucnt = 0,menuflag=0, blinkc=0;
    public boolean checkPause;
    public boolean yes;
    public boolean sound = true;

    public static byte count, gamePaint, game, gameend, add;
    public static int a = 0;
    public static int w, h;
    public static int score,dn=0,dn1=0 ;

    public String menu[] = {"Start2play","Game2play","How2play","Sound(on)","About","Exit"};
    public String menu1[] = {"Continue2play","New Tank","Main Menu","Exit"};
    public String game2play[] = {
    "A Virtual Aquarium ","on your mobile phone.","You have to take care",
    "of your pets - Goldy ","& Goldie the Goldfish","and Rhana the Piranha.",
    "Feed them, clean the ","tank & play with them","to score credits and",
    "buy new toys for your","Aquarium.","You’ve got snails to ","feed your Piranha & ",
    "gold dust for your ","Goldfish.","Make sure your fish","don’t go hungry, or","you might lose them."};
    public String how2play[] = {
    "Navigate around the ","Aquarium by using ","keys UP, DOWN, LEFT",
    "or RIGHT.","Press 0 to open &","close your Options","Menu.",
    "Use keys UP, DOWN,","LEFT or RIGHT to ","navigate the Options",
    "Menu.","Press FIRE to","make a selection in","the Options Menu."};
    public String about[] = { 	"Copyright © Aquagames Studio",	"For any enquiries, send an",
								"email to support@aquagames.example",	"Visit us at www.aquagames.example"};

    Player bites,deaths,eats,intros;
    String store, temp1, name1;
    /**
     * The order of these keys fixes the save layout: storing() writes them in this order and
     * Sorting() fills one tscore row per key, so row i holds the key str[i] and its value.
     */
    String str[] = {"A", "B" , "C", "D" , "E" , "F" , "G" , "H" , "I" , "J" , "K", "L", "M", "N","O","P","Q","R","S","T","U","V","W","X","Y","Z","A1","A2"};
    /**
     * Names of the saved fields by row index. restartGame() reads tscore[i][1] and exit() fills
     * scr[i] in this same order, so a field added or moved has to change all three together.
     */
    String str1[]={"cltime1","cltime2","g1grow","pow1","pow2","pow3","g2grow","pgrow","old1","old2","old3","foodg1","foodg2","foodp","vcredit","vsnail","vgolddust","vfilter","vgoldvit","vfilsp","goldfish1","goldfish2","pirhana","vball","vhouse","vmermaid","vring","vseesaw"};
	int scr[] = new int[str.length];
    public int temp, xch, nrow = str.length, ncol = 2;
    int tr = 0, tc = 0;
    String tscore[][] = new String[nrow][ncol];

    Image introimg, atop, arrow, bubbles, fingerbleed, eyes, rest, goldd, hand, house, menubar;
	Image mermaid, ring1,ring2,ripples, seesaw, ssstand,snail, stones, wall, water, weed1, weed2;
	Image ball, rtimg, leftimg, upimg, downimg;
    public Image[][] gol = new Image[3][10];
    public Image[][] pir = new Image[3][9];

    public int wat1 = 0, wat2 = -90, goldx = 70, goldy = 0, fishcnt = 0;
    public int bub1x,bub2x,bub3x,bub3y,bub1y,bub2y;
    public int bub1 = 0, bub2 = 0, bub3 = 0, framecnt = 0, turncnt = 0, weedcnt = 0;

    public int gold2x = 160, gold2y = 0, fishcnt2 = 0;
    public int bub12x,bub22x,bub32x,bub32y,bub12y,bub22y;
    public int bub12 = 0, bub22 = 0, bub32 = 0, framecnt2 = 2, turncnt2 = 0;

    public int gold3x = 160, gold3y = 180, fishcnt3 = 0;
    public int bub13x,bub23x,bub33x,bub33y,bub13y,bub23y;
    public int bub13 = 0, bub23 = 0, bub33 = 0, framecnt3 = 4, turncnt3 = 0;

    public int imgcnt = 0, imgecnt = 0, PANRL = 0, PANUP = 0, dispw = 0, dispcnt = 0, hy, bleedcnt = 0, play2 = 0, play1 = 0, play3 = 0, playtime = 0;
    public int feedpre = 0, gdy = 0, feedcnt = 0, fed1 = 176, snaily = -5, ripcnt = 0, cltime1 = 0, cltime2 = 0, random, random1, randomp, dir = 1, turn = 0, dir3 = 1, turn2 = 0, turn3 = 0, pan, panu, predef = 0, bite = 0,bleed=0;
    public int g1grow = 0,pow1=45,pow2=45,pow3=45,powp=45,g2grow=0,pgrow=0;
    public int fsty=0, old1=2, old2=2,old3=2,tag=0,fishtype=1,foodg1=45,foodg2=45,foodp=45,tfood=45;
    public int fishmode = 0, zero = 0, dir2 = 1;
	public static int[] dranx = new int[45], drany = new int[45], rad1 = new int[45], rad2 = new int[45];
	public static int k;
	public int ballx = 174,bally = 0, balldir = 1;

	public int hcount = 0;
    public String[] menustr = {"Normal","Play","Feed","Clean"};
    public int menuy = 20, md = 0;
    public int fishc = 0, menuclose = 0, surf = 0;

	public int menuvar = 0;
	public int purchvar = 0;
	public int feedmenu = 0, feedvar = 0, feedv = 0, feedw = 176;
    public int fill1=0, fill2=0, fill3=0, feedclose=0, eatf=0;
	public int scback = 0;
	public int vcredit=0, vsnail=3, vgolddust=6, vfilter=1, vgoldvit=0, vfilsp=0;
	public int ballp=0, housep=0, mermaidp=0, ringp=0, seesawp=0, snailp=0, golddustp=0, goldvitp=0, filterp=0, filspp=0,pirp=0, goldp=0;
	public int pftimer;
	public int sad=0,sad2=0,sad3=0,sadcnt1=0,sadcnt2=0,sadcnt3=0,happy=0,happy2=0,happy3=0,happycnt1=0,happycnt2=0,happycnt3=0,angry=0,angry2=0,angry3=0,angrycnt1=0,angrycnt2=0,angrycnt3=0;
	public int eat=0,pireat=8,eatcl=0,eatw=176,anim=0,eatt=0,pircl=0,g1d=93,g1dm=176,goldf1d=0,goldf2d=0,pird=0,animg1=0,deadcl=0,deadt=0,gold1dcl=0;
	public int dirg1 = 0;
	public byte goldfish1 = 1,  goldfish2 = 1, pirhana = 1,vball = 0, vhouse = 0, vmermaid = 0, vring = 0, vseesaw = 0;
	public String[] nam = {"/g1.gif","/g2.gif","/g3.gif","/g4.gif","/g5.gif","/g6.gif","/g7.gif","/g8.gif","/g9.gif","/g88.gif",
							"/gm1.gif","/gm2.gif","/gm3.gif","/gm4.gif","/gm5.gif","/gm6.gif","/gm7.gif","/gm8.gif","/gm9.gif","/gm88.png",
							"/gs1.gif","/gs2.gif","/gs3.gif","/gs4.gif","/gs5.gif","/gs6.gif","/gs7.gif","/gs8.gif","/gs9.gif","/gs88.png"};
	public String[] namep = {"/p1.gif","/p2.gif","/p3.gif","/p4.gif","/p5.gif","/p6.gif","/p7.gif","/p8.gif","/eatnew.gif",
							"/pm1.gif","/pm2.gif","/pm3.gif","/pm4.gif","/pm5.gif","/pm6.gif","/pm7.gif","/pm8.gif","/eatnew2.gif",
							"/ps1.gif","/ps2.gif","/ps3.gif","/ps4.gif","/ps5.gif","/ps6.gif","/ps7.gif","/ps8.gif","/eatnew3.gif"};

	Random ran, pran;
    /**
     * Field initialisers, including nam and namep, run before this body, so GameCanvas can read
     * those arrays. Intro is built before GameCanvas.
     */
    public Aquarium_N60() {
        System.out.println(sound);
        intro = new Intro(this);
        obj = new GameCanvas(this);
        display = Display.getDisplay(this);
    }

    /**
     * Setting a to 10 makes the next FieldMover tick drive the intro instead of the game canvas.
     */
    public void End() {
        blinkc = 0;
        gameend = 1;
        game = 0;
        a = 10;
        display.setCurrent(intro);
    }

    // Splits a saved "key~~value~~key~~value..." string into the rows of tscore
    public void Sorting(String store) {
        System.out.println(store);
        try {
            // The cell starts as "" because adding a char to a null String would give text
            // beginning with "null".
            tscore[tr][tc] = "";
            for (int i = 0; i < store.length(); i++) {
                if (store.charAt(i) == '~' && store.charAt(i + 1) == '~') {
                    // After a value cell, parsing moves to the first column of the next row.
                    if (tc == 1) {
                        tr++;
                        tc = 0;
                    } else {
                        tc++;
                    }
                    tscore[tr][tc] = "";
                    // Skips the second '~' of the separator.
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
        // Writes pairs in str order, each ending without a trailing "~~", which is the layout
        // Sorting() expects.
        store = "A" + "~~" + scr[0] + "~~" + "B" + "~~" + scr[1] + "~~" + "C" + "~~" + scr[2] + "~~" + "D" + "~~"+ scr[3] + "~~" + "E" + "~~" + scr[4] + "~~" + "F" + "~~"+ scr[5] + "~~" + "G" + "~~" + scr[6] + "~~" + "H" + "~~"+ scr[7] + "~~" + "I" + "~~" + scr[8] + "~~" + "J" + "~~"+ scr[9] + "~~" + "K" + "~~" + scr[10] + "~~" + "L" + "~~"+ scr[11] + "~~" + "M" + "~~" + scr[12] + "~~" + "N" + "~~"+ scr[13] + "~~" + "O" + "~~" + scr[14] + "~~" + "P" + "~~"+ scr[15] + "~~" + "Q" + "~~" + scr[16] + "~~" + "R" + "~~"+ scr[17] + "~~" + "S" + "~~" + scr[18] + "~~" + "T" + "~~"+ scr[19] + "~~" + "U" + "~~" + scr[20] + "~~" + "V" + "~~"+ scr[21] + "~~" + "W" + "~~" + scr[22] + "~~" + "X" + "~~"+ scr[23] + "~~" + "Y" + "~~" + scr[24] + "~~" + "Z" + "~~"+ scr[25] + "~~" + "A1" + "~~" + scr[26] + "~~" + "A2" + "~~"+ scr[27];
        SaveGame.saveGame(store);
    }

    /**
     * Fields are parsed in row order. The first bad or missing value throws, which leaves the
     * fields before it loaded and the ones after it at their initial values.
     */
    void restartGame() {
        try {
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
			// Byte.parseByte rejects values outside -128..127, so these saved fields must stay
			// within that range.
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
     * Copies the live fields into scr in str1 order so the next startApp() can restore them by row
     * index. The byte fields widen to int here and parse back as bytes.
     */
    public void exit(){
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
		destroyApp(false);
        notifyDestroyed();
    }
    public void startApp()
    {
		// Saved state is loaded before the players and the timer are set up, so the first tick
		// already sees restored values.
		store = SaveGame.getGameData();
        restartGame();
        // An IOException or MediaException skips every player after the failing one, and those
        // stay null.
        try{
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
        // These locals hide the fields of the same names. This task starts at once and then runs
        // about every 80 ms on the timer thread.
        FieldMover mover = new FieldMover(this);
        Timer timer = new Timer();
        timer.schedule(mover, 0, 80);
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
         * Runs on the Timer thread, not the display thread. A value of exactly 20 routes ticks to
         * the game canvas; any other value routes them to the intro.
         */
        public void run()
        {
            if(Aquarium_N60.a == 20){
                outer.obj.scroll();
            }else{
                outer.intro.scroll1();
            }
        }
    }

    public void pauseApp(){}

    public void destroyApp(boolean uncond){}

	/**
	 * Loads every image into the outer MIDlet's fields when it is constructed, which happens
	 * inside the Aquarium_N60 constructor.
	 */
	public static class GameCanvas extends FullCanvas
	{
		private final Aquarium_N60 outer;
		public GameCanvas(Aquarium_N60 window)
		{
			this.outer = window;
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

				// Filled row by row, so gol[i][j] is nam[i*10 + j]. This relies on imgcnt starting
				// at 0 and nam holding 30 names.
				for(int i=0;i<3;i++)
					for(int j=0;j<10;j++){
						outer.gol[i][j] = Image.createImage(outer.nam[outer.imgcnt]);
						outer.imgcnt++;
					}

				// Likewise pir[i][j] is namep[i*9 + j], relying on imgecnt starting at 0 and namep
				// holding 27 names.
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

			// Uses h as it stands when the canvas is built.
			outer.goldy = (Aquarium_N60.h/2);
			outer.hy = 90;
			outer.fed1 = 0;
		}

	}
}
