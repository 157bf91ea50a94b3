/*
 * Emits a formatted countdown once per second until the mission ends, then emits "end".
 */
package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** 서버 타이머 yielding */
internal suspend fun PopupQuestionView.missionEndTimerFlow(): Flow<String?> = flow {
    // With no end time the flow emits a single null and stops.
    val endTime = (currentModel)?.adsServerTime
    if(endTime == null) {
        emit(null)
        return@flow
    }

    // 앞서 경과된 시간
    var elapsedTime = 0L
    (currentModel)?.let { model ->
        model.currentLocalTime?.let { currentMillis ->
            elapsedTime = (System.currentTimeMillis() - currentMillis) / 1000
        }
    }

    // For example, an adsServerTime of 10 with 3 seconds elapsed since currentLocalTime starts at
    // 7. If currentLocalTime is null, elapsedTime stays 0.
    var remainingTime = endTime - elapsedTime
    // Using > -1 keeps 0 in the countdown, so a start of 7 emits eight values (7 down to 0) before
    // "end".
    while (remainingTime > -1) {
        emit(formatSecondsToTime(remainingTime))
        delay(1000)
        remainingTime -= 1
    }

    // 시간이 다 되면 미션이 종료 되었다고 판단
    emit("end")
}
