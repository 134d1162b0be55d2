//Key function to determine prayertimes
final class PrayerTimes {

    /**
     * Takes no arguments and holds no state; every method here is static and is called directly on
     * the class.
     */
    public PrayerTimes() {
    } //end PrayerTimes

    // Asar time, Mazhab Syafie shadow factor 1
    public static double asrTime(double latitude, double zoneMeridian, double day, double month, double year, double noon) {
        
        // Starts at 0, so the first pass compares its hour angle against zero; the loop runs a
        // second time unless that first hour angle is within 0.00001 of zero.
        double hourAngle = 0;
        double differenceInSuccession = 0;
        double eventTime;
        // Day fraction used for the first declination estimate. For example, zoneMeridian 120 gives
        // day - 0.333.
        double dayTime = day - zoneMeridian / 360;

        // Each pass computes the declination at the current estimate of the event's moment,
        // derives the hour angle and moves the estimate. Passes repeat until two successive hour
        // angles differ by no more than 0.00001 hours, which is about 0.036 seconds.
        do {
            // Holds the previous pass's hour angle until the change is computed at the end of the
            // pass.
            differenceInSuccession = hourAngle;                            
            double declinationValue = SunPosition.declination(dayTime, month, year);

            // cos(arctan(x)) equals sin(arccot(x)), so with x = 1 + tan|latitude - declination|
            // this is the sine of the altitude at which a shadow equals the object's length plus
            // its noon shadow. The sine product is then subtracted, as in the sunrise and sunset
            // formula.
            double cosHourAngle = Math.cos(ArcTrig.arctanApprox( 1 + (Math.tan((Math.PI / 180) * Math.abs( latitude - declinationValue)))) ) 
                - Math.sin(( Math.PI / 180) * ( latitude) ) * Math.sin(( Math.PI / 180)*( declinationValue) );

            hourAngle = cosHourAngle / (Math.cos( ( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180) * ( declinationValue)) ); // cosHourAngle to hourAngle
            // arccos gives radians, 180/PI turns them into degrees and /15 into hours, so 90
            // degrees becomes 6 hours. ArcTrig.arcsin returns 0 outside [-1, 1], so when the ratio
            // passes 1 in size, arccos gives PI/2 and the hour angle settles at 6 hours.
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);
            // Asr falls after noon, so the hour angle is added; noon must be in hours because
            // hourAngle is.
            eventTime  = ( noon ) + hourAngle;

            // Next day fraction for the declination. For example day 10, eventTime 19.2 and
            // zoneMeridian 120 give 10 + 0.8 - 0.3333 = 10.4667.
            dayTime = day + eventTime / 24 - zoneMeridian / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
        } // end do
        while (differenceInSuccession  > 0.00001);
        
        return (eventTime);
    } //end asrTime

    public static double sunsetTime(double latitude, double zoneMeridian, double day, double month, double year, double noon, double heightCorrection) {
        
        double hourAngle = 0;
        double differenceInSuccession = 0;
        double eventTime;
        // Iterates like asrTime; only the target zenith differs.
        double dayTime = day - zoneMeridian / 360;
        
        do {
            differenceInSuccession = hourAngle;
            double declinationValue = SunPosition.declination(dayTime, month, year);

            // A zenith of 90.8333 (90 deg 50') allows for refraction and the sun's radius.
            // heightCorrection adds to it.
            double cosHourAngle = Math.cos(( Math.PI / 180) * ( heightCorrection + 90.83333333)) - (Math.sin((Math.PI / 180) * ( latitude)) * Math.sin(( Math.PI / 180) * ( declinationValue)));

            hourAngle = cosHourAngle / (Math.cos(( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180)*( declinationValue)) ); // cosHourAngle to hourAngle
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);

            // Sunset falls after noon, so the hour angle is added.
            eventTime  = ( noon ) + hourAngle;
            dayTime = day + eventTime / 24 - zoneMeridian / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
        } // end do
        while (differenceInSuccession  > 0.00001);
        
        return (eventTime);
    } //end sunsetTime

    public static double duskTime(double latitude, double zoneMeridian, double day, double month, double year, double noon, double depression) {
        
        double hourAngle = 0;
        double differenceInSuccession = 0;
        double eventTime;
        double dayTime = day - zoneMeridian / 360;
        
        do {
            differenceInSuccession = hourAngle;                 
            double declinationValue = SunPosition.declination(dayTime, month, year);

            // Zenith is 90 plus depression, so depression is degrees below the geometric horizon.
            double cosHourAngle = Math.cos(( Math.PI / 180) * ( depression + 90)) - (Math.sin((Math.PI / 180) * ( latitude)) * Math.sin(( Math.PI / 180) * ( declinationValue)));

            hourAngle = cosHourAngle / (Math.cos( ( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180)*( declinationValue)) ); // cosHourAngle to hourAngle
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);

            // Dusk falls after noon. Depression 18 gives a zenith of 108 degrees, whose cosine is
            // about -0.309 before the latitude term is subtracted.
            eventTime  = ( noon ) + hourAngle;
            dayTime = day + eventTime / 24 - zoneMeridian / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
        } //end do
        while (differenceInSuccession  > 0.00001);

        return (eventTime);
    } //end duskTime

    public static double dawnTime(double latitude, double zoneMeridian, double day, double month, double year, double noon, double depression) {

        double hourAngle = 0;
        double differenceInSuccession = 0;
        double eventTime;
        double dayTime = day - zoneMeridian / 360;
        
        do {
            differenceInSuccession = hourAngle;                 
            double declinationValue = SunPosition.declination(dayTime, month, year);

            // Uses a plain 90-degree zenith plus depression, unlike sunriseTime's 90.8333.
            double cosHourAngle = Math.cos(( Math.PI / 180) * ( depression + 90)) - (Math.sin((Math.PI / 180) * ( latitude)) * Math.sin(( Math.PI / 180) * ( declinationValue)));

            hourAngle = cosHourAngle / (Math.cos( ( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180)*( declinationValue)) ); //cosHourAngle to hourAngle
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);

            // Subtracts, giving the moment hourAngle hours before noon.
            eventTime  = ( noon ) - hourAngle;
            // eventTime is before noon here, so the day fraction for the next declination falls
            // earlier in the day than in duskTime.
            dayTime = day + eventTime / 24 - zoneMeridian / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
            
        } //end do
        while ( differenceInSuccession > 0.00001);

        return (eventTime);
    } //end dawnTime

    public static double sunriseTime(double latitude, double zoneMeridian, double day, double month, double year, double noon, double heightCorrection) {

        double hourAngle = 0;
        double differenceInSuccession = 0;
        double eventTime;
        double dayTime = day - zoneMeridian / 360;
            
        do {
            differenceInSuccession = hourAngle;                 
            double declinationValue = SunPosition.declination(dayTime, month, year);

            // Uses the same zenith as sunsetTime, so for a fixed declination sunrise and sunset
            // lie at noon - H and noon + H. They differ only because each method iterates the
            // declination at its own moment.
            double cosHourAngle = Math.cos(( Math.PI / 180) * ( heightCorrection + 90.83333333)) - (Math.sin((Math.PI / 180) * ( latitude)) * Math.sin(( Math.PI / 180) * ( declinationValue)));
            
            hourAngle = cosHourAngle / (Math.cos( ( Math.PI / 180) * ( latitude)) *  Math.cos(( Math.PI / 180)*( declinationValue)) ); //cosHourAngle to hourAngle
            hourAngle = ArcTrig.arccos(hourAngle) * (180 / Math.PI / 15);

            eventTime  = ( noon ) - hourAngle;
            dayTime = day + eventTime / 24 - zoneMeridian / 360;
            differenceInSuccession = Math.abs(hourAngle - differenceInSuccession);
            
        } // end of do
        while ( differenceInSuccession > 0.00001);

        return (eventTime);
    } //end sunriseTime

} //end PrayerTimes
