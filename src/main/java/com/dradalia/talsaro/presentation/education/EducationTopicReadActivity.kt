/*
 * Read-pager screen for education topic content, built on EducationTopicReadHiltActivity. It gives
 * the base class a Hilt-provided view model and a lazily created pager adapter, and reports no
 * archive list class. After the base onCreate, it binds the view model into the
 * ReadViewPagerBinding.
 */
package com.dradalia.talsaro.presentation.education

import android.os.Bundle
import androidx.activity.viewModels
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReadViewPagerBinding

@AndroidEntryPoint
class EducationTopicReadActivity : EducationTopicReadHiltActivity() {

    @JvmField
    val viewModelLazy = viewModels<EducationTopicReadViewModel>()

    @JvmField
    val readPagerAdapterLazy = lazy {
        ReadViewPagerAdapter2(this, ReadFragmentCompanion().newInstance())
    }

    override fun getTrackScreenName(): String {
        return "교육프로그램_학습내용"
    }

    override val viewModel: BaseViewModel get() = viewModelLazy.value
    override val pagerAdapter: ReadViewPagerAdapter2 get() = readPagerAdapterLazy.value
    override val archiveListClass: Class<*>? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // set before super.onCreate, so the value is already in place while the base class runs
        // its setup.
        GA_MENU_NAME = "activityReportDetail"

        super.onCreate(savedInstanceState)
        // stop when base setup has already finished the activity, leaving the binding untouched.
        if (isFinishing) return

        (binding as ReadViewPagerBinding).apply {
            viewModel = viewModelLazy.value
        }
    }
}
