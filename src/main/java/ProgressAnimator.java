/**
 * Objek thread.
 * Bertanggungjawab untuk mengemaskini gauge progres.
 */
final class ProgressAnimator implements Runnable {
    
    private final WaktuSolat app; // Rujukan ke objek WaktuSolat
    
    ProgressAnimator(WaktuSolat app) {
        this.app = app;
    }
    
    /* Menaikkan nilai progres gauge sehingga penuh.
     */
    public final void run() {
       // Each step waits 50 ms, so a gauge with maximum 100 fills in about 5 seconds. The loop
       // stops at the maximum and never passes it.
       try {
            while (app.progressGauge.getValue() < app.progressGauge.getMaxValue()) {
                // delay 50ms bagi setiap langkah progres gauge
                Thread.sleep(50);
                app.progressGauge.setValue(app.progressGauge.getValue() + 1);
            }
            // Progres gauge penuh. Set gauge label.
            app.progressGauge.setLabel("Pengiraan Selesai.");
        } catch (InterruptedException ie) {
            // An interrupt ends the thread with an unchecked exception that carries only the
            // message.
            throw new RuntimeException(ie.getMessage());
        }
    }
}
