/*
 * Runs one of several MainHomeFragment reactions chosen by lambdaId. p1 is cast to a different
 * type for each id, so a mismatched argument throws ClassCastException. Id 0 handles click modes
 * that open past album or report lists, or switch pages. Id 1 feeds fetched memories into the
 * profile and memories views. Ids 2 and 4 forward menu clicks. Id 3 sets the shopping-box views,
 * and id 5 handles skin loading. Any other id treats p1 as an exception. Ids 3 and 5 signal the
 * fragment by setting carouselFlow and mainBannerFlow to true.
 */
package com.dradalia.talsaro.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.VersionManager
import com.talsaro.data.model.records.PostsInfo
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.mainskin.MainSkinType
import com.dradalia.talsaro.data.usecase.AdShoppingBoxUseCaseImpl
import com.dradalia.talsaro.presentation.album.AlbumListActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.presentation.report.ReportListActivity
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import menu.MenuItem2

/**
 * Callbacks of [MainHomeFragment]; [lambdaId] selects which one runs.
 */
class MainHomeFragmentCallback(
    @JvmField val receiver: MainHomeFragment,
    @JvmField val lambdaId: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any?  {
        when (lambdaId) {
            0 -> {
                // Mode 0 opens the report list and mode 1 the album list. Mode 2 moves to
                // PAGE_POD, and any other value does nothing.
                val clickMode = p1 as Int
                when (clickMode) {
                    0, 1 -> {
                        val defconData = (receiver.remoteConfig as RemoteConfigRepositoryImpl).getDefconLevel3Data((receiver.roleUseCase as RoleUseCaseImpl).permissionByRole)
                        // Non-null defcon data for the current permission blocks navigation and
                        // shows an alert instead.
                        if (defconData != null) {
                            ConfirmDialog.showDefconAlertMessage(receiver.requireActivity(), defconData)
                        }
                        else {
                            val myRole = (receiver.roleInfoRepository as MyRoleRepositoryImpl).myRole
                            if (myRole != null) {
                                val roleId = myRole.roleNo

                                val selectRole = (receiver.roleUseCase as RoleUseCaseImpl).findRole(roleId)
                                // The selected role is switched only when getRoleCount() is below
                                // 1 and findRole finds a role whose roleNo differs from the
                                // current one. The nickname key is cleared before the launch.
                                if ((receiver.roleUseCase as RoleUseCaseImpl).getRoleCount() < 1 && selectRole != null) {
                                    val memberInfo = (receiver.roleInfoRepository as MyRoleRepositoryImpl).myRole
                                    if (selectRole.roleNo != memberInfo?.roleNo) {
                                        (receiver.roleUseCase as RoleUseCaseImpl).setSelectRole(selectRole)

                                        (receiver.memberInfoRepository as MemberInfoRepositoryImpl).clearUserNicknameKey()

                                        // The launch is asynchronous, so the navigation below does
                                        // not wait for this closure.
                                        receiver.apiCoroutineScope.launch(block = MainHomeFragmentStartMemorialActivityClosure2(receiver))
                                    }
                                }

                                // With clickMode 1, the extra is "pastAlbum" and the target is
                                // AlbumListActivity; with 0, they are "pastReport" and
                                // ReportListActivity. The same name serves as the boolean extra
                                // key and as the analytics category.
                                val putExtraName: String
                                val activityCls: Class<*>
                                if (clickMode == 1) {
                                    putExtraName = "pastAlbum"
                                    activityCls = AlbumListActivity::class.java
                                }
                                else {
                                    putExtraName = "pastReport"
                                    activityCls = ReportListActivity::class.java
                                }
                                val intent = Intent(receiver.activity, activityCls)
                                intent.putExtra(putExtraName, true)
                                // child_id carries the roleNo of the current role.
                                intent.putExtra("child_id", roleId)
                                // Request code 12 routes the result back to this fragment's
                                // onActivityResult.
                                receiver.startActivityForResult(intent, 12)

                                GoogleAnalyticsTracker.trackEvent(
                                    putExtraName,
                                    "Click",
                                    CurrentUserHolder.whoAmI()
                                )
                            }
                            else {
                                // Shown when there is no current role, so nothing is opened or
                                // tracked.
                                PopupToastHelper.show(receiver.requireActivity(), StringResourceIds.kid_has_no_nursery, 2)
                            }
                        }
                    }
                    2 -> receiver.mainActivity?.moveFragment(MainActivity.PAGE_POD)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val apiSuccess = p1 as ApiSuccess<ArrayList<PostsInfo>>
                val body = apiSuccess.body

                // A null body updates no view and logs nothing.
                if (body != null) {
                    receiver.binding.mainProfileView.setMemoryList(body,
                        (receiver.roleInfoRepository as MyRoleRepositoryImpl).getMyClassName(),
                        (receiver.memberInfoRepository as MemberInfoRepositoryImpl).whoAmI(),
                        (receiver.centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useSingleClass,
                        (receiver.roleInfoRepository as MyRoleRepositoryImpl).hasNotAnyGroup()
                    )

                    // The profile view always receives the list; the memories view gets it only
                    // while visible.
                    if (receiver.binding.mainMemoriesView.visibility == View.VISIBLE) {
                        receiver.binding.mainMemoriesView.setMemories(body)
                    }
                    LazyLogFacade.v(receiver.TAG) {
                        "${receiver.TAG} getMemoryList onSuccess"
                    }
                }
            }
            2 -> {
                receiver.handleMenuClick(p1 as MenuItem2)
            }
            3 -> {
                // One flag controls the shopping box, the carousel container and the carousel
                // lifecycle observation together.
                val isAllowed = (receiver.adShoppingBoxUseCase as AdShoppingBoxUseCaseImpl).isAllowedShoppingBox()
                receiver.binding.layoutShoppingBox.visibility = if (isAllowed) View.VISIBLE else View.GONE
                receiver.binding.mainCarouselBannerContainer.visibility = if (isAllowed) View.VISIBLE else View.GONE
                // The skeleton loader needs both permission and a config flag that is exactly
                // true; a null appConfig hides it.
                receiver.binding.layoutProgressCarouselLoading.visibility = if (isAllowed && VersionManager.appConfig?.isShowSkeletonViewInShoppingBox == true) View.VISIBLE else View.GONE
                receiver.observeMainCarouselLifecycle = isAllowed
                // When allowed, the main info view is hidden. Otherwise its visibility is
                // recomputed and the ending popup is preloaded.
                if (isAllowed) {
                    receiver.binding.viewMainInfo.visibility = View.GONE
                } else {
                    receiver.updateViewMainInfoVisibility()
                    receiver.mainViewModel.preloadEndingPopup()
                }
                // Set in both branches, after all visibility changes are applied.
                receiver.carouselFlow.value = true
            }
            4 -> {
                // Same handling as id 2.
                receiver.handleMenuClick(p1 as MenuItem2)
            }
            5 -> {
                val skinType = p1 as MainSkinType
                LazyLogFacade.v(receiver.TAG) { "callbackMainSkinLoaded skinType=$skinType" }
                // The skin type is only logged; the banner flow is signalled for every type.
                receiver.mainBannerFlow.value = true
            }
            else -> {
                // Only ActivityNotFoundException shows a toast, and only while mainActivity is
                // non-null; other exceptions are dropped silently.
                val e = p1 as Exception
                if (e is ActivityNotFoundException) {
                    receiver.mainActivity?.let {
                        PopupToastHelper.show(it, StringResourceIds.no_app_to_be_processed, 2)
                    }
                }
            }
        }

        // Every id returns Unit, so callers get no result value.
        return Unit
    }
}
