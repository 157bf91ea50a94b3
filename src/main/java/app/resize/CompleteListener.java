/*
 * Callback with a single no-argument notification that some work has finished.
 */
package app.resize;

public interface CompleteListener {
    void onComplete();
}
