/*
 * Provides the inflate function that turns a LayoutInflater into a FolderListBindingBase.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.FolderListBindingBase
internal object BindingInflater : (LayoutInflater) -> FolderListBindingBase {
    override fun invoke(p1: LayoutInflater): FolderListBindingBase {
        return FolderListBindingBase.inflate(p1)
    }
}
