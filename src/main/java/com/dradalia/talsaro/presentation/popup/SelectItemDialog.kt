/*
 * Shows a full-screen dialog listing `items` as radio rows, with optional descriptions, starting
 * with `selectedIndex` checked. The adapter holds the current choice: a row click checks it and
 * reports the position through `onItemClick`, and OK reports the adapter's checked position
 * through `onItemSelected`. `binding` and `adapter` are set only in `onCreate`, so `setOpenBoard`
 * and `resetSelectItem` must be called after the dialog has been created.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.databinding.TeacherSelectChildDialogBinding
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.LifecycleDialog
import util.StringHelper
import androidx.core.content.ContextCompat
class SelectItemDialog(
    context: Context,
    themeResId: Int = AppStyles.Theme_Dialog_Nude,
    private val items: Array<String>,
    private val itemDescriptions: Array<String>?,
    private val selectedIndex: Int
) : LifecycleDialog(context, themeResId) {
    lateinit var binding: TeacherSelectChildDialogBinding
    lateinit var adapter: RadioListAdapter
    var onItemClick: ((Int) -> Unit)? = null
    var onItemSelected: ((Int) -> Unit)? = null

    /**
     * Overrides the title set in `onCreate` and reveals the extra info rows, so it only has an
     * effect when called after creation.
     */
    fun setOpenBoard() {
        binding.lblTitle.text =
            StringHelper.toCapWords(context.getString(StringResourceIds.open_board_select_receiver))
        binding.openBoardInfo.visibility = View.VISIBLE
        binding.openBoardInfoLine.visibility = View.VISIBLE
        binding.tvOpenBoardInfo.setText(StringResourceIds.open_board_select_receiver_info)
    }

    /**
     * Restores the constructor's initial selection, discarding any row clicks since.
     */
    fun resetSelectItem() {
        adapter.checkedItem = selectedIndex
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeacherSelectChildDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // A click checks the row and reports its position; the confirmed choice is read from the
        // adapter when OK is pressed.
        adapter = RadioListAdapter(this, items, itemDescriptions, selectedIndex) { position ->
            adapter.checkedItem = position as Int
            adapter.notifyDataSetChanged()
            onItemClick?.invoke(position)
        }

        binding.lblTitle.text = StringHelper.toCapWords(context.getString(StringResourceIds.select_class))
        binding.list1.divider = ColorDrawable(ContextCompat.getColor(context, ColorResourceIds.list_divider))
        binding.list1.dividerHeight = 1
        binding.list1.adapter = adapter
        // OK does not dismiss the dialog; closing is left to the `onItemSelected` handler.
        binding.btnOk.setOnClickListener {
            onItemSelected?.invoke(adapter.checkedItem)
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        // Back closes the dialog, but touches outside it do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // The window's attributes are changed and then reassigned so that the full-screen size
        // takes effect.
        val attributes = window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = attributes
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
