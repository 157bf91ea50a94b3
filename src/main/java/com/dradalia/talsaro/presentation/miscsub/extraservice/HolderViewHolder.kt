/*
 * Wraps a row built from any view binding and hides its shadow when that binding is the hold-item
 * layout.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExtraServiceHoldItemBinding

class HolderViewHolder (adapter: ExtraServiceAdapter, val binding : ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bindView() {
        // The type check smart-casts binding so viewShadow can be reached, and other bindings are
        // left untouched.
        if(binding is ExtraServiceHoldItemBinding){
            binding.apply {
                viewShadow.visibility = View.GONE
            }
        }

    }
}
