package com.talsaro.data.db

import androidx.room.Transaction
import app.model.BenefitAlarm
import app.database.entity.RegisteredAlarmKeysEntity

/**
 * Room DAO for benefit alarms and registered alarm keys. The Boolean results of the combined
 * operations report whether they went through.
 */
interface BenefitAlarmDao {
    suspend fun getBenefitAlarmsByUserID(userId: String): List<BenefitAlarm>

    suspend fun getActiveBenefitAlarmsByUserID(userId: String): List<BenefitAlarm>

    suspend fun getActiveSpecificKeyByUserID(userId: String, key: String): BenefitAlarm?

    /**
     * Resumes with the inserted row id.
     */
    suspend fun insertBenefitAlarm(benefitAlarm: BenefitAlarm): Long

    /**
     * Resumes with one row id per key, in input order.
     */
    suspend fun insertRegisteredAlarmKeys(registeredAlarmKeys: List<RegisteredAlarmKeysEntity>): List<Long>

    suspend fun insertRegisteredAlarmKey(registeredAlarmKey: RegisteredAlarmKeysEntity): Long

    suspend fun getRegisteredAlarmKeys(): List<RegisteredAlarmKeysEntity>

    /**
     * The Int results of the delete methods are the number of rows removed, so 0 means nothing
     * matched.
     */
    suspend fun deleteBenefitAlarmByUserAndKey(userId: String, key: String): Int

    suspend fun deleteOnlyAlarm(userId: String): Int

    suspend fun deleteAllBenefitAlarmsByUser(userId: String): Int

    suspend fun deleteAllRegisteredAlarmKeys(): Int

    //fixme 유저가 등록한 알람 유저알람키값,알람키값 저장장
    @Transaction
    suspend fun insertUserAndBenefitAlarm(
        alarm: BenefitAlarm //하나의 알람에 대한 정보
    ): Boolean {
        return try {
            insertBenefitAlarm(alarm)
            // The key row is written after the alarm row inside one transaction, so if it throws,
            // both inserts roll back and false is returned.
            insertRegisteredAlarmKey(RegisteredAlarmKeysEntity(alarm.alarmKey))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * An empty list inserts nothing and returns true.
     */
    @Transaction
    suspend fun insertActionListAlarms(
        alarm: List<String>
    ): Boolean {
        insertRegisteredAlarmKeys(
            alarm.map { item -> RegisteredAlarmKeysEntity(item) }
        ).apply {
            // Room returns -1 as the row id for an insert that was ignored, so a single -1 aborts
            // the transaction and none of the keys stay.
            if (this.contains(-1)) {
                throw Exception("Insertion failed for one or more items.")
            }
        }
        return true
    }

    //fixme 유저 알람 하나 + 알람key 하나 삭제
    @Transaction
    suspend fun deleteUserAlarmAndSpecificKey(
        userKey: String,
        alarmKey: String
    ): Boolean {
        return try {
            deleteBenefitAlarmByUserAndKey(userKey, alarmKey)
            deleteOnlyAlarm(alarmKey)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    //전체 삭제
    @Transaction
    suspend fun deleteUserAlarmsAndAllKeys(
        userKey: String
    ):Boolean{
        return try {
            deleteAllBenefitAlarmsByUser(userKey)
            // This clears every registered alarm key, not only the keys of the given user.
            deleteAllRegisteredAlarmKeys()
            true
        }catch (e:Exception){
            e.printStackTrace()
            false
        }
    }
}
