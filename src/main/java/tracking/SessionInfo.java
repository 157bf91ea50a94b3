/*
 * Mutable holder of session settings plus app, SDK, user, device and install fields, with no
 * behaviour of its own. Unset fields keep Java defaults: false, 0 or null.
 */
package tracking;

import com.kakao.tiara.data.Install;

public final class SessionInfo {
    public boolean sendEnabled;
    public int sessionTimeout;
    public boolean testMode;
    public boolean isForeground;
    public String appId;
    public String appVersion;
    public String sdkName;
    public String sdkVersion;
    public String userId;
    public String deviceId;
    public Install install;
}
