/*
 * Opens a contract page in the base activity's web view from the intent's deep link, with the
 * toolbar hidden. onCreate prepares the web view and then calls processScheme, whose overridden
 * processSchemeImpl picks the page. A link whose host matches the smartcontract app scheme becomes
 * an in-app service URL that carries center_id and is loaded with a token. A link already on the
 * in-app service host is loaded as it is. Any other link, or no link, finishes the activity.
 */
package com.dradalia.talsaro.contract

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.ViewIds
import app.talsaro.facade.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.url.ServiceUrls
import app.url.UrlBuilder

class SmartContractActivity: SmartContractBaseActivity() {
  @Inject lateinit var loginUseCase: SettingsRepository
  @Inject lateinit var roleUseCase: RoleUseCase

  @Inject lateinit var roleInfoRepository: UserRoleState
  @Inject lateinit var memberInfoRepository: UserSession

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the base onCreate has already finished the activity, web view setup is skipped.
    if (isFinishing) return

    binding.includedToolbar.toolbar.visibility = View.GONE

    initWebView()
    processScheme()
  }

  override fun selectOptionsItem(item: MenuItem): Boolean {
    when (item.itemId) {
      ViewIds.menuClose -> {
        finish()
        return true
      }
    }

    return super.selectOptionsItem(item)
  }

  override fun processSchemeImpl(): Boolean {
    super.processSchemeImpl()

    // Without link data there is nothing to show, so the activity closes and true is returned, as
    // on the other finishing path.
    val scheme = intent.data ?: run {
      finish()
      return true
    }

    val params = UrlBuilder.getQueryParams(scheme)
    if (appService.appSchemaUri("smartcontract").host == scheme.host) {
      var centerId = params["center_id"]
      // A missing center_id is filled from the current role's center number, so the page always
      // receives one; with center number 12 and no parameter, center_id=12 is added.
      if (centerId == null) {
        centerId = roleInfoRepository.getCenterNo().toString()
        params["center_id"] = centerId
      }

      // A teacher opening another center's contract switches to that center's role first
      if (roleInfoRepository.amITeacher() && centerId != null) {
        // A non-numeric center_id skips the role switch but is still passed to the page.
        centerId.toLongOrNull()?.let { _centerId ->
          val role = roleInfoRepository.getMyRole()
          (if (role != null && role.centerNo == _centerId) null else _centerId)?.let { id ->
            roleUseCase.findRoleByCenterNo(id)?.let { role ->
              roleUseCase.setSelectRole(role)
              memberInfoRepository.clearUserNicknameKey()
              // Refreshes info in the background, with no queue and no progress, as the other
              // role changes do.
              apiCoroutineScope.launch {
                loginUseCase.getAllInfo(true, false, false) {}
              }
            }
          }
        }
      }

      // The link path follows /smart-contract, so path /detail gives the service URL plus
      // /smart-contract/detail, then the query params.
      val url = UrlBuilder.addParamsToUrl(
        "${ServiceUrls.getServiceInApp()}/smart-contract${scheme.path ?: ""}",
        params
      )

      loadUrlWithToken(url)
    } else {
      val serviceHost = Uri.parse(ServiceUrls.getServiceInApp()).host
      // The hosts are compared case-insensitively, and a service URL without a host also finishes
      // the activity.
      if (serviceHost == null || !serviceHost.equals(scheme.host, ignoreCase = true)) {
        finish()
        return true
      }
      loadUrl(scheme.toString())
    }

    return false
  }

  override fun isToolbarControlSupported(): Boolean {
    return false
  }
}
