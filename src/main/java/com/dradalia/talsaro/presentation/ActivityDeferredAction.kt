/*
 * Runs one of six deferred actions, chosen by kind, after casting first and second to the types
 * that action needs, and returns the action's result. Kinds 0 to 4 call into the browser, photo
 * chooser, search and join activities. Any other kind logs autocomplete predictions.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade
import org.json.JSONObject

/** 여러 액티비티에서 쓰이는 람다들을 하나의 클래스로 통합 */
class ActivityDeferredAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> invokeActivityCallback(first as KBrowserActivity, second as JSONObject)
            1 -> reportFailure(first as KBrowserActivity.InnerWebViewBridge, second as JSONObject)
            2 -> handleAction(first as PhotoChooser, second as String)
            3 -> (first as SearchAdminActivity).startActivitySafely(second as Intent)
            4 -> {
                val addressAdmin = first as JoinAdminActivity
                // Logs a popup click event, then opens registration with the academy kind and the
                // localized register_academy label.
                addressAdmin.reportGaEvent("popup", "click", "talsaro", 0L)
                val registerAcademy = addressAdmin.getString(StringResourceIds.register_academy)
                addressAdmin.launchRegisterWithKind(second as Intent, registerAcademy, "academy")
            }
            else -> {
                val predictions = first as List<AutocompletePrediction>
                // Each prediction is logged under the map activity's tag as index, primary text
                // and secondary text. For three predictions the returned summary reads
                // "autocompletePredictions list(3) done".
                for ((idx, prediction) in predictions.withIndex()) {
                    LazyLogFacade.v(
                        (second as MyMapActivity).TAG
                    ) {
                        "autocompletePredictions list[" + idx + "]: " +
                            prediction.getPrimaryText(null) + "/" + prediction.getSecondaryText(null)
                    }
                }
                "autocompletePredictions list(" + predictions.size + ") done"
            }
        }
    }
}
