/*
 * Handles four broadcast actions in one receiver: a finished system download, an attendance alarm,
 * a locale change and a scheduled reminder alarm. For a finished download, onReceive looks up the
 * request in DownloadTracker's map and queries DownloadManager for its status and local path. It
 * then either passes the file straight to the tracker or copies it into the app folder, posts a
 * completion notification and passes the copy to the tracker. The two alarm actions post a
 * high-priority notification only on weekdays enabled in AppPreferences, read through
 * getWeekFieldNumber and getReminderAlarmDays. A locale change calls AttendanceAlarmHelper to
 * rename notification channels and groups.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.presentation.main.screen.MainActivity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.classnote.android.release.R;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import ui.MediaScanListener;
import ui.MediaScannerClient;

import app.prefs.TalsaRoPrefs;
import prefs.AppPreferences;

import yi.StringUtils;
import util.FileUtils;
import yi.PendingIntentFlags;
import util.KakaoTalkScheme;
import app.ads.util.HashUtils;
import logging.LogFacade;

import scheme.AppSchemaRouter;
import ads.request.RemoteConfig;
import fh.AttendanceAlarmHelper;
import fh.DownloadTracker;

import tj.UriPathResolver;

/**
 * 다운로드 완료, 알림 및 로케일 변경 이벤트 처리
 */
public class ConnReceiver extends BroadcastReceiver {

    private final String spPut = "sp.PUT";
    private final String spRemove = "sp.REMOVE";
    private final String spClear = "sp.CLEAR";

    /**
     * Turns the comma-separated "reminderAlarmDay" preference into Calendar day-of-week constants:
     * position 0 stands for Saturday and position 1 for Sunday, and any later positions are
     * ignored. Boolean.valueOf accepts "true" in any letter case and treats everything else as
     * false. With the default "false,true" the list holds only Calendar.SUNDAY, so
     * showReminderNotification posts nothing on any other day.
     */
    private ArrayList<Integer> getReminderAlarmDays() {
        ArrayList<Integer> result = new ArrayList<>();
        String reminderAlarmDay = AppPreferences.getInstance().getString("reminderAlarmDay", "false,true");
        String[] reminder = reminderAlarmDay.split(",");
        for (int i = 0; i < reminder.length; i++) {
            if (Boolean.valueOf(reminder[i])) {
                if (i == 0) {
                    result.add(Calendar.SATURDAY);
                }
                if (i == 1) {
                    result.add(Calendar.SUNDAY);
                }

            }
        }
        return result;
    }

    /**
     * Posts the "download done" notification for a copied file, using the download id as the
     * notification id so each download gets its own entry. Tapping it views the file through a
     * FileProvider content URI with read permission granted. Sound and vibration are then dropped
     * when the previous such notification came less than 30 seconds earlier or the current time
     * falls inside the night-off window.
     */
    private void showDownloadNotification(Context context, long downloadid, File msg) {
        if (msg == null) {
            LogFacade.e("ConnReceiver_KIDS", "msg is null.");
            return;
        }

        String message = context.getString(R.string.download_done);

        // create notification
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyApp.get(), AttendanceAlarmHelper.getLoadingChannelId())
                .setWhen(System.currentTimeMillis())                    // Uses the time that notification displayed.
                .setContentTitle(HashUtils.getFileName(msg.getAbsolutePath()))
                .setAutoCancel(true)
                .setTicker(context.getString(R.string.this_is_talsaro_alarm))
                .setContentText(message)
                .setSmallIcon(R.drawable.down_ico);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // When the extension is missing or unknown to MimeTypeMap, mimetype stays null and the
        // view intent carries the URI with no type.
        String fileExtension = HashUtils.getFileExtension(msg.getAbsolutePath());
        String mimetype = null;

        if ((fileExtension != null)) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimetype = mime.getMimeTypeFromExtension(fileExtension);
        }
        // The authority string must match the FileProvider declared in the manifest; FileProvider
        // throws IllegalArgumentException for a file outside its configured paths, and onReceive's
        // catch block then only logs it.
        Uri loadedUri = FileProvider.getUriForFile(context, "com.classnote.android.release.GenericFileProvider", msg);
        intent.setDataAndType(loadedUri, mimetype);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (StringUtils.isNull(intent.getAction())) {
            intent.setAction("downloadid_" + downloadid);
        }
        intent.putExtra("downloadid", downloadid);
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntentFlags.FLAG_IMMUTABLE);

        mBuilder.setContentIntent(pending);

        Notification notification = mBuilder.build();
        // Clearing defaults first means vibration is present only when the pushVibrateOn
        // preference, default false, adds it back.
        notification.defaults = 0;

        if (TalsaRoPrefs.getInstance().getBoolean("pushVibrateOn", false))
            notification.defaults |= Notification.DEFAULT_VIBRATE;        // add vibration

        Calendar c = Calendar.getInstance();
        long lastPushTime = TalsaRoPrefs.getInstance().getLong("lastPushTime", (long) 0);

        long currentTime = c.getTimeInMillis();
        // The timestamp is stored before the comparison, so every call, silenced or not, restarts
        // the 30-second window; with the default of 0 the first call always counts as far apart.
        TalsaRoPrefs.getInstance().putLong("lastPushTime", currentTime);

        long passedTimeMSec = currentTime - lastPushTime;
        LogFacade.v("ConnReceiver_KIDS", passedTimeMSec / 1000 + "s passed from last push...");

        if (passedTimeMSec < 30000) {							// no sound or vibration within 30 seconds of the last push.
            notification.defaults = 0;
        } else if (TalsaRoPrefs.getInstance().getBoolean("pushNightOff", true)) {	// if notification is within not allowed hours.
            int startTime = Integer.parseInt(TalsaRoPrefs.getInstance().getString("pushNightOffStartTime", "2100"));
            int endTime = Integer.parseInt(TalsaRoPrefs.getInstance().getString("pushNightOffEndTime", "0800"));
            // Hours and minutes are packed into one HHMM number, e.g. 21:05 becomes "2105" and
            // then 2105, so plain integer comparison orders times within a day.
            int currTime = Integer.parseInt(String.format("%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));

            // A start at or before the end is a same-day window. Otherwise the window wraps
            // midnight: with the defaults 2100 and 0800, 2230 is silenced by startTime <=
            // currTime, 0745 by currTime <= endTime, and 1200 matches neither and keeps its
            // defaults. Both bounds are inclusive, and Integer.parseInt throws on a non-numeric
            // preference value.
            if (startTime <= endTime) {
                if (startTime <= currTime && currTime <= endTime)
                    notification.defaults = 0;
            } else {
                if (currTime <= endTime || startTime <= currTime)
                    notification.defaults = 0;
            }
        }

        // send notification
        int mId = (int) downloadid;
        // The int cast keeps only the low 32 bits of the download id.
        MyApp.mNotiMgr.notify(mId, notification);
    }

    /**
     * Posts the scheduled reminder only when today is one of the reminder days and the
     * remote-config text is non-empty; an empty text is reported and nothing is shown. The tap
     * opens MainActivity with CLEAR_TOP and SINGLE_TOP and a URI built by
     * KakaoTalkScheme.makeScheme, and the body text is also used as the expanded big text.
     */
    private void showReminderNotification() {

        if (!getReminderAlarmDays().contains(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))) {
            return;
        }
        Context context = MyApp.get();
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setData(Uri.parse(KakaoTalkScheme.makeScheme(context.getString(R.string.schema_reminder_popup))));

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.FLAG_IMMUTABLE);

        String body = RemoteConfig.getInstance().getReminderDesc();
        if (StringUtils.isNull(body)) {
            LogFacade.report("getReminderDesc() is empty");
            return;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApp.get(), AttendanceAlarmHelper.getDefaultChannelId())
                .setContentTitle(context.getString(com.tnkfactory.ad.R.string.app_name))
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.transparent))
                .setProgress(0, 0, false)
                .setOngoing(false);

        // This color replaces the transparent one set in the builder chain, since the later
        // setColor call wins.
        builder.setColor(ContextCompat.getColor(context, R.color.color_essential));

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.vic_report);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
        builder.setOnlyAlertOnce(true);
        Notification notification = builder.build();
        // Assigning defaults after build replaces whatever defaults the builder set, so vibration
        // comes from this flag while sound comes from setSound above.
        notification.defaults = Notification.DEFAULT_VIBRATE;
        // No notification is posted while MyApp.mNotiMgr is null.
        if (MyApp.mNotiMgr != null) {
            MyApp.mNotiMgr.notify(KFirebaseMessagingService.createNotificationId(), notification);
        }


    }

    /**
     * Dispatches on the intent action, and actions not matched here are ignored. The download
     * branch runs inside one try block, so any exception from the query, copy or notification
     * steps is only logged and the tracker entry for that id is left in place.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        LogFacade.d("ConnReceiver_KIDS", "OnReceive() Action:" + intent.getAction());

        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            try {
                // -1 is the fallback when the extra is absent, and such a broadcast is dropped.
                long downloadid = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadid == -1) {
                    LogFacade.i("ConnReceiver_KIDS", "downloadid=" + downloadid);
                    return;
                }
                String unresolvedUrl = "";
                final DownloadTracker tracker = DownloadTracker.INSTANCE;
                Bundle bundle = tracker.getMDownloadList().get(downloadid);
                // A download missing from the tracker's map still proceeds with an empty bundle,
                // so openAction becomes -1 and the file takes the copy path below.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                final int openAction = bundle.getInt("action", -1);
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadid);
                Cursor cur = null;
                if (manager != null) {
                    cur = manager.query(query);
                }
                // moveToFirst fails for an id DownloadManager no longer knows, leaving
                // unresolvedUrl empty so the later checks only log.
                if (cur != null && cur.moveToFirst()) {
                    int columnIndex = cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    int columnReason = cur.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int columnUri = cur.getColumnIndex(DownloadManager.COLUMN_URI);

                    int status = cur.getInt(columnReason);
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        unresolvedUrl = cur.getString(columnIndex);
                        LogFacade.i("ConnReceiver_KIDS", "[daem0n][2] downloadFilePatt=" + unresolvedUrl);

                        Uri dowloadedUriFile = Uri.parse(unresolvedUrl);
                        if (dowloadedUriFile != null && StringUtils.isNotNull(dowloadedUriFile.getPath())) {
                            // The local URI from DownloadManager is resolved to a file-system path
                            // so it can be wrapped in a File below.
                            unresolvedUrl = UriPathResolver.getPath(context, dowloadedUriFile);
                        }
                    } else {
                        // On any status other than successful only a toast is shown and
                        // unresolvedUrl stays empty.
                        Toast.makeText(context, R.string.download_failed, Toast.LENGTH_LONG).show();
                    }
                }

                // DownloadManager 커서 닫기
                if (cur != null && !cur.isClosed()) {
                    cur.close();

                }
                if (StringUtils.isNotNull(unresolvedUrl)) {

                    File file = new File(unresolvedUrl);
                    if (file.exists() && file.isFile()) {
                        // 2: share the file
                        if (openAction == 2) {
                            LogFacade.v("ConnReceiver_KIDS", "share_file : " + file.getAbsolutePath());
                            // Action 2 passes the original downloaded file to the tracker without
                            // copying it and posts no notification.
                            tracker.execute(context, file, openAction);
                        } else {
                            // Other actions copy the file into the app folder. The notification
                            // and open action refer to the copy. The source file is then deleted
                            // only when the copy succeeded.
                            Uri copiedUri = FileUtils.copyToTalsaroFolder(context, Uri.fromFile(file));
                            if (copiedUri != null) {
                                // The MediaStore entry path is tried first, and the copied URI's
                                // own path is the fallback; when both are null no notification is
                                // posted and the tracker is not called.
                                String path = FileUtils.getMediaStoreEntryPathApi29(context, copiedUri);
                                if (path == null) {
                                    path = copiedUri.getPath();
                                }

                                if (path != null) {
                                    File result = new File(path);
                                    showDownloadNotification(context, downloadid, result);
                                    tracker.execute(context, result, openAction);
                                }
                            }
                            if (copiedUri != null) {
                                file.delete();
                            }
                            // On Android Q and later only the original download path is handed to
                            // MediaScannerConnection; on older versions MediaScannerClient objects
                            // are created for both the original and the copy, with empty
                            // completion listeners.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                scanMediaFile(context, unresolvedUrl);
                            } else {
                                if (copiedUri != null && copiedUri.getPath() != null) {
                                    MediaScannerClient scannerClient1 = new MediaScannerClient(context.getApplicationContext(), new File(unresolvedUrl), new MediaScanListener() {
                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {

                                        }
                                    });

                                    MediaScannerClient scannerClient2 = new MediaScannerClient(context.getApplicationContext(), new File(copiedUri.getPath()), new MediaScanListener() {
                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {

                                        }
                                    });
                                }
                            }

                        }
                    } else {
                        LogFacade.i("ConnReceiver_KIDS", "downloaded sourcefile is not exist");
                        // Returning here skips the removal of the id from the tracker map below.
                        return;
                    }
                } else {
                    LogFacade.i("ConnReceiver_KIDS", "wrong Download File Path is null");
                }

                // Reached on every non-throwing path except the missing-file return, so a failed
                // or unfound download is still dropped from the tracker.
                tracker.getMDownloadList().remove(downloadid);

                LogFacade.i("ConnReceiver_KIDS", "downloadid=" + downloadid);

            } catch (Exception e) {
                LogFacade.e("ConnReceiver_KIDS", e.getMessage());

            }
        } else if ("com.classnote.android.release.ATTENDANCE_ALARM".equals(action)) {
            // The attendance notification is posted only on days enabled in rollbookAlarmDay.
            if (!getWeekFieldNumber().contains(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))) {
                return;
            }
            Intent i = new Intent(Intent.ACTION_VIEW, AppSchemaRouter.getInstance().appSchemaUri("attendance"));
            // TaskStackBuilder adds the parent activities declared for the activity that handles
            // the attendance URI, so back navigation passes through them; FLAG_UPDATE_CURRENT lets
            // a repeat alarm update the existing pending intent with request code 0.
            PendingIntent contentIntent = TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(i).getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentFlags.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApp.get(), AttendanceAlarmHelper.getDefaultChannelId())
                    .setContentTitle(context.getString(R.string.attendance_alarm_title))
                    .setContentText(context.getString(R.string.attendance_alarm_content))
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(context, R.color.transparent))
                    .setProgress(0, 0, false)
                    .setOngoing(false);
            builder.setColor(ContextCompat.getColor(context, R.color.color_essential));
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.vic_attendance);
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
            builder.setSmallIcon(R.drawable.ic_notification);


            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
            builder.setOnlyAlertOnce(true);
            Notification notification = builder.build();
            // As in the reminder, defaults are set after build, so only vibration comes from this
            // flag.
            notification.defaults = Notification.DEFAULT_VIBRATE;
            if (MyApp.mNotiMgr != null) {
                MyApp.mNotiMgr.notify(KFirebaseMessagingService.createNotificationId(), notification);
            }

        } else if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
            // Channel group names are updated before channel names.
            AttendanceAlarmHelper.changeChannelGroupNamesToLocalLanguage();
            AttendanceAlarmHelper.changeChannelNamesToLocalLanguage();
        } else if ("com.classnote.android.release.SCHEDULED_SEND_REMINDER_ALARM".equals(action)) {

            // The day and text checks happen inside showReminderNotification.
            showReminderNotification();

        }


    }

    /**
     * Ignores both arguments and only logs.
     */
    private static void logMediaScanSuccess (String path, Uri uri) {
        LogFacade.d("ConnReceiver_KIDS", "Success MediaScanning.");
    }

    /**
     * Passing null MIME types lets MediaScannerConnection infer the type from the file extension;
     * the callback runs once the scan completes.
     */
    private void scanMediaFile (final Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, (path2, uri) -> logMediaScanSuccess(path2, uri));
    }

    /**
     * Maps the seven comma-separated "rollbookAlarmDay" flags, Monday first through Sunday, to
     * Calendar day-of-week constants. The default enables Monday to Friday; a shorter string
     * leaves the missing days off and extra entries are ignored. For example, "true,false,true"
     * gives [MONDAY, WEDNESDAY].
     */
    public ArrayList<Integer> getWeekFieldNumber() {
        ArrayList<Integer> result = new ArrayList<>();
        String rollbookAlarmDay = AppPreferences.getInstance().getString("rollbookAlarmDay", "true,true,true,true,true,false,false");
        String[] s = rollbookAlarmDay.split(",");
        for (int i = 0; i < s.length; i++) {
            if (Boolean.valueOf(s[i])) {
                if (i == 0) {
                    result.add(Calendar.MONDAY);
                }
                if (i == 1) {
                    result.add(Calendar.TUESDAY);
                }
                if (i == 2) {
                    result.add(Calendar.WEDNESDAY);
                }
                if (i == 3) {
                    result.add(Calendar.THURSDAY);
                }
                if (i == 4) {
                    result.add(Calendar.FRIDAY);
                }
                if (i == 5) {
                    result.add(Calendar.SATURDAY);
                }
                if (i == 6) {
                    result.add(Calendar.SUNDAY);
                }
            }

        }
        return result;
    }

}
