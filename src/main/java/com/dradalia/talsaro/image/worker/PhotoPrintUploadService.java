/*
 * Runs a started Android service that processes one photo-print order from saved picker contents
 * and uploads it. onStartCommand reads the order keys and resume data, starts a background
 * HandlerThread and posts message 1. WorkerHandler then shows a progress notification and calls
 * startProcessImageFilter, which writes filtered copies of edited images and hands the list to
 * uploadPhotoPrints. Each print is rendered through PhotoRotateTransform and saved as a JPEG, then
 * sent to Kage storage by ImageUploadTask and registered with the server in uploadPhotoPrint.
 * failCount, uploadedIndexes and restartIndexes are shared by these steps, and either the
 * completion or the failure path ends by calling stopSelf.
 */
package com.dradalia.talsaro.image.worker;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.classnote.android.release.R;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.network.kage.ImageUploadTask;
import com.dradalia.talsaro.network.kage.KageError;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrint;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrintQuantity;

import helper.AttendanceAlarmHelper;
import session.UserSession;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import common.PhotoPrintFailResponse;

import app.prefs.TalsaRoPrefs;

import media.ImageInfoParcel;

import util.BitmapDecoder;
import util.KakaoTalkScheme;
import logging.LogFacade;
import util.PendingIntentFlags;
import util.ScreenInfo;
import util.StringHelper;

import picker.PickerManager;

import app.config.AppConfig;

import imagefile.ImageFileUtil;
import path.UriPathResolver;
import filter.FilterConstants;
import filter.FilterLibrary;
import filters.FilterManager;
import filtermodel.Filter;

public class PhotoPrintUploadService extends ForegroundServiceBase {
    private static final String logTag = PhotoPrintUploadService.class.getSimpleName();
    NotificationManagerCompat notificationManager;
    /**
     * Read from intent extras in onStartCommand; photoPk is parsed as an int for notification ids
     * and API calls, so a non-numeric value throws NumberFormatException there.
     */
    protected String photoPk, userHash, photoHash;
    /**
     * Holds 1-based item positions; when non-null, only these positions are processed, because
     * checkAlreadyUploadedIndex reports every other position as done.
     */
    protected ArrayList<Integer> restartIndexes;
    /**
     * Ids of prints the server has already accepted, rebuilt on each start from the "_"-separated
     * string stored in prefs under photoHash.
     */
    private ArrayList<Long> uploadedIndexes = new ArrayList<>();
    /**
     * Set by PhotoRotateTransform to the bitmap of its latest stage (input, rotated or cropped).
     */
    private WeakReference<Bitmap> transformedBitmap = null;
    /**
     * Counts render failures and storage failures together; it is compared against the number of
     * prints built and against the server's selected_photos count.
     */
    private int failCount = 0;

    /**
     * Looper of the HandlerThread created in onStartCommand; it is quit on the next start and in
     * onDestroy.
     */
    private Looper looper;
    private WorkerHandler handler;

    /** Listener Calls filter sync completion task */
    private FilterListener filterListener;

    /** Listener Calls upload sync completion task */
    private UploadListener uploadListener;

    /** Total Image Contents */
    private ArrayList<ImageInfoParcel> photoItems;

    /** Filter work processed index size */
    private int processedCount;

    /** Work index for filter */
    private ArrayList<Integer> pendingFilterIndexes = new ArrayList<>();

    /**
     * Posts an ongoing notification with an indeterminate bar under id photoPk; on Android O and
     * later it goes through startForeground, so the service runs in the foreground while it works.
     */
    private void showUploadingNotification() {
        final NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, AttendanceAlarmHelper.getDefaultChannelId())
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setColor(ContextCompat.getColor(this, R.color.color_essential));

        // The launcher icon is attached as the large icon only when decodeResource returns a
        // bitmap.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        if (bm != null){
            notificationBuilder.setLargeIcon(bm);
        }

        notificationBuilder
                .setContentTitle(getString(R.string.photostore))
                .setContentText(getString(R.string.uploading))
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setProgress(100, 0, true)
                .setOngoing(true)
                .setOnlyAlertOnce(true);

        // Both branches use photoPk as the id, so later calls to showStatusNotification replace
        // this notification instead of adding another.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startForeground(Integer.valueOf(photoPk),notificationBuilder.build());
        } else {
            notificationManager.notify(Integer.parseInt(photoPk),notificationBuilder.build());
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 90 into dst_uri, copies EXIF from src_uri with the
     * new width and height, refreshes the gallery entry and resolves a file path, falling back to
     * dst_uri.getPath(). Exceptions are caught here, so callers detect failure only by an empty
     * returned path.
     */
    private String saveBitmapToFile(Bitmap bitmap, Uri dst_uri, Uri src_uri) throws IOException, IllegalStateException {
        OutputStream out = null;
        String filePath = "";
        try {
            out = getContentResolver().openOutputStream(dst_uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            //exif 넣어주자.
            ImageFileUtil.copyExifInfo(this, src_uri, dst_uri, bitmap.getWidth(), bitmap.getHeight());
            ImageFileUtil.updateGalleryInfo(this, dst_uri);

            filePath = UriPathResolver.getPath(this, dst_uri);
            if (StringHelper.isNull(filePath)) {
                filePath = dst_uri.getPath();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not compress or the EXIF copy threw.
            ImageFileUtil.closeQuietly(out);
        }
        return filePath;
    }


    /**
     * Example: prefs held "12_15_", so the list is [12, 15]; id 15 returns true and id 7 returns
     * false. An empty list returns false without logging.
     */
    private boolean isAlreadyUploaded(long id){
        if(!uploadedIndexes.isEmpty()){
            LogFacade.i(logTag,"[isAlreadyUploadedIndex_daemon] index="+id+" contain="+uploadedIndexes.contains(id));
            return uploadedIndexes.contains(id);
        }else{
            return false;
        }
    }


    /**
     * Builds one PhotoPrint per remaining item, then renders each one synchronously and starts its
     * asynchronous storage upload. Header entries, positions outside restartIndexes and ids
     * already accepted are skipped. Any exception reaches uploadListener.onFailed, which aborts
     * the upload.
     */
    private void uploadPhotoPrints(final ArrayList<ImageInfoParcel> pickerFileItems) {
        try {
            markUploadStarted();

            ArrayList<PhotoPrint> photoPrintList = new ArrayList<>();
            if (!pickerFileItems.isEmpty()) {
                for (int i = 0; i < pickerFileItems.size(); i++) {

                    final ImageInfoParcel file = pickerFileItems.get(i);

                    if(file.isNeedHeader()){
                        continue;
                    }

                    // The sequence is the item's 1-based position in the full list, header entries
                    // included, matching the numbering of restartIndexes and of
                    // startProcessImageFilter. Example: a header at 0 and a photo at 1 give the
                    // photo seq 2.
                    int photoSeq = i+1;
                    if (checkAlreadyUploadedIndex(photoSeq) || isAlreadyUploaded(file.getId())) {
                        continue;
                    }

                    PhotoPrint photoPrint;
                    // Edited items get is_origin false and has_crop true; originals get the
                    // reverse. Both pairs satisfy the first two conditions in sendFailureToServer,
                    // so a failure on either kind is reported to the server.
                    if (file.isEdited()) {
                        photoPrint = new PhotoPrint(file.getCrorpRotation(), file.getIntensity(), file.getFilterId());
                        photoPrint.id = file.getId();
                        photoPrint.frame = file.getFrameId();
                        photoPrint.original_file_path = file.getFilePath();
                        photoPrint.seq = i + 1;
                        photoPrint.type = file.getImageType();
                        photoPrint.intensity = file.getIntensity();
                        photoPrint.is_origin = false;
                        photoPrint.has_crop = true;
                        photoPrint.cropWidth = file.getProductCropWidth();
                        photoPrint.cropHeight = file.getProductCropHeight();
                        photoPrint.uri = file.getUri();
                        photoPrintList.add(photoPrint);

                    }else{  //원본
                        photoPrint = new PhotoPrint(file.getCrorpRotation(), file.getIntensity(), file.getFilterId());
                        photoPrint.id = file.getId();
                        photoPrint.frame = file.getFrameId();
                        photoPrint.original_file_path = file.getFilePath();
                        photoPrint.seq = i + 1;
                        photoPrint.type = file.getImageType();
                        photoPrint.is_origin = true;
                        photoPrint.has_crop = false;
                        photoPrint.intensity = file.getIntensity();
                        photoPrint.cropWidth = file.getProductCropWidth();
                        photoPrint.cropHeight = file.getProductCropHeight();
                        photoPrint.uri = file.getUri();
                        photoPrintList.add(photoPrint);
                    }

                }
            }
            LogFacade.i(logTag,"photoprint uploadImage Size"+photoPrintList.size()+"_PickerFile="+pickerFileItems.size());
            if(!photoPrintList.isEmpty()) {
                // onCalculateViewListener blocks until the render is written, so prints are
                // rendered one after another with a 500 ms pause, while the Kage uploads they
                // start continue asynchronously.
                for (final PhotoPrint photoPrint : photoPrintList) {
                    onCalculateViewListener(photoPrint, new BluetoothEvent() {
                        @Override
                        public void onFailed(String error) {
                            // The upload aborts once failures reach the number of prints built.
                            // Example: 3 prints with one earlier storage failure abort on the
                            // second render failure, since failCount becomes 2 and then 3.
                            failCount += 1;
                            if (failCount >= photoPrintList.size()) {
                                abortUpload();
                            }
                            LogFacade.i(logTag, "error=" + error);
                        }

                        @Override
                        public void onCompleted(final PhotoPrint photoPrint) {
                            //파일 API 업로드 - 키지 업로드
                            apiImageUploadToKage(photoPrint);
                        }
                    });

                    Thread.sleep(500);
                }
            }else {
                // Reached when every item was skipped or the input was empty; this goes to the
                // failure path, which aborts.
                uploadListener.onFailed("photoprint uploadImage Size = 0");
            }

        } catch (Exception e) {
            e.printStackTrace();
            uploadListener.onFailed(e.getMessage());
        }
    }


    /**
     * Sends a single print to Kage storage. updateStatus flags a result without an access_key, and
     * finish then registers the print with the API only when nothing was flagged.
     */
    public void apiImageUploadToKage(final PhotoPrint photoPrint) {
        ArrayList<PhotoPrint> list = new ArrayList<>();
        list.add(photoPrint);

        new ImageUploadTask<PhotoPrint>(list, new ImageUploadTask.iImageUploadCallback<PhotoPrint>() {
            // Scoped to this one upload, so a failed print does not stop other prints from being
            // registered.
            private boolean storageFailed = false;

            @Override
            public void finish(KageError errors) {
                // finish forwards the print to the API only when updateStatus did not report
                // that it had no access_key.
                if (!storageFailed) {
                    uploadPhotoPrint(photoPrint);
                }
                LogFacade.i(logTag, "[ImageUploadTask]apiUploadPhotoPrintImages finish");
            }

            @Override
            public void updateStatus(PhotoPrint uploadedPrint) {
                // A missing result or access_key counts as a failure: the server is told,
                // failCount grows and the finish callback will skip registration.
                if (uploadedPrint == null || uploadedPrint.access_key == null) {
                    LogFacade.i(logTag, "fail apiImageUploadToKage");
                    storageFailed = true;
                    sendFailureToServer(photoPrint.has_crop, photoPrint.is_origin, false);
                    failCount += 1;
                }
            }
        }).send();
    }

    /**
     * Without a network connection, the status is set to failed and the service stops without
     * calling the API. Otherwise it reports only when the crop and origin flags differ or
     * isForceFail is set; it then marks the failure, enqueues the fail call and stops the service
     * without waiting for the reply.
     */
    protected void sendFailureToServer(boolean has_crop, boolean is_origin, boolean isForceFail){
        if(!ScreenInfo.isNetworkAvailable()){
            markUploadFailed();
            stopSelf();
            return;
        }
        if((is_origin && !has_crop) || (!is_origin && has_crop) || isForceFail){
            markUploadFailed();

            MyApp.mSbService.fail(userHash,photoHash,Integer.valueOf(photoPk)).enqueue(new Callback<PhotoPrintFailResponse>() {
                @Override
                public void onFailure(Call<PhotoPrintFailResponse> call, Throwable t) {
                    LogFacade.i(logTag,"fail api fail...");
                }

                @Override
                public void onResponse(Call<PhotoPrintFailResponse> call, Response<PhotoPrintFailResponse> failResponse) {
                    LogFacade.i(logTag, "apiFail onResponse  " + failResponse.message());
                }
            });
            stopSelf();
        }
    }




    /**
     * Registers one stored print, including its access_key, with the server. The reply's received
     * and selected counts drive the progress text and decide whether the order is complete, still
     * pending or failed.
     */
    protected void uploadPhotoPrint(final PhotoPrint photoPrint){

        final ArrayList<PhotoPrint> photoPrints = new ArrayList<>();
        photoPrints.add(photoPrint);


        LogFacade.i(logTag,"[photoprint] apiUploadPhotoPrintImages= "+photoPrint.getId()+" seq="+photoPrint.seq+" photoSpace="+photoPk+" isOrigin="+photoPrint.is_origin+"url="+ KageFileManager.getImageOriginalUrl(photoPrint.access_key));

        MyApp.mSbService.uploadPhotoPrintImages(userHash,photoHash,Integer.parseInt(photoPk),photoPrints).enqueue(new Callback<PhotoPrintQuantity>() {
            @Override
            public void onFailure(Call<PhotoPrintQuantity> call, Throwable t) {
                sendFailureToServer(photoPrint.has_crop, photoPrint.is_origin, false);
                uploadListener.onFailed("ImageUploadCallback error=" + t.getMessage());
            }
            @Override
            public void onResponse(Call<PhotoPrintQuantity> call, Response<PhotoPrintQuantity> response) {
                if (response.isSuccessful()) {
                    PhotoPrintQuantity quantity = response.body();
                    // Example: received_photos 3 and selected_photos 4 give 0.75 × 100 = 75, so
                    // the text reads the uploading string followed directly by "75%".
                    showStatusNotification(getApplicationContext().getString(R.string.photostore), getApplicationContext().getString(R.string.uploading) + (int) (((double) quantity.received_photos / (double) quantity.selected_photos) * 100.0) + "%");

                    LogFacade.i(logTag, "imageUploadCallback = receivedPhoto= " + quantity.received_photos + " selectedPhoto=" + (double) quantity.selected_photos);
                    if (quantity.onCompleted()) {
                        uploadListener.onComplete();
                    } else {
                        String uploadIndexes = TalsaRoPrefs.getInstance().getString(photoHash, "");
                        // Appends "id_" so a restart can skip this print. Example: "" becomes
                        // "12_" and then "12_15_"; the trailing empty part is dropped by split in
                        // onStartCommand. An id of -1 is not stored.
                        if (photoPrint.getId() != -1) {
                            TalsaRoPrefs.getInstance().putString(photoHash, uploadIndexes + photoPrint.getId() + "_").apply();
                        }
                        // Fails once accepted prints plus failures cover the selection. Example:
                        // selected 5, received 3 and failCount 2 give 5 >= 5, which calls
                        // onFailed.
                        if ((quantity.received_photos + failCount) >= quantity.selected_photos) {
                            uploadListener.onFailed("api fail.. total fail count=" + failCount);
                        }
                    }
                } else {
                    LogFacade.i(logTag, "fail... ImageUploadCallback =" + photoPrint.toJson());
                    sendFailureToServer(photoPrint.has_crop, photoPrint.is_origin, false);
                    uploadListener.onFailed("ImageUploadCallback error=" + response.message());
                }
            }
        });
    }



    /**
     * Cancels the progress notification under photoPk and posts the completion notice under
     * photoPk + 1, with a tap action that opens the photo print link from UserSession.
     */
    protected void showCompletedNotification(){
        notificationManager.cancel(Integer.parseInt(photoPk));

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(getApplicationContext(), AttendanceAlarmHelper.getDefaultChannelId())
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setColor(ContextCompat.getColor(this, R.color.color_essential));

        Bitmap bm = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
        if (bm != null){
            notificationBuilder.setLargeIcon(bm);
        }

        Intent intent = KakaoTalkScheme.getIntentByTalsaroScheme(getApplicationContext(), Uri.parse(UserSession.getPhotoPrintLink()), null, false);

        // The request code comes from createNotificationId, and the flags make the PendingIntent
        // immutable and update any matching one.
        PendingIntent contentIntent = TaskStackBuilder.create(getApplicationContext())
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(KFirebaseMessagingService.Companion.createNotificationId(getApplicationContext()), PendingIntentFlags.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder
                .setContentTitle(getApplicationContext().getString(R.string.photostore))
                .setContentText(getApplicationContext().getString(R.string.upload_complete))
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setOnlyAlertOnce(true);

        notificationManager.notify(Integer.parseInt(photoPk)+1,notificationBuilder.build());
    }

    /**
     * Renders one print at crop size. It loads the file path when one is set and the uri
     * otherwise, applies centerCrop and then PhotoRotateTransform, and saves the result as a new
     * JPEG. Glide's submit().get() blocks, so this must run off the main thread, as it does on the
     * worker looper. The listener gets exactly one callback.
     */
    public void onCalculateViewListener(final PhotoPrint photoPrint, final BluetoothEvent listener) {
        final int width = photoPrint.cropWidth, height = photoPrint.cropHeight;

        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(this)
                    .asBitmap()
                    .load(StringHelper.isNotNull(photoPrint.getFilePath()) ? (Object) photoPrint.getFilePath() : (Object) photoPrint.uri)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .transforms(
                                    new PhotoRotateTransform(photoPrint,photoPrint.getCrorpRotation()))
                            .override(BitmapDecoder.getScaledImageSize(photoPrint.getFilePath(), width, height)))
                    .submit()
                    .get();

            if (bitmap != null) {
                try {
                    Uri childUri = PickerManager.createNewUri(this, userHash, false, Bitmap.CompressFormat.JPEG);
                    // The original file path is parsed as the EXIF source, so EXIF data is copied
                    // from the unrendered image.
                    String filePath = saveBitmapToFile(bitmap, childUri, Uri.parse(photoPrint.getFilePath()));
                    if(StringHelper.isNull(filePath)){
                        listener.onFailed("not found create newFile");
                        return;
                    }else {
                        LogFacade.i(logTag, "[photoprint] daem0n createdNewFile =" +filePath );
                        LogFacade.i("cropImage", "[daem0n] getNativeHeapSize]"+ (float) (Debug.getNativeHeapSize() / 1000 * 1000)
                                + " getNativeHeapFreeSize]" + (float) (Debug.getNativeHeapFreeSize() / 1000 * 1000)
                                + " getNativeHeapAllocatedSize]" + (float) (Debug.getNativeHeapAllocatedSize() / 1000 * 1000));

                    }

                    // From here on the print points at the rendered copy, which is what the
                    // storage upload sends.
                    photoPrint.original_file_path = filePath;
                    listener.onCompleted(photoPrint);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(e.getMessage());
                }

            } else {
                listener.onFailed("decode resizing bitmap fail");
            }

        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed(e.getMessage());
            LogFacade.i(logTag,"onCalculateViewListener="+CommonClass.toJson(photoPrint));
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here because every notification method uses it, and they run only after
        // onStartCommand.
        notificationManager = NotificationManagerCompat.from(this);
    }

    @Override
    public void onDestroy() {
        // quitSafely stops the worker looper from taking further messages; a handleMessage call
        // that is already running still finishes.
        if (looper != null) {
            looper.quitSafely();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogFacade.i(logTag,"onStartCommand");
        processedCount = 0;
        failCount = 0;
        uploadedIndexes.clear();

        this.photoPk = intent.getStringExtra("photo_pk");
        this.userHash = intent.getStringExtra("userHash");
        this.photoHash = intent.getStringExtra("photoHash");

        if(intent.hasExtra("restartIndex")) {
            int[] indexes = intent.getIntArrayExtra("restartIndex");
            if (indexes != null) {
                restartIndexes = new ArrayList<>();
                for (int index : indexes) {
                    restartIndexes.add(index);
                }
            }
        }

        // Rebuilds the accepted ids. Example: "12_15_" splits into ["12", "15"], giving [12, 15];
        // any part that is not numeric makes Long.valueOf throw.
        String uploadIndexes = TalsaRoPrefs.getInstance().getString(photoHash,"");

        if(StringHelper.isNotNull(uploadIndexes)){
            String[] values = uploadIndexes.split("_");
            if(values.length > 0){
                for (String value : values) {
                    uploadedIndexes.add(Long.valueOf(value));
                }
            }
        }

        // Only the newest start drives further messages; the previous thread's looper is told to
        // quit before a new thread and handler are created.
        if (this.looper != null) {
            this.looper.quitSafely();
        }
        HandlerThread thread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        this.looper = thread.getLooper();
        this.handler = new WorkerHandler(looper);

        /** 컨텐츠 업로드 작업 완료 콜백 */
        this.uploadListener = new UploadListener() {
            @Override
            public void onComplete() {
                showCompletedNotification();

                markUploadComplete();

                PickerManager.getInstance().clearWorkingContents();
                PickerManager.getInstance().setDirEmpty(userHash);

                TalsaRoPrefs.getInstance().remove(photoHash);
                TalsaRoPrefs.getInstance().remove(userHash + photoPk);

                AppConfig.getInstance().clear();

                LogFacade.i(logTag,"clearWorkingContent complete upload");
                stopSelf();
            }

            @Override
            public void onFailed(String error) {
                abortUpload();
                LogFacade.i("onFailed", error);
            }
        };

        // Message 1 makes WorkerHandler show the progress notification and begin filtering on the
        // background thread.
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessage(msg);

        // If the process is killed, the system redelivers the last intent, so the order keys and
        // restart indexes are available again; the ids saved in prefs keep accepted prints from
        // being registered twice.
        return START_REDELIVER_INTENT;
    }


    /**
     * Forces a failure report whatever the crop and origin flags are.
     */
    protected void abortUpload(){
        sendFailureToServer(false,false,true);
    }



    /**
     * First phase of the work. Each image that still needs a filter is decoded at a scaled size,
     * filtered, saved as a new JPEG and marked as done. The contents are then saved and passed to
     * uploadPhotoPrints on the same thread, or the upload is aborted when there is no network.
     */
    public void startProcessImageFilter() {
        /** 전체작업이 완료되면 실행되는 콜백 */
        filterListener = new FilterListener() {
            @Override
            public void onComplete(ArrayList<ImageInfoParcel> contents) {
                LogFacade.i(logTag,"onFilterTaskListener onComplete="+contents.size());
                PickerManager.getInstance().cleanAndSaveWorkingContents(userHash,photoPk,contents);

                if(ScreenInfo.isNetworkAvailable()) {
                    uploadPhotoPrints(contents);
                }else{
                    abortUpload();
                }
            }

            @Override
            public void onFailed(String error) {
                abortUpload();
                LogFacade.i(logTag, error);
            }
        };


        photoItems = PickerManager.getInstance().loadWorkingContents(photoPk);
        pendingFilterIndexes.clear();

        for (int i = 0; i < photoItems.size(); i++) {
            ImageInfoParcel content = photoItems.get(i);
            // Skips images that need no filter, positions outside the restart set and images
            // filtered by an earlier run, using the same 1-based position i + 1 as
            // uploadPhotoPrints.
            if (isFilterSkipped(content) || checkAlreadyUploadedIndex(i+1) || content.isCreatedFilteredFile()){
                continue;
            }
            pendingFilterIndexes.add(i);
        }

        // With nothing to filter, the flow goes straight to the upload phase.
        if(pendingFilterIndexes.isEmpty()){
            filterListener.onComplete(photoItems);
            return;
        }

        try {
            Bitmap resizeBitmap;

            for(int i =0; i < pendingFilterIndexes.size(); i++){
                ImageInfoParcel fileItem = photoItems.get(pendingFilterIndexes.get(i));


                // Unlike the render step, this decode uses the full disk cache, and its target
                // size comes from the item's dimensions and its product crop size.
                resizeBitmap = Glide.with(this)
                        .asBitmap()
                        .load(fileItem.getFilePath())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(BitmapDecoder.getScaledImageSize(fileItem.getWidth(), fileItem.getHeight(), fileItem.getProductCropWidth(), fileItem.getProductCropHeight())))
                        .submit()
                        .get();

                Filter filter = FilterManager.getInstance(this).getFilterById(fileItem.getFilterId());

                if(!filter.getId().equals(FilterConstants.ORIGINAL)){
                    resizeBitmap = FilterLibrary.getInstance().filterSyncWithImage(resizeBitmap, filter, fileItem.getIntensity());
                }

                if (resizeBitmap != null) {

                    try {
                        Uri childUri = PickerManager.createNewUri(this, userHash, false, Bitmap.CompressFormat.JPEG);
                        String filePath = saveBitmapToFile(resizeBitmap, childUri, Uri.parse(fileItem.getFilePath()));
                        if (StringHelper.isNull(filePath)) {
                            throw new IOException("not found create newFile");
                        }
                        // Clearing the uri and pointing the image info at the filtered file makes
                        // later steps read the filtered copy.
                        fileItem.setUri(null);
                        fileItem.resetCropImage();
                        fileItem.getImageInfo().setFilePath(filePath);

                        // Marked so a later run, which reads the saved contents, skips this image.
                        fileItem.setCreatedFilteredFile(true);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if(!resizeBitmap.isRecycled()){
                        resizeBitmap.isRecycled();
                    }
                }

                // processedCount starts at 0 on each start. Example: with 2 pending images,
                // onComplete (and with it the whole upload phase) runs right after the second one,
                // before the final sleep.
                processedCount += 1;
                if(processedCount >= pendingFilterIndexes.size()){
                    filterListener.onComplete(photoItems);
                }

                Thread.sleep(500);
            }

        }catch (Exception e){
            e.printStackTrace();
            filterListener.onFailed(e.getMessage());
            LogFacade.i(logTag,"startProcessImageFilter1");
        }
    }



    /**
     * Writes status 20 under the key photoPk + userHash, but only when the network is available;
     * markUploadComplete and markUploadFailed write 30 and 21 under the same key.
     */
    protected void markUploadStarted() {
        if (ScreenInfo.isNetworkAvailable()) {
            TalsaRoPrefs.getInstance().putInt(photoPk+userHash,20).apply();
        }
    }

    protected void markUploadComplete() {
        TalsaRoPrefs.getInstance().putInt(photoPk+userHash,30).apply();
    }

    protected void markUploadFailed() {
        TalsaRoPrefs.getInstance().putInt(photoPk+userHash,21).apply();
    }

    /**
     * Replaces the notification under id photoPk with a tappable, non-ongoing one without a
     * progress bar; on Android O and later it is posted through startForeground.
     */
    protected void showStatusNotification(final String title, final String description) {
        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), AttendanceAlarmHelper.getDefaultChannelId())
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_essential));

        Bitmap bm = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
        if (bm != null){
            builder.setLargeIcon(bm);
        }

        Intent intent = KakaoTalkScheme.getIntentByTalsaroScheme(getApplicationContext(), Uri.parse(UserSession.getPhotoPrintLink()), null, false);

        PendingIntent contentIntent = TaskStackBuilder.create(getApplicationContext())
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(KFirebaseMessagingService.Companion.createNotificationId(getApplicationContext()), PendingIntentFlags.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT);

        builder
                .setContentTitle(title)
                .setContentText(description)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setOnlyAlertOnce(true);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startForeground(Integer.valueOf(photoPk),builder.build());
        } else {
            notificationManager.notify(Integer.parseInt(photoPk),builder.build());
        }
    }

    interface FilterListener{
        void onComplete(ArrayList<ImageInfoParcel> contents);
        void onFailed(String error);
    }

    interface UploadListener{
        void onComplete();
        void onFailed(String error);
    }

    /**
     * Handler that runs the filter and upload work on the worker thread's looper.
     */
    private final class WorkerHandler extends Handler {
        public WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg){
            if(msg.what == 1){
                showUploadingNotification();
                startProcessImageFilter();
            }
        }
    }

    /**
     * True for header entries, unedited images, images with no filter id and images using the
     * original filter.
     */
    private boolean isFilterSkipped(final ImageInfoParcel content){
        return content.isNeedHeader() || !content.isEdited() || content.getFilterId() == null || FilterConstants.ORIGINAL.equals(content.getFilterId());
    }

    /**
     * True means "skip". With restartIndexes null nothing is skipped. Example: with [2, 4],
     * position 3 returns true and is skipped, while position 4 returns false and is processed.
     */
    public boolean checkAlreadyUploadedIndex(int i) {
        return restartIndexes != null && !restartIndexes.contains(i);
    }

    public String getUploadInfo(){
        return "UploadInfo userHash="+userHash+" photoHash="+photoHash+" photoPk="+photoPk;
    }

    /**
     * Glide transformation that rotates by the print's degrees and then center-crops to cropWidth
     * × cropHeight when the ratio points from ImageFileUtil.getRatioN_N differ. Any exception is
     * caught and the latest stage's bitmap is returned.
     */
    public class PhotoRotateTransform extends BitmapTransformation {

        private float rotationDegrees = 0f;
        private PhotoPrint pPrint;

        public PhotoRotateTransform(PhotoPrint print, float rotateRotationAngle) {
            this.pPrint = print;
            this.rotationDegrees = rotateRotationAngle;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                   int outWidth, int outHeight) {
            Bitmap current = toTransform;
            try {
                transformedBitmap = new WeakReference<>(toTransform);

                //로테이션 값이 있는경우 로테이션
                if(rotationDegrees != 0f){
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegrees);
                    // The rotated copy keeps the full source bounds; with filter false the
                    // rotation uses no bilinear filtering.
                    Bitmap rotatedBitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, false);
                    transformedBitmap = new WeakReference<>(rotatedBitmap);
                    current = rotatedBitmap;
                }

                //크롭 비율을 맞춰준다.
                Point cropPoint = ImageFileUtil.getRatioN_N((int)Math.ceil(pPrint.cropWidth),(int)Math.ceil(pPrint.cropHeight));
                Point originPoint = ImageFileUtil.getRatioN_N(current.getWidth(),current.getHeight(), false);
                if(!cropPoint.equals(originPoint)) {
                    // TransformationUtils.centerCrop scales and crops to exactly the crop size,
                    // taking its target bitmap from Glide's pool.
                    Bitmap bitmap = TransformationUtils.centerCrop(pool, current, pPrint.cropWidth, pPrint.cropHeight);
                    if(bitmap != null){
                        transformedBitmap = new WeakReference<>(bitmap);
                        current = bitmap;
                    }
                }

                LogFacade.i(logTag,"image transform= cropRatio="+cropPoint.toString()+" imageRatio="+originPoint.toString());
            } catch (Exception e){
                e.printStackTrace();
            }
            return current;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is built from the rotation alone, e.g. 90f gives "rotate90.0"; the crop size
            // is not part of it.
            messageDigest.update(("rotate" + rotationDegrees).getBytes());
        }
    }
}
