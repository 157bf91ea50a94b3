/*
 * Resizes one selected gallery image on a background thread and writes it out as a JPEG upload
 * copy. run takes the target file and resolution type from its owning ResizingTask and decodes the
 * bitmap, using Glide for http and https paths. It compresses the bitmap into a file in the upload
 * directory, then copies the source EXIF tags onto that file or, if the copy fails, rotates the
 * pixels by the recorded orientation. Finally it stores a KageBase describing the output on the
 * task, reporting 0 at the start, 1 on success and -1 on failure through task.handleTaskState.
 */
package app.resize;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Process;

import analytics.LogMessageSupplier;
import analytics.LogPairSupplier;
import app.bluetooth.BluetoothServiceMessage;
import com.talsaro.common.ext.ViewUtils;
import com.talsaro.data.kage.KageBase;
import com.dradalia.talsaro.util.FileUtil;
import gallery.GallerySelectedFile;
import logging.LazyLogFacade;
import util.FileUtils;
import util.ImageUtil;
import util.StringHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class ResizingRunnable implements Runnable {
    /**
     * These match the literal states run passes to handleTaskState.
     */
    public static final int RESIZE_STATE_COMPLETE = 1;
    public static final int RESIZE_STATE_FAILED = -1;

    public static final int RESIZE_STATE_STARTED = 0;
    public final String TAG = "ImageResizingRunnable";

    public final ResizingTask task;
    public KageBase resizeImage;
    public GallerySelectedFile targetFile;

    public ResizingRunnable(ResizingTask task) {
        this.task = task;
    }

    /**
     * Remote paths block on the Glide future; if it is interrupted or fails, the warning is logged
     * and the same path falls through to the local decoder below.
     */
    public final Bitmap decodeBitmap(String path){
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                com.bumptech.glide.request.FutureTarget futureTarget = (com.bumptech.glide.request.FutureTarget) ViewUtils.getRequestManager().asBitmap().load(path).submit();
                return (Bitmap) futureTarget.get();
            }
        } catch (InterruptedException | ExecutionException e) {
            LazyLogFacade.w(TAG, e, new ErrorLogger(e, 2));
        }
        // Resolution type 2 passes 0 as the width limit; every other type passes 1920.
        int maxWidth = task.getResolutionType() == 2 ? 0 : 1920;
        return ImageUtil.decodeMaxWidth(path, maxWidth, false);
    }

    /**
     * A zero angle returns the input untouched. Any other angle builds a rotated copy and recycles
     * the input in the finally block even on success, so callers must not reuse the input
     * afterwards; failure returns null.
     */
    public synchronized Bitmap bmpRotate(Bitmap bitmap, float f) {
        if (f == 0.0f) {
            return bitmap;
        }
        if (bitmap == null) {
            return null;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postRotate(f);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (Exception e) {
            LazyLogFacade.w(TAG, e, new ErrorLogger(e, 1));
            return null;
        } finally {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Source tags are read before compressing, because a Bitmap carries no EXIF and the JPEG
     * written at quality 90 starts without metadata. Returns the bitmap that was written, either
     * the input or a rotated copy.
     */
    public synchronized Bitmap createJpgFileWithBitmap(String filePath, Bitmap bitmap, String outputPath) throws IOException {
        Bitmap resultBitmap = bitmap;
        // tagNames and tagValues are paired by index, so both loops rely on this order.
        String[] tagNames = new String[]{"Orientation", "DateTime", "Make", "Model", "Flash", "GPSLatitude", "GPSLongitude", "GPSLatitudeRef", "GPSLongitudeRef", "ExposureTime", "FNumber", "ISOSpeedRatings", "GPSTimeStamp", "GPSDateStamp", "WhiteBalance", "GPSProcessingMethod", "ExifVersion", "DateTimeOriginal", "DateTimeDigitized", "ExposureProgram", "SpectralSensitivity", "OECF", "ShutterSpeedValue", "ApertureValue", "BrightnessValue", "ExposureBiasValue", "MaxApertureValue", "SubjectDistance", "MeteringMode", "LightSource", "MakerNote", "UserComment"};
        String[] tagValues = new String[tagNames.length];
        File file = new File(outputPath);
        Bitmap rotatedBitmap = null;
        ExifInterface sourceExif = new ExifInterface(filePath);
        for (int i = 0; i < tagValues.length; i++) {
            tagValues[i] = sourceExif.getAttribute(tagNames[i]);
            LazyLogFacade.v(TAG, new LogPairSupplier(tagNames[i], tagValues[i], 2));
        }
        // The stream below truncates an existing file, so a false result here does no harm.
        file.createNewFile();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
        fileOutputStream.close();
        LazyLogFacade.d(TAG, new LogMessageSupplier(outputPath, 2));
        String fileExtension = FileUtils.getFileExtension(outputPath);
        try {
            // EXIF is copied only when the output path has an extension other than png; run
            // derives that path from the source file name.
            if (StringHelper.isNotNull(fileExtension) && !"png".equalsIgnoreCase(fileExtension)) {
                int orientation = 0;
                try {
                    ExifInterface outputExif = new ExifInterface(file.getAbsolutePath());
                    for (int i2 = 0; i2 < tagValues.length; i2++) {
                        // A null attribute means the source lacks that tag, so it is not written.
                        if (StringHelper.isNotNull(tagValues[i2])) {
                            if ("Orientation".equals(tagNames[i2]) && StringHelper.isNotNull(tagValues[i2])) {
                                // Orientation is first in tagNames, so it is parsed on the first
                                // pass; if opening outputExif throws, orientation stays 0 and the
                                // reporting branch runs.
                                orientation = Integer.parseInt(tagValues[i2]);
                            }
                            outputExif.setAttribute(tagNames[i2], tagValues[i2]);
                        }
                    }
                    outputExif.saveAttributes();
                } catch (Exception e) {
                    // The EXIF data could not be copied: apply the known orientation to the pixels instead
                    if (getDegreeByOrientation(orientation) != 0.0f) {
                        // For example, orientation 6 (ORIENTATION_ROTATE_90) gives 90 degrees, and
                        // the file is rewritten with the turned pixels.
                        float degreeByOrientation = getDegreeByOrientation(orientation);
                        if (degreeByOrientation != 0.0f) {
                            // bmpRotate recycles bitmap here whether or not it succeeds.
                            rotatedBitmap = bmpRotate(bitmap, degreeByOrientation);
                        }
                        if (rotatedBitmap != null) {
                            fileOutputStream = new FileOutputStream(file);
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                            fileOutputStream.close();
                            resultBitmap = rotatedBitmap;
                        }
                    } else {
                        // With no rotation to apply, the lost metadata cannot be made up for in
                        // the pixels, so the failure is logged and reported.
                        String message = "EXIF - fileExt:" + fileExtension + ", source:" + filePath;
                        LazyLogFacade.w(TAG, e, new LogMessageSupplier(message, 28));
                        LazyLogFacade.report(message, e.getMessage());
                    }
                }
            }
        } finally {
            // Runs on every path through the EXIF step, after all file writes are done.
            if (!(bitmap == null || bitmap.isRecycled())) {
                bitmap.recycle();
            }
            if (!(rotatedBitmap == null || rotatedBitmap.isRecycled())) {
                rotatedBitmap.recycle();
            }
        }
        return resultBitmap;
    }

    /**
     * Only the EXIF orientations ROTATE_90, ROTATE_180 and ROTATE_270 map to a rotation; mirrored
     * and unknown values give 0.
     */
    public synchronized float getDegreeByOrientation(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                break;
        }
        return 0.0f;
    }

    @Override
    public void run() {
        LazyLogFacade.i(TAG, new BluetoothServiceMessage(23));
        // The thread is stored on the task for getCurrentThread; only the failure paths clear it.
        this.task.setResizingThread(Thread.currentThread());
        // Resizing yields to the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        try {
            this.targetFile = this.task.getTargetGallerySelectedFile();
            // A missing target is routed to the outer catch, which clears the thread and reports
            // -1.
            if (this.targetFile == null) throw new InterruptedException();
            // ResizingTask maps state 0 to status 5.
            this.task.handleTaskState(0);

            this.resizeImage = new KageBase();
            this.resizeImage.original_file_path = this.targetFile.getPath();
            this.resizeImage.original_file_name = FileUtils.getFileName(this.targetFile.getPath());
            this.resizeImage.fileOriginalUri = this.targetFile.getUri().toString();
            this.resizeImage.imageLoadType = 2;
            try {
                String filePath = this.targetFile.getPath();
                Bitmap bitmap = decodeBitmap(filePath);

                // A failed decode goes to the inner catch like any write or EXIF error.
                if(bitmap == null) throw new Exception("bitmap load failed");

                // The output takes the source file name inside the upload directory, passed
                // through FileUtils.getUniqueFile.
                File file = FileUtils.getUniqueFile(new File(FileUtil.getPATH_TALSARO_UPLOAD() + FileUtils.getFileName(filePath)));

                Bitmap returnBitmap = createJpgFileWithBitmap(filePath, bitmap, file.getAbsolutePath());
                this.resizeImage.crop_file_path = file.getAbsolutePath();
                this.resizeImage.seq = this.targetFile.getSelectedIndex();
                // Dimensions come from the returned bitmap, so a 1920x1080 source rotated by 90
                // degrees is recorded as 1080x1920.
                this.resizeImage.width = returnBitmap.getWidth();
                this.resizeImage.height = returnBitmap.getHeight();
                // The length is read after every write, including a rewrite with rotated pixels.
                this.resizeImage.file_size = file.length();
                this.task.setResizeImage(this.resizeImage);
                this.task.handleTaskState(1);
            } catch (Exception e) {
                // Any exception from decoding, writing or the EXIF step ends the task with -1.
                LazyLogFacade.w(TAG, e, new ErrorLogger(e, 0));
                this.task.setResizingThread(null);
                this.task.handleTaskState(-1);
            }
        } catch (InterruptedException e2) {
            this.task.setResizingThread(null);
            this.task.handleTaskState(-1);
            LazyLogFacade.w(this.TAG, e2, () -> "run(), e:" + e2.getMessage());
        }
    }
}
