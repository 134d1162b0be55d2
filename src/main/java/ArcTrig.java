 // provides inverse trig functions for PrayerTimes class
final class ArcTrig {
 
    public ArcTrig() {
    } // end ArcTrig

    // rational approximation of arctan, argument reduced in steps of 30 degrees
    public static double arctanApprox (double x) {
        boolean reciprocal, negative;
        int multiples;

        multiples = 0;
        reciprocal = false;
        negative = false;

        if (x < 0) {
            x = -x;
            negative = true;
        } // end if

        if ( x > 0) {
            x = 1 / x;
            reciprocal = true;
        } //end if

        // Each pass applies tan(a - 30 deg) = (x*sqrt3 - 1)/(x + sqrt3), cutting the angle by pi/6
        // until x <= pi/12. The passes are counted in multiples.
        if (x > Math.PI / 12) {
            for ( ; x > Math.PI / 12; multiples++) {
                    x = ( x * Math.sqrt (3)  -1 ) * ( 1 / (x + Math.sqrt (3)) );
            }// end for
        } //end if

        final double c1 =  0.55913709;
        final double c2 =  1.4087812;
        final double c3 =  0.60310579;
        final double c4 =  0.05160454;

        // Rational fit that is valid on the reduced range only. The pi/6 steps are added back
        // below.
        x = x * ( c1 / ( (x * x) + c2 ) + c3 - c4 * (x * x) );

        for ( ; multiples > 0; multiples--) {
            x += Math.PI/6;
        } //end for

        if (reciprocal) {
            x = ( Math.PI/2) - x;
        } //end if

        if (negative) {
            x = -x;
        } //end if  

        return x;

    } //end arctan 
    
    // arctan shown as arctanApprox above
    public static double arcsin(double arg) {
        // Arguments outside [-1, 1] return 0. The values -1 and 1 are handled separately so sqrt(1
        // - arg*arg) is never 0 in the divisor.
        if (arg < -1)       return 0;
        if (arg > 1)        return 0; 
        if (arg == -1)      return -Math.PI/2;
        if (arg == 1)       return Math.PI/2;
        else                return arctanApprox( arg / Math.sqrt( 1 - (arg*arg) ) );
    }

    public static double arccos(double arg) {
        // arccos(x) = pi/2 - arcsin(x). An out-of-range argument therefore yields pi/2.
        return ((Math.PI / 2) - arcsin(arg));
    }    
} //end ArcTrig
