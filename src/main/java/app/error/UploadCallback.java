package app.error;

import com.talsaro.data.kage.KageException;

public interface UploadCallback {
  void success(Object result);

  void fail(KageException exception);

  /**
   * done is true when progress holds a finished result.
   */
  void onProgressUpdate(Object progress, boolean done);
}
