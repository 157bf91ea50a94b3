package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Dialog that inflates its view binding as the content view (dismissed with its owner's lifecycle,
 * as LifecycleDialog); subclasses name the binding's inflate function and fill the dialog in
 * initializeDialog, then set listeners in initializeListener.
 */
abstract class BindingDialog<VB : ViewBinding>(context: Context, themeResId: Int = 0) :
    LifecycleDialog(context, themeResId) {

    /** Inflated on first use, so callers may fill it before the dialog shows (ClassroomDialogs). */
    val binding: VB by lazy { getBindingInflater().invoke(layoutInflater) }

    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeDialog()
        initializeListener()
    }

    open fun initializeDialog() {}

    open fun initializeListener() {}
}
