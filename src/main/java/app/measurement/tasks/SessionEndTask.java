/*
 * When run, calls the tracker's e method with the screen, false and the timestamp, then sets the
 * tracker's e field to null. It then calls zzt and zzu on the tracker's zzo() client and queues a
 * SessionEventTask with a null second argument through its e method.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzkx;
import com.google.android.gms.measurement.internal.zzlf;

public final class SessionEndTask implements Runnable
{
    public final zzkx event;
    public final long timestamp;
    public final zzkw host;

    public SessionEndTask(zzkw host, zzkx event, long timestamp)
    {
        this.event = event;
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run()
    {
        zzkx screen = event;
        long l = timestamp;
        zzkw tracker = host;
        tracker.e(screen, false, l);
        // Cleared only after the e method has received the screen.
        tracker.e = null;
        zzlf client = tracker.zzo();
        client.zzt();
        client.zzu();
        // zzt and zzu always run before the task is handed over.
        client.e(new SessionEventTask(client, null));
    }
}
