package com.dradalia.talsaro.presentation.openboard

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityOpenBoardListBinding

/**
 * A stateless object, so one instance serves every inflation; it only delegates to the generated
 * binding.
 */
internal object OpenBoardListActivityBindingInflaterClosure : (LayoutInflater) -> ActivityOpenBoardListBinding {
    override fun invoke(p0: LayoutInflater): ActivityOpenBoardListBinding {
        return ActivityOpenBoardListBinding.inflate(p0)
    }
}
