/*
 * List click handler shared by two fragments and chosen by mode. Mode 0 opens the tapped app's
 * Play Store page from AppLinkFragment. Any other mode returns the tapped language from
 * TranslateSelectLangFragment as a fragment result and then goes back. Each branch casts the
 * fragment, so the mode must match the fragment type that was passed in.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.talsaro.common.ext.safeLaunch
import com.talsaro.data.model.translate.TranslateLanguage
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseFragmentB
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import util.AppPackageHelper

class MiscSubItemClickListener(
    private val fragment: BaseFragmentB<*>,
    private val mode: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val fragment = fragment as AppLinkFragment
                val context: Context = fragment.requireContext().applicationContext
                // The Play Store package is checked first, so no market URI is launched when that
                // app is absent.
                if (!AppPackageHelper.isInstalledApp(context, "com.android.vending")) {
                    PopupToastHelper.showAlert(fragment.requireActivity(), StringResourceIds.playstore_not_installed_or_error)
                    return
                }
                fragment.adapter.getItem(position)?.let {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${it.getString("pkg")}")
                    )
                    // The trailing lambda is the error handler given to safeLaunch, and it shows
                    // the same error as a toast.
                    fragment.resultLauncher.safeLaunch(intent) {
                        fragment.showToast(StringResourceIds.playstore_not_installed_or_error, 2)
                    }
                }
            }
            else -> {
                val fragment = fragment as TranslateSelectLangFragment
                // A null item ends the click without setting any result.
                val language = fragment.languageAdapter.getItem(position) as TranslateLanguage? ?: return
                // The bundle keys match what AppLinkResultListener.onFragmentResult reads.
                fragment.setFragmentResult("selectLang", bundleOf("language" to language.language, "name" to language.name))
                // The result is set before leaving, so it is already posted when the fragment
                // closes.
                fragment.handleOnBackPressed()
            }
        }
    }
}
