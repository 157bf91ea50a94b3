package app.error;

import com.talsaro.data.kage.KageException;

/**
 * R is the result handed to success, P the item handed to each progress update.
 */
public interface UploadCallback<R, P> {
  void success(R result);

  void fail(KageException exception);

  /**
   * done is true when progress holds a finished result.
   */
  void onProgressUpdate(P progress, boolean done);
}
