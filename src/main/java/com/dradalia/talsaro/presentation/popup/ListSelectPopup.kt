/*
 * Builds the whole popup once, in the constructor, from a data-bound layout, and show() only
 * displays that dialog. The choices are plain TextViews made by an inner RecyclerView adapter. The
 * adapter reads the outer items, dialog and onSelected, so nothing is copied into it.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogListBinding2
import com.dradalia.talsaro.AppStyles
import util.DisplayUtils

/**
 * A popup with an icon, a message and a list of choices (the meal screens' "modify today / write
 * for another date / cancel"): a tap on a choice closes it and hands [onSelected] its position.
 */
class ListSelectPopup(
    context: Context,
    iconResId: Int,
    message: CharSequence,
    private val items: List<CharSequence>,
    private val onSelected: (Int) -> Unit
) {
    private val binding = DialogListBinding2.inflate(LayoutInflater.from(context))
    /**
     * Assigned in init only after the binding's views are filled, so whatever is shown already has
     * its icon, message and list.
     */
    val dialog: AlertDialog

    init {
        binding.ivIcon.setImageResource(iconResId)
        binding.tvTitle.text = message
        binding.recyclerviewDialogList.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewDialogList.adapter = ItemAdapter()
        dialog = AlertDialog.Builder(context, AppStyles.customDialog_white).setView(binding.root).create()
    }

    fun show() {
        dialog.show()
    }

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Sixteen dp converted to pixels for each new row and applied on all four sides.
            val padding = DisplayUtils.dp2px(16)
            val view = TextView(parent.context).apply {
                // RecyclerView children need RecyclerView.LayoutParams; full width makes the whole
                // row tappable, not just its text.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(padding, padding, padding, padding)
            }
            // An anonymous holder is enough, since a row is just its itemView.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
            holder.itemView.setOnClickListener {
                dialog.dismiss()
                // The position is read when the click happens, not taken from the bind call, so it
                // matches the holder's current binding. The dialog is dismissed before the
                // callback runs.
                onSelected(holder.bindingAdapterPosition)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
