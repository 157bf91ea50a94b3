/*
 * Bottom sheet fragment base whose dialog is a LifecycleBottomSheetDialog and whose show ignores
 * repeat calls and logs failures instead of throwing.
 */
package com.dradalia.talsaro.presentation.core

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import logging.LazyLogFacade

open class BottomSheetDialogFragmentBase : BottomSheetDialogFragment() {
    private val TAG = "${this::class.java.simpleName}"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LifecycleBottomSheetDialog(requireContext(), theme)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skipped while the fragment is already added, so a second call cannot add it twice.
        if (!isAdded) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
                LazyLogFacade.e(TAG, e) { "${e.message}" }
            }
        }
    }
}
