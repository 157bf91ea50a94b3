/*
 * Builds a confirm/cancel dialog that lets the user pick one string from a list or type a custom
 * one. The adapter, item click listener, text watcher and both button listeners all receive this
 * builder. selectedIndex and the custom field hold the current choice. Callers set it up with
 * setTitle, setListItem and setDefaultItem, then call show. The listener starts as null for the
 * caller to assign.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.DialogRadioListBinding

class PopupBuilder2(private val context: Context) {
    /**
     * Declared before init, so it is already inflated when init wires its views.
     */
    val binding = DialogRadioListBinding.inflate(LayoutInflater.from(context))
    val dialog: AlertDialog
    var listener: CompletionCallback? = null
    val adapter: ItemListAdapter?

    private var defaultItem: String? = null
    /**
     * -1 means no list item is selected.
     */
    var selectedIndex = -1

    fun setDefaultItem(selectedItem: String?) {
        defaultItem = selectedItem
        // A null item, or one the adapter does not find, gives -1.
        selectedIndex = selectedItem?.let { adapter?.indexOf(it) } ?: -1
        // A value that is not one of the list items goes into the custom input field
        if (selectedIndex > -1) {
            binding.edtCustom.setText("")
        } else {
            binding.edtCustom.setText(defaultItem)
            binding.edtCustom.requestFocus()
        }
    }

    fun setInputType(inputType: Int) {
        binding.edtCustom.inputType = inputType
    }

    fun setListItem(arrayRes: Int) {
        val list = context.resources.getStringArray(arrayRes).toList()
        adapter?.setItems(list)
        adapter?.notifyDataSetChanged()
    }

    fun setTitle(titleRes: Int) {
        binding.lblTitle.setText(titleRes)
    }

    fun show() {
        dialog.show()
    }

    init {
        // Caps custom input at a length read from an integer resource.
        val limiteLength =
            context.resources.getInteger(
                IntegerIds.limit_len_return_method,
            )

        binding.edtCustom.setTextChangedValidateCheck(true)
        binding.edtCustom.setMyCanCelEventListener(CustomEmailWatcher(binding, this))

        binding.edtCustom.filters =
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(limiteLength),
            )
        binding.edtCustom.imeOptions = EditorInfo.IME_ACTION_DONE

        // Assigned here, so adapter is non-null after construction despite its nullable type.
        adapter = ItemListAdapter(this, context)

        binding.listView.divider = null
        binding.listView.adapter = adapter
        binding.listView.dividerHeight = 1
        binding.listView.onItemClickListener = CustomItemClickListener(binding, this)

        dialog =
            DialogBuilder(context)
                .setView(binding.root)
                .setPositiveButton(
                    StringResourceIds.confirm,
                    InputDialogButtonListener(this, 0),
                )
                .setNegativeButton(
                    StringResourceIds.cancel,
                    InputDialogButtonListener(this, 1),
                )
                .create().apply {
                    // Back press cancels the dialog, but touches outside it do not.
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                }
    }
}
