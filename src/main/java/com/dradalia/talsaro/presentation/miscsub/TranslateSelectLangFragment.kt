/*
 * Shows the translation languages as a pick list, with a follow-device entry added at the top. The
 * languages come from a TranslateModel held as JSON, taken from the navigation argument or from
 * saved instance state. The same string is saved again, so a recreated fragment rebuilds the same
 * list. The toolbar title is set through the activity-scoped TranslateOptionViewModel, and list
 * clicks go to MiscSubItemClickListener.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentTranslateSelectLangBinding
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.translate.TranslateLanguage
import com.talsaro.data.model.translate.TranslateModel
import com.dradalia.talsaro.StringResourceIds

class TranslateSelectLangFragment : TranslateSelectLangFragmentBase<FragmentTranslateSelectLangBinding>() {
    private val viewModel: TranslateOptionViewModel by activityViewModels()

    // navArg
    private val navArgs: TranslateSelectLangFragmentArgs by navArgs()

    /**
     * Kept as the raw JSON string, so onSaveInstanceState can store it unchanged and
     * initializeViews parses it when the views are built.
     */
    var translateModelJson: String? = null

    val languageAdapter : TranslateLanguageBinder = TranslateLanguageBinder(this)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTranslateSelectLangBinding = FragmentTranslateSelectLangBinding::inflate

    override fun initializeListener() {
    }

    override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(StringResourceIds.select_language_for_translate))

        val translateModel: TranslateModel? =
            translateModelJson?.let { CommonClass.fromJSon(
                TranslateModel::class.java,
                it
            ) }

        // This is null when there is no JSON, or when the parsed model, its data or its language
        // list is null. Any of these cases takes the else branch.
        val languages: ArrayList<TranslateLanguage>? = translateModel?.data?.languages

        if(languages != null) {
            val followDevice = TranslateLanguage().also {
                it.language = ""
                it.name = getString(StringResourceIds.follow_device_language)
            }
            // The languages go in first and the follow-device item is then inserted at index 0.
            // For languages [a, b], the adapter gets [followDevice, a, b].
            val result = ArrayList<Any>().also {
                it.addAll(languages)
                it.add(0, followDevice)
            }
            languageAdapter.addItems(result)
            binding.listView.adapter = languageAdapter
            binding.listView.onItemClickListener = MiscSubItemClickListener(this, 1)
        } else {
            // With no language list there is nothing to pick, so the screen reports the failure
            // and leaves.
            showToast(StringResourceIds.fail_translate_api, 3)
            handleOnBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Saved state takes precedence over the navigation argument, so a recreated fragment
        // reuses the JSON it stored below under the same key.
        if(savedInstanceState != null) {
            translateModelJson = savedInstanceState.getString("mTranslateModel")
        } else {
            translateModelJson = navArgs.jsonTranslateModel
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        translateModelJson?.let {
            outState.putString("mTranslateModel", it)
        }
        super.onSaveInstanceState(outState)
    }
}
