package com.dradalia.talsaro.presentation.openboard

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ReadViewPagerBinding
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2

class OpenBoardReadActivity : OpenBoardReadActivityBase() {
    override val archiveListClass: Class<*>
        get() = OpenBoardArchiveListActivity::class.java
    override fun getTrackScreenName(): String = "\uc5f4\ub9b0\uc18c\ud1b5_\ub0b4\uc6a9"
    override val viewModel: BaseViewModel by viewModels<OpenBoardReadViewModel>()
    /**
     * Built lazily from the read page, as the other read screens build theirs; the page reads the
     * post, class and header through the shared view model.
     */
    override val pagerAdapter: ReadViewPagerAdapter2 by lazy {
        OpenBoardReadFragment().let { page ->
            fragment = page
            ReadViewPagerAdapter2(this, page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Skips the binding setup when the base class has already decided to finish during
        // creation.
        if (!isFinishing) {
            (binding as ReadViewPagerBinding).apply {
                // Hands this screen's read view model to the layout's bound variable.
                viewModel =  this@OpenBoardReadActivity.viewModel as OpenBoardReadViewModel?
            }
        }
    }
}
