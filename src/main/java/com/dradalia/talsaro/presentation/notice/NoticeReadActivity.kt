/*
 * Activity that shows one notice inside the shared read-pager screen. Its base class drives the
 * pager and is supplied here with the notice view model, the archive list class and a one-page
 * adapter around a NoticeReadFragment. onCreate sets the menu name, runs the base setup and then
 * binds the view model to the layout.
 */
package com.dradalia.talsaro.presentation.notice

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ReadViewPagerBinding
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeReadActivity : com.dradalia.talsaro.presentation.notice.Hilt_NoticeReadActivity() {
    companion object {
        const val ALL_CLASSES: Int = 2
        const val DEFAULT: Int = 1
        const val JAPAN_ACADEMY: Int = 11
        const val NOTICE: Int = 5
        const val SURVEY: Int = 7
        const val SPECIFIC_CLASS: Int = 3
        const val ERROR_TYPE_MADE_BEFORE_BELONGED: Double = 1.0
    }

    override fun getTrackScreenName(): String = "\uacf5\uc9c0\uc0ac\ud56d_\ub0b4\uc6a9"

    /**
     * The base class reads viewModel, and this getter hands it the notice view model, which
     * viewModels() creates on first access.
     */
    override val viewModel: BaseViewModel get() = noticeViewModel
    private val noticeViewModel: NoticeReadViewModel by viewModels()

    override val archiveListClass: Class<*>? get() = NoticeArchiveListActivity::class.java

    /** One notice read page; the fragment is kept on [fragment] before the adapter wraps it. */
    override val pagerAdapter: ReadViewPagerAdapter2 by lazy {
        // Being lazy, the fragment and the adapter are created only once, on the first read of
        // pagerAdapter.
        NoticeReadFragment().let { page ->
            fragment = page
            ReadViewPagerAdapter2(this, page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        GA_MENU_NAME = "noticeDetail"
        super.onCreate(savedInstanceState)
        // If base setup has already begun finishing the activity, the binding is left without a
        // view model.
        if (isFinishing) return

        (binding as ReadViewPagerBinding).viewModel = noticeViewModel
    }
}
