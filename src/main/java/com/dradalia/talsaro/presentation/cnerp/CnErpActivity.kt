/*
 * Shows a web page for a deep link URI. onCreate marks a preference flag for non-trial members,
 * hides the toolbar, sets up the web view and then handles the link. When the link's host matches
 * the app's "cnerp" schema host, the query is extended with user type, class, display name and
 * center, and an in-app cn-erp URL is loaded with a token. Any other link is loaded unchanged. A
 * teacher whose requested center differs from the current role is switched to that center's role
 * before the page loads.
 */
package com.dradalia.talsaro.presentation.cnerp

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.isVisible
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.ViewIds
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.talsaro.facade.SettingsRepository
import board.cache.AppPreference
import app.url.ServiceUrls
import app.url.UrlBuilder

class CnErpActivity : CnErpBaseActivity() {
    //region Dependency Injection
    @Inject
    lateinit var roleInfoRepository: UserRoleState
    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var memberInfoRepository: UserSession
    @Inject
    lateinit var appPreference: AppPreference
    @Inject
    lateinit var loginUseCase: SettingsRepository
    @Inject
    lateinit var roleUseCase: RoleUseCase
    //endregion Dependency Injection

    //region Override Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity, so returning here keeps the
        // web view from being set up for nothing.
        if (isFinishing) {
            return
        }

        // The flag is only ever set to true, and trial members never set it.
        if (appPreference.isCnerpMenuEnter.not() && memberInfoRepository.isTrial().not()) {
            appPreference.isCnerpMenuEnter = true
        }

        binding.includedToolbar.toolbar.isVisible = false

        initWebView()
        // A text zoom of 100 percent stops the system font scale from resizing the page text.
        binding.webView.settings.textZoom = 100
        // This must run after initWebView, because handling the link loads a URL into the web
        // view.
        processScheme()
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()

        // Without intent data there is nothing to load, so the activity finishes and returns true.
        val schemeUri: Uri = intent.data
            ?: run {
                finish()
                return true
            }

        val responseMap = UrlBuilder.getQueryParams(schemeUri)

        if (appService.appSchemaUri("cnerp").host == schemeUri.host) {
            responseMap["user_type"] = CurrentUserHolder.whoAmI()
            responseMap["class_id"] = (allInfoUseCase.getMyClass() ?: 0).toString()
            responseMap["display_name"] = memberInfoRepository.getUserNickname()
            // getOrPut keeps a center_id already in the link and adds the current center number
            // only when the link has none.
            responseMap.getOrPut("center_id") { roleInfoRepository.getCenterNo().toString() }.let { centerId ->
                if (roleInfoRepository.amITeacher()) {
                    // A center id that is not numeric skips the role switch, but the page still
                    // loads with that value.
                    centerId.toLongOrNull()?.let { centerNo ->
                        // Switch to the role of the requested center when it is not the current one
                        if (roleInfoRepository.getMyRole()?.centerNo != centerNo) {
                            // If no role matches the requested center, the current role is kept.
                            val mainEntity: Role? = roleUseCase.findRoleByCenterNo(centerNo)
                            if (mainEntity != null) {
                                roleUseCase.setSelectRole(mainEntity)
                                memberInfoRepository.clearUserNicknameKey()
                                // The refresh runs in the background with an empty callback, so
                                // the URL below loads without waiting for it.
                                apiCoroutineScope.launch {
                                    loginUseCase.getAllInfo(true, false, false) {
                                    }
                                }
                            }
                        }
                    }
                }

            }

            // For example, a link path of "/notice" gives ".../cn-erp/notice", and a link with no
            // path gives ".../cn-erp".
            val pushUriString: String = "${ServiceUrls.getServiceInApp()}/cn-erp${schemeUri.path.orEmpty()}"

            loadUrlWithToken(
                UrlBuilder.addParamsToUrl(pushUriString, responseMap)
            )
        } else {
            loadUrl(schemeUri.toString())
        }

        return false
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menuClose) {
            finish()
            return true
        }
        return super.selectOptionsItem(item)
    }

    override fun isToolbarControlSupported(): Boolean {
        return false
    }

    //endregion Override Methods
}
