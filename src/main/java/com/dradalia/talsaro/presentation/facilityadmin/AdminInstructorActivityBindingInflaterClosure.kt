package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityAdminInstructorBinding

/**
 * A single shared inflater that builds the binding for the admin instructor screen.
 */
internal object AdminInstructorActivityBindingInflaterClosure : (LayoutInflater) -> ActivityAdminInstructorBinding {
    override fun invoke(p0: LayoutInflater): ActivityAdminInstructorBinding = ActivityAdminInstructorBinding.inflate(p0)
}
