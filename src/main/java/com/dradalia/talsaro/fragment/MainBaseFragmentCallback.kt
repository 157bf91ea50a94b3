/*
 * Serves as two kinds of callback, chosen by the case value given at construction. For a nonzero
 * case it takes a visibility flag and a percent from the photo mall's scroll check, and it pauses
 * the rotation view's auto scroll unless the view is fully shown. For zero it takes a home info
 * item id, a title and a URL from the main info view and dispatches to the guide, the FAQ, account
 * info, app settings, link opening, or a coroutine on the home fragment's scope. The group and
 * fragment are cast to the concrete type each case needs, so a mismatched pairing fails with a
 * cast exception.
 */
package com.dradalia.talsaro.fragment

import android.net.Uri
import android.view.ViewGroup
import com.talsaro.common.ext.safeStartActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.WebviewIntentHelper
import com.dradalia.talsaro.presentation.main.MainInfoView
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.layout.InfiniteRotationView
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.url.ServiceUrls

class MainBaseFragmentCallback(
    private val group: ViewGroup,
    private val fragment: MainBaseFragment,
    private val caseValue: Int
) :
    (Any?, Any?, Any?) -> Any {
    override fun invoke(
        isThresholdComplete: Any?,
        direction: Any?, visibilityPercent: Any?
    ): Any {
        if (caseValue != 0) {
            val isFullyVisible = isThresholdComplete as Boolean
            val percent = direction as Int
            // Example: shown at 100 percent gives false, so scrolling continues; shown at 80
            // percent, or not shown, gives true and pauses it.
            val shouldPauseAutoScroll = !(isFullyVisible && percent == 100)
            (group as InfiniteRotationView).pauseAutoScroll = shouldPauseAutoScroll
            LazyLogFacade.v(
                (fragment as MainPhotoMallFragment).TAG,
                FragmentLogMessage(isFullyVisible, percent, group)
            )
            return Unit
        }
        // In this case the three arguments are reused as item id, link title and raw scheme URL,
        // in that order.
        val itemId = isThresholdComplete as Int
        val title = direction as String?
        val url = visibilityPercent as String?

        group as MainInfoView
        fragment as MainHomeFragment

        // Ids other than 1, 2, 3, 4, 8 and 9 match no branch and do nothing.
        when (itemId) {
            8 -> {
                WebviewIntentHelper().showGuide(
                    group.context,
                    fragment.remoteConfig,
                    fragment.appService,
                    fragment.roleInfoRepository.amIParent()
                )
            }

            9 -> {
                WebviewIntentHelper().showMenuFAQ(
                    group.context,
                    fragment.remoteConfig,
                    fragment.appService
                )
            }

            3 -> {
                val mainViewModel = fragment.mainViewModel
                mainViewModel.openMyInformation()
            }

            4 -> {
                val mainViewModel = fragment.mainViewModel
                mainViewModel.openAppSetting()
            }

            1 -> {
                // A scheme URL that resolves to an intent takes priority and ends the call; a null
                // intent falls through to the title handling below.
                if (url != null) {
                    val uri = Uri.parse(url)
                    val intentByTalsaroScheme = SchemeUtil.getIntentByTalsaroScheme(
                        group.context,
                        uri,
                        null,
                        false
                    )
                    intentByTalsaroScheme?.let {
                        group.context.safeStartActivity(it)
                        return Unit
                    }
                }

                // In this path the title is itself the web address that gets opened. It also picks
                // the action bar title by equality with the configured information link or FAQ
                // link, and any other address gets a null title.
                if (title != null) {
                    // 스키마 원문이 없으면 기존 처리
                    val link = if (fragment.roleInfoRepository.amIParent()) {
                        fragment.remoteConfig.informationLinkParent(
                            ServiceUrls.getServiceWeb(
                                fragment.appService.scheme
                            )
                        )
                    } else {
                        fragment.remoteConfig
                            .informationLinkCenter(ServiceUrls.getServiceWeb(fragment.appService.scheme))
                    }

                    // 링크에 맞는 화면 타이틀
                    val mainActionBarTitle = when (title) {
                        link -> group.context.getString(R.string.information_landing_title)
                        fragment.remoteConfig
                            .homeFaqLink(ServiceUrls.getServiceWeb(fragment.appService.scheme)) -> {
                            group.context.getString(R.string.uv_faq)
                        }

                        else -> null
                    }

                    WebviewIntentHelper().makeIntent(group.context, title, title = mainActionBarTitle)?.let {
                        group.context.startActivity(it)
                    }
                }
            }

            2 -> {
                fragment.mainCoroutineScope.launch(
                    block = MainHomeFragmentInitMainInfoContainerClosure1x1x3(fragment)
                )
            }
        }
        return Unit
    }
}
