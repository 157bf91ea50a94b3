/*
 * Builds a searchable list of country dial codes inside an AlertDialog. The constructor wires up
 * the list adapter, the filter box and the dialog listeners. Callers then fill the adapter and set
 * listener before showing it.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import app.databinding.DialogCountryListBinding
import com.talsaro.data.model.join.DialcodeModel
import com.dradalia.talsaro.ResourceIds2
import androidx.core.content.ContextCompat

class CountryCodeDialog2(context: Context) {
    val binding = DialogCountryListBinding.inflate(LayoutInflater.from(context))
    val adapter = DialcodeListAdapter(this, context)

    val dialog: AlertDialog
    var listener: ResultCallback<DialcodeModel>? = null

    init {
        binding.listView.adapter = adapter
        binding.listView.divider = ColorDrawable(ContextCompat.getColor(context, ResourceIds2.list_divider))
        binding.listView.dividerHeight = 1

        // Inside also, it is the new AlertDialog and this is still the CountryCodeDialog2
        // instance, so the click and cancel listeners get the wrapper. Back can cancel the dialog,
        // but a touch outside cannot.
        dialog = DialogBuilder(context)
            .setView(binding.root)
            .create()
            .also {
                it.setCancelable(true)
                it.setCanceledOnTouchOutside(false)

                binding.listView.setOnItemClickListener(PopupItemClickListener(this, 0))
                it.setOnCancelListener(DialogCancelListener(this, 3))
            }

        binding.edtFilter.addTextChangedListener(DialcodeFilterWatcher(this))
    }
}
