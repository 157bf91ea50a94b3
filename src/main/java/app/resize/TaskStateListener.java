/*
 * Callbacks for an integer task state and for an error state with a message.
 */
package app.resize;

public interface TaskStateListener {
    void handleErrorState(int i, String str);

    void handleTaskState(int i);
}
