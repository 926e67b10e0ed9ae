import javax.microedition.rms.RecordStore;

/**
 * Keeps the saved tank, the string written by Aquarium_N60.storing(), in one record of an RMS
 * record store. Each save replaces the record.
 */
public class SaveGame {

    static final String STORE_NAME = "Aquarium_N60";

    public static void saveGame(String data) {
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE_NAME, true);
            byte[] bytes = data.getBytes();
            // The only record ever added has id 1.
            if (rs.getNumRecords() == 0) {
                rs.addRecord(bytes, 0, bytes.length);
            } else {
                rs.setRecord(1, bytes, 0, bytes.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("" + e);
        }
    }

    // Returns the saved string, or null when nothing was saved yet.
    public static String getGameData() {
        String data = null;
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE_NAME, true);
            if (rs.getNumRecords() > 0) {
                data = new String(rs.getRecord(1));
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("" + e);
        }
        return data;
    }
}
