import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.j2se.J2SEDevice;

/**
 * The phone of the tests: MicroEmulator set up as org.microemu.app.Headless sets it up (RMS in
 * memory), with the game's 176x208 screen. start() builds the MIDlet in its own MIDlet context
 * and calls startApp() itself, not through the emulator, so the emulator never makes it the
 * current MIDlet and never paints it: the 80 ms timer's repaints reach no screen, and the tests
 * draw each frame with frames().
 */
class Phone {

    static final Common emulator;
    static final Image screen;

    static {
        try {
            Field f = Headless.class.getDeclaredField("emulator");
            f.setAccessible(true);
            emulator = (Common) f.get(new Headless());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        init();
        screen = Image.createImage(176, 208);
    }

    static void init(String... args) {
        ArrayList<String> params = new ArrayList<String>(Arrays.asList("--rms", "memory", "--resizableDevice", "176", "208"));
        params.addAll(Arrays.asList(args));
        emulator.initParams(params, new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
    }

    // A phone switched on afresh: nothing saved.
    static Aquarium_N60 start() {
        MIDletBridge.getRecordStoreManager().deleteStores();
        return restart();
    }

    // The MIDlet started again on the same record store, its static fields as a new VM has them.
    static Aquarium_N60 restart() {
        Aquarium_N60.screen = 0;
        Aquarium_N60.count = Aquarium_N60.gamePaint = Aquarium_N60.game = Aquarium_N60.gameend = 0;
        Aquarium_N60.menupos = Aquarium_N60.menu1pos = Aquarium_N60.dirt = 0;
        MIDletBridge.setThreadMIDletContext(new MIDletContext());
        Aquarium_N60 m = new Aquarium_N60();
        m.startApp();
        return m;
    }

    // The tank as the player reaches it: the loading frames, then FIRE on press-to-start and on
    // Start2play.
    static Aquarium_N60 tank() {
        Aquarium_N60 m = start();
        frames(m.intro, 21);
        press(m.intro, Canvas.FIRE);
        press(m.intro, Canvas.FIRE);
        // Seeded, so the fish take the same moves on every run.
        m.ran = new Random(1);
        m.pran = new Random(2);
        return m;
    }

    static void press(Aquarium_N60.Intro c, int action) {
        c.keyPressed(c.getKeyCode(action));
    }

    static void press(Aquarium_N60.GameCanvas c, int action) {
        c.keyPressed(c.getKeyCode(action));
    }

    // What the display shows once the events before this call have run.
    static Displayable shown(Display display) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        display.callSerially(new Runnable() {
            public void run() {
                done.countDown();
            }
        });
        done.await(5, TimeUnit.SECONDS);
        return display.getCurrent();
    }

    // Each frame gets a new Graphics, as the phone gives paint(), so no clip carries over.
    static void frames(Aquarium_N60.Intro c, int n) {
        for (int i = 0; i < n; i++) {
            c.paint(screen.getGraphics());
        }
    }

    static void frames(Aquarium_N60.GameCanvas c, int n) {
        for (int i = 0; i < n; i++) {
            c.paint(screen.getGraphics());
        }
    }
}
