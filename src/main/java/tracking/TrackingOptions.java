/*
 * Plain settings holder for tracking: version, user agent, tags, and the anonymous, test and debug
 * flags.
 */
package tracking;

public final class TrackingOptions {
    public int version;
    public String userAgent;
    public String[] tags;
    public boolean anonymous;
    public boolean testMode;
    public boolean debug;
}
