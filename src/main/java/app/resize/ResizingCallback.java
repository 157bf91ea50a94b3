/*
 * Contract for a resize job: it holds the worker thread, source gallery file, resolution type and
 * resulting KageBase, and receives task and error state codes through TaskStateListener's methods.
 */
package app.resize;

import com.talsaro.data.kage.KageBase;

import gallery.GallerySelectedFile;

public interface ResizingCallback extends TaskStateListener {
  void setResizingThread(Thread thread);

  void setTargetGallerySelectedFile(GallerySelectedFile file);

  GallerySelectedFile getTargetGallerySelectedFile();

  void setResolutionType(int resolutionType);

  int getResolutionType();

  KageBase getResizeImage();

  void setResizeImage(KageBase image);

  @Override
  void handleTaskState(int state);

  @Override
  void handleErrorState(int state, String message);
}
