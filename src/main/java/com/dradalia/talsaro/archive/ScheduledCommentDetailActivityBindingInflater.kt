/*
 * Provides a reusable function object that inflates ScheduledCommentDetailBinding from a given
 * LayoutInflater.
 */
package com.dradalia.talsaro.archive

import android.view.LayoutInflater
import app.databinding.ScheduledCommentDetailBinding

internal object ScheduledCommentDetailActivityBindingInflater : (LayoutInflater) -> ScheduledCommentDetailBinding {
    override fun invoke(p1: LayoutInflater): ScheduledCommentDetailBinding = ScheduledCommentDetailBinding.inflate(p1)
}
