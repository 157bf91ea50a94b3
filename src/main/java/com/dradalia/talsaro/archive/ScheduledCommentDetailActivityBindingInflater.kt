package com.dradalia.talsaro.archive

import android.view.LayoutInflater
import app.databinding.ActivityScheduledCommentDetailBinding

/**
 * Can be passed wherever a (LayoutInflater) -> binding function is expected.
 */
internal object ScheduledCommentDetailActivityBindingInflater : (LayoutInflater) -> ActivityScheduledCommentDetailBinding {
    override fun invoke(p1: LayoutInflater): ActivityScheduledCommentDetailBinding = ActivityScheduledCommentDetailBinding.inflate(p1)
}
