/*
 * Draws a fixed information screen: creating the object makes it the current display, and each
 * paint fills an orange background, loads a logo and draws centred lines of credit and contact
 * text. The layout depends on canvas width. At 128 pixels or less it uses a smaller image and
 * places rows at twelfths of the height. Wider screens use a different image and thirteenths. Any
 * exception during loading or drawing is caught and printed, and whatever was already drawn stays
 * on the canvas.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Objek skrin Maklumat. Bertanggungjawab memaparkan skrin Tentang antaramuka
 * aplikasi.
 */
public final class AboutCanvas extends Canvas {
    
    /**
     * Reloaded from the resource on every paint, so this only ever holds the image from the latest
     * paint.
     */
    private Image logo = null;
    
    public AboutCanvas(Display display) {
        // The canvas shows itself from inside its own constructor, so constructing it is enough to
        // display it.
        display.setCurrent(this);
    }
    
    /* Melukis skrin Maklumat berdasarkan resolusi skrin telefon.
     * Menukar font dan warna
     */
    protected final void paint(Graphics g) {
        try {
        int x = getWidth();
        //Memaparkan latarbelakang warna oren
        g.setColor(255, 153, 51); // Warna oren
        g.fillRect(0, 0, getWidth(), getHeight());
        
        // This test and the later x > 128 test are complementary, so exactly one layout runs per
        // paint.
        if(x <= 128) {
            // Resolusi kecik
            logo = Image.createImage("/uitm2.png");
            // VCENTER anchoring puts the logo's middle, not its top, 15 pixels below the top edge.
            g.drawImage(logo, getWidth()/2, 15, Graphics.HCENTER | Graphics.VCENTER);
            //Menukar font kepada Small
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            // The height is divided before multiplying, so rows are spaced floor(h/12) apart. For
            // a height of 160 that spacing is 13, so this row lands at 39, not 40.
            g.drawString("Dibangunkan oleh:", getWidth()/2, getHeight()/12*3, Graphics.TOP | Graphics.HCENTER);
            //Warna biru
            g.setColor(0,0,128);
            g.drawString("Hafiz Zulkifli", getWidth()/2, getHeight()/12*4, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Nazri Hamdan", getWidth()/2, getHeight()/12*5, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Farid Ismail", getWidth()/2, getHeight()/12*6, Graphics.TOP | Graphics.HCENTER);
            //Menukar font kepada Italic
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_SMALL));
            g.drawString("email:", getWidth()/2, getHeight()/12*7, Graphics.TOP | Graphics.HCENTER);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_UNDERLINED, Font.SIZE_SMALL));
            // On narrow screens the contact text is split across two rows so each fits the width.
            g.drawString("pembangun@", getWidth()/2, getHeight()/12*8, Graphics.TOP | Graphics.HCENTER);
            g.drawString("mail.example", getWidth()/2, getHeight()/12*9, Graphics.TOP | Graphics.HCENTER);
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            // The last two rows are pushed down 5 pixels. With a height of 128 (spacing 10) they
            // sit at 105 and 115.
            g.drawString("JC, Kolej Contoh", getWidth()/2, getHeight()/12*10 + 5, Graphics.TOP | Graphics.HCENTER);
            g.setColor(140,0,140);
            g.drawString("WSM 2010", getWidth()/2, getHeight()/12*11 + 5, Graphics.TOP | Graphics.HCENTER);
        }
        
        if(x > 128) {
            // Resolusi besar
            logo = Image.createImage("/uitm.png");
            // This logo is centred 25 pixels down, leaving room above the first text row at four
            // thirteenths of the height.
            g.drawImage(logo, getWidth()/2, 25, Graphics.HCENTER | Graphics.VCENTER);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            // For a height of 208 the spacing is 16, so rows run from 64 down to 192.
            g.drawString("Dibangunkan oleh:", getWidth()/2, getHeight()/13*4, Graphics.TOP | Graphics.HCENTER);
            g.setColor(0,0,128);
            g.drawString("Hafiz Zulkifli", getWidth()/2, getHeight()/13*5, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Nazri Hamdan", getWidth()/2, getHeight()/13*6, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Farid Ismail", getWidth()/2, getHeight()/13*7, Graphics.TOP | Graphics.HCENTER);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_SMALL));
            g.drawString("email:pembangun@", getWidth()/2, getHeight()/13*8, Graphics.TOP | Graphics.HCENTER);
            g.drawString("mail.example", getWidth()/2, getHeight()/13*9, Graphics.TOP | Graphics.HCENTER);
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.drawString("Jabatan Contoh", getWidth()/2, getHeight()/13*10, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Kolej Contoh" , getWidth()/2, getHeight()/13*11, Graphics.TOP | Graphics.HCENTER);
            g.setColor(140,0,140);
            g.drawString("Waktu Solat Malaysia 2010", getWidth()/2, getHeight()/13*12, Graphics.TOP | Graphics.HCENTER);
        }
        /* Catch ralat yang mungkin timbul semasa memuatkan gambar atau melukis
         */
        } catch(Exception e) {
            // The same message is printed whatever failed, including a missing image.
            System.out.println("Can't find string");
        }
    }
}
