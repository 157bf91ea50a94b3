/*
 * Waits 100 ms, then shows a centred, dimmed emoticon onboarding popup whose confirm button opens
 * a guide URL in the browser. The settings repository picks the URL based on whether the member
 * has the parent role. Nothing opens when that URL is null or empty.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.SettingRepositoryImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import kotlinx.coroutines.delay

fun ReadViewPagerBaseFragment<*, *>.loadEmoticonOnboardGuide() {
    (globalSettingRepository as SettingRepositoryImpl)
        .getEmoticonOnboardUrl((memberInfoRepository as MemberInfoRepositoryImpl).isParentRole())
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            openBrowser(it)
        }
}

suspend fun ReadViewPagerBaseFragment<*, *>.showEmoticonOnboardPopup() {
    // This suspends only the calling coroutine, so the popup appears 100 ms after the call.
    delay(100)
    PopupBuilder()
        .with(requireContext())
        .imageRes(DrawableResourceIds.emoticon_onboarding)
        .title(StringResourceIds.emoticon_onboarding_title).setCenterTitleGravity(true)
        .description(StringResourceIds.emoticon_onboarding_description).setCenterDescriptionGravity(true)
        .buttonHorizontal(false)
        .useDim(true)
        .cancel(StringResourceIds.default_school_time_secondary_action_title)
        .confirm(StringResourceIds.purchase_main_menu_guide_button) {
            // This runs only when the confirm button is pressed.
            loadEmoticonOnboardGuide()
        }
        .build()
        .show()
}
