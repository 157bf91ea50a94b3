/*
 * Stateless function object that inflates MovingClassesBinding from the given LayoutInflater
 * without a parent view.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.MovingClassesBinding

internal object MoveClassesActivityBindingInflaterClosure : (LayoutInflater) -> MovingClassesBinding {
    override fun invoke(inflater: LayoutInflater): MovingClassesBinding {
        return MovingClassesBinding.inflate(inflater)
    }
}
