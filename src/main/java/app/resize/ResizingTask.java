/*
 * Holds the inputs and result of one image resize and links ResizingRunnable to the shared
 * StatusHandler. The runnable reads the selected file and resolution type, stores its KageBase
 * result here, and reports 0, 1 or -1 through handleTaskState. handleTaskState turns these into
 * status codes for statusHandler.handleStatus. initialize must set the file before the runnable
 * runs, because a null file fails the task.
 */
package app.resize;

import com.talsaro.data.kage.KageBase;
import gallery.GallerySelectedFile;

public final class ResizingTask extends ResizingBase implements ResizingCallback {

    public final ResizingRunnable resizingRunnable;
    public int resolutionType;
    public GallerySelectedFile selectedFile;
    public KageBase resizeImage;

    /**
     * Assigns the static handler that every task shares, and creates one runnable bound to this
     * task.
     */
    public ResizingTask() {
        statusHandler = ImageResizer.getsInstance();
        this.resizingRunnable = new ResizingRunnable(this);
    }

    @Override
    public final void reset() {
        selectedFile = null;
        resizeImage = null;
    }

    @Override
    public KageBase getResizeImage() {
        return resizeImage;
    }

    public Runnable getResizingRunnable() {
        return resizingRunnable;
    }

    @Override
    public int getResolutionType() {
        return resolutionType;
    }

    @Override
    public GallerySelectedFile getTargetGallerySelectedFile() {
        return selectedFile;
    }

    @Override
    public void handleErrorState(int state, String message) {

    }

    public void handleState(int state) {
        statusHandler.handleStatus(this, state);
    }

    @Override
    public void handleTaskState(int state) {
        // -1 becomes 7, 1 becomes 6, and 0 or any other value becomes 5.
        int ordinal;
        switch (state) {
            case -1:
                ordinal = 7;
                break;
            case 1:
                ordinal = 6;
                break;
            default:
                ordinal = 5;
                break;
        }
        handleState(ordinal);
    }

    public void initialize(StatusHandler statusHandler, GallerySelectedFile selectedFile, int i, boolean flag) {
        // Because the field is static, this replaces the handler for every task, not just this
        // one.
        ResizingBase.statusHandler = statusHandler;
        setTargetGallerySelectedFile(selectedFile);
        setResolutionType(i);
    }

    @Override
    public void setResizeImage(KageBase resizeImage) {
        this.resizeImage = resizeImage;
    }

    @Override
    public void setResizingThread(Thread thread) {
        this.resizingThread = thread;
    }

    @Override
    public void setResolutionType(int resolutionType) {
        this.resolutionType = resolutionType;
    }

    @Override
    public void setTargetGallerySelectedFile(GallerySelectedFile pickerFile) {
        this.selectedFile = pickerFile;
    }
}
