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
     * Built lazily because it reads classId, openBoard, post and binding, which must already be
     * set on first use.
     */
    override val pagerAdapter: ReadViewPagerAdapter2 by lazy {
        ReadViewPagerAdapter2(
            currentDate = TalsaroDateManager.getTodayStr(),
            classId = classId,
            isTeacher = false,
            nameList = openBoard?.let { TalsaroApiHelper.getClassChild(it.child, it.classInfo).nameList },
            isArchived = post?.isArchived?: false,
            isOpenboard = true,
            headerLC = headerLC,
            readViewModel = viewModel,
            childList = ArrayList(),
            readBinding = binding as ReadViewPagerBinding

        )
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
