/*
 * Two popup callbacks for DeleteChildActivity: one opens WebviewActivity on the find-password URL
 * and reports a "reset" event, the other reports "click" or "cancel".
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import app.config.AppConfig
import app.url.UrlBuilder
import com.talsaro.data.repository.MemberInfoRepositoryImpl

class PopupActionListener(private val activity: DeleteChildActivity, private val eventLabel: String) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val intent = Intent(activity, WebviewActivity::class.java)
        // The URL is built from the configured scheme and the user name read through
        // MemberInfoRepositoryImpl.
        intent.putExtra("url", UrlBuilder.getFindPasswordUrl(AppConfig.instance.scheme, (activity.memberInfoRepository as MemberInfoRepositoryImpl).getUserName()))
        intent.putExtra("mode", 2)
        activity.startActivity(intent)
        activity.reportGaEvent("popup", "reset", eventLabel, 0);
    }
}

class PopupActionListener2(private val eventLabel: String, private val activity: DeleteChildActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Only the exact label "passwordSetting|block" reports "click"; any other label, even a
        // near match, reports "cancel".
        val eventName = if("passwordSetting|block" == eventLabel) "click" else "cancel"
        activity.reportGaEvent("popup", eventName, eventLabel, 0);
    }
}
