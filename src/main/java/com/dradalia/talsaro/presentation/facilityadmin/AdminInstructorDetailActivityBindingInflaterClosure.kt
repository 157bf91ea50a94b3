package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityAdminManagementDetailBinding

/**
 * Inflates the detail screen's view binding from the given inflater.
 */
internal object AdminInstructorDetailActivityBindingInflaterClosure : (LayoutInflater) -> ActivityAdminManagementDetailBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAdminManagementDetailBinding =
        ActivityAdminManagementDetailBinding.inflate(layoutInflater)
}
