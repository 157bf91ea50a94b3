/*
 * Thread pool whose execute passes each Runnable through zzcy.zza().zza(...) before queuing it.
 * The AbstractExecutorService submit methods also route through execute, so submitted tasks get
 * the same treatment.
 */
package analytics2;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WrappedThreadPoolExecutor extends ThreadPoolExecutor {

    @Override
    public final void execute(Runnable runnable) {
        super.execute(zzcy.zza().zza(runnable));
    }

    public WrappedThreadPoolExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(i, i2, j, timeUnit, blockingQueue);
    }
}
