/*
 * Provides a data-binding attribute that copies a Boolean onto a view's selected state.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.view.View
import androidx.databinding.BindingAdapter

@Suppress("unused")
object ConnectionReleaseBindingAdapters {

    /* Methods */

    @BindingAdapter("connectionReleaseViewHolder_selected")
    @JvmStatic
    fun onSelectedSet(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
