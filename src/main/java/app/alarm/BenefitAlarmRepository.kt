/*
 * Declares suspend operations on a user's benefit alarms and on the registered alarm keys, so
 * every call must run inside a coroutine. Writes and deletes answer with a Boolean, and the server
 * log answers with a DataResult.
 */
package app.alarm

import app.model.BenefitAlarm
import com.talsaro.domain.datasource.DataResult

/** The benefit alarms kept per user on the device, and their log sent to the server. */
interface BenefitAlarmRepository {
	/**
	 * The list's elements are nullable, so callers must skip or handle null entries.
	 */
	suspend fun getActiveBenefitAlarmsByUserID(userId: String): List<BenefitAlarm?>

	suspend fun getActiveSpecificKeyByUserID(userId: String, key: String): BenefitAlarm?

	suspend fun getBenefitAlarmsByUserID(userId: String): List<BenefitAlarm?>

	suspend fun insertUserAndBenefitAlarm(benefitAlarm: BenefitAlarm): Boolean

	suspend fun deleteOnlyAlarm(userId: String): Boolean

	suspend fun deleteUserAlarmsAndAllKeys(userId: String): Boolean

	suspend fun deleteUserAlarmAndSpecificKey(userId: String, key: String): Boolean

	suspend fun deleteAllRegisteredAlarmKeys(): Boolean

	suspend fun insertActionListAlarms(actionList: List<String>): Boolean

	suspend fun getRegisteredAlarmKeys(): List<String>

	suspend fun sendBenefitAlarmLogToServer(userId: String, benefitAlarm: BenefitAlarm): DataResult
}
