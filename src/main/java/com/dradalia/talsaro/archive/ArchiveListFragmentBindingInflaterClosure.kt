/*
 * Adapts the generated binding's static inflate to a plain function value, so any code that takes
 * an inflater lambda can use this one shared object.
 */
package com.dradalia.talsaro.archive

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ArchiveListFragmentBinding

/**
 * View-binding inflater for the archive list fragment: delegates to [ArchiveListFragmentBinding.inflate].
 */
internal object ArchiveListFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> ArchiveListFragmentBinding {
    /**
     * Arguments pass through in order: the inflater, the optional parent, and whether to attach to
     * that parent.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ArchiveListFragmentBinding =
        ArchiveListFragmentBinding.inflate(p1, p2, p3)
}
