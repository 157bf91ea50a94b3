/*
 * OK action for the survey child-guide popup. After reporting the event, it either opens the
 * selectKid app-scheme route or finishes the screen with result 12.
 */
package com.dradalia.talsaro.notice

import scheme.AppSchemaRouter
import util.KakaoTalkScheme

internal class SurveyOkClickHandler(
    private val activity: NoticeNormalReadActivity,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.reportGaEvent("popup", "ok", "survey|childGuide", 0L)
        // When the role-change flag is set, this screen stays open beneath the started activity;
        // when it is not set, the caller receives result 12.
        if (activity.hasPossibleRoleChangeFlag()) {
            KakaoTalkScheme.getIntentByTalsaroScheme(
                activity,
                AppSchemaRouter.instance.appSchemaUri("selectKid"),
                null,
                false,
            ).let { intent ->
                activity.startActivity(intent)
            }
        }
        else {
            activity.setResult(12)
            activity.finish()
        }
    }
}
