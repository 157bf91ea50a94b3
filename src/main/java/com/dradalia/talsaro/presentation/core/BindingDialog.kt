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

    private var _binding: VB? = null

    /** Set in onCreate before initializeDialog runs. */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = _binding as VB

    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = getBindingInflater().invoke(layoutInflater)
        _binding = inflated
        setContentView(inflated.root)
        initializeDialog()
        initializeListener()
    }

    open fun initializeDialog() {}

    open fun initializeListener() {}
}
