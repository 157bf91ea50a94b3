/*
 * Inflates CommentModifyBinding from a given LayoutInflater, as a reusable singleton function
 * object.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.CommentModifyBinding

internal object CommentModifyActivityBindingInflaterClosure : (LayoutInflater) -> CommentModifyBinding {
    override fun invoke(p0: LayoutInflater): CommentModifyBinding =
        CommentModifyBinding.inflate(p0)
}
