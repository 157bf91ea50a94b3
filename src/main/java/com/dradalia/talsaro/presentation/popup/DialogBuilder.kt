/*
 * Chained setters each store one setting and return the builder, and create() turns the stored
 * settings into a CustomAlertDialog. Settings are read only inside create(), so every setter must
 * run before create() or show(), and each create() call builds a new dialog from the current
 * state. When items are set, create() inflates the theme's AlertDialog layout itself, hides the
 * parts it does not use, puts a ListView of the items where the scroll view was, and sets that
 * tree as the dialog's view. The checkedItems array is shared with ChoiceListAdapter, which reads
 * it each time a row is drawn.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListAdapter
import android.widget.ListView
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.dradalia.talsaro.AppStyles
import logging.LazyLogFacade

class DialogBuilder(context: Context, private val themeResId: Int = AppStyles.customDialog_white) {

    /**
     * Returns the theme given to the constructor, which is AppStyles.customDialog_white when none
     * is passed.
     */
    fun getThemeResId(): Int { return themeResId }

    /**
     * Themed context that supplies every string, text array, styled attribute and inflater used
     * here, so all of these lookups resolve against themeResId.
     */
    private val builder = ContextThemeWrapper(context, themeResId)
    /**
     * Zero means no icon, because create() applies only values above zero.
     */
    private var iconResId: Int = 0
    private var title: String? = null
    private var message: String? = null
    private var cancelable = true
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var positiveText: String? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeText: String? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var customView: View? = null
    private var items: Array<CharSequence>? = null
    private var itemClickListener: DialogInterface.OnClickListener? = null
    private var itemLongClickListener: AdapterView.OnItemLongClickListener? = null
    /**
     * Set only by setSingleChoiceItems; in create() it selects the single-choice row layout and
     * CHOICE_MODE_SINGLE.
     */
    var singleChoice = false
    /**
     * -1 means no row is preselected; create() checks and scrolls to any value above -1.
     */
    private var checkedItem = -1
    private var multiChoice = false
    /**
     * Read by ChoiceListAdapter while it draws rows; it may be null or shorter than items.
     */
    var checkedItems: BooleanArray? = null
    private var multiChoiceListener: DialogInterface.OnMultiChoiceClickListener? = null

    fun create(): AlertDialog {
        val dialog = CustomAlertDialog(builder, themeResId)
        // Dialog.setCanceledOnTouchOutside(true) also makes a dialog cancelable, so it is called
        // only when cancelable is already true.
        dialog.setCancelable(cancelable)
        if (cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        cancelListener?.let { dialog.setOnCancelListener(it) }

        // An id of 0 or below is skipped, which leaves the dialog with no icon.
        iconResId.takeIf { it > 0 }?.run { dialog.setIcon(this) }
        title?.let { dialog.setTitle(it) }
        message?.let { dialog.setMessage(it) }
        // A button is added only when its text is set, and its listener may be null.
        positiveText?.let { dialog.setButton(DialogInterface.BUTTON_POSITIVE, it, positiveListener) }
        negativeText?.let { dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it, negativeListener) }
        customView?.let { dialog.setView(it) }

        // This branch ends with another setView call, so a customView set above is replaced by the
        // list layout.
        if (items != null) {
            // Logs the items as index:item pairs, for example "0:Yes, 1:No".
            LazyLogFacade.v("CustomAlertDialog") { items!!.mapIndexed { index, singleItem -> "${index}:${singleItem}" }.joinToString(", ") }
            // Reads the layout ids that the theme's alertDialogStyle assigns; getResourceId
            // returns 0 for any attribute the style does not define.
            val typedArray =
                    builder.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0)
            val layout =
                    typedArray.getResourceId(R.styleable.AlertDialog_android_layout, 0)
            // multiChoice is tested first, so when both modes are set the multi-choice row layout
            // is used.
            val itemLayout = if (multiChoice) {
                typedArray.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0)
            } else if (singleChoice) {
                typedArray.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0)
            } else {
                typedArray.getResourceId(R.styleable.AlertDialog_listItemLayout, 0)
            }
            val listLayout =
                    typedArray.getResourceId(R.styleable.AlertDialog_listLayout, 0)
            // The TypedArray is recycled once all four ids have been read.
            typedArray.recycle()

            val inflater = LayoutInflater.from(builder)
            // Inflated without a parent; the result is handed to the dialog by setView at the end
            // of this branch.
            val dialogView = inflater.inflate(layout, null) as ViewGroup
            val listView: ListView
            listView = inflater.inflate(listLayout, null) as ListView
            itemClickListener?.let {
                listView.onItemClickListener = ListItemClickListener(it, dialog, this)
            }
            itemLongClickListener?.let {
                listView.onItemLongClickListener = LongClickDismissListener(it, dialog)
            }
            // Both listeners use onItemClickListener, so a multi-choice listener replaces the item
            // click listener that may have been set just above.
            multiChoiceListener?.let {
                listView.onItemClickListener =
                        MultiChoiceItemClickListener(this, it, dialog, listView)
            }

            // Plain item lists keep the ListView's default choice mode.
            if (singleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            } else if (multiChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            }
            val listAdapter: ListAdapter
            // Only multi-choice lists use ChoiceListAdapter, which checks rows from checkedItems;
            // the other modes bind text1 through CharSequenceAdapter.
            listAdapter = if (multiChoice) {
                ChoiceListAdapter(itemLayout, items!!, this, listView, builder)
            } else {
                CharSequenceAdapter(builder, itemLayout, android.R.id.text1, items!!)
            }
            listView.adapter = listAdapter

            // Applies the single-choice preselection; for example, checkedItem 2 checks the third
            // row and scrolls to it.
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true)
                listView.setSelection(checkedItem)
            }

            // A null title and an empty title both count as no title.
            val hasTitle = !(title == null || title?.isEmpty() == true)

            dialogView.findViewById<View>(R.id.topPanel).visibility =
                    (if (hasTitle) View.VISIBLE else View.GONE)

            // title_template is hidden in both cases; only topPanel follows hasTitle.
            dialogView.findViewById<View>(R.id.title_template).visibility = View.GONE

            val contentPanel = dialogView.findViewById<ViewGroup>(R.id.contentPanel)

            // These panels belong only to this inflated copy of the layout; hiding them leaves
            // just the title area and the list.
            dialogView.findViewById<View>(R.id.customPanel).visibility = View.GONE

            dialogView.findViewById<View>(R.id.buttonPanel).visibility = View.GONE

            val scrollView = dialogView.findViewById<NestedScrollView>(R.id.scrollView)

            if (hasTitle) {
                // With a title, the divider under it is also shown when the layout contains one.
                scrollView.setClipToPadding(true)
                val dividerNoCustom = dialogView.findViewById<View>(R.id.titleDividerNoCustom)
                dividerNoCustom?.visibility = View.VISIBLE
            }
            // The index is read before the removal so the list keeps the sibling order; for
            // example, a scroll view at index 1 is replaced by the list at index 1.
            val parent = scrollView.parent as ViewGroup
            val index = parent.indexOfChild(scrollView)
            parent.removeViewAt(index)

            // The list view takes the scroll view's place in its parent
            parent.addView(listView as View, index, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ))

            val top = dialogView.findViewById<View>(R.id.scrollIndicatorUp)
            val bottom = dialogView.findViewById<View>(R.id.scrollIndicatorDown)
            // The bottom indicator is always on and the top one only with a title; the mask covers
            // both, so no other indicator flags change.
            ViewCompat.setScrollIndicators(listView as View, View.SCROLL_INDICATOR_BOTTOM or (if (hasTitle) View.SCROLL_INDICATOR_TOP else 0), View.SCROLL_INDICATOR_TOP or View.SCROLL_INDICATOR_BOTTOM)

            // The up and down indicator views are removed from contentPanel when the layout has
            // them.
            if (top != null) {
                contentPanel.removeView(top)
            }
            if (bottom != null) {
                contentPanel.removeView(bottom)
            }

            dialog.setView(dialogView)
            // The dialog receives the same ListView directly, as well as the view tree that
            // contains it.
            dialog.setListView(listView)
        }

        return dialog
    }

    fun setCancelable(cancelable: Boolean): DialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setIcon(iconResId: Int): DialogBuilder {
        this.iconResId = iconResId
        return this
    }

    /**
     * Replaces the items and the click listener; any mode flag set earlier is left as it was.
     */
    fun setItems(items: Array<CharSequence>, listener: DialogInterface.OnClickListener?): DialogBuilder {
        this.items = items
        itemClickListener = listener
        return this
    }

    fun setItems(resId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        // Loads the items from a string-array resource through the themed context.
        items = builder.resources.getTextArray(resId)
        itemClickListener = listener
        return this
    }

    fun setItemsLongClickListener(listener: AdapterView.OnItemLongClickListener): DialogBuilder {
        this.itemLongClickListener = listener
        return this
    }

    fun setMessage(message: CharSequence?): DialogBuilder {
        this.message = message?.toString()
        return this
    }

    fun setMessage(messageId: Int): DialogBuilder {
        this.message = builder.getString(messageId)
        return this
    }

    /**
     * Turns on multi-choice and keeps a reference to checkedItems, so ChoiceListAdapter sees later
     * writes to the same array.
     */
    fun setMultiChoiceItems(items: Array<CharSequence>, checkedItems: BooleanArray?, listener: DialogInterface.OnMultiChoiceClickListener?): DialogBuilder {
        this.items = items
        this.checkedItems = checkedItems
        multiChoiceListener = listener
        multiChoice = true
        return this
    }

    fun setMultiChoiceItems(itemsId: Int, checkedItems: BooleanArray?, listener: DialogInterface.OnMultiChoiceClickListener?): DialogBuilder {
        this.items = builder.resources.getTextArray(itemsId)
        this.checkedItems = checkedItems
        multiChoiceListener = listener
        multiChoice = true
        return this
    }

    fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): DialogBuilder {
        this.negativeText = text?.toString()
        this.negativeListener = listener
        return this
    }

    fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        this.negativeText = builder.getString(textId)
        this.negativeListener = listener
        return this
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): DialogBuilder {
        cancelListener = listener
        return this
    }

    fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): DialogBuilder {
        this.positiveText = text?.toString()
        this.positiveListener = listener
        return this
    }

    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        this.positiveText = builder.getString(textId)
        this.positiveListener = listener
        return this
    }

    /**
     * checkedItem is a zero-based row index; -1 or below preselects nothing, and clicks go to the
     * same listener field that setItems uses.
     */
    fun setSingleChoiceItems(items: Array<CharSequence>, checkedItem: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        this.items = items
        this.checkedItem = checkedItem
        itemClickListener = listener
        singleChoice = true
        return this
    }

    fun setTitle(titleString: CharSequence?): DialogBuilder {

        title = titleString?.toString()
        return this
    }

    fun setTitle(titleId: Int): DialogBuilder {
        title = builder.getString(titleId)
        return this
    }

    fun setView(view: View?): DialogBuilder {
        this.customView = view
        return this
    }

    /**
     * Each call creates a new dialog from the current settings and shows it.
     */
    fun show(): AlertDialog {
        val dialog = create()
        dialog.show()
        return dialog
    }
}
