/*
 * Base for resize coordinators. It defines the numeric task state codes and owns the thread pool
 * that subclasses submit work to; subclasses decide what each state means in handleStatus.
 */
package app.resize;

import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class StatusHandler {
  public static final int STATE_TASK_COMPLETE = 3;
  public static final int STATE_COPY_FILE = 4;
  public static final int STATE_RESIZE_STARTED = 5;
  public static final int STATE_RESIZE_COMPLETE = 6;
  public static final int STATE_RESIZE_FAILED = 7;
  public static final int STATE_DECODE_STARTED = 8;
  public static final int STATE_DECODE_COMPLETE = 9;
  public static final int STATE_DECODE_FAILED = 10;
  public static final int STATE_SAVEDFILE_STARTED = 11;
  public static final int STATE_SAVEDFILE_COMPLETE = 12;
  public static final int STATE_SAVEDFILE_FAILED = 13;
  public static final TimeUnit KEEP_ALIVE_UNIT;

  static {
    KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
  }

  public final ThreadPoolExecutor executor;

  public StatusHandler() {
    final LinkedBlockingQueue<Runnable> downloadWorkQueue = new LinkedBlockingQueue();
    // Core size is min(64, processor count), for example 8 on an eight-core device. Because the
    // work queue is unbounded, the pool never grows past the core size, and extra jobs wait in the
    // queue.
    this.executor = new ThreadPoolExecutor(
        Math.min(64, Runtime.getRuntime().availableProcessors()),
        64,
        1L,
        KEEP_ALIVE_UNIT,
        downloadWorkQueue);
    new ResizeHandler(Looper.getMainLooper());
  }

  public abstract void handleStatus(ResizingBase rb, int status);
}
