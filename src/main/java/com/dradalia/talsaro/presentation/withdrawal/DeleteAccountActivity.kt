/*
 * Hosts the delete-account screens by building its binding from the layout inflater and handing an
 * activity-scoped DeleteAccountViewModel to its base class. On creation it paints the status bar
 * white and styles the toolbar with the delete-account title, its colors and the back icon.
 */
package com.dradalia.talsaro.presentation.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.databinding.DeleteAccountBinding2
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel

class DeleteAccountActivity :
    BaseHiltDeleteAccountActivity<DeleteAccountBinding2, DeleteAccountViewModel>() {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModelLazy by viewModels<DeleteAccountViewModel>()

    override val bindingInflater: (LayoutInflater) -> DeleteAccountBinding2
        get() = DeleteAccountBinding2::inflate

    override val viewModel: DeleteAccountViewModel
        get() = viewModelLazy

    /**
     * Activity 시작할 때 한번만 실행
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            setStatusBarColor(ColorResourceIds.white)

            with(toolbar) {
                updateUIToolbar(
                    toolbar,
                    StringResourceIds.delete_account,
                    ColorResourceIds.tool_bar_font3,
                    ColorResourceIds.tool_bar_background3,
                    DrawableResourceIds.vic_back_toolbar3
                )
            }
        }
    }
}
