/*
 * Inflates the open-board list screen's view binding from the given layout inflater, for use where
 * a binding factory is expected.
 */
package com.dradalia.talsaro.presentation.openboard

import android.view.LayoutInflater
import app.databinding.OpenBoardListBinding
internal object OpenBoardListActivityBindingInflaterClosure : (LayoutInflater) -> OpenBoardListBinding {
    override fun invoke(p0: LayoutInflater): OpenBoardListBinding {
        return OpenBoardListBinding.inflate(p0)
    }
}
