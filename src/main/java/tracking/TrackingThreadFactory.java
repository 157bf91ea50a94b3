/*
 * Names every thread it creates "tiara_event_tracking". Other settings, such as daemon status, are
 * inherited from the creating thread.
 */
package tracking;

import java.util.concurrent.ThreadFactory;

public final class TrackingThreadFactory implements ThreadFactory {
    public TrackingThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "tiara_event_tracking");
    }
}
