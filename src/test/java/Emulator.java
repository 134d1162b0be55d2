import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Runs WaktuSolat in MicroEmulator's headless emulator, in this JVM, and drives it as its own
 * commands and choices do.
 */
final class Emulator {

    private static final long TIMEOUT = 10000;

    /** A new emulator, with empty record stores in memory, running a new WaktuSolat. */
    static WaktuSolat start() {
        Headless.main(new String[] {"--impl", "AlarmPushRegistry", "--rms", "memory", "--appclassloader", "system", "WaktuSolat"});
        return (WaktuSolat) MIDletBridge.getCurrentMIDlet();
    }

    /** The same emulator launching WaktuSolat again, as the phone does: its record stores stay. */
    static WaktuSolat relaunch() {
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        return (WaktuSolat) MIDletBridge.getCurrentMIDlet();
    }

    /** A new WaktuSolat past its splash, on its main screen. */
    static WaktuSolat mainScreen() throws Exception {
        WaktuSolat midlet = start();
        waitFor(midlet, PrayerTimeCanvas.class);
        return midlet;
    }

    static Displayable current(WaktuSolat midlet) {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits until the current screen is the given one, or of the given class, and returns it. */
    static Displayable waitFor(WaktuSolat midlet, Object screen) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < end) {
            Displayable d = current(midlet);
            if (d != null && (d == screen || screen instanceof Class && ((Class) screen).isInstance(d))) {
                return d;
            }
            Thread.sleep(20);
        }
        fail("not shown: " + screen + ", current: " + current(midlet));
        return null;
    }

    /** Fires the MIDlet's command of that field name from the current screen, which must offer it. */
    static void fire(WaktuSolat midlet, String name) throws Exception {
        Command command = (Command) field(midlet, name);
        long end = System.currentTimeMillis() + TIMEOUT;
        Displayable screen = current(midlet);
        while (!commands(screen).contains(command) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            screen = current(midlet);
        }
        assertTrue(command.getLabel() + " on " + screen, commands(screen).contains(command));
        midlet.commandAction(command, screen);
    }

    /** Selects the entry with that label in the MIDlet's choice group of that field name. */
    static void choose(WaktuSolat midlet, String name, String label) throws Exception {
        ChoiceGroup group = (ChoiceGroup) field(midlet, name);
        for (int i = 0; i < group.size(); i++) {
            if (group.getString(i).equals(label)) {
                group.setSelectedIndex(i, true);
                midlet.itemStateChanged(group);
                return;
            }
        }
        fail(label + " not in " + group.getLabel());
    }

    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static Vector commands(Displayable screen) throws Exception {
        Method method = Displayable.class.getDeclaredMethod("getCommands", new Class[0]);
        method.setAccessible(true);
        return screen == null ? new Vector() : (Vector) method.invoke(screen, new Object[0]);
    }

    static String record(String store, int id) throws Exception {
        return new String(RecordStore.openRecordStore(store, false).getRecord(id));
    }
}
