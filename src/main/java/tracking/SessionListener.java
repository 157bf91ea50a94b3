/*
 * Receives the SessionIds whenever a new session starts.
 */
package tracking;

public interface SessionListener {
    public void onStartNewSession(SessionIds sessionIds);
}
