/*
 * Supplies WebRTC with video pushed by the application instead of a camera. initialize stores the
 * SurfaceTextureHelper, its handler and the observer; startCapture then opens a Surface over the
 * helper's texture and forwards every texture frame to the observer. The app can draw into that
 * Surface with the Canvas overload of willOutputBuffer, or push ready VideoFrames or YUV_420_888
 * Images, which skip the texture. mIsStopped gates every willOutputBuffer overload, so input
 * before a successful startCapture or after stopCapture is dropped. Two helpers turn NV21 bytes or
 * three-plane Images into Bitmaps through a JPEG round trip.
 */
package com.draroria.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.IntDef;

import com.draroria.sdk.util.Logger;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

import org.webrtc.CapturerObserver;
import org.webrtc.JavaI420Buffer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;

public class RemonExternalCapturer implements VideoCapturer {
    private final static String TAG = "RemonExternalCapturer";
    private SurfaceTextureHelper mTextureHelper;
    private CapturerObserver mCapturerObserver;
    /**
     * Handler of the helper's thread; pushed VideoFrames are delivered to the observer on it.
     */
    private Handler mHelperThreadHandler;
    private Surface mOffscreenSurface;
    /**
     * Starts true so nothing is accepted until startCapture succeeds.
     */
    private boolean mIsStopped = true;
    /**
     * System.nanoTime() at the last successful start; stays 0 until then.
     */
    public long startTime = 0;

    @IntDef({ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270})
    @Retention(RetentionPolicy.SOURCE)
    @interface RotationValue{}
    /**
     * Indices accepted as rotation arguments; getAngle maps them to 0, 90, 180 and 270 degrees.
     */
    static final int ROTATE_0 = 0;
    static final int ROTATE_90 = 1;
    static final int ROTATE_180 = 2;
    static final int ROTATE_270 = 3;

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver observer) {
        mTextureHelper = surfaceTextureHelper;
        mCapturerObserver = observer;
        mHelperThreadHandler = surfaceTextureHelper == null ? null : surfaceTextureHelper.getHandler();
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        Log.d(TAG, "startCapture: width=" + width + ",height=" + height);

        if (mTextureHelper != null) {
            // A new Surface is made on each start and released by stopCapture, so a Surface
            // obtained earlier from getOffscreenSurface must not be reused after a restart.
            mOffscreenSurface = new Surface(mTextureHelper.getSurfaceTexture());

            mTextureHelper.setFrameRotation(0);
            mTextureHelper.setTextureSize(width, height);

            mTextureHelper.startListening(videoFrame -> {
                if (mCapturerObserver != null) {
                    mCapturerObserver.onFrameCaptured(videoFrame);
                }
            });
            // Set only after the listener is installed, so Canvas drawing starts once frames can
            // be forwarded.
            mIsStopped = false;

            if (mCapturerObserver != null) {
                mCapturerObserver.onCapturerStarted(true);
            }
            startTime = System.nanoTime();
        }
        else {
            // Without a helper the start only logs; mIsStopped stays true, so every push is
            // ignored.
            Log.e(TAG, "startCapture has failed. capturer is not initialized. ");
            Log.e(TAG, "startCapture should be called after onComplete");
        }
    }

    @Override
    public void stopCapture() {
        // Cleared first so willOutputBuffer calls return early; the observer is told it stopped
        // even when capture never started.
        mIsStopped = true;
        if (mTextureHelper != null) {
            mTextureHelper.stopListening();
        }
        if (mOffscreenSurface != null) {
            mOffscreenSurface.release();
            mOffscreenSurface = null;
        }
        if (mCapturerObserver != null) {
            mCapturerObserver.onCapturerStopped();
        }
        Log.i(TAG, "stopCapture");
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
        Log.d(TAG, "changeCaptureFormat: width=" + width + ",height=" + height);
        // A restart rather than an in-place resize: the Surface is replaced and the texture size
        // reset to the new width and height.
        stopCapture();
        startCapture(width, height, fps);
    }

    @Override
    public void dispose() {
        Log.d(TAG, "dispose");

        // Stops first so the Surface is released before the helper that backs it is disposed.
        stopCapture();

        if (mTextureHelper != null) {
            mTextureHelper.dispose();
            mTextureHelper = null;
        }
        mCapturerObserver = null;
        mHelperThreadHandler = null;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    public Surface getOffscreenSurface() {
        return mOffscreenSurface;
    }

    public interface FrameDrawCallback {
        void onDrawVideoFrameCallback(Canvas canvas);
    }

    /**
     * The drawing is skipped silently when the Surface is invalid or the helper still holds the
     * previous texture, so the frame rate follows what the helper can consume.
     */
    public void willOutputBuffer(FrameDrawCallback callback) {
        if (mIsStopped) return;

        // A non-null Surface implies a helper, since startCapture creates the Surface only when
        // mTextureHelper is set.
        if (mOffscreenSurface != null && !mTextureHelper.isTextureInUse() && mOffscreenSurface.isValid()) {
            try {
                Canvas canvas = mOffscreenSurface.lockCanvas(null);
                callback.onDrawVideoFrameCallback(canvas);
                mOffscreenSurface.unlockCanvasAndPost(canvas);
            } catch (RuntimeException e) {
                Logger.e(TAG, "failed to draw bitmap");
            }
        }
    }

    public void willOutputBuffer(VideoFrame videoFrame) {
        if (mIsStopped) return;

        if (mCapturerObserver != null) {
            if (videoFrame != null) {
                // Retained because delivery happens later on the helper thread; the release inside
                // the posted task balances it.
                videoFrame.retain();
                mHelperThreadHandler.post(() -> {
                    mCapturerObserver.onFrameCaptured(videoFrame);
                    videoFrame.release();
                });
            }
            else {
                Log.w(TAG, "dropped frame cause of unsupported format");
            }
        }
    }

    public void willOutputBuffer(Image image, @RotationValue int rotate) {
        if (mIsStopped) return;

        if (mCapturerObserver != null) {
            VideoFrame videoFrame = null;
            if (image.getFormat() == ImageFormat.YUV_420_888) {
                // Pixels are copied into a new I420 buffer, so the Image's planes are not used
                // after this method returns.
                JavaI420Buffer buffer = JavaI420Buffer.allocate(image.getWidth(), image.getHeight());
                Image.Plane[] planes = image.getPlanes();
                int planeId = 0;
                for (Image.Plane plane : planes) {
                    ByteBuffer byteBuffer = plane.getBuffer();
                    ByteBuffer outBuffer = null;
                    switch (planeId) {
                        case 0:
                            outBuffer = buffer.getDataY();
                            break;
                        case 1:
                            outBuffer = buffer.getDataU();
                            break;
                        case 2:
                            outBuffer = buffer.getDataV();
                            break;
                    }
                    // planeId is incremented before the sizes are computed, so 1 here means the Y
                    // plane. For a 641x481 image, Y is 641x481 and U and V are (641+1)/2 x
                    // (481+1)/2 = 321x241.
                    planeId++;
                    if (outBuffer == null) continue;
                    int pixelStride = plane.getPixelStride();
                    int rowStride = plane.getRowStride();
                    int planeWidth = planeId == 1 ? image.getWidth() : (image.getWidth() + 1) / 2;
                    int planeHeight = planeId == 1 ? image.getHeight() : (image.getHeight() + 1) / 2;
                    // Interleaved or padded planes are copied byte by byte from absolute indices:
                    // with rowStride 704 and pixelStride 2, the chroma sample at row 3, column 5
                    // is read from 3*704+5*2 = 2122. Dense planes are copied in one bulk put.
                    if (pixelStride > 1 || rowStride > planeWidth) {
                        // The index is absolute from 0, so this assumes the position starts at 0.
                        for (int row = 0; row < planeHeight; row++) {
                            for (int col = 0; col < planeWidth; col++) {
                                outBuffer.put(byteBuffer.get(row * rowStride + col * pixelStride));
                            }
                        }
                    } else {
                        outBuffer.put(byteBuffer);
                    }
                }
                int angle = getAngle(rotate);
                // The Image's timestamp becomes the frame timestamp, and the rotation travels with
                // the frame instead of being applied to the pixels.
                videoFrame = new VideoFrame(buffer, angle, image.getTimestamp());
            }
            else {
                image.getFormat();
            }
            if (videoFrame != null) {
                mCapturerObserver.onFrameCaptured(videoFrame);
                // Drops this method's reference to the buffer allocated above once the observer
                // has had the frame.
                videoFrame.release();
            }
            else {
                Log.w(TAG, "dropped frame cause of unsupported format");
            }
        }
    }

    /**
     * Any value other than the four constants yields 0 degrees.
     */
    private int getAngle(@RotationValue int rotate) {
        int angle = 0;
        switch(rotate) {
            case ROTATE_0:
                angle = 0;
                break;
            case ROTATE_90:
                angle = 90;
                break;
            case ROTATE_180:
                angle = 180;
                break;
            case ROTATE_270:
                angle = 270;
                break;
        }
        return angle;
    }

    /**
     * Expects NV21 data of the given size and returns a Bitmap decoded from a JPEG compressed at
     * quality 50, so the result is lossy.
     */
    public Bitmap decodeToBitmap(byte[] data, int width, int height) {
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 50, stream);
        byte[] jpegData = stream.toByteArray();
        return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
    }

    /**
     * Concatenates the first plane's bytes, then the third plane's, then the second's, and hands
     * that array to YuvImage as NV21. Sizes come from remaining(), so any row padding is included,
     * and the JPEG uses quality 90.
     */
    public Bitmap decodeI420ToBitmap(Image image) {
        ByteBuffer buffer0 = image.getPlanes()[0].getBuffer();
        ByteBuffer buffer1 = image.getPlanes()[1].getBuffer();
        ByteBuffer buffer2 = image.getPlanes()[2].getBuffer();
        int index0 = buffer0.remaining();
        int index1 = buffer1.remaining();
        int index2 = buffer2.remaining();
        byte[] i420 = new byte[index0 + index1 + index2];
        buffer0.get(i420, 0, index0);
        buffer2.get(i420, index0, index2);
        buffer1.get(i420, index0 + index2, index1);

        YuvImage yuvImage = new YuvImage(i420, ImageFormat.NV21, image.getWidth(), image.getHeight(),null);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 90, outputStream);
        byte[] iamgebyte = outputStream.toByteArray();
        return BitmapFactory.decodeByteArray(iamgebyte, 0, iamgebyte.length);
    }
}
