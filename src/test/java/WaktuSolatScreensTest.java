/*
 * Starts a new emulated WaktuSolat for each test and walks its menu commands. Each test checks
 * which screen appears, what the choice groups hold, what is saved to the lokasi record store, and
 * the coordinates the MIDlet recomputes. Steps follow one another without explicit waits because
 * Emulator.fire waits until the current screen offers the command.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

import org.junit.Test;

/** Each screen of WaktuSolat, opened from its menu command in the headless emulator. */
public class WaktuSolatScreensTest {

    @Test
    public void startShowsTheSplashThenTheDefaultArea() throws Exception {
        WaktuSolat midlet = Emulator.start();
        Emulator.waitFor(midlet, SplashCanvas.class);
        long splash = System.currentTimeMillis();
        Emulator.waitFor(midlet, PrayerTimeCanvas.class);
        // The time is measured from when the splash is first seen, so the splash lasts over 1.5 s.
        assertTrue(System.currentTimeMillis() - splash > 1500);
        assertEquals("Perlis", midlet.selectedState);
        assertEquals("Seluruh Perlis", midlet.selectedArea);
        assertEquals(6.43333, midlet.coordinates[0], 0);
    }

    @Test
    public void chosenAreaIsStoredAndComputed() throws Exception {
        WaktuSolat midlet = Emulator.mainScreen();
        // This is kept to show that saving builds a new main screen.
        Object main = Emulator.field(midlet, "menuScreen");
        Emulator.fire(midlet, "areaCommand");
        Form form = (Form) Emulator.waitFor(midlet, Emulator.field(midlet, "areaForm"));
        // The state choice lists 14 states, and picking Pahang fills the area choice with 13.
        assertEquals(14, ((ChoiceGroup) form.get(0)).size());
        Emulator.choose(midlet, "stateChoice", "Pahang");
        ChoiceGroup areas = (ChoiceGroup) Emulator.field(midlet, "areaChoice");
        assertEquals(13, areas.size());
        Emulator.fire(midlet, "okAreaCommand");
        // After OK, the area choice takes the state choice's place as item 0 of the same form.
        assertSame(areas, form.get(0));
        Emulator.choose(midlet, "areaChoice", "Cameron Highlands");
        Emulator.fire(midlet, "saveCommand");
        // The lokasi store holds the state in record 1 and the area in record 2.
        assertEquals("Pahang", Emulator.record("lokasi", 1));
        assertEquals("Cameron Highlands", Emulator.record("lokasi", 2));
        Object computed = Emulator.waitFor(midlet, Emulator.field(midlet, "menuScreen"));
        assertTrue(computed != main);
        // Cameron Highlands has latitude 4.5 and height 1600.
        assertEquals(4.5, midlet.coordinates[0], 0);
        assertEquals(1600, midlet.coordinates[2], 0);

        // Cancel returns to the rebuilt screen without changing it.
        Emulator.fire(midlet, "areaCommand");
        Emulator.fire(midlet, "cancelCommand");
        Emulator.waitFor(midlet, computed);
    }

    @Test
    public void lastAreasOfKedahSarawakAndSabahAreSelectableAndSaved() throws Exception {
        WaktuSolat midlet = Emulator.mainScreen();
        // Each row holds a state, its expected area count, and its last area.
        String[][] states = {{"Kedah", "13", "Yan"}, {"Sarawak", "20", "Tatau"}, {"Sabah", "22", "Terusan"}};
        for (int i = 0; i < states.length; i++) {
            Emulator.fire(midlet, "areaCommand");
            Emulator.choose(midlet, "stateChoice", states[i][0]);
            assertEquals(Integer.parseInt(states[i][1]), ((ChoiceGroup) Emulator.field(midlet, "areaChoice")).size());
            Emulator.fire(midlet, "okAreaCommand");
            Emulator.choose(midlet, "areaChoice", states[i][2]);
            Emulator.fire(midlet, "saveCommand");
            assertEquals(states[i][0], Emulator.record("lokasi", 1));
            assertEquals(states[i][2], Emulator.record("lokasi", 2));
            // Saving must return to a prayer time canvas before the next round.
            Emulator.waitFor(midlet, PrayerTimeCanvas.class);
        }
    }

    @Test
    public void alarmModeIsChosen() throws Exception {
        WaktuSolat midlet = Emulator.mainScreen();
        Emulator.fire(midlet, "alarmCommand");
        Emulator.waitFor(midlet, Emulator.field(midlet, "alarmForm"));
        // The first mode is preselected; choosing Beep stores 2, whereas Azan stores 1 in
        // AlarmTest.
        assertEquals(0, ((ChoiceGroup) Emulator.field(midlet, "alarmChoice")).getSelectedIndex());
        Emulator.choose(midlet, "alarmChoice", "Beep");
        Emulator.fire(midlet, "okAlarmCommand");
        // The reflected value is compared as an Integer.
        assertEquals(Integer.valueOf(2), Emulator.field(midlet, "alarmMode"));
        Emulator.waitFor(midlet, Emulator.field(midlet, "menuScreen"));
    }

    @Test
    public void creditsOpenAndReturn() throws Exception {
        WaktuSolat midlet = Emulator.mainScreen();
        // Back must return to this very screen object.
        Object main = Emulator.current(midlet);
        Emulator.fire(midlet, "creditCommand");
        Emulator.waitFor(midlet, AboutCanvas.class);
        Emulator.fire(midlet, "backCommand");
        Emulator.waitFor(midlet, main);
    }

    @Test
    public void disclaimerOpens() throws Exception {
        assertDisclaimer(Emulator.mainScreen());
    }

    @Test
    public void disclaimerStaysAfterAnAreaIsSaved() throws Exception {
        WaktuSolat midlet = Emulator.mainScreen();
        Emulator.fire(midlet, "areaCommand");
        // Saving with the preselected entries rebuilds the main screen, and the disclaimer must
        // still open afterwards.
        Emulator.fire(midlet, "okAreaCommand");
        Emulator.fire(midlet, "saveCommand");
        Emulator.waitFor(midlet, Emulator.field(midlet, "menuScreen"));
        assertDisclaimer(midlet);
    }

    /**
     * Opens the disclaimer from the current screen and checks its title and opening words.
     */
    private static void assertDisclaimer(WaktuSolat midlet) throws Exception {
        Emulator.fire(midlet, "disclaimerCommand");
        Alert alert = (Alert) Emulator.waitFor(midlet, Alert.class);
        assertEquals("Penafian", alert.getTitle());
        assertTrue(alert.getString().startsWith("Pihak penulis tidak bertanggungjawab"));
    }
}
