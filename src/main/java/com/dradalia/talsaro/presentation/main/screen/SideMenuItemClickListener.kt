/*
 * Handles taps in the side menu list by reading the MenuItem2 stored as the tapped view's tag and
 * branching on its menu type. Most branches report an analytics event and start another activity,
 * some gated by trial mode or the jp country code. Badged items clear the badge flag on the tag,
 * persist a per-item hide flag in app preferences, and call notifyDataSetChanged on the side menu
 * adapter so the list redraws without the badge.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.PartnersActivity
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.presentation.WebviewIntentHelper
import com.dradalia.talsaro.presentation.invite.InviteFamilyActivity
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity
import kotlinx.coroutines.launch
import menu.MenuItem2

class SideMenuItemClickListener(private val activity: MainActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The as? cast yields null for a missing tag or one of another type, which matches no case
        // and falls to the empty default.
        when ((view.tag as? MenuItem2)?.menuType) {
            MenuType.INVITE_FAMILY -> {
                // Trial members get an alert toast instead of the family invite screen.
                if (activity.memberInfoRepository.isTrial()) {
                    activity.viewModel.showAlertToast(R.string.not_available_in_trial_mode)
                } else {
                    activity.startActivity(
                        Intent(activity, InviteFamilyActivity::class.java)
                    )
                }
            }
            MenuType.INQUIRY -> {
                // Outside the jp country code this item does nothing at all, not even the
                // analytics report.
                if (activity.allInfoUseCase.isEqualCountryCode("jp")) {
                    val inquiryIntent = Intent(activity, WebviewActivity::class.java)
                    // The page title and address travel to the web view screen as the title and
                    // url extras.
                    inquiryIntent.putExtra("title", activity.getString(R.string.inquiries))
                    inquiryIntent.putExtra("url", "https://support.example/f/toiawase")
                    activity.startActivity(inquiryIntent)
                    activity.reportGaEvent(
                        "sideMenu",
                        "click",
                        "inquiry",
                        0L
                    )
                }
            }
            MenuType.PARTNER -> {
                // The partner event is reported before the partners screen starts.
                activity.reportGaEvent(
                    "sideMenu",
                    "click",
                    "partner",
                    0L
                )

                activity.startActivity(
                    Intent(
                        activity,
                        PartnersActivity::class.java
                    )
                )
            }
            MenuType.APP -> {
                activity.reportGaEvent(
                    "sideMenu",
                    "click",
                    "appSetting",
                    0L
                )
                // The extra carries the APP menu key under the key constant that MiscSubActivity
                // defines.
                activity.startActivity(
                    Intent(activity, MiscSubActivity::class.java)
                        .putExtra(MiscSubActivity.EXTRA_KEY, MenuType.APP.key)
                )
            }
            MenuType.MY_ORDER -> {
                activity.showMyOrder()
            }
            MenuType.CHANNEL_TALK -> {
                // launch returns at once, so the badge update below runs without waiting for the
                // chat-opening closure to finish.
                activity.mainCoroutineScope.launch(block = MainActivityOpenFenvaTroClosure(activity))
                // Clears the chat badge only when the tag is present and still badged, so repeated
                // taps write the preference and refresh the adapter just once.
                if (view.tag != null && (view.tag as MenuItem2).badge) {
                    (view.tag as MenuItem2).badge = false
                    activity.appPreference.setHideBadgeAsk1on1Talk(true)
                    activity.sideMenuAdapter.notifyDataSetChanged()
                }
            }
            MenuType.GUIDE -> {
                // The guide choice takes remote config, the app service and whether the current
                // role is a parent.
                WebviewIntentHelper().showGuide(
                    activity,
                    activity.remoteConfig,
                    activity.appService,
                    activity.roleInfoRepository.amIParent()
                )
            }
            MenuType.LOGOUT -> {
                activity.reportGaEvent(
                    "sideMenu",
                    "click",
                    "logout",
                    0L
                )
                // Logout here only asks the view model to show the logout dialog, passing false;
                // nothing is cleared in this listener.
                activity.viewModel.showLogoutAccountDialog(false)
            }
            MenuType.MANUAL -> {
                // The manual item acts only for the jp country code, including clearing its
                // badge.
                if (activity.allInfoUseCase.isEqualCountryCode("jp")) {
                    // Same badge pattern as the chat item, but with the manual's own hide flag.
                    if (view.tag != null && (view.tag as MenuItem2).badge) {
                        (view.tag as MenuItem2).badge = false
                        activity.appPreference.setHideBadgeJapanManual(true)
                        activity.sideMenuAdapter.notifyDataSetChanged()
                    }
                    val recommendUrl: String
                    // Parents and other roles get different recommendation links; either page
                    // opens titled with the recommend string.
                    recommendUrl = if (activity.roleInfoRepository.amIParent()) {
                        "https://short.example/tsNx"
                    } else {
                        "https://short.example/tsMb"
                    }
                    val i = Intent(activity, WebviewActivity::class.java)
                    i.putExtra("title", activity.getString(R.string.recommend))
                    i.putExtra("url", recommendUrl)
                    activity.startActivity(i)
                }
            }
            MenuType.RECOMMEND -> {
                // Recommending the app to centres reports an inviteNursery event and opens the
                // nursery invite screen.
                activity.reportGaEvent(
                    "sideMenu",
                    "click",
                    "inviteNursery",
                    0L
                )

                // Clears the recommend badge with its own preference flag before the nursery
                // invite screen starts.
                if (view.tag != null && (view.tag as MenuItem2).badge) {
                    (view.tag as MenuItem2).badge = false
                    activity.appPreference.setHideBadgeMiscRecommend(true)
                    activity.sideMenuAdapter.notifyDataSetChanged()
                }
                activity.startActivity(
                    Intent(
                        activity,
                        InviteNurseryActivity::class.java
                    )
                )
            }
            else -> {

            }
        }
    }

}
