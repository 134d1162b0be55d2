//Key function to determine prayertimes
final class PrayerTimes {

    public PrayerTimes() {
    } //end PrayerTimes

    // Asar time, Mazhab Syafie shadow factor 1
    public static double asrTime(double latitude, double longitude, double timeZoneOffset, double eqOfTime, double solarDeclination, double azimuth) {
        
        double hourAngle = 0;
        double differenceInSuccession = 0;
        double timeAfterNoon;
        // Day fraction used for the first declination estimate. For example, longitude 100.5 gives
        // timeZoneOffset - 0.279.
        double dayTime = timeZoneOffset - longitude / 360;

        do {
            differenceInSuccession = hourAngle;                            
            double declinationValue = SunPosition.declination(dayTime, eqOfTime, solarDeclination);

            // Syafie shadow rule: the target altitude has cotangent 1 + tan|latitude -
            // declination|. This is its cosine term minus sin(lat)*sin(dec).
            double cosHourAngle = Math.cos(ArcTrig.arctanApprox( 1 + (Math.tan((Math.PI / 180) * Math.abs( latitude - declinationValue)))) ) 
                - Math.sin(( Math.PI / 180) * ( latitude) ) * Math.sin(( Math.PI / 180)*( declinationValue) );

            // Divides by cos(lat)*cos(dec) to get cos of the hour angle. A ratio outside [-1, 1]
            // makes arccos return pi/2, which is 6 hours.
            hourAngle = cosHourAngle / (Math.cos( ( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180) * ( declinationValue)) ); // cosHourAngle to hourAngle
            // Radians to degrees, then 15 degrees per hour. For example, 1.309 rad is 75 degrees,
            // which is 5 h.
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);
            timeAfterNoon  = ( azimuth ) + hourAngle;

            // The next pass recomputes the declination at the estimated event time.
            dayTime = timeZoneOffset + timeAfterNoon / 24 - longitude / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
        } // end do
        while (differenceInSuccession  > 0.00001);
        
        return (timeAfterNoon);
    } //end asrTime

    public static double sunriseTime(double latitude, double longitude, double timeZoneOffset, double eqOfTime, double solarDeclination, double azimuth, double sunriseFactor) {
        
        double hourAngle = 0;
        double differenceInSuccession = 0;
        double timeAfterNoon;
        double dayTime = timeZoneOffset - longitude / 360;
        
        do {
            differenceInSuccession = hourAngle;
            double declinationValue = SunPosition.declination(dayTime, eqOfTime, solarDeclination);

            // A zenith of 90.8333 (90 deg 50') allows for refraction and the sun's radius.
            // sunriseFactor adds to it.
            double cosHourAngle = Math.cos(( Math.PI / 180) * ( sunriseFactor + 90.83333333)) - (Math.sin((Math.PI / 180) * ( latitude)) * Math.sin(( Math.PI / 180) * ( declinationValue)));

            hourAngle = cosHourAngle / (Math.cos(( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180)*( declinationValue)) ); // cosHourAngle to hourAngle
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);

            timeAfterNoon  = ( azimuth ) + hourAngle;
            dayTime = timeZoneOffset + timeAfterNoon / 24 - longitude / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
        } // end do
        while (differenceInSuccession  > 0.00001);
        
        return (timeAfterNoon);
    } //end sunriseTime

    public static double dawnTime(double latitude, double longitude, double timeZoneOffset, double eqOfTime, double solarDeclination, double azimuth, double dawnFactor) {
        
        double hourAngle = 0;
        double differenceInSuccession = 0;
        double timeAfterNoon;
        double dayTime = timeZoneOffset - longitude / 360;
        
        do {
            differenceInSuccession = hourAngle;                 
            double declinationValue = SunPosition.declination(dayTime, eqOfTime, solarDeclination);

            // Zenith is 90 plus dawnFactor, so dawnFactor is degrees below the geometric horizon.
            double cosHourAngle = Math.cos(( Math.PI / 180) * ( dawnFactor + 90)) - (Math.sin((Math.PI / 180) * ( latitude)) * Math.sin(( Math.PI / 180) * ( declinationValue)));

            hourAngle = cosHourAngle / (Math.cos( ( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180)*( declinationValue)) ); // cosHourAngle to hourAngle
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);

            timeAfterNoon  = ( azimuth ) + hourAngle;
            dayTime = timeZoneOffset + timeAfterNoon / 24 - longitude / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
        } //end do
        while (differenceInSuccession  > 0.00001);

        return (timeAfterNoon);
    } //end dawnTime

    public static double sunsetDelayTime(double latitude, double longitude, double timeZoneOffset, double eqOfTime, double solarDeclination, double azimuth, double sunsetFactor) {

        double hourAngle = 0;
        double differenceInSuccession = 0;
        double timeAfterNoon;
        double dayTime = timeZoneOffset - longitude / 360;
        
        do {
            differenceInSuccession = hourAngle;                 
            double declinationValue = SunPosition.declination(dayTime, eqOfTime, solarDeclination);

            // Uses a plain 90-degree zenith plus sunsetFactor, unlike sunsetTime's 90.8333.
            double cosHourAngle = Math.cos(( Math.PI / 180) * ( sunsetFactor + 90)) - (Math.sin((Math.PI / 180) * ( latitude)) * Math.sin(( Math.PI / 180) * ( declinationValue)));

            hourAngle = cosHourAngle / (Math.cos( ( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180)*( declinationValue)) ); //cosHourAngle to hourAngle
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);

            // Subtracts, giving the moment hourAngle hours before azimuth.
            timeAfterNoon  = ( azimuth ) - hourAngle;
            dayTime = timeZoneOffset + timeAfterNoon / 24 - longitude / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
            
        } //end do
        while ( differenceInSuccession > 0.00001);

        return (timeAfterNoon);
    } //end sunsetDelayTime

    public static double sunsetTime(double latitude, double longitude, double timeZoneOffset, double eqOfTime, double solarDeclination, double azimuth, double sunsetFactor) {

        double hourAngle = 0;
        double differenceInSuccession = 0;
        double timeAfterNoon;
        double dayTime = timeZoneOffset - longitude / 360;
            
        do {
            differenceInSuccession = hourAngle;                 
            double declinationValue = SunPosition.declination(dayTime, eqOfTime, solarDeclination);

            double cosHourAngle = Math.cos(( Math.PI / 180) * ( sunsetFactor + 90.83333333)) - (Math.sin((Math.PI / 180) * ( latitude)) * Math.sin(( Math.PI / 180) * ( declinationValue)));
            
            hourAngle = cosHourAngle / (Math.cos( ( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180)*( declinationValue)) ); //cosHourAngle to hourAngle
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);

            timeAfterNoon  = ( azimuth ) - hourAngle;
            dayTime = timeZoneOffset + timeAfterNoon / 24 - longitude / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
            
        } // end of do
        while ( differenceInSuccession > 0.00001);

        return (timeAfterNoon);
    } //end sunsetTime

} //end PrayerTimes
