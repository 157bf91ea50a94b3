/*
 * Keeps the translation on/off switch and the target language in UserPrefStore and reports each
 * change to the UI as a TranslateStateUpdate. It opens language selection from a cached
 * TranslateModel when that model already has languages, and otherwise fetches the supported
 * languages for the device language first and caches a usable result.
 */
package com.dradalia.talsaro.presentation.miscsub

import api.ApiResult
import com.talsaro.data.model.translate.TranslateModel
import com.dradalia.talsaro.StringResourceIds
import com.talsaro.data.repository.TranslateApi
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.launch
import board.cache.AppPreference
import app.prefs.UserPrefStore
import util.ScreenUtils

class TranslateOptionViewModel(
    val pref: AppPreference,
    val repository: TranslateApi,
) : BaseViewModel() {

    var mTranslateModel: TranslateModel? = null

    fun getDeviceLanguage(): String {
        return ScreenUtils.deviceLanguage
    }

    fun getTranslateLang(): String {
        // pref must be a UserPrefStore, or this cast and the others in this class throw
        // ClassCastException.
        return (pref as UserPrefStore).translateLang
    }

    fun getTranslateOn(): Boolean {
        return (pref as UserPrefStore).isTranslateOn
    }

    fun loadData() {
        // Re-applies the stored flag so that the UI receives a TranslateStateUpdate when it first
        // loads.
        enableTranslate((pref as UserPrefStore).isTranslateOn)
    }

    fun enableTranslate(enabled: Boolean) {
        (pref as UserPrefStore).setTranslateOn(enabled)
        // When translation is off, the event carries an empty language instead of a display name.
        val lang: String = if (enabled) {
            ScreenUtils.getDisplayLanguage(getTranslateLang())
        } else {
            ""
        }
        fireEvent(TranslateStateUpdate(enabled, lang))
    }

    fun openSelectLang() {
        // A cached model without a language list counts as missing, so the fetch runs again.
        mTranslateModel?.data?.languages?.let {
            fireEvent(OpenSelectLang(mTranslateModel!!))
        } ?: run {
            loadingStart(10001)

            apiCoroutineScope.launch {
                when (val result = repository.fetchSupportLanguages(getDeviceLanguage())) {
                    is ApiResult.Success<*> -> {
                        loadingCompleted(true)
                        // The body may be null or lack languages, and in that case nothing is
                        // cached and the next call retries.
                        val model = result.body as TranslateModel?
                        if (model?.data?.languages != null) {
                            mTranslateModel = model
                            fireEvent(OpenSelectLang(model))
                        } else {
                            showToast(StringResourceIds.fail_translate_api, 3)
                        }
                    }

                    else -> {
                        loadingCompleted(false)
                        showToast(StringResourceIds.fail_translate_api, 3)
                    }
                }
            }
        }
    }

    /**
     * A null selection leaves the saved language unchanged.
     */
    fun setSelectLang(selectLang: String?) {
        if (selectLang != null) {
            (pref as UserPrefStore).setTranslateLang(selectLang)
        }
    }

    fun setTranslateMode(translateModel: TranslateModel) {
        mTranslateModel = translateModel
    }
}
