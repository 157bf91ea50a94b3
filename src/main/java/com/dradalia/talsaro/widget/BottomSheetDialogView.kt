/*
 * Builds a bottom sheet dialog from one inflated layout binding, with an optional header (title
 * image, title text, subtitle and divider), a hint, one swappable content area, and confirm and
 * cancel buttons. The init block hides every optional part, and each setter then shows or hides
 * only its own views. The title setters call updateHeaderVisibility, so the header and the root's
 * corner background follow whatever is visible. The setContentView overloads wrap an adapter in a
 * new list view, wire item clicks to listener classes that also receive this dialog, and hand the
 * list to setLayoutContentView, which keeps at most one child.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.datacall.consultation.ConsultationItemClickListener
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import androidx.core.content.ContextCompat
import app.databinding.LayoutCustomBottomSheetDialogBinding
import util.StringHelper

open class BottomSheetDialogView(
    context: Context,
    cancelable: Boolean = true,
    cancelListener: DialogInterface.OnCancelListener? = null
) : LifecycleBottomSheetDialog(context, AppStyles.BottomSheet_Dialog) {

    /*--------------------------------------------------------------------------------------------  */
    /* Public -  Variable                                                                       */
    /*--------------------------------------------------------------------------------------------  */

    @JvmField
    val binding: LayoutCustomBottomSheetDialogBinding =
        LayoutCustomBottomSheetDialogBinding.inflate(LayoutInflater.from(context), null, false)

    /*--------------------------------------------------------------------------------------------  */
    /* Constructor                                                                                */
    /*--------------------------------------------------------------------------------------------  */

    init {
        // Attaches the inflated root as the dialog's content; every call below only changes
        // visibility, text or listeners inside this one view tree.
        setContentView(binding.root)

        binding.layoutBottomSheetHeaderSub.setVisibility(View.GONE)
        binding.btnCancel.setVisibility(View.GONE)
        // -1 fails the resId > 0 test, so the title image starts hidden. With the null title
        // below, the header ends up GONE and the root uses the 2-radius background. The casts
        // select the CharSequence overloads rather than the Int resource-id ones.
        setTitleImage(-1)
        setTitle(null as CharSequence?)
        binding.btnConfirm.setEnabled(true)
        // A null listener hides the confirm button, so it stays hidden until a caller passes a
        // listener.
        setButtonConfirmListener(null)
        setHint(null as CharSequence?)
        updateHeaderVisibility()

        // The constructor's cancel settings are applied last. The list overload of setContentView
        // later replaces this cancel listener with its own.
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    /*--------------------------------------------------------------------------------------------  */
    /* Public - Override Method                                                                   */
    /*--------------------------------------------------------------------------------------------  */

    override fun setTitle(titleId: Int) {
        setTitle(context.getString(titleId))
    }

    /**
     * Routes through applyTitle with hideDivider false, which gives a bold title and a visible
     * divider; null or empty text hides the label.
     */
    override fun setTitle(text: CharSequence?) {
        applyTitle(text, false)
    }

    /*--------------------------------------------------------------------------------------------  */
    /* Public - Method                                                                          */
    /*--------------------------------------------------------------------------------------------  */

    fun setTitleImage(resId: Int) {
        // Only positive ids count as images, so 0 or -1 hides the view. The header is recomputed
        // afterwards because it depends on this view's visibility.
        if (resId > 0) {
            binding.imageTitle.setImageResource(resId)
            binding.imageTitle.setVisibility(View.VISIBLE)
        } else {
            binding.imageTitle.setVisibility(View.GONE)
        }
        updateHeaderVisibility()
    }

    fun setTitleSimple(titleId: Int) {
        setTitleSimple(context.getString(titleId))
    }

    /**
     * Same as setTitle, but the title has normal weight and the divider is made INVISIBLE, so the
     * divider still keeps its space.
     */
    fun setTitleSimple(text: CharSequence?) {
        applyTitle(text, true)
    }

    /**
     * Null text hides the whole subtitle row. underline only ever adds the paint flag, and a null
     * listener leaves any earlier click listener on the label.
     */
    fun setTitleSub(text: CharSequence?, underline: Boolean, listener: View.OnClickListener?) {
        if (text != null) {
            binding.lblTitleSub.setText(text)
            if (underline) { binding.lblTitleSub.setPaintFlags(binding.lblTitleSub.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG) }
            binding.layoutBottomSheetHeaderSub.setVisibility(View.VISIBLE)
        } else {
            binding.layoutBottomSheetHeaderSub.setVisibility(View.GONE)
        }
        if (listener != null) { binding.lblTitleSub.setOnClickListener(listener) }
    }

    fun setHint(titleId: Int) {
        setHint(context.getString(titleId))
    }

    /**
     * Empty text is treated like null and hides the hint.
     */
    fun setHint(text: CharSequence?) {
        if (!text.isNullOrEmpty()) {
            binding.lblHint.setText(text)
            binding.lblHint.setVisibility(View.VISIBLE)
        } else {
            binding.lblHint.setVisibility(View.GONE)
        }
    }

    /**
     * Confirm visibility follows the listener: passing one shows the button, and passing null
     * hides it.
     */
    fun setButtonConfirmListener(listener: View.OnClickListener?) {
        if (listener != null) {
            binding.btnConfirm.setOnClickListener(listener)
            binding.btnConfirm.setVisibility(View.VISIBLE)
        } else {
            binding.btnConfirm.setVisibility(View.GONE)
        }
    }

    fun setConfirmBtnColor(resId: Int) {
        binding.btnConfirm.setBackground(ContextCompat.getDrawable(context, resId))
    }

    fun setContentLayoutMaxHeight(maxHeight: Int) {
        binding.layoutContent.maxHeight = maxHeight
    }

    /**
     * Delegates with useDivider set to true.
     */
    fun setContentView(adapter: ObjectListAdapter?, itemClickListener: AdapterView.OnItemClickListener?, hasCancel: Boolean, cancelBtnText: String?) {
        setContentView(adapter, itemClickListener, hasCancel, cancelBtnText, true)
    }

    /**
     * A fresh list view is built on every call, so setLayoutContentView drops the previous list
     * along with its state. The confirm button is hidden here, and list taps drive the result
     * instead.
     */
    fun setContentView(adapter: ObjectListAdapter?, itemClickListener: AdapterView.OnItemClickListener?, hasCancel: Boolean, cancelBtnText: String?, useDivider: Boolean) {
        val listView = ScrollBlockingListView(context)

        if (useDivider) {
            listView.setDivider(ContextCompat.getDrawable(context, DrawableResourceIds.line_divider_gray1))
        } else {
            listView.setDivider(null)
        }
        listView.setAdapter(adapter)
        binding.btnConfirm.setVisibility(View.GONE)
        listView.setOnItemClickListener(ConsultationItemClickListener(1, itemClickListener, this))

        // When hasCancel is false, the cancel button keeps its earlier state, which is GONE from
        // init unless something changed it. Its text is replaced only when StringHelper.isNotNull
        // accepts cancelBtnText.
        if (hasCancel) {
            binding.btnCancel.setVisibility(View.VISIBLE)
            if (StringHelper.isNotNull(cancelBtnText)) { binding.btnCancel.setText(cancelBtnText) }
            binding.btnCancel.setOnClickListener(AlbumClickListener(14, itemClickListener, this))
        }
        // Replaces any cancel listener set earlier, including the constructor's, with one built
        // around the same item listener.
        setOnCancelListener(CancelItemClickListener(itemClickListener))
        setLayoutContentView(listView)
    }

    /**
     * Confirm is enabled only while the adapter already has a selectedItem. Its visibility is not
     * touched here, so a confirm listener is still needed for the button to appear.
     */
    fun setContentView(adapter: SelectableListAdapter, listener: AdapterView.OnItemClickListener?) {
        val listView = ScrollBlockingListView(context)

        listView.setDivider(ContextCompat.getDrawable(context, DrawableResourceIds.line_divider_gray1))
        listView.setAdapter(adapter)
        binding.btnConfirm.setEnabled(adapter.selectedItem != null)
        listView.setOnItemClickListener(SelectionItemClickListener(adapter, this, listener, 1))
        setLayoutContentView(listView)
    }

    /**
     * Differs from the overload above only in the optional divider and in passing 0 instead of 1
     * to SelectionItemClickListener.
     */
    fun setContentView(adapter: SelectableListAdapter, useDivider: Boolean, itemClickListener: AdapterView.OnItemClickListener?) {
        val listView = ScrollBlockingListView(context)
        if (useDivider) {
            listView.setDivider(ContextCompat.getDrawable(context, DrawableResourceIds.line_divider_gray1))
        } else {
            listView.setDivider(null)
        }
        listView.setAdapter(adapter)
        binding.btnConfirm.setEnabled(adapter.selectedItem != null)
        listView.setOnItemClickListener(SelectionItemClickListener(adapter, this, itemClickListener, 0))
        setLayoutContentView(listView)
    }

    //set Each Content View In Bottom Sheet Dialog
    fun setLayoutContentView(view: View?) {
        // Clearing first keeps the content area at a single child; a null view leaves it empty and
        // GONE.
        binding.layoutContent.removeAllViews()
        if (view != null) {
            binding.layoutContent.addView(view)
            binding.layoutContent.setVisibility(View.VISIBLE)
        } else {
            binding.layoutContent.setVisibility(View.GONE)
        }
    }

    // The header is shown only when it has a title image or a title text
    fun updateHeaderVisibility() {
        // Reads the current visibilities, so it must run after the title image or label changes.
        // Example: image GONE and label VISIBLE give hasTitle true, a visible header and the
        // 17-radius background; both GONE give a hidden header and the 2-radius background.
        val hasTitle = binding.imageTitle.getVisibility() == View.VISIBLE || binding.lblTitle.getVisibility() == View.VISIBLE
        binding.layoutBottomSheetHeader.setVisibility(if (hasTitle) View.VISIBLE else View.GONE)
        if (hasTitle) {
            binding.root.setBackgroundResource(DrawableResourceIds.shape_top_radius_17_white)
        } else {
            binding.root.setBackgroundResource(DrawableResourceIds.shape_top_radius_2_white)
        }
    }

    /**
     * The header is updated before the styling below. Example: applyTitle("", true) hides the
     * label, and with no image the header goes GONE; the typeface and divider are still set for
     * later use.
     */
    fun applyTitle(text: CharSequence?, hideDivider: Boolean) {
        if (!text.isNullOrEmpty()) {
            binding.lblTitle.setText(text)
            binding.lblTitle.setVisibility(View.VISIBLE)
        } else {
            binding.lblTitle.setVisibility(View.GONE)
        }
        updateHeaderVisibility()
        if (hideDivider) {
            val textView = binding.lblTitle
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL))
            binding.viewDivider.setVisibility(View.INVISIBLE)
        } else {
            val textView = binding.lblTitle
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD)
            binding.viewDivider.setVisibility(View.VISIBLE)
        }
    }

} // End Class - BottomSheetDialogView
