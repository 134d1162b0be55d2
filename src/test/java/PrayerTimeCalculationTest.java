/*
 * Checks the full prayer-time calculation against known times for two places in 2010, then the
 * parts it rests on. For each time PrayerTimes solves, the sun must reach its target altitude when
 * declination is taken at that very moment. TimeFormatter must round up on a twelve-hour clock.
 * LocationData must look up names, fall back when none match, and reload cleanly.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The calculation joined as PrayerTimeCanvas joins it, for 2010 dates (the program's own limit),
 * and the rules of the classes it rests on.
 */
public class PrayerTimeCalculationTest {

    /** Subuh, Syuruk, Zohor, Asar, Maghrib and Isyak as the canvas shows them. */
    private static String[] times(String state, String area, int day, int month) {
        LocationData data = new LocationData();
        data.stateName = state;
        data.zoneName = area;
        double[] place = data.loadCoordinates();
        double latitude = place[0], longitude = place[1];
        // place[2] is the height (1600 for Cameron Highlands), turned into a horizon correction of
        // 0.0347·√h degrees, so 1600 gives 1.388.
        double height = 0.0347D * Math.sqrt(place[2]);
        double solar = PrayerTimeCalculator.computePrayerTime(day, month, 2010, longitude, 120 - longitude);
        // Syuruk is floored to whole minutes and printed with the hour unchanged, while the others
        // go through TimeFormatter's round-up; 7.09 h gives 425 minutes, shown as 7:05.
        int syuruk = (int) Math.floor(PrayerTimes.sunriseTime(latitude, 120, day, month, 2010, solar, height) * 60);
        // Zohor is solar plus 0.0177777777 h, which is 64 seconds; place[4] feeds dawn and
        // place[3] dusk as the angles checked below.
        return new String[] {
            TimeFormatter.formatTime(PrayerTimes.dawnTime(latitude, 120, day, month, 2010, solar, place[4])),
            syuruk / 60 + ":" + (syuruk % 60 < 10 ? "0" : "") + syuruk % 60,
            TimeFormatter.formatTime(solar + 0.0177777777D),
            TimeFormatter.formatTime(PrayerTimes.asrTime(latitude, 120, day, month, 2010, solar)),
            TimeFormatter.formatTime(PrayerTimes.sunsetTime(latitude, 120, day, month, 2010, solar, height)),
            TimeFormatter.formatTime(PrayerTimes.duskTime(latitude, 120, day, month, 2010, solar, place[3])) };
    }

    @Test
    public void perlisOnFifteenthJune2010() {
        assertArrayEquals(new String[] {"5:40", "7:05", "1:22", "4:48", "7:35", "8:52"},
            times("Perlis", "Seluruh Perlis", 15, 6));
    }

    @Test
    public void kotaKinabaluOnTwentiethSeptember2010() {
        String[] t = times("Sabah", "Kota Kinabalu", 20, 9);
        assertArrayEquals(new String[] {"4:49", "12:11", "3:19", "6:14", "7:23"},
            new String[] {t[0], t[2], t[3], t[4], t[5]});
    }

    /** The sun's altitude in degrees at hour t, with the declination of that moment. */
    private static double altitude(double latitude, int day, int month, double solar, double t) {
        // Hour t is local time at the 120° meridian, eight hours ahead, so (t − 8)/24 moves the
        // day fraction to that instant in UT; t = 8 adds nothing.
        double dec = Math.toRadians(SunPosition.declination(day + (t - 8) / 24, month, 2010));
        double lat = Math.toRadians(latitude);
        // The hour angle grows 15° per hour away from solar.
        return Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(dec)
            + Math.cos(lat) * Math.cos(dec) * Math.cos(Math.toRadians(15 * (t - solar)))));
    }

    @Test
    public void eachTimeIsIteratedToTheDeclinationOfItsOwnMoment() {
        double lat = 5.73333, solar = PrayerTimeCalculator.computePrayerTime(20, 9, 2010, 115.93333, 4.06667);
        // Dawn and dusk land at minus their given angles, and sunrise and sunset at −0.83333° with
        // height 0, each within 0.001°.
        assertEquals(-20, altitude(lat, 20, 9, solar, PrayerTimes.dawnTime(lat, 120, 20, 9, 2010, solar, 20)), 0.001);
        assertEquals(-0.83333, altitude(lat, 20, 9, solar, PrayerTimes.sunriseTime(lat, 120, 20, 9, 2010, solar, 0)), 0.001);
        assertEquals(-0.83333, altitude(lat, 20, 9, solar, PrayerTimes.sunsetTime(lat, 120, 20, 9, 2010, solar, 0)), 0.001);
        assertEquals(-18, altitude(lat, 20, 9, solar, PrayerTimes.duskTime(lat, 120, 20, 9, 2010, solar, 18)), 0.001);
        double asr = PrayerTimes.asrTime(lat, 120, 20, 9, 2010, solar);
        // For Asr, the shadow is the object plus its noon shadow, tan|lat − dec|, and the sun's
        // altitude is atan(1/shadow).
        double shadow = 1 + Math.tan(Math.toRadians(Math.abs(lat - SunPosition.declination(20 + (asr - 8) / 24, 9, 2010))));
        assertEquals(Math.toDegrees(Math.atan(1 / shadow)), altitude(lat, 20, 9, solar, asr), 0.001);
    }

    @Test
    public void formatterRoundsUpToTheMinuteOnATwelveHourClock() {
        // 13.5 h is exactly 13:30 yet shows 1:31, 9.99 h (9:59.4) shows 10:00, and hour 0 shows as
        // 12.
        assertEquals("1:31", TimeFormatter.formatTime(13.5));
        assertEquals("10:00", TimeFormatter.formatTime(9.99));
        assertEquals("12:13", TimeFormatter.formatTime(0.2));
        assertEquals(48660000L, TimeFormatter.toMillis(13.5, 0));
        // toMillis rounds up the same way and adds its second argument: 9.99 h is 35,964,000 ms,
        // rounded up to 36,000,000, plus 1000.
        assertEquals(36001000L, TimeFormatter.toMillis(9.99, 1000));
    }

    @Test
    public void locationMatchesNamesBySubstring() {
        LocationData data = new LocationData();
        data.stateName = "Atlantis";
        data.zoneName = "Nowhere";
        double[] place = data.loadCoordinates();
        assertEquals("no name matches: Pulau Pinang's point", 5.41667, place[0], 0);
        assertEquals(0, place[2], 0);

        data = new LocationData();
        data.stateName = "Kedah";
        data.zoneName = "Puncak G. Jerai";
        assertEquals(1214, data.loadCoordinates()[2], 0);

        // The same object loaded again keeps nothing of the zone before.
        data.stateName = "Negeri Kelantan";
        data.zoneName = "Kota Bharu";
        place = data.loadCoordinates();
        assertEquals(6.01667, place[0], 0);
        assertEquals(0, place[2], 0);
        // Kota Bharu's angles are 17 and 19, one less than the 18 and 20 of Perlis below.
        assertEquals(17, place[3], 0);
        assertEquals(19, place[4], 0);

        data.stateName = "Perlis";
        data.zoneName = "Seluruh Perlis";
        place = data.loadCoordinates();
        assertEquals(18, place[3], 0);
        assertEquals(20, place[4], 0);
    }
}
