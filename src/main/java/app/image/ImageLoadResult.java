/*
 * Holds the outcome of an image load: one constructor fills bitmap and info, the other fills only
 * exception and leaves the other fields null.
 */
package app.image;

import android.graphics.Bitmap;

public final class ImageLoadResult {
    public Bitmap bitmap;

    public Exception exception;

    public imaging.ImageInfo info;

    public ImageLoadResult(Bitmap bitmap, imaging.ImageInfo imageInfo) {
        this.bitmap = bitmap;
        this.info = imageInfo;
    }

    public ImageLoadResult(Exception exception) {
        this.exception = exception;
    }
}
