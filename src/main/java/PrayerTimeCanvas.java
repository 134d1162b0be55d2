/*
 * Computes today's prayer times once, when the canvas is built, and draws them as a six-box grid.
 * The constructor restores the saved state and area from the "lokasi" record store into the
 * WaktuSolat MIDlet. It then loads that area's coordinates and angles and passes them with today's
 * date to PrayerTimeCalculator and PrayerTimes, which return times in decimal hours. Those become
 * display strings kept on this canvas, plus millisecond timestamps and signed differences from now
 * stored on the MIDlet. paint only reads these values: the strings fill the boxes and the signed
 * differences pick which box is highlighted.
 */
import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

/**
 * Canvas that shows today's prayer times for the selected location.
 */
final class PrayerTimeCanvas extends Canvas
{

    /** The MIDlet, which holds the location, the date and the times. */
    private final WaktuSolat times;

    /**
     * Instantiates a new prayer time canvas.
     * 
     * @param midlet
     *            the application holding the location and time values
     */
    public PrayerTimeCanvas(final WaktuSolat midlet)
    {

        // All computed state except the display strings is written into the MIDlet, so the MIDlet
        // must be non-null.
        this.times = midlet;

        try
        {
            // Open record store that contains state name and selected area
            // names
            times.settingsStore = RecordStore.openRecordStore("lokasi", true);
            // Both stay null when a record is missing, and the restore below needs both.
            byte[] arr1 = null;
            byte[] arr2 = null;
            try
            {
                // Record 1 holds the state name and record 2 the area name; if record 1 exists but
                // record 2 does not, the exception leaves arr1 set and arr2 null.
                arr1 = times.settingsStore.getRecord(1);
                arr2 = times.settingsStore.getRecord(2);
            }
            catch (final InvalidRecordIDException e)
            {
               
            }
            // Only a complete pair replaces the MIDlet's values; otherwise whatever selectedState
            // and selectedArea already held is used, and a failure opening the store is likewise
            // passed over.
            if (arr1 != null && arr2 != null)
            {
                times.selectedState = new String(arr1);
                times.selectedArea = new String(arr2);
            }
        }
        catch (final Exception e)
        {
          
        }

        LocationData data = new LocationData();
        data.stateName = times.selectedState;
        data.zoneName = times.selectedArea;
        // loadCoordinates must return at least five values, read in order as latitude, longitude,
        // altitude, Isyak angle and Subuh angle.
        times.coordinates = data.loadCoordinates();
        times.areaText = times.selectedArea;
        times.latitude = times.coordinates[0];
        times.longitude = times.coordinates[1];
        times.altitude = times.coordinates[2];
        times.isyakAngle = times.coordinates[3];
        times.subuhAngle = times.coordinates[4];

        // At 15 degrees per hour, a 120 degree meridian puts clock time 8 hours ahead of UTC.
        times.zoneMeridian = 120.0D;

        // Grows with the square root of altitude: an altitude of 100 gives 0.0347 * 10 = 0.347.
        // Only the sunrise and sunset calculations receive it.
        final double heightCorrection = (0.0347D * Math.sqrt(times.altitude));
        String as1[] =
        { " Jan ", " Feb ", " Mac ", " Apr ", " Mei ", " Jun ", " Jul ",
                " Ogos ", " Sep ", " Okt ", " Nov ", " Dis " };

        /** START system time **/
        final Date now = new Date();

        times.currentTime = now.getTime();
        final Calendar calc1 = Calendar.getInstance();
        calc1.setTime(now);
        times.day = calc1.get(Calendar.DAY_OF_MONTH);
        times.month = calc1.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for the lookups below.
        times.month += 1;
        times.currentYear = calc1.get(Calendar.YEAR);

        // Picks as1[month - 1]; the spaces around each name separate day and year, so 5 March 2009
        // becomes "5 Mac 2009".
        String bulan1 = null;
        if(times.month==1)
        	bulan1 = as1[0];
        if(times.month==2)
        	bulan1 = as1[1];
        if(times.month==3)
        	bulan1 = as1[2];
        if(times.month==4)
        	bulan1 = as1[3];
        if(times.month==5)
        	bulan1 = as1[4];
        if(times.month==6)
        	bulan1 = as1[5];
        if(times.month==7)
        	bulan1 = as1[6];
        if(times.month==8)
        	bulan1 = as1[7];
        if(times.month==9)
        	bulan1 = as1[8];
        if(times.month==10)
        	bulan1 = as1[9];
        if(times.month==11)
        	bulan1 = as1[10];
        if(times.month==12)
        	bulan1 = as1[11];
		this.dateText = Integer.toString((int) times.day)
                + bulan1 + Integer.toString((int) times.currentYear);

        // Midnight of the current day, used as base time for the prayer
        // timestamps
        calc1.set(Calendar.HOUR_OF_DAY, 0);
        calc1.set(Calendar.MINUTE, 0);
        calc1.set(Calendar.SECOND, 0);
        final Date date = calc1.getTime();

        times.midnight = date.getTime();

        // Longitude offset from the zone meridian; a longitude of 101.7 gives 18.3.
        double noonDiff = times.zoneMeridian - times.longitude;

        // Every PrayerTimes call below takes this one value as its base, so all six times derive
        // from it, in decimal hours.
        final double doublesolar = PrayerTimeCalculator.computePrayerTime(
                times.day, times.month, times.currentYear,
                times.longitude, noonDiff);

        // 0.0177777777 hours is about 1.07 minutes, roughly 64 seconds, added after doublesolar.
        final double doublezohor = doublesolar + 0.0177777777D;
        double doubleasar;
        double doublemaghrib;
        double doubleisyak;
        double doublesubuh;
        double doublesyuruk;

        // Asar TIME
        doubleasar = PrayerTimes.asrTime(times.latitude,
                times.zoneMeridian, times.day, times.month,
                times.currentYear, doublesolar);

        // MAGHRIB TIME
        doublemaghrib = PrayerTimes.sunsetTime(times.latitude,
                times.zoneMeridian, times.day, times.month,
                times.currentYear, doublesolar, heightCorrection);

        // ISYA TIME
        doubleisyak = PrayerTimes.duskTime(times.latitude,
                times.zoneMeridian, times.day, times.month,
                times.currentYear, doublesolar, times.isyakAngle);

        // SUBUH TIME
        doublesubuh = PrayerTimes.dawnTime(times.latitude,
                times.zoneMeridian, times.day, times.month,
                times.currentYear, doublesolar, times.subuhAngle);

        // SYURUK TIME
        doublesyuruk = PrayerTimes.sunriseTime(times.latitude,
                times.zoneMeridian, times.day, times.month,
                times.currentYear, doublesolar, heightCorrection);
        // formatTime produces the strings for five prayers; Syuruk is formatted by hand below on a
        // 12-hour clock.
        this.zohorTime = TimeFormatter.formatTime(doublezohor);
        this.asarTime = TimeFormatter.formatTime(doubleasar);
        this.maghribTime = TimeFormatter.formatTime(doublemaghrib);
        this.isyakTime = TimeFormatter.formatTime(doubleisyak);
        this.subuhTime = TimeFormatter.formatTime(doublesubuh);

		// Splits decimal hours into a whole hour and a whole minute, dropping seconds: 19.258
		// gives 19 and floor(0.258 * 60) = floor(15.48) = 15.
		final double hourValue = Math.floor(doublesyuruk);
		double minuteValue = Math.floor((doublesyuruk - hourValue) * 60D);
		final double displayHour;

		// Syuruk is shown on a 12-hour clock
		if(hourValue > 12&& hourValue <= 24)
		{
			// 19 becomes 7; 12 itself is not reduced, and 24 becomes 12.
			displayHour = hourValue -12;
		}else
		{
			displayHour = hourValue;
		}
			
		String hour = null;
		String minute = null;
		
		// An hour of 0 is shown as 12.
		if(displayHour==0){
			final double hr = 12;
			if (hr < 10) {
				hour = Double.toString(hr).substring(0, 1);
			} else {
				hour = Double.toString(hr).substring(0, 2);     		
			}
		}else{
			// Double.toString of a whole number ends in ".0", so keeping the first one or two
			// characters leaves just the digits, for example "7.0" gives "7".
			if (displayHour < 10) {
				hour = Double.toString(displayHour).substring(0, 1);
			} else {
				hour = Double.toString(displayHour).substring(0, 2);     		
			}
		}

		// Single-digit minutes get a leading zero, so 5.0 becomes "05", and 19.258 ends up shown
		// as "7:15".
		if (minuteValue < 10) {
			minute = "0" + Double.toString(minuteValue).substring(0, 1);
		} else {
			minute = Double.toString(minuteValue).substring(0, 2);
		}

        this.syurukTime = hour + ":" + minute;

        // toMillis places the decimal hours on the midnight timestamp; paint compares the current
        // time against these absolute times through the differences below.
        times.zohorTime = TimeFormatter.toMillis(doublezohor, times.midnight);
        times.asarTime = TimeFormatter.toMillis(doubleasar, times.midnight);
        times.maghribTime = TimeFormatter.toMillis(doublemaghrib, times.midnight);
        times.isyaTime = TimeFormatter.toMillis(doubleisyak, times.midnight);
        times.subuhTime = TimeFormatter.toMillis(doublesubuh, times.midnight);
        // Built from the floored hour and minute, so Syuruk's timestamp drops the seconds and
        // matches the minute shown. For example, 7.25 gives 7 * 3600000 + 15 * 60000 = 26100000 ms
        // after midnight.
        times.syurukTime = (long) (times.midnight
                + (hourValue * 3600000D + minuteValue * 60000D));

        // Negative values mean the prayer time is still ahead
        times.zohorRemaining = times.currentTime - times.zohorTime;
        times.asarRemaining = times.currentTime - times.asarTime;
        times.maghribRemaining = times.currentTime - times.maghribTime;
        times.isyaRemaining = times.currentTime - times.isyaTime;
        times.subuhRemaining = times.currentTime - times.subuhTime;
        times.syurukRemaining = times.currentTime - times.syurukTime;
        // Writes now, midnight, each timestamp and each difference to standard output.
        System.out.println("waktu current: " + times.currentTime);
        System.out.println("waktu date00: " + times.midnight);

        System.out.println("waktu sbh: " + times.subuhTime);
        System.out.println("waktu syu: " + times.syurukTime);
        System.out.println("waktu zhr: " + times.zohorTime);
        System.out.println("waktu asr: " + times.asarTime);
        System.out.println("waktu mag: " + times.maghribTime);
        System.out.println("waktu isy: " + times.isyaTime);

        System.out.println("waktu sbh: " + times.subuhRemaining);
        System.out.println("waktu syu: " + times.syurukRemaining);
        System.out.println("waktu zhr: " + times.zohorRemaining);
        System.out.println("waktu asr: " + times.asarRemaining);
        System.out.println("waktu mag: " + times.maghribRemaining);
        System.out.println("waktu isy: " + times.isyaRemaining);
        // Times are only shown up to the year 2010
        if (times.currentYear > 2010D)
        {
            // Only the display strings are replaced; the timestamps and differences on the MIDlet
            // stay set, so paint still highlights a box.
            this.zohorTime = "--:--";
            this.asarTime = "--:--";
            this.maghribTime = "--:--";
            this.isyakTime = "--:--";
            this.syurukTime = "--:--";
            this.subuhTime = "--:--";
            this.dateText = "Terhad 2010 Sahaja";

        }

    }

    /** The date text. */
    private String dateText;

    /** The zohor time. */
    private String zohorTime;

    /** The asar time. */
    private String asarTime;

    /** The maghrib time. */
    private String maghribTime;

    /** The isyak time. */
    private String isyakTime;

    /** The syuruk time. */
    private String syurukTime;

    /** The subuh time. */
    private String subuhTime;

    /**
     * Draws the whole screen from the values computed in the constructor, scaling every position
     * from the current width and height.
     */
    protected final void paint(final Graphics g)
    {
    final int h = getHeight();
    final int w = getWidth();

    // background and header box
    g.setColor(11, 1, 100);
    // Background first, then a gold header across the top quarter with light top and left edges
    // and grey right and bottom edges.
    g.fillRect(0, 0, w, h);
    g.setColor(229, 185, 2);
    g.fillRect(2, 3, w - 5, h / 4 - 5);
    g.setColor(242, 242, 242);
    g.drawLine(2, 3, w - 4, 3);
    g.drawLine(2, 3, 2, h / 4 - 2);
    g.setColor(148, 148, 148);
    g.drawLine(w - 4, 3, w - 4, h / 4 - 2);
    g.drawLine(2, h / 4 - 2, w - 4, h / 4 - 2);

    // On a 176 by 208 screen each box is 82 by 47 with arcs of 21 and 55, in rows starting at h/4,
    // h/2 and 3h/4 and columns starting at x 3 and w/2 + 2.
    final int arcWidth = w / 8 - 1;
    final int arcHeight = h / 4 + 3;
    final int boxWidth = w / 2 - 6;
    final int boxHeight = h / 4 - 5;
    // shadow offset
    int spring = 1;
    // Shadows sit 1 pixel right and down on screens up to 128 wide and 2 pixels on wider ones;
    // drawing them first lets the boxes cover all but the offset edge.
    if (w > 128)
        spring = 2;

    // shadows
    g.setColor(148, 148, 148);
    g.fillRoundRect(spring + 3, h / 4 + 2 + spring, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(w / 2 + 2 + spring, h / 4 + 2 + spring, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(spring + 3, h / 2 + 2 + spring, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(w / 2 + 2 + spring, h / 2 + 2 + spring, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(spring + 3, h / 4 * 3 + 2 + spring, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(w / 2 + 2 + spring, h / 4 * 3 + 2 + spring, boxWidth, boxHeight, arcWidth, arcHeight);

    // prayer boxes
    g.setColor(102, 34, 163);
    g.fillRoundRect(3, h / 4 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(w / 2 + 2, h / 4 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(3, h / 2 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(w / 2 + 2, h / 2 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(3, h / 4 * 3 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    g.fillRoundRect(w / 2 + 2, h / 4 * 3 + 2, boxWidth, boxHeight, arcWidth, arcHeight);

    // highlight the box of the current prayer period
    g.setColor(229, 185, 2);
    // The first prayer still ahead decides, and the box lit is the one before it, the period now
    // running: before Subuh it is Isyak, before Syuruk it is Subuh, and so on; after Isyak it is
    // Isyak again. If isyaRemaining is exactly 0, no box is lit.
    if (this.times.subuhRemaining < 0L) {
        g.fillRoundRect(w / 2 + 2, h / 4 * 3 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    } else if (this.times.syurukRemaining < 0L) {
        g.fillRoundRect(3, h / 4 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    } else if (this.times.zohorRemaining < 0L) {
        g.fillRoundRect(w / 2 + 2, h / 4 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    } else if (this.times.asarRemaining < 0L) {
        g.fillRoundRect(3, h / 2 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    } else if (this.times.maghribRemaining < 0L) {
        g.fillRoundRect(w / 2 + 2, h / 2 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    } else if (this.times.isyaRemaining < 0L) {
        g.fillRoundRect(3, h / 4 * 3 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    } else if (this.times.isyaRemaining > 0L) {
        g.fillRoundRect(w / 2 + 2, h / 4 * 3 + 2, boxWidth, boxHeight, arcWidth, arcHeight);
    }

    // Only widths up to 128, exactly 176, or 240 and above set a font; other widths keep the font
    // the Graphics already has.
    if (w <= 128) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
    }
    if (w == 176) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    }
    if (w >= 240) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
    }

    g.setColor(102, 34, 163);
    // Area and date are centred in the header box.
    g.drawString(times.areaText, w / 2, h / 16 - 6, Graphics.HCENTER | Graphics.TOP);
    g.setColor(11, 1, 100);
    g.drawString(dateText, w / 2, h / 8 - 2, Graphics.HCENTER | Graphics.TOP);

    g.setColor(255, 0, 0);
    // Labels sit at the top of each cell: Subuh and Syuruk, Zohor and Asar, Maghrib and Isyak,
    // left then right, matching the highlight mapping above.
    g.drawString("Subuh", w/4, h/4, Graphics.HCENTER | Graphics.TOP);
    g.drawString("Syuruk", w/4*3, h/4, Graphics.HCENTER | Graphics.TOP);
    g.drawString("Zohor", w/4, h/2, Graphics.HCENTER | Graphics.TOP);
    g.drawString("Asar", w/4*3, h/2, Graphics.HCENTER | Graphics.TOP);
    g.drawString("Maghrib", w/4, h/4*3, Graphics.HCENTER | Graphics.TOP);
    g.drawString("Isyak", w/4*3, h/4*3, Graphics.HCENTER | Graphics.TOP);

 //solat Time
    g.setColor(255, 255, 255);
    // Times sit at 3/8, 5/8 and 7/8 of the height, minus 4, in the lower half of each box.
    g.drawString(subuhTime, w/4, h/8*3-4, Graphics.HCENTER | Graphics.TOP);
    g.drawString(syurukTime, w/4*3, h/8*3-4, Graphics.HCENTER | Graphics.TOP);
    g.drawString(zohorTime, w/4, h/8*5-4, Graphics.HCENTER | Graphics.TOP);
    g.drawString(asarTime, w/4*3, h/8*5-4, Graphics.HCENTER | Graphics.TOP);
    g.drawString(maghribTime, w/4, h/8*7-4, Graphics.HCENTER | Graphics.TOP);
    g.drawString(isyakTime, w/4*3, h/8*7-4, Graphics.HCENTER | Graphics.TOP);

    // Requests another paint once this one returns.
    repaint();
    }
}
