/*
 * Runs one store-screen action picked by the case index and returns a value whose type depends on
 * the case. The tab switches and the notification move return Unit, case 3 returns a freshly
 * inflated StoreFragmentBinding, and any other index returns a Boolean, so callers must cast.
 * Cases 0 and 1 show the store or pod shop child fragment with the fragment's own arguments and
 * report the tab click. Case 2 opens the LorsaLio tab and reports the notification click.
 */
package com.dradalia.talsaro.fragment

import android.os.Bundle
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel
import app.databinding.StoreFragmentBinding

class MainStoreFragmentAction(private val fragment: MainStoreFragment, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                fragment.apply {
                    showFragment(fragment.arguments, MainStoreFragment.STORE_FRAGMENT_TAG)

                    // Track Click event
                    GoogleAnalyticsTracker.reportEvent("스토어", "스토어_스토어탭", "click")
                }
                Unit
            }
            1 -> {
                fragment.apply {
                    showFragment(fragment.arguments, MainStoreFragment.POD_SHOP_FRAGMENT_TAG)

                    // Track Click event
                    GoogleAnalyticsTracker.reportEvent("스토어", "스토어_포토몰탭", "click")
                }
                Unit
            }
            2 -> {
                fragment.apply {
                    // 알림 화면으로 이동
                    viewModel.moveLorsaLioActivity(LorsaLioNewViewModel.TabType.TAB_LORSALIO)

                    GoogleAnalyticsTracker.trackEvent(
                        "main", "click",
                        "naviNotification|user_type:" + CurrentUserHolder.whoAmI(), true
                    )
                    GoogleAnalyticsTracker.logEvent("홈_알림", Bundle(), "click", "모션배너 타입 추가")
                }
                Unit
            }
            3 -> {
                // inflate the view binding
                StoreFragmentBinding.inflate(fragment.layoutInflater)
            }
            else -> {
                // Pod shop access needs a nonempty path, a nursery or teacher role, at least one
                // group, a Korea center and a non-trial member, and a null path gives false.
                // Example: a teacher in a Korea center who is on trial gets false.
                fragment.run {
                    // check if the login account can open pod shop
                    podShopPath?.let {
                        it.isNotEmpty() && (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) && !roleInfoRepository.hasNotAnyGroup() && centerInfoRepository.isKoreaCenter() && !memberInfoRepository.isTrial()
                    } ?: false
                }
            }
        }
    }
}
