/*
 * Report detail screen on ReportReadActivityBase: it supplies the tracking name, archive list
 * target, view model and a pager holding one ReportReadFragment page.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Bundle
import androidx.activity.viewModels
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2

class ReportReadActivity : ReportReadActivityBase() {
    override fun getTrackScreenName(): String = "알림장_내용"
    override val archiveListClass: Class<*> = ReportArchiveListActivity::class.java

    override val viewModel: BaseViewModel by viewModels<ReportReadViewModel>()

    /**
     * Built on first read of pagerAdapter; the block also stores the page in fragment, so fragment
     * stays unset until then.
     */
    private val readViewPagerAdapter by lazy {
        ReportReadFragment.newInstance().let { page ->
            fragment = page
            ReadViewPagerAdapter2(this, page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already set while the base onCreate runs.
        GA_MENU_NAME = "memoDetail"
        super.onCreate(savedInstanceState)
        // Returns early when the base onCreate has finished the activity, skipping the view model
        // binding.
        if (isFinishing) {
            return
        }
        binding.viewModel = viewModel as ReportReadViewModel
    }

    override val pagerAdapter: ReadViewPagerAdapter2 get() {
        return readViewPagerAdapter
    }

}
