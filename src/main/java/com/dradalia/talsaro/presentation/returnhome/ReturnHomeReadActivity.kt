/*
 * Shows one return-home item in a read view pager whose single page can't be swiped and whose
 * pull-to-refresh is disabled. The base class reads the overridden properties, and this class
 * backs them with lazily built values.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.os.Bundle
import androidx.activity.viewModels
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2
import app.databinding.ReadViewPagerBinding

class ReturnHomeReadActivity :
    ReturnHomeReadActivityBase() {
    private val viewModelLazy: Lazy<ReturnHomeReadViewModel> = viewModels()
    /**
     * The adapter is built lazily, once the activity exists: one return-home read page, kept on
     * [fragment] before the adapter wraps it.
     */
    private val pagerAdapterLazy: Lazy<ReadViewPagerAdapter2> =
        lazy {
            ReturnHomeReadFragmentCompanion.newInstance().let { page ->
                fragment = page
                ReadViewPagerAdapter2(this, page)
            }
        }

    /**
     * Yields the same ReturnHomeReadViewModel instance that onCreate later puts on the binding.
     */
    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    override val pagerAdapter: ReadViewPagerAdapter2
        get() = pagerAdapterLazy.value

    override val isPageSwipeEnabled: Boolean
        get() = false

    override val archiveListClass: Class<*>?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate, so any use of it during the base setup already sees
        // this value.
        GA_MENU_NAME = "goHomeDetail"
        super.onCreate(savedInstanceState)
        // If the base setup finished the activity, the binding is left untouched.
        if (isFinishing) {
            return
        }
        (binding as ReadViewPagerBinding).swipeRefresh.isEnabled = false
        (binding as ReadViewPagerBinding).viewModel = viewModelLazy.value
    }
}
