/*
 * Keeps benefit alarms consistent across three places: rows in the repository, alarms scheduled
 * through AlarmUseCase under one shared action, and notifications posted right away. Each change
 * writes the database first and then schedules or cancels the alarm, undoing the database step
 * where scheduling fails. Each outcome comes back as a DataResult holding LocalSuccess or
 * LocalFailure, with one of the FAIL_ codes in value. dispatchAlarmByFrequency is where a
 * frequency becomes either a scheduled alarm or an immediate notification, and the bulk, single
 * and update registration paths all pass through it. When a scheduled alarm fires,
 * validateAndShowNotification reloads the stored alarm by key before deciding whether to drop,
 * reschedule or show it.
 */
package com.dradalia.talsaro.data.usecase

import app.alarm.BenefitAlarmRepository
import app.alarm.BenefitAlarmRepositoryImpl
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.LocalFailure
import com.talsaro.domain.datasource.LocalSuccess
import com.talsaro.platform.service.NotificationChannelManager
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.domain.usecase.AlarmUseCase
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase
import com.dradalia.talsaro.domain.usecase.registerAlarm
import com.dradalia.talsaro.domain.usecase.unRegisterAlarm
import com.dradalia.talsaro.util.SchemeUtil
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.PendingIntentCompat
import logging.LazyLogFacade
import app.model.BenefitAlarm
import java.time.LocalDate
import util.AppNotificationHelper

/**
 * Most methods cast benefitAlarmRepository to BenefitAlarmRepositoryImpl, so the injected
 * repository must be that class or those calls throw ClassCastException.
 */
class BenefitAlarmUseCaseImpl(
    private val benefitAlarmRepository: BenefitAlarmRepository,
    private val alarmUseCase: AlarmUseCase,
    private val notificationManager: NotificationManagerCompat,
    private val notificationChannelUtil: NotificationChannelManager,
    private val context: Context,
) : BenefitAlarmUseCase {

    private val tag: String = BenefitAlarmUseCaseImpl::class.java.simpleName

    companion object {
        /**
         * Every schedule and cancel call uses this one action, so alarms are told apart only by
         * their alarmKey.
         */
        const val ALARM_ACTION = "com.classnote.android.release.LOCAL_ALARM"
        /**
         * Frequencies are matched against these after lowercase(), so "ONCE" and "once" behave the
         * same.
         */
        const val ALARM_FREQUENCY_ONCE = "once"
        const val ALARM_FREQUENCY_REPEAT = "repeat"
        const val ALARM_FREQUENCY_NOW = "now"

        /**
         * These codes go into DataResult.value on failure, and updateBenefitAlarmAddAndRemove
         * decides whether to restore its backup by comparing against FAIL_ALARM_ADD and
         * FAIL_ALARM_REMOVE.
         */
        const val FAIL_DB_INSERT = 100
        const val FAIL_DB_DELETE = 101
        const val FAIL_ALARM_ADD = 102
        const val FAIL_ALARM_REMOVE = 103
        const val FAIL_OPERATION_UNKNOWN = 104
    }

    /**
     * Builds an auto-cancelling, high-priority notification on the default channel, with sound and
     * vibration defaults, whose tap opens the given intent.
     */
    fun buildNotification(
        intent: Intent?,
        title: String,
        message: String,
    ): Notification = Builder(
        context,
        notificationChannelUtil.getDefaultChannelId(),
    ).setSmallIcon(DrawableResourceIds.ic_notification)
        .setColor(context.getColor(ColorResourceIds.color_essential))
        .setContentTitle(title)
        .setContentText(message)
        .setPriority(Notification.PRIORITY_HIGH)
        .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        .setAutoCancel(true)
        .setContentIntent(
            PendingIntentCompat.getActivity(
                context,
                0,
                intent ?: Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT,
                false,
            ),
        )
        .build()

    /**
     * Removes one alarm in two steps: the repository row first, then the scheduled alarm. On a
     * FAIL_ALARM_REMOVE result the row is already gone while the alarm may still be scheduled.
     */
    suspend fun deleteCurrentActiveAlarm(
        benefitAlarmDomainModel: BenefitAlarm,
    ): DataResult {
        LazyLogFacade.i(tag) { "deleteCurrentActiveAlarm: $benefitAlarmDomainModel" }
        val deleteResult = DataResult()
        val isDBSuccess =
            (benefitAlarmRepository as BenefitAlarmRepositoryImpl).deleteUserAlarmAndSpecificKey(
                benefitAlarmDomainModel.userId ?: "",
                benefitAlarmDomainModel.alarmKey,
            )
        if (!isDBSuccess) {
            deleteResult.resultKey = LocalFailure
            deleteResult.value = FAIL_DB_DELETE
            return deleteResult
        }

        val isAlarmSuccess = alarmUseCase.unRegisterAlarm(ALARM_ACTION, benefitAlarmDomainModel.alarmKey)
        if (!isAlarmSuccess) {
            deleteResult.resultKey = LocalFailure
            deleteResult.value = FAIL_ALARM_REMOVE
            return deleteResult
        }

        deleteResult.resultKey = LocalSuccess
        return deleteResult
    }

    /**
     * Inserts the alarm, then schedules or shows it. If dispatch reports failure, the inserted row
     * for this user and key is deleted again and FAIL_ALARM_ADD is returned, so the caller knows
     * the database holds no row for that key.
     */
    suspend fun registerAlarmAndInsert(
        benefitAlarmDomainModel: BenefitAlarm,
    ): DataResult {
        LazyLogFacade.i(tag) { "registerAlarmAndInsert: $benefitAlarmDomainModel" }
        val registerResult = DataResult()
        val isDBSuccess =
            (benefitAlarmRepository as BenefitAlarmRepositoryImpl).insertUserAndBenefitAlarm(benefitAlarmDomainModel)
        if (!isDBSuccess) {
            registerResult.resultKey = LocalFailure
            registerResult.value = FAIL_DB_INSERT
            return registerResult
        }

        val isOperationSuccess = dispatchAlarmByFrequency(benefitAlarmDomainModel)
        if (isOperationSuccess) {
            registerResult.resultKey = LocalSuccess
            return registerResult
        }

        // 작업 예약/표시 실패 시 DB Rollback
        (benefitAlarmRepository as BenefitAlarmRepositoryImpl).deleteUserAlarmAndSpecificKey(
            benefitAlarmDomainModel.userId ?: "",
            benefitAlarmDomainModel.alarmKey,
        )
        registerResult.resultKey = LocalFailure
        registerResult.value = FAIL_ALARM_ADD
        return registerResult
    }

    override suspend fun checkReLoginActiveAlarmAndRegister(userId: String) {
        val activeKeys = (benefitAlarmRepository as BenefitAlarmRepositoryImpl).getRegisteredAlarmKeys()
        // 이미 등록된 알람 키가 있으면 유지하고, 없으면 유저의 알람을 새로 등록한다
        if (activeKeys.isNotEmpty()) return
        // The DataResult from registration is discarded here.
        registerActiveAllAlarmsByUserID(userId)
    }

    /**
     * Returns true for "once" and "repeat" as soon as registerAlarm is called, because its result
     * is not checked, and true for "now" after showNotification. A null or unknown frequency
     * returns false, which makes the callers roll back.
     */
    fun dispatchAlarmByFrequency(benefitAlarmDomainModel: BenefitAlarm): Boolean {
        LazyLogFacade.i(tag) { "dispatchAlarmByFrequency: $benefitAlarmDomainModel" }
        return when (benefitAlarmDomainModel.frequency?.lowercase()) {
            ALARM_FREQUENCY_ONCE, ALARM_FREQUENCY_REPEAT -> {
                alarmUseCase.registerAlarm(
                    ALARM_ACTION,
                    benefitAlarmDomainModel.alarmKey,
                    benefitAlarmDomainModel.alarmTime ?: "",
                )
                true
            }
            // 즉시 알림 상태일때는 바로 반응한다
            ALARM_FREQUENCY_NOW -> {
                showNotification(benefitAlarmDomainModel)
                true
            }
            else -> false
        }
    }

    /*
    * deleteActiveAllAlarms()
    * 1. 디비가 저장된 모든 작업예약 키를 삭제한다 : Boolean
    * 2. 실행된 모든 작업 예약하기를 캔슬한다 : Boolean
    * */
    override suspend fun deleteActiveAllAlarms(): DataResult {
        val deleteResult = DataResult()
        // Keys are read before the rows are deleted, so the scheduled alarms can still be found
        // and cancelled afterwards.
        val activeKeys =
            (benefitAlarmRepository as BenefitAlarmRepositoryImpl).getRegisteredAlarmKeys()
        // This clears every stored key, not only those of one user.
        val isDBSuccess = benefitAlarmRepository.deleteAllRegisteredAlarmKeys()
        if (!isDBSuccess) {
            deleteResult.resultKey = LocalFailure
            deleteResult.value = FAIL_DB_DELETE
            return deleteResult
        }

        // map runs every unregister call before all() checks them, so one failed cancel does not
        // stop the rest. An empty key list gives true.
        val isAlarmSuccess =
            activeKeys.map { alarmKey ->
                alarmUseCase.unRegisterAlarm(ALARM_ACTION, alarmKey)
            }.all { isSuccess -> isSuccess }

        // On this failure path the DB rows are already gone, so the stored keys and the scheduled
        // alarms can now disagree. On success resultKey is set to LocalSuccess.
        if (!isAlarmSuccess) {
            LazyLogFacade.e(tag) { "deleteActiveAllAlarms: failed to unregister alarms" }
            deleteResult.resultKey = LocalFailure
            deleteResult.value = FAIL_ALARM_REMOVE
        } else {
            deleteResult.resultKey = LocalSuccess
        }

        return deleteResult
    }

    /**
     * Delegates to the repository; only the user's alarm data is affected there, with no
     * unregister call made here.
     */
    override suspend fun deleteOnlyAlarm(userId: String) = (benefitAlarmRepository as BenefitAlarmRepositoryImpl).deleteOnlyAlarm(userId)

    override suspend fun getActiveBenefitAlarmsByUserID(userId: String): List<BenefitAlarm?> =
        (benefitAlarmRepository as BenefitAlarmRepositoryImpl).getActiveBenefitAlarmsByUserID(userId)

    override suspend fun getActiveSpecificKeyByUserID(
        userId: String,
        key: String,
    ): BenefitAlarm? = (benefitAlarmRepository as BenefitAlarmRepositoryImpl).getActiveSpecificKeyByUserID(userId, key)

    /*
    * isPossibleToGetNotification()
    * 1. 알림 권한 획득 여부를 확인한다 : Boolean
    * 2. android 종속적으로 푸시 알림 유입이 가능한 채널인지 검사한다 : Boolean
    * */
    override fun isPossibleToGetNotification(): Boolean {
        // Notification 권한 설정
        val isActiveNotification: Boolean = with(AppNotificationHelper) { context.isNotificationEnabled() }
        if (!isActiveNotification) {
            LazyLogFacade.e(tag) { "isPossibleToGetNotification: notification is disabled" }
            return false
        }

        val isEnabledAlarmChannel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val defaultAlarmChannel =
                    notificationManager.getNotificationChannel(notificationChannelUtil.getDefaultChannelId())
                // A missing channel counts as enabled; only a channel whose importance is
                // IMPORTANCE_NONE blocks delivery.
                val isEnabled =
                    !(defaultAlarmChannel != null && defaultAlarmChannel.importance == NotificationManager.IMPORTANCE_NONE)
                LazyLogFacade.i(tag) { "isPossibleToGetNotification: default channel enabled = $isEnabled" }
                isEnabled
            } else {
                // Below Android O there are no notification channels, so only the app-level
                // permission check above applies.
                true
            }

        if (!isEnabledAlarmChannel) {
            LazyLogFacade.e(tag) { "isPossibleToGetNotification: default channel is blocked" }
            return false
        }

        return true
    }

    /**
     * Loads all of the user's alarms, drops null entries, stores their keys, then dispatches each
     * one. For example, three alarms with frequencies "once", "now" and null give true, true,
     * false, so the whole call fails.
     */
    override suspend fun registerActiveAllAlarmsByUserID(userId: String): DataResult {
        val databaseAndAlarmRegisterResult = DataResult()
        val activePrefs =
            (benefitAlarmRepository as BenefitAlarmRepositoryImpl).getBenefitAlarmsByUserID(
                userId,
            ).filterNotNull()

        // 등록할 알람이 없으면 성공으로 처리한다
        if (activePrefs.isEmpty()) {
            databaseAndAlarmRegisterResult.resultKey = LocalSuccess
            return databaseAndAlarmRegisterResult
        }

        // Keys are stored as one batch before any alarm is scheduled, so a failed insert leaves
        // nothing scheduled.
        val isDBSuccess =
            benefitAlarmRepository.insertActionListAlarms(activePrefs.map { it.alarmKey })
        if (!isDBSuccess) {
            LazyLogFacade.e(tag) { "registerActiveAllAlarmsByUserID: failed to insert alarm keys" }
            databaseAndAlarmRegisterResult.resultKey = LocalFailure
            databaseAndAlarmRegisterResult.value = FAIL_DB_INSERT
            return databaseAndAlarmRegisterResult
        }

        // 알람 등록 부분
        val isRegisterSuccess =
            activePrefs.map { benefitAlarmDomainModel ->
                dispatchAlarmByFrequency(benefitAlarmDomainModel)
            }.all { result -> result }

        if (isRegisterSuccess) {
            databaseAndAlarmRegisterResult.resultKey = LocalSuccess
            return databaseAndAlarmRegisterResult
        }

        LazyLogFacade.e(tag) { "registerActiveAllAlarmsByUserID: failed to register alarms" }
        // The rollback clears every stored key and cancels those alarms, and its DataResult is
        // ignored. Notifications already shown for "now" alarms stay visible.
        deleteActiveAllAlarms()
        databaseAndAlarmRegisterResult.resultKey = LocalFailure
        databaseAndAlarmRegisterResult.value = FAIL_ALARM_ADD

        return databaseAndAlarmRegisterResult
    }

    override suspend fun sendBenefitAlarmToServer(
        operation: String,
        alarm: BenefitAlarm,
    ): DataResult =
        (benefitAlarmRepository as BenefitAlarmRepositoryImpl).sendBenefitAlarmLogToServer(
            operation,
            alarm,
        )

    /*
    * showNotification()
    * 1. 반복 알람이면서 오늘 유효한 알람이 아닌 경우, 알림을 보여주지 않는다
    * 2. 알림 권한과 채널 상태를 확인한 후 알림을 표시한다
    * */
    override fun showNotification(alarmDomainModel: BenefitAlarm) {
        // A "repeat" alarm that isTodayValidAlarm rejects is skipped before the permission check.
        // Every other frequency still goes through isPossibleToGetNotification.
        val isActiveNotification =
            if (alarmDomainModel.frequency?.lowercase() == ALARM_FREQUENCY_REPEAT && !alarmDomainModel.isTodayValidAlarm) {
                LazyLogFacade.e(tag) { "showNotification: repeat alarm is not valid today" }
                false
            } else {
                isPossibleToGetNotification()
            }

        if (!isActiveNotification) return
        // 알람 표시
        try {
            LazyLogFacade.i(tag) { "showNotification: $alarmDomainModel" }
            // Mixes the alarm's hash with the date and the clock so repeated shows of the same
            // alarm get different ids. For example, hashCode 0 on March 14 with currentTimeMillis
            // ending in 12345 gives 30,000,000 + 1,400,000 + 12,345 = 31,412,345.
            val notificationId =
                alarmDomainModel.hashCode() + LocalDate.now().monthValue * 10_000_000 +
                    LocalDate.now().dayOfMonth * 100_000 + (System.currentTimeMillis() % 100_000).toInt()
            // Any value below Int.MAX_VALUE passes through unchanged; the remainder keeps the sign
            // of notificationId.
            val safeNotificationId = notificationId % Int.MAX_VALUE
            notificationManager.notify(
                safeNotificationId,
                buildNotification(
                    SchemeUtil.getIntentByTalsaroScheme(
                        context,
                        Uri.parse(alarmDomainModel.link),
                        null,
                    ),
                    alarmDomainModel.title ?: "",
                    alarmDomainModel.body ?: "",
                ),
            )
        } catch (error: SecurityException) {
            // notify can throw SecurityException when posting is not permitted; it is logged and
            // the notification is dropped.
            LazyLogFacade.e(tag, error) { "showNotification: ${error.message}" }
        }
    }

    /*
    * updateBenefitAlarmAddAndRemove()
    * 1. DB에 먼저 데이터를 업데이트 한다.
    * 2. 이후 서버와 통신을하여 로그를 업데이트 한다
    * 3. 즉시 알림 상태일 경우, DB에 저장하지 않고 바로 알림을 처리한다
    * 4. 작업 이전에 기존에 유지하고 있던 알람을 특정 키별로 백업 해두고, 실패 시 다시 등록한다
    * */
    override suspend fun updateBenefitAlarmAddAndRemove(
        operation: String,
        alarm: BenefitAlarm,
    ): DataResult {
        // The stored copy is taken before any change, so a failed add or remove can restore the
        // previous state for this key.
        val backUpAlarm =
            (benefitAlarmRepository as BenefitAlarmRepositoryImpl).getActiveSpecificKeyByUserID(
                alarm.userId ?: "",
                alarm.alarmKey,
            )
        var alarmResult = DataResult()

        if (operation == "add") {
            when (alarm.frequency?.lowercase()) {
                ALARM_FREQUENCY_NOW -> {
                    // The dispatch result is not checked, so a "now" add always reports success
                    // and is not sent to the server.
                    dispatchAlarmByFrequency(alarm)
                    alarmResult.resultKey = LocalSuccess
                    return alarmResult
                }
                else -> {
                    alarmResult = registerAlarmAndInsert(alarm)
                    if (alarmResult.resultKey != LocalSuccess) {
                        // Only FAIL_ALARM_ADD triggers the restore, because on that path
                        // registerAlarmAndInsert has already removed the row, so re-inserting the
                        // backup does not collide with a leftover row. After a FAIL_DB_INSERT
                        // nothing is restored.
                        if (backUpAlarm != null && alarmResult.value == FAIL_ALARM_ADD) {
                            // The restore's own DataResult is ignored, so alarmResult still
                            // reports the original failure.
                            registerAlarmAndInsert(backUpAlarm)
                        }
                    } else {
                        // The server call's result is discarded, so a failed log upload does not
                        // change the returned success.
                        sendBenefitAlarmToServer(operation = operation, alarm = alarm)
                    }
                }
            }
        } else if (operation == "remove") {
            alarmResult = deleteCurrentActiveAlarm(alarm)
            if (alarmResult.resultKey != LocalSuccess) {
                // FAIL_ALARM_REMOVE means the row was deleted but cancelling failed.
                // Re-registering the backup restores the row and schedules it again.
                if (backUpAlarm != null && alarmResult.value == FAIL_ALARM_REMOVE) {
                    registerAlarmAndInsert(backUpAlarm)
                }
            } else {
                sendBenefitAlarmToServer(operation = operation, alarm = alarm)
            }
        } else {
            // The operation string is compared case-sensitively, so only "add" and "remove" are
            // accepted.
            alarmResult.resultKey = LocalFailure
            alarmResult.value = FAIL_OPERATION_UNKNOWN
        }

        LazyLogFacade.i(tag) { "updateBenefitAlarmAddAndRemove $operation: $alarmResult" }

        return alarmResult
    }

    override suspend fun validateAndShowNotification(
        userId: String,
        alarmKey: String,
    ) {
        LazyLogFacade.i(tag) { "validateAndShowNotification: userId = $userId, alarmKey = $alarmKey" }

        // The alarm is reread from storage at fire time, so changes made after scheduling decide
        // what happens now.
        val currentAlarm = getActiveSpecificKeyByUserID(userId, alarmKey)
        if (currentAlarm == null) {
            LazyLogFacade.e(tag) { "validateAndShowNotification: no active alarm, userId = $userId, alarmKey = $alarmKey" }
            // There is no stored alarm for this key, so the scheduled alarm is cancelled and no
            // further alarm fires for it.
            alarmUseCase.unRegisterAlarm(ALARM_ACTION, alarmKey)
            return
        }

        when (currentAlarm.frequency?.lowercase()) {
            ALARM_FREQUENCY_ONCE -> {
                // The row is deleted first, and the notification is then built from the copy
                // already in memory. Deletion failures are not checked.
                deleteCurrentActiveAlarm(currentAlarm)
                showNotification(currentAlarm)
            }
            // 반복 알람이면 다시 등록하고 보여준다.
            ALARM_FREQUENCY_REPEAT -> {
                // Each fire reschedules the next one from the stored alarmTime, which keeps a
                // repeating alarm running. Frequencies other than "once" and "repeat", including
                // "now", do nothing here.
                alarmUseCase.registerAlarm(ALARM_ACTION, alarmKey, currentAlarm.alarmTime ?: "")
                showNotification(currentAlarm)
            }
        }
    }
}
