/*
 * Three-argument binding factory for NoticeReadFragment. It passes the parent and the attach flag
 * to FragmentNoticeReadBinding.inflate unchanged, so the caller decides whether the view is
 * attached.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentNoticeReadBinding

internal object NoticeReadFragmentBindingInflaterClosure : (
	LayoutInflater, ViewGroup?, Boolean
) -> FragmentNoticeReadBinding {
    override fun invoke(
		inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
	): FragmentNoticeReadBinding =
        FragmentNoticeReadBinding.inflate(inflater, parent, attachToParent)
}
