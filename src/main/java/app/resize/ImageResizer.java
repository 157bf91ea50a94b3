/*
 * Runs image resizing jobs for selected gallery files on the inherited thread pool and gathers
 * their results into one batch. Tasks are pooled in taskQueue: startTask reuses a pooled task or
 * creates a new one, and handleStatus resets and returns it when it finishes. Results collect in
 * resizedImages until their count reaches the expected total carried by the task. They are then
 * sorted by seq and passed to the callback as a copy. initialize must run before startTask,
 * because it alone creates taskQueue.
 */
package app.resize;

import gallery.GallerySelectedFile;
import com.talsaro.data.kage.KageBase;
import app.error.UploadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;

public final class ImageResizer extends StatusHandler {
  public static volatile ImageResizer instance;
  /**
   * Holds one entry per finished task, with null for a task that produced no image, so failures
   * still count toward the batch total.
   */
  public ArrayList resizedImages;
  /**
   * Passed to each task when it starts. clear resets it to 1.
   */
  public int resolutionType;
  public LinkedBlockingQueue taskQueue;

  /**
   * Double-checked lazy init; instance is volatile.
   */
  public static ImageResizer getsInstance() {
    if (instance == null) {
      synchronized (ImageResizer.class) {
        if (instance == null) {
          instance = new ImageResizer();
        }
      }
    }

    return instance;
  }

  public void initialize() {
    this.taskQueue = new LinkedBlockingQueue();
    this.resizedImages = new ArrayList();
  }

  public void clear() {
    // Interrupts the thread of every task currently pooled, working from an array snapshot taken
    // before the queue is cleared.
    if (this.taskQueue != null && !this.taskQueue.isEmpty()) {
      int size = this.taskQueue.size();
      ResizingBase[] temp = new ResizingBase[size];
      this.taskQueue.toArray(temp);
      synchronized (instance) {
        int i = 0;

        while (true) {
          if (i >= size) {
            break;
          }

          ResizingBase rb = temp[i];
          if (rb != null) {
            Thread thread = rb.getCurrentThread();
            if (thread != null) {
              thread.interrupt();
            }
          }
          ++i;
        }
      }
      this.taskQueue.clear();
    }

    if (this.resizedImages != null) {
      this.resizedImages.clear();
    }

    this.resolutionType = 1;
  }

  @Override
  public void handleStatus(ResizingBase task, int status) {
    // Reacts only to STATE_RESIZE_COMPLETE (6) and STATE_RESIZE_FAILED (7); every other state is
    // ignored.
    if (status == 6 || status == 7) {
      if (task instanceof ResizingTask) {
        ResizingTask rt = (ResizingTask) task;
        UploadCallback tracker = rt.tracker;
        if (rt.getResizeImage() != null) {
          if (tracker != null) {
            tracker.onProgressUpdate(rt.getResizeImage(), true);
          }

          this.resizedImages.add(rt.getResizeImage());
        } else {
          this.resizedImages.add(null);
        }

        this.recycleTask(rt);
        // Once every expected result has arrived, deliver the sorted batch.
        if (this.resizedImages.size() >= rt.state) {
          // Kotlin's compareValues orders null before any value, so entries with no image or a
          // null seq come first. For example, seqs 2, null, 1 become null, 1, 2.
          Collections.sort(this.resizedImages, (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues(
              a == null ? null : ((KageBase) a).seq, b == null ? null : ((KageBase) b).seq));
          if (tracker != null) {
            // The shallow copy is handed over before the clear below, so the callback keeps its
            // list after resizedImages is emptied.
            tracker.success(this.resizedImages.clone());
          }

          this.resizedImages.clear();
        }
      }
    }
  }

  public void recycleTask(ResizingBase rb) {
    rb.reset();
    this.taskQueue.offer(rb);
  }

  public void setResolutionType(int res) {
    this.resolutionType = res;
  }

  /**
   * Untyped overload. It throws ClassCastException unless the arguments are a GallerySelectedFile
   * and an UploadCallback.
   */
  public void startTask(Object gps, int task, Object obj) {
    this.startTask((GallerySelectedFile) gps, task, (UploadCallback) obj);
  }

  public void startTask(GallerySelectedFile gps, int task, UploadCallback obj) {
    if (this.resizedImages == null) {
      this.resizedImages = new ArrayList();
    }

    // Takes a recycled task if one is pooled, and always reads the singleton's queue rather than
    // this object's.
    ResizingBase rb = (ResizingBase) instance.taskQueue.poll();
    if (rb == null) {
      rb = new ResizingTask();
    }

    // state carries the expected batch size that handleStatus compares the result count against.
    rb.state = task;
    rb.tracker = obj;
    if (rb instanceof ResizingTask) {
      ResizingTask rt = (ResizingTask) rb;

      // The task gets the singleton and the current resolution type by value, so a later
      // setResolutionType does not affect tasks already started.
      rt.initialize(instance, gps, this.resolutionType, false);
      this.executor.execute(rt.getResizingRunnable());
    }
  }
}
