/*
 * Extension overloads let callers of AlarmUseCase omit requestId. Each body passes its arguments
 * unchanged to the same-named four-argument call. Kotlin prefers a matching member over an
 * extension, so that call goes to the member, as does any caller that passes all four arguments.
 */
package com.dradalia.talsaro.domain.usecase

/**
 * Each forwards to the AlarmUseCase member of the same name; requestId defaults to 0.
 */
fun AlarmUseCase.`registerAlarm`(callerTag: String, targetTag: String, key: String, requestId: Int = 0): Boolean = this.`registerAlarm`(callerTag, targetTag, key, requestId)
/**
 * Because elapsedTimeMs is an Int, the longest delay it can hold is 2,147,483,647 ms, about 24.8
 * days.
 */
fun AlarmUseCase.`registerAlarmElapsedTime`(callerTag: String, targetTag: String, elapsedTimeMs: Int, requestId: Int = 0): Boolean = this.`registerAlarmElapsedTime`(callerTag, targetTag, elapsedTimeMs, requestId)
fun AlarmUseCase.`registerExactAlarm`(callerTag: String, targetTag: String, key: String, requestId: Int = 0): Boolean = this.`registerExactAlarm`(callerTag, targetTag, key, requestId)
fun AlarmUseCase.`registerExactAlarmElapsedTime`(callerTag: String, targetTag: String, elapsedTimeMs: Int, requestId: Int = 0): Boolean = this.`registerExactAlarmElapsedTime`(callerTag, targetTag, elapsedTimeMs, requestId)
fun AlarmUseCase.`registerRepeatingAlarm`(callerTag: String, targetTag: String, key: String, requestId: Int = 0): Boolean = this.`registerRepeatingAlarm`(callerTag, targetTag, key, requestId)
/**
 * Unregistering takes no key, so an alarm is identified by the two tags and requestId.
 */
fun AlarmUseCase.`unRegisterAlarm`(callerTag: String, targetTag: String, requestId: Int = 0): Boolean = this.`unRegisterAlarm`(callerTag, targetTag, requestId)
