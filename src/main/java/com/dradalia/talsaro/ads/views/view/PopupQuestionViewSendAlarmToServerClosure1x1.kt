/*
 * Sends a push alarm operation for one ad to the server. Success applies the new state, and
 * failure or error each show a retry toast.
 */
package com.dradalia.talsaro.ads.views.view

import com.talsaro.domain.datasource.onError
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import com.talsaro.domain.model.BenefitAlarmDomainModel
import app.model.BenefitAlarm

internal class PopupQuestionViewSendAlarmToServerClosure1x1(
    private val adsId: String,
    private val operation: String,
    private val view: PopupQuestionView
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The key prefixes the ad id, so id 42 gives "benefit-42".
        val model = BenefitAlarm(
            alarmKey = "benefit-$adsId",
            alarmType = BenefitAlarmDomainModel.AlarmType.PUSH.alarmTypeName
        )
        // Any operation string other than exactly "add" counts as turning the alarm off.
        val isTurnOnAlarm = operation == "add"
        view.benefitAlarmUseCase.sendBenefitAlarmToServer(operation, model)
            .onSuccess { view.onAlarmSaved(isTurnOnAlarm) }
            .onFailure { view.onAlarmSaveFailure() }
            .onError { view.onAlarmSaveError() }
    }
}
