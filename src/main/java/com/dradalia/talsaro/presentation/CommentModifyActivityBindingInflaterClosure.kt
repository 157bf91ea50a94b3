package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.ActivityCommentModifyBinding

/**
 * Function object passed where a view binding inflater is expected, so no lambda is created at the
 * call site.
 */
internal object CommentModifyActivityBindingInflaterClosure : (LayoutInflater) -> ActivityCommentModifyBinding {
    override fun invoke(p0: LayoutInflater): ActivityCommentModifyBinding =
        ActivityCommentModifyBinding.inflate(p0)
}
