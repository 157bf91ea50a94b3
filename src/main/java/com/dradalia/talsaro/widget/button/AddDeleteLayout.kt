/*
 * A compound view with an add icon, a divider, a delete icon and a text label that switches
 * between an add state and a delete state. Init inflates the layout into this view and reads the
 * optional add-state text attribute. It then leaves the view in the delete state. setStatusAdd
 * shows only the add icon and may swap in the stored add-state text, while both delete variants
 * show the divider and delete icon. Click callbacks are wrapped in AddDeleteClickHandler together
 * with this layout and a distinct integer for the delete icon (0), add icon (1) and label (2).
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.dradalia.talsaro.R
import app.databinding.AddDeleteItemBinding
import util.StringHelper

class AddDeleteLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: AddDeleteItemBinding
    val imgDelete: AppCompatImageView
    private var status: Int
    private var addStatusText: String?

    init {
        status = STATUS_ADD
        addStatusText = ""
        binding = AddDeleteItemBinding.inflate(LayoutInflater.from(context), this, true)
        imgDelete = binding.imgDelete
        val a = context.obtainStyledAttributes(attrs, R.styleable.AddDeleteLayout)
        try {
            // getString gives null when the attribute is absent. setStatusAdd only copies this
            // value into the label when StringHelper.isNotNull accepts it.
            addStatusText = a.getString(R.styleable.AddDeleteLayout_text_with_add_status)
        } finally {
            a.recycle()
        }
        // The status starts as STATUS_ADD above, but this call leaves every new view in the delete
        // state, so the add-state text only appears after setStatusAdd.
        setStatusDelete()
    }

    fun setDeleteListener(onClick: (View) -> Unit) {
        binding.imgDelete.setOnClickListener(AddDeleteClickHandler(onClick, this, 0))
    }

    /**
     * Both overloads set the delete icon's single click listener, so whichever is called last
     * wins.
     */
    fun setDeleteListener(child: View, onClick: (View) -> Unit) {
        binding.imgDelete.setTag(child)
        // The callback receives the view stored in the delete icon's tag, not the clicked view.
        binding.imgDelete.setOnClickListener { onClick(binding.imgDelete.tag as View) }
    }

    fun setModifyListener(onClick: (View) -> Unit) {
        binding.imgAdd.setOnClickListener(AddDeleteClickHandler(onClick, this, 1))
        binding.lblText.setOnClickListener(AddDeleteClickHandler(onClick, this, 2))
    }

    /**
     * Values other than the two constants are ignored and leave the current state and views
     * unchanged.
     */
    fun setStatus(status: Int) {
        when (status) {
            STATUS_ADD -> setStatusAdd()
            STATUS_DELETE -> setStatusDelete()
        }
    }

    fun setStatusAdd() {
        binding.imgAdd.visibility = View.VISIBLE
        binding.divider.visibility = View.GONE
        binding.imgDelete.visibility = View.GONE
        // Switching back with setStatusDelete() keeps this text in the label. Only
        // setStatusDelete(text) replaces it.
        if (StringHelper.isNotNull(addStatusText)) {
            binding.lblText.text = addStatusText
        }
        status = STATUS_ADD
    }

    fun setStatusDelete() {
        binding.imgAdd.visibility = View.GONE
        binding.divider.visibility = View.VISIBLE
        binding.imgDelete.visibility = View.VISIBLE
        status = STATUS_DELETE
    }

    val isStatusDelete: Boolean
        get() = status == STATUS_DELETE

    fun setText(text: String?) {
        binding.lblText.text = text
    }

    fun setText(text: Spanned?) {
        binding.lblText.text = text
    }

    val text: CharSequence
        get() = binding.lblText.text

    /**
     * This matches setStatusDelete() but also replaces the label text, and a null text empties the
     * label.
     */
    fun setStatusDelete(text: String?) {
        binding.imgAdd.visibility = View.GONE
        binding.divider.visibility = View.VISIBLE
        binding.imgDelete.visibility = View.VISIBLE
        binding.lblText.text = text
        status = STATUS_DELETE
    }

    companion object {
        const val STATUS_ADD: Int = 0
        const val STATUS_DELETE: Int = 1
    }
}
