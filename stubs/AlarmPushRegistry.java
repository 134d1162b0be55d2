// Stand-in for the phone's push registry (MIDP PushRegistry), which MicroEmulator lacks: it keeps
// each MIDlet's alarm time and launches nothing. Passed to MicroEmulator as --impl AlarmPushRegistry.
import java.util.HashMap;
import java.util.Map;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.Implementation;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.microedition.io.PushRegistryDelegate;

public class AlarmPushRegistry implements PushRegistryDelegate, Implementation, ImplementationInitialization {

    private final Map alarms = new HashMap();

    public void registerImplementation(Map parameters) {
        ImplFactory.register(PushRegistryDelegate.class, this);
    }

    public void notifyMIDletStart() {}

    public void notifyMIDletDestroyed() {}

    /** Keeps the time for that MIDlet and returns the previous one, 0 when there was none. */
    public synchronized long registerAlarm(String midlet, long time) {
        Long previous = (Long) alarms.put(midlet, Long.valueOf(time));
        return previous == null ? 0 : previous.longValue();
    }

    /** No inbound connections are supported here. */
    public void registerConnection(String connection, String midlet, String filter) throws ClassNotFoundException, java.io.IOException {
        throw new javax.microedition.io.ConnectionNotFoundException(connection);
    }

    public boolean unregisterConnection(String connection) {
        return false;
    }

    public String[] listConnections(boolean available) {
        return new String[0];
    }

    public String getMIDlet(String connection) {
        return null;
    }

    public String getFilter(String connection) {
        return null;
    }
}
