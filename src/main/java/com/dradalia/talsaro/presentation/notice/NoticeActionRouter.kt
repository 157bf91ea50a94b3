/*
 * Selects one of eight callbacks by kind; each casts its untyped argument to the type its case
 * expects, so a null or mismatched argument throws.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.network.retrofit.ApiFailure

/**
 * Обработчики ответов API и событий попапов, выбираемые по kind.
 */
class NoticeActionRouter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kind 0 returns startLoginActivity's result on a 401 and Unit otherwise, while kinds 1
        // and 3 run the same redirect but always return Unit.
        0 -> { val e = arg as ApiFailure; if (e.code == 401) { MyApp.mContext.finishActivity(); LoginActivity.startLoginActivity(MyApp.mContext, false) } else Unit }
        1 -> { val e = arg as ApiFailure; if (e.code == 401) { MyApp.mContext.finishActivity(); LoginActivity.startLoginActivity(MyApp.mContext, false) }; Unit }
        // The string is only type-checked; the returned value is the resolved color int.
        2 -> { arg as String; androidx.core.content.ContextCompat.getColor(MyApp.mContext, com.dradalia.talsaro.R.color.survey_caption_default_color) }
        3 -> { val e = arg as ApiFailure; if (e.code == 401) { MyApp.mContext.finishActivity(); LoginActivity.startLoginActivity(MyApp.mContext, false) }; Unit }
        4 -> { arg as String; GoogleAnalyticsTracker.trackEvent("popup","ok","survey|noAuthority"); Unit }
        5 -> { arg as Boolean; GoogleAnalyticsTracker.trackEvent("popup","cancel","survey|childGuide"); Unit }
        6 -> { arg as Boolean; GoogleAnalyticsTracker.trackEvent("popup","cancel","endSurvey"); Unit }
        else -> { val e = arg as ApiFailure; if (e.code == 404) { e.isErrorHandle = true }; true }
    }
}
