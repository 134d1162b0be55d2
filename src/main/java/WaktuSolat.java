/*
 * A MIDP MIDlet that shows prayer times on a canvas, lets the user pick a state and then an area,
 * and sets an audible prayer alarm. Every command on every screen goes to commandAction.
 * itemStateChanged refills the area list whenever the state choice changes. On exit, destroyApp
 * picks the next prayer from the package-visible time fields, registers a PushRegistry alarm for
 * modes 1 and 2 and stores the time, prayer name, area and mode as records 1 to 4 of store "masa".
 * When the device relaunches the MIDlet, startApp reads those records back. If the launch comes
 * within 15 seconds after the stored time, it plays the sound, shows an alert, vibrates and
 * flashes the backlight; otherwise it shows the splash screen.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.PushRegistry;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.Ticker;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

/**
 * Registers itself as both command and item listener on the screens it builds, so all navigation
 * passes through commandAction and itemStateChanged.
 */
public class WaktuSolat extends MIDlet  implements CommandListener,  ItemStateListener{

    private Display display;
    private PrayerTimeCanvas menuScreen;
    private AboutCanvas creditCanvas;  
    private Form alarmForm;
    private Form areaForm;
    private Ticker ticker;   
    /**
     * Package visible; shown under the area form while ProgressAnimator runs after a save.
     */
    Gauge progressGauge;

    //Strings negeri bagi pilihan negeri
    private ChoiceGroup stateChoice;   
    
    //Bagi dataset AreaChoice
    private ChoiceGroup areaChoice;

    /**
     * Entries are added as Tutup 0, Azan 1, Beep 2, and those indexes are the alarmMode values
     * that startApp and destroyApp test.
     */
    private ChoiceGroup alarmChoice;
    String areaText;

    //RMS
    private String alarmTimeText;
    /**
     * With alarmTimeText these hold the text of records 1 to 4 of store "masa": time, prayer name,
     * area and mode.
     */
    private String alarmPrayerName;
    private String alarmArea;
    private String alarmModeText;
    
    /**
     * saveCommand writes state and area to this store as records 1 and 2, then closes it and sets
     * it to null, so it must be open again before the next save can write.
     */
    RecordStore settingsStore;
    private RecordStore alarmStore;

    //Alarm
    private long alarmTime;
    /**
     * Milliseconds from the stored alarm time to the launch; set in startApp.
     */
    private long elapsedTime;
    /**
     * In startApp it holds the stored alarm time. destroyApp overwrites it with the return of
     * registerAlarm, which is the previously registered alarm time or 0, and that value is not
     * stored.
     */
    long alarmTimestamp;
    /**
     * One of 0, 1 or 2. It stays 0 (off) until a stored record or the alarm form sets it.
     */
    private int alarmMode;

    double midnight;
    /**
     * Millisecond times; destroyApp passes one of them to PushRegistry.registerAlarm.
     */
    long zohorTime, asarTime, maghribTime, isyaTime, subuhTime, syurukTime, currentTime;
    /**
     * destroyApp tests only the sign: the first negative value in the order Subuh, Zohor, Asar,
     * Maghrib, Isya picks the alarm prayer.
     */
    long zohorRemaining, asarRemaining, maghribRemaining, isyaRemaining, subuhRemaining, syurukRemaining;
    /**
     * currentYear gates destroyApp: an alarm is chosen, registered and stored only when it is 2010
     * or earlier.
     */
    double day, month, currentYear; 
    /**
     * Set once, when the MIDlet object is built, so every startApp call measures elapsed time from
     * construction rather than from the resume.
     */
    private Date currentDate = new Date();
    
    double latitude, longitude, altitude, isyakAngle, subuhAngle, zoneMeridian;
    double[] coordinates = new double[5];

    //Strings negeri bagi ChoiceBox negeri
    private String[] stateNames = {"Johor", "Kedah", "Kelantan", "Melaka", "N. Sembilan", "Pahang", "Perak", "Perlis", "P. Pinang", "Sabah", "Sarawak", "Selangor", "Terengganu", "Wilayah Persekutuan"};
    /**
     * Default state, overwritten whenever the area form is opened or the state choice changes.
     */
    String selectedState = "Perlis"; //Set Perlis as default
    
    /**
     * Default area; destroyApp stores this value as record 3.
     */
    String selectedArea = "Seluruh Perlis"; //Set Seluruh Perlis as default

    private Alert alarmAlert;

    /**
     * Cleared once the splash is created, so a startApp call after a pause does not show it again.
     */
    private boolean firstStart;

    // User made variables and Commands

    private Command exitCommand, creditCommand, areaCommand, cancelCommand, saveCommand, okAreaCommand, backCommand, stateCommand, alarmCommand, okAlarmCommand, disclaimerCommand; 


    //Creates instance of WaktuSolat MIDlet
    //-----------------------------------------------------------------------------------------------------------------------------------
    public WaktuSolat(){

        //create instances
        display = Display.getDisplay(this); 

        // saveCommand, okAreaCommand and okAlarmCommand share the label OK but are separate
        // objects. commandAction tells them apart by reference, so they must stay distinct
        // instances.
        exitCommand = new Command("Keluar", Command.EXIT, 1);
        creditCommand = new Command("Kredit", Command.SCREEN, 2);
        areaCommand = new Command("Kawasan", Command.ITEM, 3);
        cancelCommand = new Command("Batal", Command.CANCEL, 5);
        saveCommand = new Command("OK", Command.OK, 3);
        okAreaCommand = new Command("OK", Command.OK, 3);
        stateCommand = new Command("Negeri", Command.ITEM, 4);
        alarmCommand = new Command("Penggera", Command.ITEM, 3);
        okAlarmCommand = new Command("OK", Command.OK, 3);
        backCommand = new Command("Kembali", Command.STOP, 3);
        disclaimerCommand = new Command("Penafian", Command.SCREEN, 3);
    

        // Initialise canvas
        
        menuScreen = new PrayerTimeCanvas(this); 
        // saveCommand attaches the same five commands to a rebuilt canvas, so the two lists must
        // be kept in step.
        menuScreen.addCommand(exitCommand);  
        menuScreen.addCommand(areaCommand);  
        menuScreen.addCommand(alarmCommand);
        menuScreen.addCommand(creditCommand);
        menuScreen.addCommand(disclaimerCommand);
        menuScreen.setCommandListener(this); 

        //ticker
        String tickerMessage = "Terima kasih kerana menggunakan Waktu Solat Malaysia 2010 "
            + "Peringatan: " + "Perisian ini hanya boleh digunakan sehingga Disember 2010 ";
        // One Ticker is shared by the area and alarm forms, so both scroll the same text.
        ticker = new Ticker ("");
        ticker.setString(tickerMessage);

        // combo box
        //Ticker ini bagi combo box
        areaForm = new Form("Kawasan Pilihan");
        // Non-interactive, maximum 20, starting at 0. It is appended to areaForm only after a
        // save.
        progressGauge = new Gauge(" ", false, 20, 0);

        areaForm.setCommandListener(this);
        areaForm.setTicker(ticker);
        
        alarmForm = new Form("Penggera Solat");
        alarmForm.setCommandListener(this);
        alarmForm.setTicker(ticker);
        // OK is the only command on this form, so leaving it always records the chosen mode.
        alarmForm.addCommand(okAlarmCommand);
       
        alarmChoice = new ChoiceGroup("Pilih Penggera", Choice.EXCLUSIVE);
        alarmChoice.append("Tutup", null);
        alarmChoice.append("Azan", null);
        alarmChoice.append("Beep", null);
        alarmForm.append(alarmChoice);


        //Screen flag initial
        firstStart = true;
        // A single alert is reused for every alarm launch; startApp only changes its text.
        alarmAlert = new Alert("WSM 2010");
        //Make the alert manual dismiss
        alarmAlert.setTimeout(Alert.FOREVER);

    } 

    //-----------------------------------------------------------------------------------------------------------------------------------

    // Invoked when the application starts
    protected void startApp() { 

        //Try to read the alarm record        
        try{
            // The store is created if it is absent. On a first run the records do not exist yet,
            // getRecord throws InvalidRecordIDException and mb1 stays null, so no alarm is loaded.
            alarmStore = RecordStore.openRecordStore("masa", true);
            byte[] mb1 = null;
            byte[] mb2 = null;
            byte[] mb3 = null;
            byte[] mb4 = null;

            try{
                mb1 = alarmStore.getRecord(1);
                mb2 = alarmStore.getRecord(2);
                mb3 = alarmStore.getRecord(3);
                mb4 = alarmStore.getRecord(4);
            }
            catch(InvalidRecordIDException ex){/*to be expected at the first load*/ }
            // Closed at once, so a resume opens it afresh; destroyApp opens it to write.
            alarmStore.closeRecordStore();

            // A non-null record 1 marks a stored alarm.
            if(mb1 != null) {
                alarmTimeText = new String(mb1);
                alarmPrayerName = new String(mb2);
                alarmArea = new String(mb3);
                alarmModeText = new String(mb4);

                // Only the first 13 characters are parsed, which fits a millisecond time such as
                // 1234567890123. Shorter text throws, the outer catch swallows it and
                // alarmTimestamp stays 0.
                alarmTimestamp = Long.parseLong(alarmTimeText.substring(0, 13));
                // Only the first character is read, so the mode is a single digit.
                alarmMode = Integer.parseInt(alarmModeText.substring(0, 1));
                System.out.println("AlarmID " + alarmMode);
            }
        } //end try
        catch(Exception e){}

        // With no stored alarm, alarmTimestamp is 0 and elapsedTime is the whole current time, far
        // above 15000, so the splash branch runs.
        elapsedTime = (currentDate.getTime() - alarmTimestamp);
        
        //Kemungkinan untuk azan tidak terlepas
        if(elapsedTime >0 && elapsedTime <(1000*15)){
            // Mainkan bunyi mengikut mod penggera
            if (alarmMode == 1){
                // Mode 1 plays the bundled MP3. Media and stream errors are ignored so that the
                // alert still appears.
                try{
                    InputStream is = getClass().getResourceAsStream("/athan.mp3");
                    Player p = Manager.createPlayer(is,"audio/mpeg");                
                    p.realize();
                    p.prefetch();
                    p.start();
                } //end try
                catch (MediaException e) {                
                } //end catch 
                catch (IOException e) {            
                } //end catch
            } //end if
            // Mode 2 plays the MIDI beep instead. Mode 0 plays nothing but still shows the alert
            // and vibrates if the launch falls inside the window.
            if (alarmMode == 2){
                try{
                    InputStream is = getClass().getResourceAsStream("/beep.mid");
                    Player p = Manager.createPlayer(is,"audio/midi");                
                    p.realize();
                    p.prefetch();
                    p.start();
                } //end try
                catch (MediaException e) {                
                } //end catch 
                catch (IOException e) {            
                } //end catch
            } //end if

           
            // Built from the stored prayer name and area, not from the current selection.
            String text = "Sekarang masuk " + alarmPrayerName + " bagi " + alarmArea + " dan kawasan yang sewaktu dengannya"; 
            alarmAlert.setString(text);
            // The alert shows first; because its timeout is FOREVER, menuScreen appears only after
            // the user dismisses it.
            display.setCurrent(alarmAlert, menuScreen);

            //vibration
            int duration = 6*1000;
            // 6000 ms, and the same duration is used for the backlight flashing.
            display.vibrate(duration);
            //kelipkan lampu latar
            display.flashBacklight(duration);
            
        } 

        else {
        //Method untuk splashcanvas
            if (firstStart == true){
                // The splash gets the display and the menu screen; no reference to it is kept
                // here.
                SplashCanvas splashScreen = new SplashCanvas(display, menuScreen);
                firstStart = false;   
            } //end if
        } 

    } //end startApp 

    //-----------------------------------------------------------------------------------------------------------------------------------
    

    //Apabila MIDlet dijeda
    protected void pauseApp() {}

 
    //Untuk membersihkan item-item sebelum aplikasi berhenti berjalan
    public void destroyApp(boolean unconditional) {
        
        if (currentYear <= 2010) {
            // The first prayer whose remaining value is negative, checked in the order Subuh,
            // Zohor, Asar, Maghrib, Isya, becomes the alarm. If none is negative and isyaRemaining
            // is positive, the next day's Subuh is used.
            try {

                //Tetapkan waktu penggera mengikut isyarat penggera
   
                if (subuhRemaining < 0){
                    alarmTime = subuhTime;
                    alarmPrayerName = "waktu SUBUH";
                }
                else if(zohorRemaining < 0){
                    alarmTime = zohorTime;
                    alarmPrayerName = "waktu ZOHOR";
                } 
                else if(asarRemaining < 0){
                    alarmTime = asarTime;
                    alarmPrayerName = "waktu ASAR";
                }
                else if(maghribRemaining < 0){
                    alarmTime = maghribTime;
                    alarmPrayerName = "waktu MAGHRIB";
                } 
                else if(isyaRemaining < 0){
                    alarmTime = isyaTime;
                    alarmPrayerName = "waktu ISYA\'";
                } 
                else if (isyaRemaining >0) {
                    // Adds 86,400,000 ms, one day. If isyaRemaining is exactly 0 and no earlier
                    // test matched, no branch runs and alarmTime keeps its previous value.
                    alarmTime = subuhTime + 1000*3600*24; //tambah 1 hari
                    alarmPrayerName = "waktu SUBUH";
                } // end else if
                    
                System.out.println("alarmid =" + alarmMode);
           
                //Daftar penggera jika mod Azan atau Beep dipilih
                if ((alarmMode == 1 || alarmMode == 2)){
                    // The device relaunches the MIDlet at alarmTime, which is what startApp's
                    // 15-second window detects. Mode 0 registers nothing, but the chosen time is
                    // still stored.
                    alarmTimestamp = PushRegistry.registerAlarm("WaktuSolat", alarmTime);
                    System.out.println("set azan / beep");
                } //end if

                // Stored as decimal text, which startApp reads back through its first 13
                // characters.
                alarmTimeText = Long.toString(alarmTime);
                alarmModeText = Integer.toString(alarmMode);

                //rekod menyimpan rekod kedalam rms
                try{
                    // setRecord puts the current values at ids 1 to 4, the ids startApp reads. Any
                    // failure in this block is ignored and exit continues.
                    byte[] mb1 = alarmTimeText.getBytes();
                    byte[] mb2 = alarmPrayerName.getBytes();
                    byte[] mb3 = selectedArea.getBytes();
                    byte[] mb4 = alarmModeText.getBytes();
                    alarmStore = RecordStore.openRecordStore("masa", true);
                    alarmStore.addRecord(mb1, 0, mb1.length);
                    alarmStore.addRecord(mb1, 0, mb1.length);
                    alarmStore.setRecord(1, mb1, 0, mb1.length);
                    alarmStore.addRecord(mb2, 0, mb2.length);
                    alarmStore.addRecord(mb2, 0, mb2.length);
                    alarmStore.setRecord(2, mb2, 0, mb2.length);
                    alarmStore.addRecord(mb3, 0, mb3.length);
                    alarmStore.addRecord(mb3, 0, mb3.length);
                    alarmStore.setRecord(3, mb3, 0, mb3.length);
                    alarmStore.addRecord(mb4, 0, mb4.length);
                    alarmStore.addRecord(mb4, 0, mb4.length);
                    alarmStore.setRecord(4, mb4, 0, mb4.length);
                    alarmStore.closeRecordStore();
                    // Cleared because startApp opens the store again on its own.
                    alarmStore = null;

                } //end try
                catch(Exception e){}
                
            } //end try   

            catch(ClassNotFoundException e){
                System.out.println("AlarmMIDlet: Class not Found");
            } //end catch 

            catch(ConnectionNotFoundException e){
                System.out.println("AlarmMIDlet: Connection Not Found");
            } //end catch 

            catch(SecurityException e){
                // registerAlarm throws SecurityException when push registration is not permitted;
                // storing the records is then skipped.
                notifyDestroyed();
            } //end catch
        } // end if = 2010

        // Runs whether or not the year check passed, so exiting always ends the MIDlet.
        notifyDestroyed();
        
    } //end destroyApp

    /**
     * Commands are matched by reference in separate if blocks; each command object matches exactly
     * one block.
     */
    public void commandAction(Command c, Displayable s) {
        if (c == exitCommand) {
            //Simpan terlebih dahulu waktu alarm dan tutup aplikasi
            destroyApp(true);

        } //end if: exitCommand

        if (c == creditCommand) {
            // A new AboutCanvas is built on every request, and its Back command returns to
            // menuScreen through the backCommand block.
            creditCanvas = new AboutCanvas(display);
            creditCanvas.addCommand(backCommand);
            creditCanvas.setCommandListener(this);
            
        } //end if: creditCommand

        if (c == backCommand) {    
            display.setCurrent(menuScreen);
             
        } //end if: backCommand

            // First step of the area picker: the state list with Cancel and OK. The commands are
            // removed and added again so each appears once when the picker is reopened from the
            // area step through Negeri.
            if (c == areaCommand || c == stateCommand) {
            
            // add choice box senarai negeri
            clearForm (areaForm);
            areaForm.removeCommand(stateCommand);
            areaForm.removeCommand(saveCommand);
            areaForm.removeCommand(cancelCommand);
            areaForm.addCommand(cancelCommand);
            
            // A fresh list selects index 0, Johor. The area list below is therefore filled with
            // Johor's areas, and selectedArea is set to the first of them to match.
            stateChoice = new ChoiceGroup("Pilih Negeri",Choice.EXCLUSIVE, stateNames, null);

            areaForm.append(stateChoice);
            areaForm.addCommand(okAreaCommand);

            selectedState = stateChoice.getString(stateChoice.getSelectedIndex());

            areaChoice = new ChoiceGroup("Pilih Kawasan",Choice.EXCLUSIVE);
            areaChoice.deleteAll();

            String[] areaNames = {"Batu Pahat", "Johor Bahru", "Kluang", "Kota Tinggi", "Mersing", "Muar", "Pontian", 
            "Pulau Aur", "Pulau Pemamggil", "Segamat"};
            for (int i = 0; i < areaNames.length; i++) { 
                areaChoice.append(areaNames[i], null);           
            }

            selectedArea = "Batu Pahat";
            
            areaForm.setCommandListener(this);
            areaForm.setItemStateListener(this);
            display.setCurrent(areaForm);

            } //end if: areaCommand, stateCommand
        
        // Leaves the picker without saving; selectedState and selectedArea keep whatever the lists
        // last set.
        if (c == cancelCommand){
            areaForm.removeCommand(saveCommand);
            areaForm.removeCommand(cancelCommand);
            display.setCurrent(menuScreen);
                
        } //end if: cancelCommand
            
        // Second step: replaces the state list with areaChoice, already refilled by
        // itemStateChanged, and offers OK (saveCommand) and Negeri (stateCommand) to go back a
        // step.
        if (c == okAreaCommand) {
                
            areaForm.removeCommand(okAreaCommand);
            clearForm (areaForm);
            areaForm.addCommand(saveCommand);
            areaForm.addCommand(stateCommand);
            areaForm.append(areaChoice);

            areaForm.setCommandListener(this);
            areaForm.setItemStateListener(this);
            display.setCurrent(areaForm);
            
        } //end if: okAreaCommand

        // Saves state and area, shows the gauge, starts ProgressAnimator and rebuilds menuScreen
        // with the same five commands before switching to it.
        if (c == saveCommand) {
            areaForm.removeCommand(cancelCommand);
            areaForm.removeCommand(saveCommand);
            clearForm (areaForm);
   
            //rekod menyimpan rekod kedalam rms
            try{
                // Records 1 and 2 hold state then area. Any failure here, including a store that
                // is not open, is ignored and the steps below still run.
                byte[] mb1 = selectedState.getBytes();
                byte[] mb2 = selectedArea.getBytes();
                settingsStore.addRecord(mb1, 0, mb1.length);
                settingsStore.addRecord(mb2, 0, mb2.length);
                settingsStore.addRecord(mb1, 0, mb1.length);
                settingsStore.addRecord(mb2, 0, mb2.length);
                settingsStore.setRecord(1, mb1, 0, mb1.length);
                settingsStore.setRecord(2, mb2, 0, mb2.length);
                settingsStore.closeRecordStore();
                settingsStore = null;
            } //end try
            catch(Exception e){}
            
            // add progress bar teruskan dulu
            progressGauge.setLabel("Pengiraan...");
            areaForm.append(progressGauge);
            progressGauge.setValue(0);
            
            // Receives this MIDlet and runs on its own thread, so commandAction returns at once.
            ProgressAnimator pa = new ProgressAnimator(this);
            new Thread (pa).start();   
                
            menuScreen = new PrayerTimeCanvas(this);  
            menuScreen.addCommand(exitCommand);  
            menuScreen.addCommand(areaCommand);  
            menuScreen.addCommand(alarmCommand);
            menuScreen.addCommand(creditCommand);
            menuScreen.addCommand(disclaimerCommand);
            menuScreen.setCommandListener(this); 
        
            display.setCurrent(menuScreen);
                
            } //end if: saveCommand

        if (c == alarmCommand) {
            // Preselects the current mode. alarmMode must be 0, 1 or 2, or setSelectedIndex throws
            // IndexOutOfBoundsException.
            alarmChoice.setSelectedIndex(alarmMode, true);
            display.setCurrent(alarmForm);
      
        } //menu alarm

        if (c == okAlarmCommand){
            // The selected index becomes the mode directly. It is persisted only when destroyApp
            // runs.
            alarmMode = alarmChoice.getSelectedIndex();
            display.setCurrent(menuScreen);

        } //end if: okAlarmCommand 
        
        if (c == disclaimerCommand) {
            Alert disclaimerAlert = new Alert("Penafian");
            disclaimerAlert.setTimeout(Alert.FOREVER); 

            //Paparkan imej menerusi Alert Item
            if (display.numColors() > 2) {
                if(display.isColor()) {
                }
                String imgFile = "/uitm.png";
                Image alertImage;

                try {
                    alertImage = Image.createImage (imgFile);
                    disclaimerAlert.setImage (alertImage);
                    }
                catch (IOException e) {}
            } // end if

            disclaimerAlert.setString("Pihak penulis tidak bertanggungjawab terhadap sebarang kerugian atau kerosakan "
                + "yang dialami kerana menggunakan maklumat dalam aplikasi ini. Namun begitu segala usaha "
                + "telah dilaksanakan bagi memastikan segala maklumat adalah tepat.");
            display.setCurrent(disclaimerAlert);
      
        } //end if: disclaimerCommand
    
    } // end commandAction

    /**
     * Deletes from the last index down, so lower indexes stay valid while items are removed: a
     * form with 3 items loses items 2, 1 and 0. An empty form is left unchanged.
     */
    private static void clearForm(Form form) {
        int size = form.size();
        while (--size >= 0) {
            form.delete(size); 
        }          
    } //end clearForm
    
    //Pilih dropdown menu negeri
    public void itemStateChanged(Item item) {
        // Runs on every change of the state list and replaces the area entries with that state's
        // areas.
        if (item == stateChoice) {
            selectedState = stateChoice.getString(stateChoice.getSelectedIndex());
            
            // matching process (substring match)
            int matchIndex;
            //check apakah ada negeri yang dipilih
            for (int i = 0; i < stateNames.length; i++) {
                // The substring search maps the chosen text back to its stateNames entry; a later
                // match overwrites an earlier one.
                matchIndex = selectedState.indexOf(stateNames[i]);
                if (matchIndex != -1 )        {        //padan  
                    selectedState = stateNames[i];            
                }
            }

            // == compares references. It matches because selectedState was just set to a
            // stateNames element, and equal string literals are interned to the same object.
            if(selectedState == "Johor") {
                areaChoice.deleteAll();

                String[] areaNames = {"Batu Pahat", "Johor Bahru", "Kluang", "Kota Tinggi", "Mersing", "Muar", "Pontian", 
                    "Pulau Aur", "Pulau Pemamggil", "Segamat"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                } 
            } //end negeri Johor

            else if (selectedState == "Kedah") {
                areaChoice.deleteAll();

                String[] areaNames = {"Alor Star", "Baling", "Bandar Bharu", "Jitra", "Kuala Muda", "Kubang Pasu", "Kulim", "Langkawi", 
            "Padang Terap","Pendang", "Puncak G. Jerai", "Sik", "Yan"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end negeri Kedah
            
            else if (selectedState == "Kelantan") {
                areaChoice.deleteAll();

                String[] areaNames = {"Bachok", "Gua Musang (Chiku)", "Gua Musang (Galas)", "Jeli", "Kuala Krai", "Kota Bharu", 
            "Machang", "Pasir Mas","Pasir Puteh", "Tanah Merah", "Tumpat"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end negeri Kelantan

            else if (selectedState == "Melaka") {
                areaChoice.deleteAll();

                String[] areaNames = {"Seluruh Melaka"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end negeri Melaka

            else if (selectedState == "N. Sembilan") {
                 areaChoice.deleteAll();

                String[] areaNames = {"Jelebu", "Jempol", "Kuala Pilah", "Port Dickson", "Seremban", "Tampin"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end negeri Negeri Sembilan

            else if (selectedState == "Pahang") {
                areaChoice.deleteAll();

                String[] areaNames = {"Bentong", "Bera", "Bkt. Fraser", "Cameron Highlands", "Genting Highlands", "Jerantut", 
            "Kuala Lipis", "Kuantan","P. Tioman", "Pekan", "Raub", "Rompin", "Temerloh"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end negeri Pahang

            else if (selectedState == "Perak") {
                 areaChoice.deleteAll();

                String[] areaNames = {"Bukit Larut", "Grik", "Ipoh", "K. Kangsar", "Lenggong", "Lumut", 
            "P. Pangkor", "Taiping","Teluk Intan"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end negeri Perak

            else if (selectedState == "Perlis") {
                areaChoice.deleteAll();

                String[] areaNames = {"Seluruh Perlis"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                } 
            } //end negeri Perlis

            else if (selectedState == "P. Pinang") {
                areaChoice.deleteAll();

                String[] areaNames = {"Seluruh P.Pinang", "Bkt. Bendera"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end negeri Pulau Pinang

            else if (selectedState == "Terengganu") {
                areaChoice.deleteAll();

                String[] areaNames = {"Besut", "Dungun", "Hulu Terengganu", "K. Berang", "K. Terengganu", "Kemaman", 
            "Marang", "Setiu"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end negeri Terengganu

            else if (selectedState == "Selangor") {
                areaChoice.deleteAll();

                String[] areaNames = {"Gombak", "Hulu Langat", "Hulu Selangor", "K. Langat", 
            "K. Selangor", "Klang", "Sabak Bernam", "Sepang","Shah Alam", "Petaling", "Rawang"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end negeri Selangor

            else if (selectedState == "Wilayah Persekutuan") {
                areaChoice.deleteAll();

                String[] areaNames = {"Labuan", "K. Lumpur", "Putrajaya"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end Wilayah Persekutuan

            else if (selectedState == "Sarawak") {
                areaChoice.deleteAll();

                String[] areaNames = {"Bau", "Bekenu", "Belawai", "Bintulu", "Igan", "Kanowit", "Kapit", 
                "Kuching", "Lawas", "Limbang","Lundu", "Miri", "Niah", "Samarahan", "Saratok", 
                "Sarikei", "Serian", "Sibu", "Sri Aman","Tatau"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end Sarawak

            else if (selectedState == "Sabah") {
                areaChoice.deleteAll();

                String[] areaNames = {"Bandar Tawau", "Bandar Sandakan", "Beluran", "Beufort", "Gunung Kinabalu", 
                "Kalabakan", "Keningau", "Kota Belud", "Kota Kinabalu","Kota Marudu", "Kudat", "Lahad Datu", "Penampang", 
                "Pensiangan", "Semporna", "Sipitang", "Tamanggong","Tambias", "Tambunan", "Telupid","Tenom", "Terusan"};
                for (int i = 0; i < areaNames.length; i++) { 
                    areaChoice.append(areaNames[i], null);           
                }
            } //end Sabah

            // Each branch appends at least one area, so a selection exists and selectedArea
            // follows the refilled list.
            selectedArea = areaChoice.getString(areaChoice.getSelectedIndex());
            areaForm.setItemStateListener(this);            
        }  //end if: stateChoice

        // Tracks each move through the area list, so saveCommand stores the latest choice.
        if (item == areaChoice) {
            selectedArea = areaChoice.getString(areaChoice.getSelectedIndex());
           
        }
        
    } //end itemStateChanged
} // end WaktuSolat
