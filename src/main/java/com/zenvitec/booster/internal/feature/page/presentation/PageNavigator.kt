/*
 * Looks up a page id among the pages of the fetched config and carries out the page's destination.
 * Campaign pages open through BuzzBooster's showCampaign, deep-link pages start an ACTION_VIEW
 * intent, and unknown or missing pages are only logged. The config is fetched on the io scheduler,
 * and the result is handled on the main thread, where the activity can be started.
 */
package com.zenvitec.booster.internal.feature.page.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.page.domain.Page
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 공개하지 않는 API입니다.
 */
internal class PageNavigator(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    fun navigate(
        activity: Activity,
        pageId: String
    ) {
        // navigate returns right away; the navigation happens later, when the config result
        // arrives.
        fetchBuzzBoosterConfig()
            .map { it.pages.find { page -> page.id == pageId } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { page ->
                    if (page != null) {
                        // Smart casts on page.destination work because destination is a val of the
                        // data class.
                        when (page.destination) {
                            is Page.Destination.Campaign -> {
                                BuzzBooster.getInstance().showCampaign(activity, page.destination.campaignId)
                            }
                            is Page.Destination.DeepLink -> {
                                // Only ActivityNotFoundException is caught, which is thrown when
                                // no installed app handles the URL.
                                try {
                                    activity.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(page.destination.url)
                                        )
                                    )
                                } catch (exception: ActivityNotFoundException) {
                                    BuzzLog.e(TAG, "Cannot found the activity for the deep link: ${page.destination.url}")
                                }
                            }
                            is Page.Destination.Unknown -> {
                                BuzzLog.e(TAG, "Failed to navigate to page: ${page.id}")
                            }
                        }
                    } else {
                        BuzzLog.e(TAG, "Cannot find the page: $pageId")
                    }
                },
                {
                    // Errors from fetching the config arrive here and are logged together with the
                    // page id.
                    BuzzLog.e(TAG, "Failed to navigate to page: $pageId", it)
                }
            )
    }

    companion object {
        private const val TAG = "PageNavigator"
    }
}
