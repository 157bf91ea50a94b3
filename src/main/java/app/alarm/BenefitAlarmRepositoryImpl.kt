/*
 * Exposes benefit alarm storage by sending every read and write to the local data source; only the
 * log upload goes to the remote data source. Results, including null entries in returned lists,
 * pass through unchanged.
 */
package app.alarm

import app.model.BenefitAlarm
import com.talsaro.data.datasource.benefitalarm.BenefitAlarmLocalDataSource
import com.talsaro.data.datasource.benefitalarm.BenefitAlarmRemoteDataSource
import com.talsaro.domain.datasource.DataResult

/**
 * Holds no state of its own, and each call is a single forwarded suspend call.
 */
internal class BenefitAlarmRepositoryImpl(
	private val benefitAlarmLocalDataSource: BenefitAlarmLocalDataSource,
	private val benefitAlarmRemoteDataSource: BenefitAlarmRemoteDataSource
) :
	BenefitAlarmRepository {

	override suspend fun getActiveBenefitAlarmsByUserID(userId: String): List<BenefitAlarm?> =
		benefitAlarmLocalDataSource.getActiveBenefitAlarmsByUserID(userId)

	override suspend fun getActiveSpecificKeyByUserID(userId: String, key: String): BenefitAlarm? =
		benefitAlarmLocalDataSource.getActiveSpecificKeyByUserID(userId, key)

	override suspend fun getBenefitAlarmsByUserID(userId: String): List<BenefitAlarm?> =
		benefitAlarmLocalDataSource.getBenefitAlarmsByUserID(userId)

	/**
	 * The Boolean comes straight from the local source, with no retry or mapping.
	 */
	override suspend fun insertUserAndBenefitAlarm(benefitAlarm: BenefitAlarm): Boolean =
		benefitAlarmLocalDataSource.insertUserAndBenefitAlarm(benefitAlarm)

	override suspend fun deleteOnlyAlarm(userId: String): Boolean =
		benefitAlarmLocalDataSource.deleteOnlyAlarm(userId)

	override suspend fun deleteUserAlarmsAndAllKeys(userId: String): Boolean =
		benefitAlarmLocalDataSource.deleteUserAlarmsAndAllKeys(userId)

	override suspend fun deleteUserAlarmAndSpecificKey(userId: String, key: String): Boolean =
		benefitAlarmLocalDataSource.deleteUserAlarmAndSpecificKey(userId, key)

	override suspend fun deleteAllRegisteredAlarmKeys(): Boolean =
		benefitAlarmLocalDataSource.deleteAllRegisteredAlarmKeys()

	/**
	 * Passes the action list as given, so empty or duplicate entries are left to the local source.
	 */
	override suspend fun insertActionListAlarms(
		actionList: List<String>
	): Boolean = benefitAlarmLocalDataSource.insertActionListAlarms(actionList)

	override suspend fun getRegisteredAlarmKeys(): List<String> =
		benefitAlarmLocalDataSource.getRegisteredAlarmKeys()


	/**
	 * for server
	 */
	override suspend fun sendBenefitAlarmLogToServer(
		userId: String,
		benefitAlarm: BenefitAlarm
	): DataResult = benefitAlarm.asBenefitAlarmServerModel(userId)
		.let {
			// Converts the alarm with the given userId into the server model first, then returns
			// the remote DataResult as is; exceptions are not caught here.
			benefitAlarmRemoteDataSource.sendBenefitAlarmLogToServer(it)
		}
}
