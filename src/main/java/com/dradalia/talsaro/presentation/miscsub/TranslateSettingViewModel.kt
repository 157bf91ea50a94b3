/*
 * Manages the translation setting: an on/off flag and a target language kept in preferences, plus
 * a list of supported languages fetched from a translation API and cached in mTranslateModel.
 * loadData and enableTranslate fire UpdateUI with the flag and, when it is on, the display name of
 * the saved language. openSelectLang uses the cached list when it has languages and otherwise
 * fetches it. OpenSelectLang is fired only after a successful response that contains a language
 * list, and failures show a toast instead.
 */
package com.dradalia.talsaro.presentation.miscsub

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.StableConstants
import session.UserSession
import app.prefs.TalsaRoPrefs
import com.talsaro.data.repository.TranslateApi
import kotlinx.coroutines.launch

class TranslateSettingViewModel(
    private val pref: TalsaRoPrefs,
    private val repository: TranslateApi,
) : BaseViewModel() {

    val translateOn: Boolean get() = pref.getBoolean("translateOn", false)

    /**
     * A null from preferences becomes an empty string, the same as the default.
     */
    val translateLang: String get() = pref.getString("translateLang", "") ?: ""

    val deviceLanguage: String get() = UserSession.getDeviceLanguage()

    /**
     * Set by a successful fetch or by setTranslateMode, and openSelectLang treats it as missing
     * until data.languages is non-null.
     */
    var mTranslateModel: TranslateModel? = null

    private fun fetchSupportLanguages() {
        loadingStart(10001)
        // Runs on apiCoroutineScope, so the call returns at once and the result arrives later.
        apiCoroutineScope.launch {
            when (val result = repository.fetchSupportLanguages(UserSession.getDeviceLanguage())) {
                is ApiResult.Success<*> -> {
                    loadingCompleted(true)
                    // A success whose body has no language list shows the same toast as a failed
                    // call and leaves the cache unchanged.
                    if ((result.body as TranslateModel?)?.data?.languages != null) {
                        mTranslateModel = result.body as TranslateModel?
                        fireEvent(TranslateSettingEvent.OpenSelectLang(mTranslateModel!!))
                    } else {
                        showToast(R.string.fail_translate_api, 3)
                    }
                }

                else -> {
                    loadingCompleted(false)
                    showToast(R.string.fail_translate_api, 3)
                }
            }
        }
    }

    private fun saveTranslateLang(lang: String) {
        pref.putString("translateLang", lang)
        pref.commit()
    }

    private fun saveTranslateOn(isOn: Boolean) {
        // Changing the flag also clears isNeedTranslateApi, and both writes are committed by one
        // commit call.
        pref.putBoolean("isNeedTranslateApi", false)
        pref.putBoolean("translateOn", isOn)
        pref.commit()
    }

    fun enableTranslate(isOn: Boolean) {
        saveTranslateOn(isOn)
        fireEvent(
            TranslateSettingEvent.UpdateUI(
                isOn,
                if (isOn) UserSession.getDisplayLanguage(translateLang) else ""
            )
        )
    }

    fun openSelectLang() {
        if (mTranslateModel?.data?.languages == null) {
            fetchSupportLanguages()
        } else {
            fireEvent(TranslateSettingEvent.OpenSelectLang(mTranslateModel!!))
        }
    }

    fun loadData() {
        enableTranslate(translateOn)
    }

    fun setSelectLang(lang: String?) {
        // A null language is ignored, which keeps the saved one, and no event is fired.
        lang?.let { saveTranslateLang(it) }
    }

    fun setTranslateMode(translateModel: TranslateModel) {
        this.mTranslateModel = translateModel
    }

    sealed class TranslateSettingEvent : StableConstants() {
        data class OpenSelectLang(val translateModel: TranslateModel) : TranslateSettingEvent()
        data class UpdateUI(val enabled: Boolean, val lang: String) : TranslateSettingEvent()
    }
}
