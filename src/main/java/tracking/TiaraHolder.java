/*
 * Builds one shared TiaraTracker at class load. It starts with an empty extras map, initialized
 * false, and a SessionInfo with sending disabled and test mode on.
 */
package tracking;

import java.util.HashMap;

public abstract class TiaraHolder {
    public static final TiaraTracker instance;

    static {
        TiaraTracker o = new TiaraTracker();
        o.extras = new HashMap();
        o.initialized = false;
        o.sessionInfo = new SessionInfo();
        o.sessionInfo.sendEnabled = false;
        o.sessionInfo.testMode = true;
        instance = o;
    }
}
