/*
 * Each term's checkbox is a MutableStateFlow, and every single-term click inverts one flow and
 * then calls updateAgreements. updateAgreements recomputes isConfirmEnabled and isAllAgreement
 * from the essential set that isJapanSelected picks. init loads the dial codes and chooses the
 * starting country, and selectCountry switches that set. The next button works only once it is
 * enabled; it fires MoveJoinUserFragment with the saved join item plus the country and the two
 * optional consents.
 */
package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.local.RemoteConfig
import app.url.ServiceUrls
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.talsaro.data.AppBuildConstants
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.join.DialcodeModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.usecase.DialCodeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The join flow's first step: the terms to agree to and the country. Japan shows only the terms
 * of service and the privacy agreement; everywhere else every essential term must be agreed to
 * before the next step opens. The marketing consent goes on as the member's subscription, the
 * optional third-party provision as use_privacy.
 */
class JoinConditionAgreeViewModel(
    private val savedStateHandle: SavedStateHandle,
    val joinDialCodeUseCase: DialCodeUseCase,
    private val appConfig: AppConfig,
    val remoteConfig: RemoteConfig,
) : BaseViewModel() {

    /**
     * Filled by init and read by showDialCodeList and the country lookup; it is empty until the
     * bundled list loads.
     */
    @JvmField
    val dialCodeList = ArrayList<DialcodeModel>()

    val countryName = MutableStateFlow("")
    val isJapanSelected = MutableStateFlow(false)
    val isConfirmEnabled = MutableStateFlow(false)

    val isAllAgreement = MutableStateFlow(false)
    val isAgeAgreement = MutableStateFlow(false)
    val isUsingServiceAgreement = MutableStateFlow(false)
    val isPersonalAgreement = MutableStateFlow(false)
    val isLocationAgreement = MutableStateFlow(false)
    val isImportantAgreement = MutableStateFlow(false)
    val isPersonalInfoToThirdAgreement = MutableStateFlow(false)
    val isPersonalInfoToThirdOptionalAgreement = MutableStateFlow(false)
    val isMarketingAgreement = MutableStateFlow(false)
    val isExpandMarketingDescription = MutableStateFlow(false)

    /**
     * Null until selectCountry runs; in that case submitUserInfo sends a null country code and an
     * empty dial code.
     */
    private var selectedCountry: DialcodeModel? = null

    fun init() {
        apiCoroutineScope.launch {
            // The bundled list shows at once; the server's list replaces it once it arrives.
            joinDialCodeUseCase.initDialCodeList()?.let { dialCodeList.addAll(it) }
            val remoteCode = withContext(Dispatchers.IO, JoinConditionAgreeViewModelGetRemoteCountryRemoteCountryCodeClosure(this@JoinConditionAgreeViewModel))
            if (AppBuildConstants.DEBUG) {
                fireEvent(ShowDebugCountryToast("remote country: $remoteCode"))
            }
            // The match ignores case, so "jp" finds "JP". When the remote code matches nothing,
            // the "KR" entry is used; if that is missing too, no country is selected.
            val country = dialCodeList.firstOrNull { it.code.equals(remoteCode, ignoreCase = true) }
                ?: dialCodeList.firstOrNull { it.code == "KR" }
            country?.let { selectCountry(it) }
            launch(block = JoinConditionAgreeViewModelInitClosure2x1(this@JoinConditionAgreeViewModel))
        }
        // This launch runs beside the one above, so nothing here orders the two.
        apiCoroutineScope.launch(block = JoinConditionAgreeViewModelGetDialCodeListClosure2(this))
    }

    fun selectCountry(model: DialcodeModel) {
        selectedCountry = model
        countryName.value = "${model.name} (${model.dialCode})"
        val japan = "JP".equals(model.code, ignoreCase = true)
        // Recomputation happens only when the Japan state flips, because only then does the
        // essential set change. KR→US leaves the flags as they are, while KR→JP rechecks against
        // two terms.
        if (isJapanSelected.value != japan) {
            isJapanSelected.value = japan
            updateAgreements()
        }
    }

    fun showDialCodeList() {
        // An empty list (before the first load) fires nothing.
        if (dialCodeList.isEmpty()) return
        // The event gets a copy, so later additions to dialCodeList do not reach a list already
        // shown.
        fireEvent(ShowDialCodeList(ArrayList(dialCodeList)))
    }

    /** The webview's agree button answers for every term at once. */
    fun setAllAgreement(agree: Boolean) {
        // Only the current essential set is written; in Japan the optional consents keep their
        // values.
        essentialFlows().forEach { it.value = agree }
        if (!isJapanSelected.value) {
            isPersonalInfoToThirdOptionalAgreement.value = agree
            isMarketingAgreement.value = agree
        }
        updateAgreements()
    }

    /**
     * The action follows the current all-flag: if everything is agreed, the click clears it all,
     * otherwise it agrees to all.
     */
    fun clickAllAgree() = setAllAgreement(!isAllAgreement.value)

    fun clickAgeAgree() = toggle(isAgeAgreement)
    fun clickUsingServiceAgree() = toggle(isUsingServiceAgreement)
    fun clickPersonalAgree() = toggle(isPersonalAgreement)
    fun clickLocationAgree() = toggle(isLocationAgreement)
    fun clickImportantAgree() = toggle(isImportantAgreement)
    fun clickPersonalInfoToThirdAgree() = toggle(isPersonalInfoToThirdAgreement)
    fun clickPersonalInfoToThirdOptionalAgree() = toggle(isPersonalInfoToThirdOptionalAgreement)
    fun clickMarketingAgree() = toggle(isMarketingAgreement)

    fun showMarketingDescription() {
        isExpandMarketingDescription.value = !isExpandMarketingDescription.value
    }

    fun clickUsingServiceLink() = openTerms(StringResourceIds.terms_of_service, remoteConfig.termsLinkTermsOfService(serviceWeb()))
    fun clickPersonalLink() = openTerms(StringResourceIds.privacy_agreement, remoteConfig.termsLinkPrivacyAgreement(serviceWeb()))
    fun clickLocationLink() = openTerms(StringResourceIds.location_terms_of_service, remoteConfig.termsLinkLocationTermsOfService(serviceWeb()))
    fun clickImportantLink() = openTerms(StringResourceIds.collection_and_use_of_sensitivity_info, remoteConfig.termsLinkCollectionAndUseOfSensitivityInfo(serviceWeb()))
    fun clickPersonalInfoToThirdLink() = openTerms(StringResourceIds.personal_info_3rd_party_provision, remoteConfig.termsLinkPersonalInfo3rdPartyProvision(serviceWeb()))
    fun clickPersonalInfoToThirdOptionalLink() = openTerms(StringResourceIds.privacy_policy, remoteConfig.termsLinkPrivacyOptionalInfo(serviceWeb()))

    fun onClickBtnNext() {
        // Repeats the enabled check, so a click on a disabled button does nothing.
        if (!isConfirmEnabled.value) return
        submitUserInfo()
    }

    fun submitUserInfo() {
        // If the saved join item is missing, or parses to null, a fresh UserModel is used.
        val userModel = savedStateHandle.get<String>("mJoinItem")
            ?.let { CommonClass.fromJSon(UserModel::class.java, it) } ?: UserModel()
        userModel.country_code = selectedCountry?.code
        userModel.subscription = isMarketingAgreement.value
        userModel.usePrivacy = isPersonalInfoToThirdOptionalAgreement.value
        // The dial code is sent as an empty string when no country was selected.
        fireEvent(MoveJoinUserFragment(userModel.toJson(), selectedCountry?.dialCode ?: ""))
    }

    private fun serviceWeb(): String = ServiceUrls.getServiceWeb(appConfig.scheme)

    private fun openTerms(titleRes: Int, url: String) {
        // The webview is told whether the essential terms are already all agreed.
        fireEvent(OpenTermsWithWebView(titleRes, url, isConfirmEnabled.value))
    }

    private fun toggle(flow: MutableStateFlow<Boolean>) {
        flow.value = !flow.value
        updateAgreements()
    }

    /**
     * Japan needs two terms and every other country six; the optional provision and marketing are
     * never in this set.
     */
    private fun essentialFlows(): List<MutableStateFlow<Boolean>> =
        if (isJapanSelected.value) {
            listOf(isUsingServiceAgreement, isPersonalAgreement)
        } else {
            listOf(isAgeAgreement, isUsingServiceAgreement, isPersonalAgreement, isLocationAgreement,
                isImportantAgreement, isPersonalInfoToThirdAgreement)
        }

    private fun updateAgreements() {
        // For example, outside Japan with all six essentials true, the optional provision true and
        // marketing false, confirm is enabled but the all-flag stays false. In Japan, two true
        // essentials set both flags.
        val essential = essentialFlows().all { it.value }
        isConfirmEnabled.value = essential
        isAllAgreement.value = essential && (isJapanSelected.value ||
            (isPersonalInfoToThirdOptionalAgreement.value && isMarketingAgreement.value))
        // The event fires on every recompute, even when the enabled state did not change.
        fireEvent(SetConfirmButtonAlpha(essential))
    }
}
