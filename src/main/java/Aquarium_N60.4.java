import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/*
* ===========================================================================
*  This class is to Main implementation of the game....
*  Code here  control the intro, the menus and the key handling....paint(),repaint()...
*===========================================================================
*/
public class Aquarium_N60 extends MIDlet {
	Display display;
	GameCanvas obj;
	public int line=0,hline=0;
	Image loading;
	public int menucnt=0,menuflag=0,blinkc=0;
	public boolean checkPause, sound=true;
	public static byte count, gamePaint,game,gameend;
	/**
	 * a is the screen state read by paint() and the key handlers: 0 loading, 1 press to start, 2
	 * main menu, 3 Game2play, 4 How2play, 6 About, 10 tank over, 15 recall menu. It is set to 20
	 * when the game canvas takes over.
	 */
	public static int a=0,w,h,dn,dn1;
	public String[] menu={"Start2play","Game2play","How2play","Sound(on)","About","Exit"};
	public String[] menu1={"Continue2play","New Tank" ,"Main Menu","Exit"};	
	public String[] how2play={
			"Navigate around the ",
			"Aquarium by using ",
			"keys UP, DOWN, LEFT",
			"or RIGHT.",
			"Press 0 to open &",
			"close your Options",
			"Menu.",
			"Use keys UP, DOWN,",
			"LEFT or RIGHT to ",
			"navigate the Options",
			"Menu.",
			"Press FIRE to",
			"make a selection in",
			"the Options Menu."};
	public String[] about={
		"Copyright © Sample Studio Ltd.",
		"For any enquiries, send an",
		"email to support@samplestudio.example",
		"Visit us at www.samplestudio.example"
	};

	Player intros;
	Image introimg,eyes,menubar,rtimg,leftimg,upimg,downimg;
	public int PANRL=0, PANUP=0;
	public int cltime1=0,cltime2=0,g1grow=0,pow1=45,pow2=45,pow3=45,powp=45,g2grow=0,pgrow=0;
	public int old1=2,old2=2,old3=2,foodg1=45,foodg2=45,foodp=45;
	public static int k;
	public int vcredit=0,vsnail=3,vgolddust=6,vfilter=1,vgoldvit=0,vfilsp=0;
	public int ballp=0,housep=0,mermaidp=0,ringp=0,seesawp=0,snailp=0,golddustp=0,goldvitp=0,filterp=0,filspp=0,pirp=0,goldp=0;
	public byte goldfish1=1,goldfish2=1,pirhana=1,vball=0,vhouse=0,vmermaid=0,vring=0,vseesaw=0;

	//===================================================================================
	public static class GameCanvas extends FullCanvas {
	  
		private final Aquarium_N60 aquarium;
		//#######################################################################
		public void keyReleased(int  keycode){
	        switch (getGameAction(keycode)) { 
	        	case Canvas.DOWN:  
	        			if(!aquarium.checkPause)
	        		aquarium.panu=0;
	        		
	        	  break;
	        	case Canvas.UP:
	        			if(!aquarium.checkPause)
	        	        aquarium.panu=0;
	        	  break;
	        	case Canvas.LEFT:  
	        			if(!aquarium.checkPause)
	        	        aquarium.pan=0;
	        	  break;
	        	case Canvas.RIGHT:
	        				if(!aquarium.checkPause)
	        				aquarium.pan=0;
	        	  break;
	        	default:
	        	if(keycode==KEY_NUM7 && !aquarium.checkPause){
	        		// key 7 has no action
	        	}
	        	if(keycode==KEY_NUM9 && !aquarium.checkPause){
	        		// key 9 has no action
	        	}
	        	break;
	      }
	        
	        
	    }
	//#######################################################################
		
	}
	//************************************************************************************	
	public static class Intro extends FullCanvas {
		private final Aquarium_N60 aquarium;
		/**
		 * w and h are static, so every screen uses this canvas's size. All images load in one try
		 * block, so one failure leaves every later image null and only prints a line.
		 */
		public Intro(final Aquarium_N60 aquarium) {
			this.aquarium = aquarium; 
			w=getWidth();
			h=getHeight();
			try{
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
			
			DirectUtils.getDirectGraphics(g);
			switch (a) {
			//loading..
			case 0:count++;
			g.setColor(0xff,0,0);g.fillRect(0,0,w,h);
			g.drawImage(aquarium.loading,0,0,20);
			g.setColor(0x99,0,0);
			g.fillRect(39,192,105,8);
			g.setColor(0,0,0);
			// The fill grows 5 pixels per frame. At count 21 it is 105 wide, filling the 105-pixel
			// backing bar on the same frame the state moves on.
			g.fillRect(39,192,(count*5),8);
			// After 21 loading frames the screen goes to press-to-start and the intro player
			// starts. Any exception from the player is swallowed so the screen still advances.
			if(count>20){
				a=1; // got to press 2 start...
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
				// Because count resets after 21, the eyes show only at counts 18 and 20 of each
				// cycle, which gives a quick blink.
				if(count%18==0||count%20==0)
				g.drawImage(aquarium.eyes,w/2+22,h/2-2,3);
				// The prompt is hidden at counts 5, 10, 15 and 20, so it flashes.
				if(count%5!=0){
				g.setColor(0xff,0xff,0xff);
				g.drawString("Press Joystick",w/2,h-25,Graphics.TOP|Graphics.HCENTER);
				}
				// This reset keeps the byte counter from wrapping negative.
				if(count>20)
					count=0;
				break;
			//displays main menu...	
			case 2:
				aquarium.blinkc++;
				g.drawImage(aquarium.introimg,0,0,20);
				if(aquarium.blinkc%18==0||aquarium.blinkc%20==0)	
					g.drawImage(aquarium.eyes,w/2+22,h/2-2,3);
				g.drawImage(aquarium.leftimg,30,h-10,3);
				g.drawImage(aquarium.rtimg,w-30,h-10,3);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				// These flags pick the label for entry 0. Case 10 sets gameend=1 and game=0, which
				// gives "Play Again".
				if((game==1) && (gameend==0))
					aquarium.menu[0]="Continue2play";
				if((gameend==1) && (game==0))
					aquarium.menu[0]="Play Again";
				// Only the entry at index dn is drawn. LEFT/RIGHT cycle through the entries one at
				// a time.
				for(int f=0;f<aquarium.menu.length;f++){
					if(!(f==dn))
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
				// The clip keeps text within rows 40..169. At 13 pixels per line, 10 lines are
				// visible and the rest are cut off.
				g.setClip(0,40,w,130);
				
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				
				// Scrolling shifts the start index, so line number line is always drawn at y=40.
				for(int p=aquarium.line;p<aquarium.game2play.length;p++){
					g.drawString(""+aquarium.game2play[p]+"",25,40+(p-aquarium.line)*13,Graphics.TOP|Graphics.LEFT);
				}
				
				break;
			case 4: // displays the How2play text...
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
	        	for(int v=0;v<aquarium.about.length;v++){
					g.drawString(""+aquarium.about[v]+"",2,40+v*15,Graphics.TOP|Graphics.LEFT);
				}
	        	
	        	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("© Sample Studio",w/2,h-15,17);
				break;
      			//---------------------
			case 10:// the tank is over, the main menu will offer Play Again
			// These flags are set on every paint of this screen, not just once.
			gameend=1;	game=0;
			g.setColor(70,170,200);g.fillRect(0,0,w,h);
			g.setColor((0));
   			g.drawString("TIME TO GET",w/2,h/2-15,Graphics.TOP|Graphics.HCENTER);
   			g.drawString("A NEW TANK.",w/2,h/2+15,Graphics.TOP|Graphics.HCENTER);
   			if(aquarium.blinkc%5!=0){
   				g.setColor(0,0,0);
   				g.drawString("Press Joystick",w/2,h-25,Graphics.TOP|Graphics.HCENTER);
   		}
			aquarium.blinkc++;
   			break;
			case 15:// this is state when player can recall the previous game...
				g.setColor(0,0,0);g.fillRect(0,0,w,h);
			
				aquarium.blinkc++;
				g.drawImage(aquarium.introimg,0,0,20);
				if(aquarium.blinkc%18==0||aquarium.blinkc%20==0)	
					g.drawImage(aquarium.eyes,w/2+22,h/2-2,3);
				g.drawImage(aquarium.leftimg,30,h-10,3);
				g.drawImage(aquarium.rtimg,w-30,h-10,3);
			for(int f=0;f<aquarium.menu1.length;f++){
					if(!(f==dn1))
						continue;
					g.setColor(0xf6ff);
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.drawString(""+aquarium.menu1[f]+"",w/2,h-15,17);
				}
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
	        			if(a==3){
	        			if(aquarium.line>0)
	        				aquarium.line--;
	        		}
	        			else 	if(a==4){
	        				if(aquarium.hline>0)
	        					aquarium.hline--;
	        			}
	        	  break;
	        	case Canvas.DOWN:
	        		if(a==3){
	        		
	        			if(aquarium.line<aquarium.game2play.length-1)
	        				aquarium.line++;
	        			
	        			
	        		}
	        		else if(a==4){
	        			if(aquarium.hline<aquarium.how2play.length-1)
	        				aquarium.hline++;
	        		}
	        	  break;
	        	case Canvas.LEFT:  
	        		if(a==2){
	        		aquarium.menuflag=1;
	                // The index wraps at both ends, so the selection cycles.
	                dn-- ;
	                if (dn < 0)
	                // ->last entry
	                dn = aquarium.menu.length-1;
	        		}
	        		else if(a==15){
	        			aquarium.menuflag=1;
		                dn1-- ;
		                if (dn1 < 0)
		                // ->last entry
		                dn1 = aquarium.menu1.length-1;
	        		}
	        	  break;
	        	case Canvas.RIGHT:
	        		if(a==2){
	        		aquarium.menuflag=1;
	                dn++;
	                if (dn > aquarium.menu.length-1)
	                        dn = 0;
	        		}
	        		else if(a==15){
	        			aquarium.menuflag=1;
		                dn1++;
		                if (dn1 > aquarium.menu1.length-1)
		                        dn1 = 0;
	        		}
		
	        	  break;
	        	case Canvas.FIRE:
	        			// KeyFire has no branch for state 10, so FIRE there is handled here.
	        			if(a!=10){
	        				KeyFire();
	        			}	
	        			else if(a==10)
	        				a=2;// back to the main menu..
	        	  break;
	        	default:
	        	// Same behaviour as FIRE. The break skips the right soft key test.
	        	if(keycode==-6){ // left soft key
	        		if(a!=10){
	        			KeyFire();
	        		}
	        		else if(a==10)
	        			a=2;// back to the main menu...
	        		break;
	        	}
	        	
	        	if(keycode==-7 && a==7){ // right soft key
	        		a=2;
	        	}
	        	
	        	break;
	        }
	        
	 }
		
		
		public void KeyFire(){
			
			if(a==1){ // displays main menu screen by pressing joy1 stick
				a=2;// displays main menu
				}
			
			// state after displaying main menu...
				else if(a==2) {
					if (dn==0){ // continue to game...
						if(gameend==1){
							PlayAgain();
							gameend=0;}
						// start or continue the game...
						a=20;
						// After this switch, keys go to the game canvas instead of this one.
						aquarium.display.setCurrent(aquarium.obj);
						}
					else if(dn==3){
						if((aquarium.menu[3]=="Sound(on)")){
							aquarium.menu[3]="Sound(off)";
							}
						else {
							aquarium.menu[3]="Sound(on)";
						}
						// The label and the flag flip together, so they stay in step only as long
						// as menu[3] is changed nowhere else.
						aquarium.sound=!aquarium.sound;
						a=2;
					}
					else if(dn==aquarium.menu.length-1){
						// The close runs before exit. Its exceptions are ignored so the exit still
						// happens, even if the player was never created.
						try {
							aquarium.intros.close();
							}
						catch(Exception e)
						{}
					    aquarium.exit();
					
					}
					else{
						// The other entries map to states dn+2: Game2play 1→3, How2play 2→4, About
						// 4→6.
						a=(dn+2);
					}
				
			}
				else if(a==15) {
					if(dn1==0){
						a=20; // start or continue the game...
			    		aquarium.display.setCurrent(aquarium.obj);
						}
					else if(dn1==1) {
						// New Tank resets the tank (PlayAgain also sets a=20) and sets game=1, so
						// the main menu then shows "Continue2play".
						PlayAgain();
						gameend=0;
						game=1;
			    		aquarium.display.setCurrent(aquarium.obj);
					}
					else if(dn1==2){
						a=2; // back 2 main menu...
					}
					else if(dn1==3){
					// EXITS THE GAME...
					try {
					aquarium.intros.close();
					}
					catch(Exception e)
					{}	
					aquarium.exit();
					
				}
				}
					
				else if(a==3||a==4||a==6||a==8){	// abt & game2play, how2play
					// Both scroll positions reset so the next text screen starts at the top.
					a=2; // main menu
					aquarium.line=0;
					aquarium.hline=0;
				}
				
				
		}	
		/**
		 * This restores every tank value to the same numbers as the field declarations, and the
		 * two must be kept matching. It also sets a=20, clears gamePaint and unpauses.
		 */
		public void PlayAgain(){
			// resets the tank to its starting values...
				aquarium.pow1=45;aquarium.pow2=45;aquarium.pow3=45;aquarium.powp=45;aquarium.foodg1=45;aquarium.foodg2=45;aquarium.foodp=45;
			
	aquarium.vcredit=0;aquarium.vsnail=3;aquarium.vgolddust=6;aquarium.vfilter=1;aquarium.vgoldvit=0;aquarium.vfilsp=0;
	aquarium.ballp=0;aquarium.housep=0;aquarium.mermaidp=0;aquarium.ringp=0;aquarium.seesawp=0;aquarium.snailp=0;aquarium.golddustp=0;aquarium.goldvitp=0;aquarium.filterp=0;aquarium.filspp=0;aquarium.pirp=0;aquarium.goldp=0;
	aquarium.goldfish1=1;aquarium.goldfish2=1;aquarium.pirhana=1;aquarium.vball=0;aquarium.vhouse=0;aquarium.vmermaid=0;aquarium.vring=0;aquarium.vseesaw=0;
	
	k=0;aquarium.cltime1=0;aquarium.cltime2=0;aquarium.g1grow=0;aquarium.g2grow=0;aquarium.pgrow=0;aquarium.old1=2;aquarium.old2=2;aquarium.old3=2;
	aquarium.PANUP=0;aquarium.PANRL=0;
			
			
		    a=20;
			gamePaint=0;
			
			aquarium.checkPause=false;
					
		}
		
	}
	
}// end of main class...
