/*
 * Handles broadcast intents by action. A finished system download is resolved to a local file and
 * handed to KDownloadManager; unless its recorded action is 2, it is also announced by a
 * notification and passed to the media scanner. Attendance and weekend reminder alarms post
 * notifications only on the days enabled in UserPreference, and a locale change renames the
 * notification channels. Dependencies arrive through field injection, so they are usable only
 * after super.onReceive has run. KDownloadManager's download list is locked on every access here,
 * and the last push time and reminder counter in AppPreference are both read and written.
 */
package com.dradalia.talsaro.broadcast;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.PendingIntentCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import analytics.LogMessageSupplier;
import app.resize.ErrorLogger;
import app.resize.MediaScanner;
import app.config.AppConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dradalia.talsaro.network.model.ReminderContentModel;
import com.talsaro.platform.service.NotificationChannelManager;
import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.DrawableResourceIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.presentation.main.screen.MainActivity;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.util.SchemeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import logging.LazyLogFacade;

import board.cache.AppPreference;
import board.cache.UserPreference;

import app.local.RemoteConfig;


import text.StringConcat;

import util.FileUtils;
import util.StringHelper;

public class ConnReceiver extends Hilt_ConnReceiver {
    public static final int logType = 0;

    /**
     * Checked for null before each notify call, so a missing instance drops the notification
     * rather than throwing.
     */
    @Inject
    public NotificationManagerCompat notificationManager;
    @Inject
    public RemoteConfig remoteConfig;
    /**
     * Supplies the comma-separated boolean day lists that gate the attendance and reminder alarms.
     */
    @Inject
    public UserPreference alarmSettings;
    /**
     * Holds the vibration and night-off switches, the night-off HHmm times, the last push
     * timestamp and the reminder rotation counter; the last two are written here as well as read.
     */
    @Inject
    public AppPreference pushPreferences;
    /**
     * Provides the channel ids for download and default notifications and renames channels when
     * the locale changes.
     */
    @Inject
    public NotificationChannelManager channelManager;

    /**
     * Posts a notification for a finished download whose tap opens the file with ACTION_VIEW
     * through a FileProvider content Uri. The download id j is cast to int and used as the
     * notification id, so a later notification with the same id replaces this one; j is also
     * stored as an extra. Sound and vibration defaults are cleared when the previous push was
     * under 30 seconds ago or when the current time falls inside the night-off window.
     */
    public final void showDownloadNotification(Context context, long j, File file) {

        String content = context.getString(StringResourceIds.download_done);
        int dresId = DrawableResourceIds.down_ico;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channelManager.getLoadingChannelId());
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(FileUtils.getFileName(file.getAbsolutePath()));
        builder.setAutoCancel(true);
        builder.setTicker(context.getString(StringResourceIds.this_is_talsaro_alarm));
        builder.setContentText(content);
        builder.setSmallIcon(dresId);

        Intent successIntent = new Intent();
        successIntent.setAction(Intent.ACTION_VIEW);
        // A null extension leaves the MIME type null, and getMimeTypeFromExtension also returns
        // null for unknown extensions, so the viewer may get only the Uri.
        String extension = FileUtils.getFileExtension(file.getAbsolutePath());
        String mimeType = null;
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension);
        }
        // getUriForFile throws IllegalArgumentException for a file outside the paths configured
        // for that authority; the catch in onReceive then logs it and no notification is posted.
        successIntent.setDataAndType(
                FileProvider.getUriForFile(context, "com.classnote.android.release.GenericFileProvider", file),
                mimeType
        );
        // Lets the activity that handles the view read the content Uri without holding its own
        // storage permission.
        successIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (StringHelper.isNull(successIntent.getAction())) {
            successIntent.setAction("downloadid_" + j);
        }
        successIntent.putExtra("downloadid", j);

        // FLAG_CANCEL_CURRENT cancels any existing matching pending intent before creating this
        // one, and the last argument false makes it immutable.
        PendingIntent pendingIntent = PendingIntentCompat.getActivity(context, 0, successIntent, PendingIntent.FLAG_CANCEL_CURRENT, false);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // Starts from no defaults; vibration is the only default this method can add.
        notification.defaults = 0;

        if (pushPreferences.isPushVibrationOn()) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }

        // 마지막 푸시 후 30초 이내면 알림음/진동 없이 표시
        Calendar nowCal = Calendar.getInstance();
        long prePushTime = pushPreferences.getLastPushTime();
        long nowPushTime = nowCal.getTimeInMillis();

        // The new timestamp is saved before the comparison, so every call restarts the 30-second
        // window, including calls that end up silent.
        pushPreferences.setLastPushTime(nowPushTime);
        LazyLogFacade.v("ConnReceiver_KIDS", new PushIntervalLogMessage(nowPushTime, prePushTime));
        // Example: a previous push at 10:00:00 and this one at 10:00:20 give 20000 ms, which is
        // under 30000, so the notification goes out with no defaults.
        if ((nowPushTime - prePushTime) < 1000 * 30) {
            notification.defaults = 0;
        } else {
            //야간 OFF 설정이면 푸시 수신해서 notify() 전 알림음 제거
            if (pushPreferences.isPushNightOff()) {
                // Both stored times must parse as integers, or NumberFormatException reaches
                // onReceive's catch and nothing is posted. They are compared as HHmm numbers.
                int pushNightOffStart = Integer.parseInt(pushPreferences.getPushNightOffStartTime());
                int pushNightOffEnd = Integer.parseInt(pushPreferences.getPushNightOffEndTime());
                // The current time as an HHmm integer: 09:05 formats as "0905" and parses to 905.
                int now = Integer.parseInt(String.format("%02d%02d", nowCal.get(Calendar.HOUR_OF_DAY), nowCal.get(Calendar.MINUTE)));
                // A start not after the end is a same-day window; otherwise the window wraps past
                // midnight. Both ends are inclusive. Example with start 2200 and end "0700"
                // (parsed as 700): at 2330, 2200 <= 2330 holds; at 0630, 630 <= 700 holds; at 1200
                // neither holds, so the defaults stay.
                if (pushNightOffStart <= pushNightOffEnd) {
                    if (pushNightOffStart <= now && now <= pushNightOffEnd) {
                        notification.defaults = 0;
                    }
                } else {
                    if (now <= pushNightOffEnd || pushNightOffStart <= now) {
                        notification.defaults = 0;
                    }
                }
            }
        }

        if(notificationManager!=null){
            // The cast keeps only the low 32 bits of the download id.
            notificationManager.notify((int) j, notification);
        }
    }

    /**
     * Turns the attendance day setting, a comma-separated list of booleans starting at Monday,
     * into Calendar day-of-week constants. Only a case-insensitive "true" counts as enabled, and
     * entries after the seventh are ignored. Example: "true,false,true" yields [MONDAY,
     * WEDNESDAY], that is [2, 4]. An empty string splits into one empty entry and yields an empty
     * list, which suppresses every attendance notification.
     */
    public ArrayList<Integer> getWeekFieldNumber() {
        ArrayList<Integer> days = new ArrayList<>();
        String dayString = alarmSettings.getRollbookAlarmDay();
        String[] daysArray = dayString.split(",");
        for (int i = 0; i < daysArray.length; i++) {
            if (Boolean.parseBoolean(daysArray[i])) {
                if (i == 0) {
                    days.add(Calendar.MONDAY );
                }
                if (i == 1) {
                    days.add(Calendar.TUESDAY );
                }
                if (i == 2) {
                    days.add(Calendar.WEDNESDAY );
                }
                if (i == 3) {
                    days.add(Calendar.THURSDAY);
                }
                if (i == 4) {
                    days.add(Calendar.FRIDAY);
                }
                if (i == 5) {
                    days.add(Calendar.SATURDAY);
                }
                if (i == 6) {
                    days.add(Calendar.SUNDAY);
                }
            }
        }
        return days;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first, because the base class performs the field injection that every branch
        // below relies on.
        super.onReceive(context, intent);

        // The action is read only when the message is built.
        LazyLogFacade.d("ConnReceiver_KIDS", new ActionLogMessage(intent, 0));

        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            try {
                // -1 is the fallback when the extra is absent.
                long downloadid = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadid == -1) {
                    LazyLogFacade.i("ConnReceiver_KIDS", () -> "downloadid=" + downloadid);
                    return;
                }


                KDownloadManager kdm = KDownloadManager.INSTANCE;
                Bundle downloadData;
                // The list is shared with KDownloadManager, so both the read and the later removal
                // lock on the list object itself.
                synchronized (kdm.getDownloadList()) {
                    downloadData = kdm.getDownloadList().get(downloadid);
                }
                // A download not registered in the list gets an empty Bundle, which makes action2
                // -1 and sends it down the notify-and-scan path.
                if (downloadData == null) {
                    downloadData = new Bundle();
                }

                int action2 = downloadData.getInt("action", -1);
                LazyLogFacade.i("ConnReceiver_KIDS", new DownloadLogMessage(downloadid, action2));

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadid);
                Cursor cursor = null;
                if (downloadManager != null) {
                    cursor = downloadManager.query(query);
                }
                String newFile = "";
                // Only the first row is read; the query filters by a single id, so there is at
                // most one row.
                if (cursor != null && cursor.moveToFirst()) {
                    int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    int status = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    cursor.getColumnIndex(DownloadManager.COLUMN_URI);
                    // A status other than successful shows a failure toast and leaves newFile
                    // empty, which ends in the null-path warning below.
                    if (cursor.getInt(status) == DownloadManager.STATUS_SUCCESSFUL) {
                        String downloadedPackageUri = cursor.getString(uriIndex);
                        Uri uri2 = Uri.parse(downloadedPackageUri);
                        // A Uri with a path is mapped through MediaStore; otherwise the raw column
                        // string is kept as the path.
                        if (uri2 != null && StringHelper.isNotNull(uri2.getPath())) {
                            newFile = FileUtil.getMediaStoreEntryPathApi29(context, uri2);
                        } else {
                            newFile = downloadedPackageUri;
                        }
                        LazyLogFacade.i("ConnReceiver_KIDS", new LogMessageSupplier(newFile, 17));
                    } else {
                        Toast.makeText(context, StringResourceIds.download_failed, Toast.LENGTH_LONG).show();
                    }
                }

                // Closed here, before any of the later early returns.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }


                if (StringHelper.isNotNull(newFile)) {
                    File file = new File(newFile);

                    // A missing path and a directory both stop here. This return also skips the
                    // list removal at the end, so the entry stays registered.
                    if (!file.exists() || !file.isFile()) {
                        LazyLogFacade.w("ConnReceiver_KIDS", () -> "downloaded sourceFile is not exist");
                        return;
                    }

                    // Action 2 hands the file straight to KDownloadManager, with no notification,
                    // MediaStore lookup or media scan.
                    if (action2 == 2) {
                        LazyLogFacade.d("ConnReceiver_KIDS", new FileLogMessage(file, 0));
                        kdm.execute(context, file, action2);
                    } else {
                        Uri uri = Uri.fromFile(file);
                        LazyLogFacade.d("ConnReceiver_KIDS", () -> "uriFromTalsaroStorage " + uri);
                        if (uri != null) {
                            // Looks up the MediaStore path for the file Uri; a null result falls
                            // back to the Uri's own path. The notification and execute both use
                            // whichever path was found.
                            String newFile2 = FileUtil.getMediaStoreEntryPathApi29(context, uri);
                            LazyLogFacade.d("ConnReceiver_KIDS", new LogMessageSupplier(newFile2, 13));
                            if (newFile2 == null) {
                                newFile2 = uri.getPath();
                                LazyLogFacade.i("ConnReceiver_KIDS", new LogMessageSupplier(newFile2, 14));
                            }

                            LazyLogFacade.d("ConnReceiver_KIDS", new LogMessageSupplier(newFile2, 15));
                            if(newFile2 != null) {
                                File newF = new File(newFile2);
                                showDownloadNotification(context, downloadid, newF);
                                kdm.execute(context, newF, action2);
                            }
                        }

                        // Two scans are started: one for the path from the download query and one
                        // for the file Uri's path. Each completion only logs, through a listener
                        // whose kind tags which scan finished.
                        new MediaScanner(context.getApplicationContext(), new File(newFile), new FirstMediaScanListener());

                        if (uri.getPath() != null) {
                            new MediaScanner(context.getApplicationContext(), new File(uri.getPath()), new SecondMediaScanListener());
                        }

                        LazyLogFacade.d("ConnReceiver_KIDS", new LogMessageSupplier(newFile, 16));
                    }
                } else {
                    LazyLogFacade.w("ConnReceiver_KIDS", () -> "wrong Download File Path is null");
                }

                // 다운로드가 완료 된 건은 제거
                synchronized (kdm.getDownloadList()) {
                    // Removal comes only after processing, so an exception before this point
                    // leaves the entry in the list.
                    kdm.getDownloadList().remove(downloadid);
                }

                LazyLogFacade.i("ConnReceiver_KIDS", () -> "downloadid=" + downloadid);
            } catch (Exception e) {
                // Any failure in the download branch is logged and swallowed, so it never escapes
                // the broadcast.
                LazyLogFacade.e("ConnReceiver_KIDS", e, new ErrorLogger(e, 12));
            }

        } else if (("com.classnote.android.release.ATTENDANCE_ALARM").equals(action)) {
            // 오늘이 출석 알림 요일이 아니면 알림을 띄우지 않음
            if (!getWeekFieldNumber().contains(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))) {
                return;
            }
            // Tapping opens the app's attendance scheme Uri, and TaskStackBuilder adds the target
            // activity's declared parents so Back returns into the app.
            Intent attendanceIntent = new Intent(Intent.ACTION_VIEW, AppConfig.getInstance().appSchemaUri("attendance"));
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across alarms and
            // refreshes its extras each time. FLAG_IMMUTABLE states the mutability that newer
            // Android releases require.
            PendingIntent attendanceResultPendingIntent =
                    TaskStackBuilder.create(context)
                            .addNextIntentWithParentStack(attendanceIntent)
                            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channelManager.getDefaultChannelId())
                    .setContentTitle(context.getString(StringResourceIds.attendance_alarm_title))
                    .setContentText(context.getString(StringResourceIds.attendance_alarm_content))
                    .setContentIntent(attendanceResultPendingIntent)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(context, ColorResourceIds.transparent))
                    .setProgress(0, 0, false)
                    .setOngoing(false);

            int largeIconResId = DrawableResourceIds.vic_attendance;
            // This color replaces the transparent color set in the chain above, because the later
            // setColor call wins.
            builder.setColor(ContextCompat.getColor(context, ColorResourceIds.color_essential));
            Bitmap resultImg = BitmapFactory.decodeResource(context.getResources(), largeIconResId);
            // decodeResource returns null when the resource cannot be decoded as a bitmap, so the
            // large icon is optional.
            if (resultImg != null) {
                builder.setLargeIcon(resultImg);
            }

            builder.setSmallIcon(DrawableResourceIds.ic_notification);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
            // Affects only updates to an already-showing notification with the same id; a new id
            // still alerts.
            builder.setOnlyAlertOnce(true);

            Notification notification = builder.build();
            // The assignment replaces all defaults with vibration only; any sound comes from the
            // setSound call above.
            notification.defaults = Notification.DEFAULT_VIBRATE;

            if(notificationManager!=null){
                // The id comes from createNotificationId, so whether consecutive alarms stack or
                // replace each other depends on that method.
                notificationManager.notify(KFirebaseMessagingService.Companion.createNotificationId(context), notification);
            }
        } else if ("android.intent.action.LOCALE_CHANGED".equals(action)) {
            // After a language change, the group, channel names and descriptions are sent again as
            // strings resolved in the new locale. The order of the arguments must match the
            // parameters of changeChannelNamesToLocalLanguage.
            channelManager.initNotificationChannelGroup(context.getString(StringResourceIds.notification_for_user),
                    context.getString(StringResourceIds.notification_for_system));
            channelManager.changeChannelNamesToLocalLanguage(
                    context.getString(StringResourceIds.channel_name_default),
                    context.getString(StringResourceIds.channel_description_default),
                    context.getString(StringResourceIds.channel_name_comment),
                    context.getString(StringResourceIds.channel_description_comment),
                    context.getString(StringResourceIds.channel_name_system),
                    context.getString(StringResourceIds.channel_description_system),
                    context.getString(StringResourceIds.channel_name_progressbar),
                    context.getString(StringResourceIds.channel_description_progressbar),
                    context.getString(StringResourceIds.channel_name_manner_mode),
                    context.getString(StringResourceIds.channel_description_manner_mode),
                    context.getString(StringResourceIds.channel_name_manner_mode_comment),
                    context.getString(StringResourceIds.channel_name_app_foreground),
                    context.getString(StringResourceIds.channel_description_app_foreground),
                    context.getString(StringResourceIds.connecting_call_channel_name)
            );
        } else if ("com.classnote.android.release.SCHEDULED_SEND_REMINDER_ALARM".equals(action)) {
            // Only the first two entries of this setting count, and any later entries are ignored.
            // Example: "false,true" gives [SUNDAY], so the reminder is posted only on Sundays.
            ArrayList<Integer> days = new ArrayList<>();
            String dayString = alarmSettings.getReminderAlarmDay();
            String[] daysArray = dayString.split(",");
            for (int i = 0; i < daysArray.length; i++) {
                //0 -> Sat, 1 -> Sun
                if (Boolean.parseBoolean(daysArray[i])) {
                    if (i == 0) {
                        days.add(Calendar.SATURDAY);
                    }
                    if (i == 1) {
                        days.add(Calendar.SUNDAY);
                    }
                }
            }

            // On days that are not enabled nothing happens, and the rotation counter does not
            // change either.
            if (days.contains(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))) {
                Context contextApplication = context.getApplicationContext();
                Intent intentApplication = new Intent(contextApplication, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instead of stacking a
                // new one. The intent carries the reminder_popup scheme Uri as its data.
                intentApplication.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intentApplication.setData(Uri.parse(SchemeUtil.makeScheme("reminder_popup")));
                PendingIntent pendingIntentApplication = PendingIntentCompat.getActivity(contextApplication, 0, intentApplication, 0, false);

                String content = remoteConfig.getReminderDesc();
                // Holds the first 48 characters of the config text and is used only in the
                // reports. Math.min keeps substring in range when the text is shorter.
                String reversedJsonArray = content.substring(0, Math.min(content.length(), 48));
                Gson gson = new GsonBuilder().create();
                List<ReminderContentModel> contents = null;
                try {
                    // The anonymous TypeToken keeps the List element type for Gson. An empty
                    // string also yields null, and parse failures leave contents null and are
                    // reported rather than thrown.
                    contents = gson.fromJson(content, new TypeToken<List<ReminderContentModel>>() {
                    }.getType());
                } catch (JsonSyntaxException jse) {
                    LazyLogFacade.report("ConnReceiver_KIDS", "[PKNA-141] JsonSyntaxException is occurred...",
                            new StringBuilder("object : ").append(reversedJsonArray).append("message : ")
                                    .append(jse.getMessage()).toString());
                } catch (JsonParseException jse) {
                    LazyLogFacade.report("ConnReceiver_KIDS", "[PKNA-141] JsonParseException is occurred...",
                            new StringBuilder("object : ").append(reversedJsonArray).append("message : ")
                                    .append(jse.getMessage()).toString());
                } catch (Exception e) {
                    LazyLogFacade.report("ConnReceiver_KIDS", "[PKNA-141] Exception is occurred...",
                            new StringBuilder("object : ").append(reversedJsonArray).append("message : ")
                                    .append(e.getMessage()).toString());
                }

                // The counter advances on every alarm that fires on an enabled day, even when no
                // content is found.
                int index = pushPreferences.getReminderShownCount();
                pushPreferences.setReminderShownCount(index + 1);

                String reminderContent = "";
                if (contents != null && !contents.isEmpty()) {
                    // Rotates through the list by the stored count: with a count of 7 and 3
                    // entries, 7 % 3 = 1 picks the second entry.
                    reminderContent = contents.get(index % contents.size()).getContent();
                } else if (contents == null) {
                    LazyLogFacade.report("ConnReceiver_KIDS", "[PKNA-141] contents is null...", StringConcat.concat("object : ", reversedJsonArray));
                } else {
                    LazyLogFacade.report("ConnReceiver_KIDS", "[PKNA-141] contents is empty...", StringConcat.concat("object : ", reversedJsonArray));
                }
                // Missing or blank text posts nothing and is only reported.
                if (StringHelper.isNull(reminderContent)) {
                    LazyLogFacade.report("getReminderDesc() is empty");
                } else {
                    // Built like the attendance notification, but BigTextStyle lets the full
                    // reminder text expand beyond one line.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelManager.getDefaultChannelId())
                            .setContentTitle(contextApplication.getString(StringResourceIds.app_name))
                            .setContentText(reminderContent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(reminderContent))
                            .setContentIntent(pendingIntentApplication)
                            .setAutoCancel(true)
                            .setColor(ContextCompat.getColor(contextApplication, ColorResourceIds.transparent))
                            .setProgress(0, 0, false)
                            .setOngoing(false);

                    int largeIconResId = DrawableResourceIds.vic_report;
                    builder.setColor(ContextCompat.getColor(contextApplication, ColorResourceIds.color_essential));
                    Bitmap resultImg = BitmapFactory.decodeResource(contextApplication.getResources(), largeIconResId);
                    if (resultImg != null) {
                        builder.setLargeIcon(resultImg);
                    }

                    builder.setSmallIcon(DrawableResourceIds.ic_notification);
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(contextApplication, RingtoneManager.TYPE_NOTIFICATION));
                    builder.setOnlyAlertOnce(true);

                    Notification notification = builder.build();
                    notification.defaults = Notification.DEFAULT_VIBRATE;

                    if(notificationManager!=null){
                        notificationManager.notify(KFirebaseMessagingService.Companion.createNotificationId(context), notification);
                    }

                }
            }
        }
    }
}
