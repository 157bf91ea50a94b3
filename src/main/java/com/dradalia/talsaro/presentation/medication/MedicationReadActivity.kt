/*
 * Shows a medication post on a single-page read screen. The pager adapter is built around one
 * MedicationReadFragment, which is also stored in fragment. The activity-scoped
 * MedicationReadViewModel is handed to both the base class and the layout binding.
 */
package com.dradalia.talsaro.presentation.medication

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ReadViewPagerBinding
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2

class MedicationReadActivity : MedicationReadActivityBase() {

    override fun getTrackScreenName(): String {
        return "투약의뢰서_내용"
    }

    private val readViewModel: MedicationReadViewModel by viewModels()
    /**
     * Built lazily, so the fragment is created and assigned to fragment only when the base class
     * first reads pagerAdapter.
     */
    override val pagerAdapter: ReadViewPagerAdapter2 by lazy {
        MedicationReadFragment.newInstance().let { page ->
            fragment = page
            ReadViewPagerAdapter2(this, page)
        }
    }
    override val viewModel: BaseViewModel get() {
        return readViewModel
    }

    override val archiveListClass: Class<*>? get() {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "injectionDetail" //화면 트래킹 값

        super.onCreate(savedInstanceState)
        // The base class may already have finished the activity during onCreate, and in that case
        // the binding is left untouched.
        if (isFinishing) return

        (binding as ReadViewPagerBinding).also {
            it.viewModel = readViewModel
        }
    }
}
