/*
 * One listener serves two fragments. As an activity-result callback, it refreshes
 * AppLinkFragment's app list after control comes back from another screen. As a fragment-result
 * listener, it passes a chosen language to TranslateSettingFragment's view model. Each method
 * casts to a different fragment, so the role that works depends on the fragment given to the
 * constructor.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.BaseFragmentB
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import util.AppPackageHelper

class AppLinkResultListener(private val fragment: BaseFragmentB<*>) : ActivityResultCallback<ActivityResult>,
    FragmentResultListener {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = fragment as AppLinkFragment
        val context = fragment.requireContext().applicationContext
        // Runs the package-version lookup over the shared item list before the adapter is reloaded
        // from that same list, so itemList must be non-null here.
        AppPackageHelper.getPackageVersion(context, fragment.itemList!!)
        fragment.adapter.apply {
            clearItems()
            addItems(fragment.itemList!!)
            notifyDataSetChanged()
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // These keys match the bundle built by MiscSubItemClickListener's language branch, and
        // language is null when the key is absent.
        val language = result.getString("language")
            val name = result.getString("name")
        (fragment as TranslateSettingFragment).viewModel.setSelectLang(language)
    }
}
