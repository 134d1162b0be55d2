/**
 * Objek kelas kegunaan am.
 * Bertanggungjawab menukar format waktu dari hours ke hours:minit dan milisaat.
 */
final class TimeFormatter {
    
    /*
     * Default empty constructor
     */
    public TimeFormatter() {}
    
    /*
     * Method ini digunakan untuk menukar format waktu berupa hours ke hours:minit
     * Parameter hours: waktu solat dalam hours
     */
    public static String formatTime(double hours)
    {
       double hrs = Math.floor(hours);
       // Adding one minute before flooring rounds any fraction up: 13.5 h gives 13:31, and 9.99 h
       // gives 60.
       double min = Math.floor(1.0 + 60 * (hours - hrs));
       if(min == 60) {hrs++; min = 0;} // 9:60 tidak sah, tukar kepada 10:00
       // This is a 12-hour clock with no AM/PM marker. Hours 13 to 24 lose 12 and hour 0 becomes
       // 12.
       if(hrs > 12 && hrs <= 24) hrs -= 12;
       if(hrs == 0) hrs += 12;
       String h = "";
       // This relies on whole doubles printing as "7.0" or "13.0" and keeps the one or two leading
       // digits.
       if(hrs < 10) h= Double.toString(hrs).substring(0,1); else h= Double.toString(hrs).substring(0,2);
       String m = "";
       if(min < 10) m= "0"+Double.toString(min).substring(0,1); else m= Double.toString(min).substring(0,2);
       return h+":"+m;
    }
    
    /*
     * Method ini digunakan untuk menukar waktu dalam hours kepada milisaat
     * dan menambah offset.
     * Parameter hours: waktu solat dalam hours
     * Parameter offset: nilai milisaat yang ditambah
     */
    public static long toMillis(double hours,
                         double offset)
    {
       // The minute rounding matches formatTime, but in 24-hour form: 13.5 h with offset 0 gives
       // 48660000 ms.
       double hrs = Math.floor(hours);
       double min = Math.floor(1 + 60 * (hours-hrs));
       if(min == 60) {hrs++; min = 0;}
       return (long) (offset + (hrs*3600.0*1000.0 + min*60.0*1000.0));
    }

}
