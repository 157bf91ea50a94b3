/*
 * Activity whose view model is obtained lazily through the viewModels delegate and exposed under
 * the base type; its layout is inflated from the toolbar-with-appbar binding, and onCreate hands
 * the included toolbar to setToolbar after the superclass setup.
 */
package com.dradalia.talsaro.myinfo

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding.ToolbarWithAppbarBinding
import com.dradalia.talsaro.presentation.core.BaseViewModel

class MyInfoActivity : HiltMyInfoActivity() {
    private val viewModelLazy: Lazy<MyInfoViewModel> = viewModels()
    override val viewModel: BaseViewModel
        get() = viewModelLazy.value
    override val bindingInflater: (LayoutInflater) -> ToolbarWithAppbarBinding
        get() = ToolbarWithAppbarBinding::inflate
    val layoutCoordinator: CoordinatorLayout
        get() = binding.layoutCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.includedToolbar.toolbar)
    }

    /**
     * Four distinct integer codes, 1 to 4, labelled name, email, phone and reset.
     */
    companion object {
        const val MYINFO_NAME = 1
        const val MYINFO_EMAIL = 2
        const val MYINFO_PHONE = 3
        const val MYINFO_RESET = 4
    }
}
