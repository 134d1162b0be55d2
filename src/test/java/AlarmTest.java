/*
 * Checks the alarm through the emulator both ways. Exiting must register the next prayer with the
 * push registry and write it to the four masa records. Relaunching reads those records back to
 * choose between the alert and the splash.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.io.PushRegistry;
import javax.microedition.lcdui.Alert;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/**
 * The alarm: registered and saved on exit, sounded and shown when the phone launches the MIDlet at
 * its time. Both begin behind the 2010 check.
 */
public class AlarmTest {

    @Test
    public void exitRegistersAndSavesTheNextPrayer() throws Exception {
        WaktuSolat midlet = Emulator.mainScreen();
        midlet.currentYear = 2010;
        Emulator.fire(midlet, "alarmCommand");
        Emulator.choose(midlet, "alarmChoice", "Azan");
        Emulator.fire(midlet, "okAlarmCommand");

        long[] remaining = {midlet.subuhRemaining, midlet.zohorRemaining, midlet.asarRemaining, midlet.maghribRemaining, midlet.isyaRemaining};
        long[] times = {midlet.subuhTime, midlet.zohorTime, midlet.asarTime, midlet.maghribTime, midlet.isyaTime};
        String[] names = {"waktu SUBUH", "waktu ZOHOR", "waktu ASAR", "waktu MAGHRIB", "waktu ISYA'"};
        long time = midlet.subuhTime + 24 * 3600 * 1000;
        String name = names[0];
        // Scanning from Isya back to Subuh and overwriting on each match leaves the earliest
        // prayer whose remaining value is negative. If Asar and Isya are both negative, Asar wins;
        // if none is, tomorrow's Subuh stays, 86,400,000 ms after today's.
        for (int i = times.length - 1; i >= 0; i--) {
            if (remaining[i] < 0) {
                time = times[i];
                name = names[i];
            }
        }
        Emulator.fire(midlet, "exitCommand");

        // Registering again returns the time that exit registered, since AlarmPushRegistry hands
        // back the previous value.
        assertEquals(time, PushRegistry.registerAlarm("WaktuSolat", 0));
        assertEquals(Long.toString(time), Emulator.record("masa", 1));
        assertEquals(name, Emulator.record("masa", 2));
        assertEquals("Seluruh Perlis", Emulator.record("masa", 3));
        // Record 4 holds the alarm mode, and choosing Azan stores 1.
        assertEquals("1", Emulator.record("masa", 4));
    }

    @Test
    public void launchAtTheAlarmTimeShowsTheAlert() throws Exception {
        Emulator.start();
        RecordStore store = RecordStore.openRecordStore("masa", true);
        // This uses the same four-record layout, due five seconds ago; a new in-memory store gives
        // ids 1 to 4 in the order they are added.
        String[] alarm = {Long.toString(System.currentTimeMillis() - 5000), "waktu ASAR", "Kuantan", "2"};
        for (int i = 0; i < alarm.length; i++) {
            store.addRecord(alarm[i].getBytes(), 0, alarm[i].length());
        }
        WaktuSolat midlet = Emulator.relaunch();
        Alert alert = (Alert) Emulator.waitFor(midlet, Alert.class);
        assertEquals("Sekarang masuk waktu ASAR bagi Kuantan dan kawasan yang sewaktu dengannya", alert.getString());

        // Twenty seconds late, the relaunch must show the splash instead of the alert.
        byte[] late = Long.toString(System.currentTimeMillis() - 20000).getBytes();
        RecordStore.openRecordStore("masa", false).setRecord(1, late, 0, late.length);
        Emulator.waitFor(Emulator.relaunch(), SplashCanvas.class);
    }
}
