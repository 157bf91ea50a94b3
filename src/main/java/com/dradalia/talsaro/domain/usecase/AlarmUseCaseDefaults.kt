package com.dradalia.talsaro.domain.usecase

import com.dradalia.talsaro.data.usecase.RepositoryInjector

/**
 * Each default forwards to RepositoryInjector; the cast throws ClassCastException when the
 * receiver is any other AlarmUseCase.
 */
fun AlarmUseCase.`registerAlarm`(callerTag: String, targetTag: String, key: String, requestId: Int = 0): Boolean = (this as RepositoryInjector).`registerAlarm`(callerTag, targetTag, key, requestId)
/**
 * elapsedTimeMs is an Int, so delays cap near 24.8 days.
 */
fun AlarmUseCase.`registerAlarmElapsedTime`(callerTag: String, targetTag: String, elapsedTimeMs: Int, requestId: Int = 0): Boolean = (this as RepositoryInjector).`registerAlarmElapsedTime`(callerTag, targetTag, elapsedTimeMs, requestId)
fun AlarmUseCase.`registerExactAlarm`(callerTag: String, targetTag: String, key: String, requestId: Int = 0): Boolean = (this as RepositoryInjector).`registerExactAlarm`(callerTag, targetTag, key, requestId)
fun AlarmUseCase.`registerExactAlarmElapsedTime`(callerTag: String, targetTag: String, elapsedTimeMs: Int, requestId: Int = 0): Boolean = (this as RepositoryInjector).`registerExactAlarmElapsedTime`(callerTag, targetTag, elapsedTimeMs, requestId)
fun AlarmUseCase.`registerRepeatingAlarm`(callerTag: String, targetTag: String, key: String, requestId: Int = 0): Boolean = (this as RepositoryInjector).`registerRepeatingAlarm`(callerTag, targetTag, key, requestId)
fun AlarmUseCase.`unRegisterAlarm`(callerTag: String, targetTag: String, requestId: Int = 0): Boolean = (this as RepositoryInjector).`unRegisterAlarm`(callerTag, targetTag, requestId)
