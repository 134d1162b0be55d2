import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Objek skrin Skrin Percikan. Bertanggungjawab memaparkan skrin percikan apabila
 * applikasi Waktu Solat dilancarkan.
 */
public final class SplashCanvas extends Canvas {
    
    /**
     * display, nextScreen and timer are package-visible because SplashTimerTask reads them.
     */
    Display display; // Konteks skrin
    Displayable nextScreen; // Skrin seterusnya
    private Image logo = null; // Objek gambar
    Timer timer = new Timer(); // Objek masa ke skrin selanjutnya
    
    /* Constructor yang digunakan untuk memaparkan skrin splash.
     * Menukar skrin semasa kepada konteks skrin splash
     */
    public SplashCanvas (Display display,
                         Displayable nextScreen)
    {
        this.display = display;
        this.nextScreen = nextScreen;
        // The canvas is shown at once; the switch to nextScreen happens only from a task that
        // paint schedules.
        display.setCurrent(this);
    }
    
    /* Melukis skrin Splash berdasarkan resolusi skrin telefon.
     */
    protected final void paint(Graphics g) {
        // Every repaint schedules another 2000 ms task, and the first one to run switches screens
        // and cancels the timer. If the image load throws, that paint schedules nothing.
        try {
          int x = getWidth();
          
          g.setColor(255, 255, 255); // Warna asal
          g.fillRect(0, 0, getWidth(), getHeight());
          // A width of 128 or less picks the small image, and anything wider picks the large one.
          if(x <= 128) {
              logo = Image.createImage("/splashScreen2.png");          
          }
          if(x > 128) {
              logo = Image.createImage("/splashScreen.png");
          }
          // Menjajarkan logo skrin splash
          g.drawImage(logo, getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
          
          // Mencatat masa 2000ms skrin splash dipapar dan ke skrin seterusnya
          timer.schedule(new SplashTimerTask(this), 2000);
          
          /* Catch ralat yang mungkin timbul semasa memuatkan gambar atau
           * menjadualkan timer.
           */
        } catch (Exception e) {
            System.out.println("Can't find logo!" + e.toString());
        }
    }

}
