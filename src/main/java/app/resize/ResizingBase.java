/*
 * Base for resize tasks: one StatusHandler shared statically by every instance, plus per-task
 * state, worker thread and upload tracker.
 */
package app.resize;

import app.error.UploadCallback;

public abstract class ResizingBase {

    public static StatusHandler statusHandler;
    public int state;
    public Thread resizingThread;
    public UploadCallback tracker;

    public abstract void reset();

    public Thread getCurrentThread() {
        Thread thread;
        // The thread is read under the StatusHandler class lock.
        synchronized (StatusHandler.class) {
            thread = this.resizingThread;
        }
        return thread;
    }
}
