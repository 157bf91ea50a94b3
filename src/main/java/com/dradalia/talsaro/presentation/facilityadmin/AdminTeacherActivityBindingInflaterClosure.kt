/*
 * Inflates the admin teacher screen's view binding from a LayoutInflater, as a stateless function
 * object.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.ActivityAdminTeacherBinding

object AdminTeacherActivityBindingInflaterClosure : (LayoutInflater) -> ActivityAdminTeacherBinding {
    override fun invoke(p: LayoutInflater): ActivityAdminTeacherBinding {
        return ActivityAdminTeacherBinding.inflate(p)
    }
}
