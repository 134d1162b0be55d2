/**
 * Objek kelas fungsi am bekalan kegunaan objek-objek lain dalam sistem aplikasi.
 * Bertanggungjawab mengira waktu solat di tempat dan tarikh tertentu.
 */
final class PrayerTimeCalculator {
  
 /**
 *  Default constructor
 */       
    public PrayerTimeCalculator() {}
 /**
 *  Method digunakan untuk mengira waktu solat.
 *  Parameter double utk dd/mm/yy
 */     
   public static double computePrayerTime (double day,     // 1 - 31
                                    double month,   // 1 - 12
                                    double year,    // 2000 - 2099 (AD)
                                    double longitude,
                                    double timeZone)
   {
       
       // ************** Basic preparation ****************
       // Find the julian date
       double jDay = day + 0.5 - longitude / 360.0;
       // jDay keeps the extra half day and goes to SunPosition, while jDay2 omits it and feeds the
       // Julian date sum. Both subtract longitude/360, so a longitude of 101 shifts the day by
       // about 0.28.
       double jDay2 = day - longitude / 360.0;
       double jMonth = month;
       double jYear = year;

       // January and February are counted as months 13 and 14 of the previous year, so any leap
       // day falls at the end of the counted year.
       if (jMonth <= 2) { jYear -= 1; jMonth += 12; }

       double jB = 0;
       double jC = java.lang.Math.floor(jYear / 100.0);
       double jA = java.lang.Math.floor(jYear*365.25);
       jB = jA + java.lang.Math.floor(30.6001*(jMonth+1.0));
       // jA is reused as the correction 2 - C + floor(C/4). For 2010, C = 20, so the correction is
       // 2 - 20 + 5 = -13 days.
       jA = 2.0 - jC + java.lang.Math.floor(jC / 4.0);
       double updatedJDay = jA + jB + jDay2 + 1720994.5;
       double j2000 = 2451545.0;
       // Adding 1720994.5 gives a Julian date, and subtracting 2451545.0 expresses it as days
       // since that epoch.
       double daysSinceJ2000 = updatedJDay - j2000;

       // ******************** Masa sidereal Greenwich (jam) **********************
       double U = daysSinceJ2000 / 36525.0;

       // U is in centuries of 36525 days, and the floor step reduces the sidereal time into 0 to
       // 24 hours.
       double GMST0 = 6.697374558 + U * 2400.051336 + 2.5862E-5 * (U * U);
       GMST0 = GMST0 - java.lang.Math.floor( GMST0/24.0 )*24.0;

       if (GMST0 < 0) GMST0 += 24;

       double RA_HRa = 0;

       SunPosition sun = new SunPosition(jDay,month,year);
       
        //************************** Right ascension Matahari *****************************
        double Y = java.lang.Math.sin(sun.eclipticLongitude) * java.lang.Math.cos(.409115516);
        double X = java.lang.Math.cos(sun.eclipticLongitude);
        double RA=0;
        if(Y>0.0 && X==0) RA = java.lang.Math.PI/2;
        else if(Y<0.0 && X==0) RA = (3*java.lang.Math.PI)/2;
        else
            {
                // The arctangent alone cannot tell quadrants apart, so the signs of Y and X choose
                // an offset of 0, 2π or π.
                RA = ArcTrig.arctanApprox(Y/X);
                if(Y>0.0 && X>0) RA+=0;
                else if(Y<0.0 && X>0) RA+=java.lang.Math.PI*2;
                else RA+=java.lang.Math.PI;
            }

        // Degrees divided by 15 give hours, so an angle of π becomes 12 hours.
        RA_HRa = (180.0*RA/java.lang.Math.PI)/15.0;
        RA_HRa = RA_HRa - GMST0;
   
        if (RA_HRa < 0)
       {
            RA_HRa += 24;
       }
   
       // The two 12s cancel, leaving timeZone/15 + 0.99727 × RA_HRa. A timeZone of 120 with RA_HRa
       // = 4 gives 8 + 3.989 = 11.989 hours.
       double T1= 12   +timeZone/15 -(12 - RA_HRa * .9972695663);
      return T1;
   }
}
