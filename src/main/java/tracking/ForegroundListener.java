/*
 * Callback pair for when the app moves to the foreground or to the background.
 */
package tracking;

public interface ForegroundListener {
    void onForeground();
    void onBackground();
}
