/*
 * Checks the round trip of the save string through SaveGame's record store. A save is one row for
 * each label in m.str, as label and value joined by "~~", and a restart reads the values back into
 * the fields named in m.str1. Tests write i + 3 by reflection, so each restored value shows which
 * row it came from, and get() reads byte and int fields alike as numbers. Phone.restart keeps the
 * record store while Phone.start wipes it, which is what sets the restore tests apart from the
 * defaults test.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;
import org.junit.Test;

// Exit saves the tank and the next start restores it.
public class SaveTest {

    Aquarium_N60 m = Phone.tank();

    int get(Aquarium_N60 midlet, String field) throws Exception {
        return ((Number) Aquarium_N60.class.getField(field).get(midlet)).intValue();
    }

    // Row i of the save, as storing() writes it, with value(i).
    String save(String badValue, int badRow) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < m.str.length; i++) {
            // For two rows and no bad row this gives str[0]~~3~~str[1]~~4; a badRow puts badValue
            // in place of that row's number.
            s.append(i == 0 ? "" : "~~").append(m.str[i]).append("~~").append(i == badRow ? badValue : "" + (i + 3));
        }
        return s.toString();
    }

    @Test
    public void exitSavesEveryValueAndTheNextStartRestoresThem() throws Exception {
        for (int i = 0; i < m.str1.length; i++) {
            java.lang.reflect.Field f = Aquarium_N60.class.getField(m.str1[i]);
            // setInt on a byte field throws IllegalArgumentException, so byte fields need setByte.
            if (f.getType() == byte.class) {
                f.setByte(m, (byte) (i + 3));
            } else {
                f.setInt(m, i + 3);
            }
        }
        m.canvas.keyPressed(-6);
        // LEFT from the first recall entry wraps to Exit, and FIRE there saves the tank and exits.
        Phone.press(m.intro, Canvas.LEFT);
        Phone.press(m.intro, Canvas.FIRE);
        assertEquals(save(null, -1), SaveGame.getGameData());

        // Starts again on the same store, so the values come from the save.
        Aquarium_N60 next = Phone.restart();
        for (int i = 0; i < m.str1.length; i++) {
            assertEquals(m.str1[i], i + 3, get(next, m.str1[i]));
        }
    }

    @Test
    public void aResumeAfterAPauseGoesOnWithTheLiveTank() throws Exception {
        SaveGame.saveGame(save(null, -1));
        Aquarium_N60 next = Phone.restart();
        next.vcredit = 1;
        Player intros = next.intros;
        next.pauseApp();
        // pause and start again must keep the live tank: the credit set after the restore stays,
        // and the intro player is the same object.
        next.startApp();
        assertEquals(1, next.vcredit);
        assertSame(intros, next.intros);
    }

    @Test
    public void nothingSavedKeepsTheDefaults() throws Exception {
        Aquarium_N60 defaults = Phone.start();
        // start() wiped the store, so nothing is saved and every field keeps the value a fresh
        // tank has.
        assertNull(SaveGame.getGameData());
        for (int i = 0; i < m.str1.length; i++) {
            assertEquals(m.str1[i], get(m, m.str1[i]), get(defaults, m.str1[i]));
        }
    }

    @Test
    public void valueThatDoesNotParseKeepsTheValuesBeforeItAndTheDefaultsAfter() throws Exception {
        SaveGame.saveGame(save("x", 14));
        Aquarium_N60 next = Phone.restart();
        for (int i = 0; i < m.str1.length; i++) {
            // Rows 0 to 13 parse and are restored; from the row at 14 on, each field keeps its
            // default.
            assertEquals(m.str1[i], i < 14 ? i + 3 : get(m, m.str1[i]), get(next, m.str1[i]));
        }
    }
}
