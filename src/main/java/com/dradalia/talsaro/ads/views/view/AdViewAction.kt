/*
 * Picks one of several UI actions or log strings by caseIndex, built from two untyped payloads, so
 * one class can stand in for several small lambdas. Each branch casts payload and payload2 to the
 * types it expects, so an index paired with mismatched arguments throws ClassCastException.
 * Branches 1 and 4 return Unit after their side effects, while branches 2, 3 and the else branch
 * return text.
 */
package com.dradalia.talsaro.ads.views.view

import ads.AdBenefitMissionStates
import android.net.Uri
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.benefit.BenefitDetail
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.dradalia.talsaro.ads.AdBenefitMissionState
import com.dradalia.talsaro.util.SchemeUtil
import io.adrop.ads.model.AdropErrorCode
import logging.LazyLogFacade

/**
 * Runs one of several actions or builds one of several log messages, chosen by [caseIndex],
 * from the captured [payload] and [payload2].
 */
class AdViewAction(
    private val caseIndex: Int,
    private val payload: Any?,
    private val payload2: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> runBannerMotion(payload as BannerMotionImageView, payload2 as BannerModel)
        1 -> {
            val b = payload as PopupQuestionView
            val c = payload2 as BenefitModel
            LazyLogFacade.debug(b.TAG, BenefitLogMessage(c, 1))
            // A null state falls back to UNKNOWN's code, and the click goes ahead only when that
            // state is not impossible to join and the view's mutex is not held.
            if (AdBenefitMissionStates().isImPossibleToParticipate(c.state ?: AdBenefitMissionState.UNKNOWN.code).not() && b.mutex.isLocked.not()) {
                b.onAdClicked(c)
                // launchIoCoroutine may return null, and then the safe call skips attaching
                // PopupCallback.
                b.launchIoCoroutine(PopupQuestionViewOnItemClickClosure(b, c))?.invokeOnCompletion(PopupCallback(b, 1))
            }
            Unit
        }
        2 -> "onAdFailedToReceive : " + payload + " errorCode : " + (payload2 as AdropErrorCode?)
        3 -> "updateUiByState initialState: " + (payload as PopupBenefitView).initialMissionState + " currentState : " + (payload2 as AdBenefitMissionState?)
        4 -> {
            (payload as BenefitDetail).noticeLink?.let {
                val c = payload2 as PopupQuestionView
                val i = SchemeUtil.getIntentByTalsaroScheme(c.context, Uri.parse(it), null)
                i?.let {
                    i.putExtra("title", "")
                    c.context.safeStartActivity(i)
                }
            }
            Unit
        }
        else -> "[splash] imageUrl : " + (payload as String?) + " logoUrl : " + (payload2 as String?)
    }
}
