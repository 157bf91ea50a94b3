/*
 * Runs each benefit-alarm query and write on the injected dispatcher through withContext, so
 * callers can use it from any coroutine context. Reads hand back the DAO's results, with
 * registered keys passed through asDomainModel. Writes report a Boolean in three ways: two methods
 * turn any exception into false, three return the DAO's own Boolean, and deleteOnlyAlarm compares
 * the DAO's number against -1.
 */
package com.talsaro.data.datasource.benefitalarm

import app.model.BenefitAlarm
import com.talsaro.data.db.BenefitAlarmDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BenefitAlarmLocalDataSourceImpl(
    private val ioCoroutine: CoroutineDispatcher,
    private val benefitAlarmDao: BenefitAlarmDao,
) : BenefitAlarmLocalDataSource {
    override suspend fun getRegisteredAlarmKeys(): List<String> {
        return withContext(ioCoroutine) {
            // Each stored key is converted one by one, so an empty table gives an empty list.
            benefitAlarmDao.getRegisteredAlarmKeys().map {
                it.asDomainModel()
            }
        }
    }

    override suspend fun getBenefitAlarmsByUserID(userId: String): List<BenefitAlarm> {
        return withContext(ioCoroutine) {
            // The DAO's rows are already the domain model (the generated queries build it).
            benefitAlarmDao.getBenefitAlarmsByUserID(userId)
        }
    }

    override suspend fun getActiveBenefitAlarmsByUserID(userId: String): List<BenefitAlarm> {
        return withContext(ioCoroutine) {
            benefitAlarmDao.getActiveBenefitAlarmsByUserID(userId)
        }
    }

    /**
     * Null when the user has no active alarm under that key.
     */
    override suspend fun getActiveSpecificKeyByUserID(userId: String, alarmKey: String): BenefitAlarm? {
        return withContext(ioCoroutine) {
            benefitAlarmDao.getActiveSpecificKeyByUserID(userId, alarmKey)
        }
    }

    override suspend fun insertActionListAlarms(actionList: List<String>): Boolean {
        return withContext(ioCoroutine) {
            // A DAO exception is printed and reported as false instead of reaching the caller.
            return@withContext try {
                benefitAlarmDao.insertActionListAlarms(actionList)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun deleteAllRegisteredAlarmKeys(): Boolean {
        return withContext(ioCoroutine) {
            // Same pattern as insertActionListAlarms: success is assumed unless the DAO throws.
            return@withContext try {
                benefitAlarmDao.deleteAllRegisteredAlarmKeys()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun deleteUserAlarmAndSpecificKey(userId: String, alarmKey: String): Boolean {
        return withContext(ioCoroutine) {
            // Here and in the next two methods the DAO's Boolean is returned as is, and its
            // exceptions reach the caller uncaught.
            benefitAlarmDao.deleteUserAlarmAndSpecificKey(userId, alarmKey)
        }
    }

    override suspend fun deleteUserAlarmsAndAllKeys(userId: String): Boolean {
        return withContext(ioCoroutine) {
            benefitAlarmDao.deleteUserAlarmsAndAllKeys(userId)
        }
    }

    override suspend fun insertUserAndBenefitAlarm(benefitAlarm: BenefitAlarm): Boolean {
        return withContext(ioCoroutine) {
            benefitAlarmDao.insertUserAndBenefitAlarm(benefitAlarm)
        }
    }

    override suspend fun deleteOnlyAlarm(alarmKey: String): Boolean {
        // Any other result, 0 included, is reported as true.
        return withContext(ioCoroutine){
            // The DAO reports a failed delete as -1
            benefitAlarmDao.deleteOnlyAlarm(alarmKey) != -1
        }
    }
}
