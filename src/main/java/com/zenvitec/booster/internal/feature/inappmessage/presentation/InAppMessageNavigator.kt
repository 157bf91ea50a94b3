/*
 * Decides whether to open InAppMessageActivity for a user. If the skip service allows it, config
 * is fetched on the io scheduler and messages are fetched only when the SDK is enabled. The
 * activity starts on the main thread only when at least one message arrives. A disabled SDK and
 * fetch failures both end in the logged error branch, while an empty list ends silently.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

internal class InAppMessageNavigator(
    private val skipInAppMessageService: SkipInAppMessageService,
    private val fetchInAppMessages: FetchInAppMessages,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    fun navigate(context: Context, userId: String) {
        if (skipInAppMessageService.isNeedToSkip()) return

        fetchBuzzBoosterConfig()
            .subscribeOn(io())
            .flatMap { config ->
                if (config.sdkEnable) {
                    // Messages are paired with the config so both reach the activity.
                    fetchInAppMessages(userId).map { messages -> messages to config }
                } else {
                    // Turning a disabled SDK into an error routes it to the same logging callback
                    // as fetch failures.
                    Single.error(Throwable("BuzzBooster SDK is disabled - navigateWhenInAppMessagesNotEmpty skipped"))
                }
            }
            .filter { (inAppMessages, _) -> inAppMessages.isNotEmpty() }
            .map { (inAppMessages, config) ->
                ArrayList(inAppMessages) to config
            }
            .observeOn(mainThread())
            .subscribe(
                { (inAppMessages, config) ->
                    InAppMessageActivity.startActivity(context, inAppMessages, config)
                },
                {
                    // Reached on config failure, a disabled SDK or a message fetch failure.
                    BuzzLog.d("InAppMessageNavigator", "Failed to fetch in-app messages", it)
                },
            )
    }
}
