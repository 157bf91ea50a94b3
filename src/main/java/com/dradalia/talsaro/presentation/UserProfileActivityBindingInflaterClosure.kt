/*
 * Inflates the profile screen's view binding from a given LayoutInflater, as a reusable function
 * object.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.ProfileBinding2

internal object UserProfileActivityBindingInflaterClosure : (LayoutInflater) -> ProfileBinding2 {
    override fun invoke(p0: LayoutInflater): ProfileBinding2 = ProfileBinding2.inflate(p0)
}
