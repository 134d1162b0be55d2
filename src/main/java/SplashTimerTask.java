import java.util.TimerTask;

/**
 * Objek tugasan masa.
 * Bertanggungngjawab memaparkan skrin seterusnya apabila tugasan dijalankan
 */
final class SplashTimerTask extends TimerTask {   
    
    private final SplashCanvas canvas; // Rujukan ke objek SplashCanvas
    
    // Constructor
    SplashTimerTask (SplashCanvas canvas) {
        this.canvas = canvas;
    }
        
    /* Memaparkan skrin seterusnya.
     * Menamatkan timer
     */
    public final void run() {
        // This runs on the timer thread. Cancelling afterwards discards any splash tasks that
        // later repaints scheduled.
        canvas.display.setCurrent(canvas.nextScreen);
        canvas.timer.cancel();
    }
    
}
