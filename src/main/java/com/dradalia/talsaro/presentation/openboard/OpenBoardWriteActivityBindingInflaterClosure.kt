/*
 * Inflates the write screen's view binding from a LayoutInflater. It is a function object, so it
 * can be passed wherever an inflater callback is needed.
 */
package com.dradalia.talsaro.presentation.openboard

import android.view.LayoutInflater
import app.databinding.ActivityOpenBoardWriteBinding

/**
 * A stateless singleton that builds a new binding on each call.
 */
internal object OpenBoardWriteActivityBindingInflaterClosure : (LayoutInflater) -> ActivityOpenBoardWriteBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOpenBoardWriteBinding = ActivityOpenBoardWriteBinding.inflate(inflater)
}
