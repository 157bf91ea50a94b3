/*
 * Wraps a CustomBottomSheetDialog in a fluent builder, where each configuring method writes into
 * the dialog's view binding or bottom sheet behavior and returns the same builder for chaining.
 * Content arrives as views, either the caller's own or a list or two-column grid built around a
 * SelectableListAdapter, with item clicks routed through OptionItemClickListener. show and dismiss
 * end a chain and swallow any exception the dialog throws.
 */
package com.dradalia.talsaro.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import app.binding.setVisibleIf
import kotlin.math.roundToInt
import util.DisplayUtils

class BottomSheetBuilder(context: Context) {

    val dialog: CustomBottomSheetDialog = CustomBottomSheetDialog(context)

    fun addContentView(view: View): BottomSheetBuilder {
        dialog.addContentView(view)
        return this
    }

    fun allRemoveContentView(): BottomSheetBuilder {
        dialog.allRemoveContentView()
        return this
    }

    fun dismiss() {
        try {
            dialog.dismiss()
        } catch (_: Exception) {
        }
    }

    fun extendTotalContainerToViewport(): BottomSheetBuilder {
        dialog.expandable = true
        return this
    }

    fun noTitle(): BottomSheetBuilder {
        dialog.binding.layoutTitleHeader.visibility = View.GONE
        return this
    }

    fun setBehaviorState(state: Int): BottomSheetBuilder {
        dialog.behavior.state = state
        return this
    }

    fun setCancelable(flag: Boolean): BottomSheetBuilder {
        dialog.setCancelable(flag)
        return this
    }

    fun setCanceledOnTouchOutside(flag: Boolean): BottomSheetBuilder {
        dialog.setCanceledOnTouchOutside(flag)
        return this
    }

    fun setContentGridView(
        adapter: SelectableListAdapter,
        divider: Boolean,
        listener: AdapterView.OnItemClickListener?,
    ): BottomSheetBuilder {
        // The grid gets 12 dp gaps, 16 dp side and 8 dp top and bottom padding; clipToPadding
        // false lets items scroll through the padded area.
        val gridView = ParentScrollGridView(dialog.context).apply {
            numColumns = 2
            // An empty StateListDrawable has no states, so touched items draw no selector
            // highlight.
            selector = StateListDrawable()
            clipToPadding = false
            horizontalSpacing = DisplayUtils.convertDpToPx(dialog.context, 12.0).toInt()
            verticalSpacing = DisplayUtils.convertDpToPx(dialog.context, 12.0).toInt()
            val padH: Int = DisplayUtils.convertDpToPx(dialog.context, 16.0).toInt()
            val padV: Int = DisplayUtils.convertDpToPx(dialog.context, 8.0).toInt()
            setPadding(padH, padV, padH, padV)
            this.adapter = adapter
            // Grid and list pass different codes to the shared click listener, 0 here and 1 for
            // the list.
            onItemClickListener = OptionItemClickListener(adapter, listener, 0)
        }
        dialog.addContentView(gridView)
        return this
    }

    /**
     * The top divider goes INVISIBLE and the container height is fixed to max dp in pixels, 300 dp
     * by default.
     */
    fun setContentLayoutMaxHeight(activity: Activity, max: Double = 300.0): BottomSheetBuilder {
        dialog.binding.apply {
            setTopIndicator(false)
            layoutTotalContainer.layoutParams.height = DisplayUtils.convertDpToPx(activity, max).toInt()
        }
        return this
    }

    fun setContentView(
        adapter: SelectableListAdapter,
        divider: Boolean,
        listener: AdapterView.OnItemClickListener?,
    ): BottomSheetBuilder {
        val listView = ScrollBlockingListView(dialog.context).apply {
            clipToPadding = false
            val padV: Int = DisplayUtils.convertDpToPx(dialog.context, 8.0).toInt()
            setPadding(0, padV, 0, padV)
            // True uses the gray line drawable; false sets null so rows have no divider at all.
            if (divider) {
                setDivider(ContextCompat.getDrawable(dialog.context, R.drawable.line_divider_gray1))
            } else {
                setDivider(null)
            }
            this.adapter = adapter
            onItemClickListener = OptionItemClickListener(adapter, listener, 1)
        }
        dialog.addContentView(listView)
        return this
    }

    fun setHint(resId: Int, visibility: Int = 0): BottomSheetBuilder {
        val tvHint: TextView = dialog.binding.tvHint
        // An empty string resource hides the hint view while its text is still set.
        tvHint.setVisibleIf(dialog.context.getString(resId).isNotEmpty())
        tvHint.text = dialog.context.getString(resId)
        return this
    }

    fun setPeekHeight(activity: Activity, max: Double = 300.0): BottomSheetBuilder {
        // max is rounded before 40 dp is added, so 300.4 gives 340 dp, 40 dp taller than
        // setContentLayoutMaxHeight makes the container for the same value.
        dialog.behavior.peekHeight = DisplayUtils.convertDpToPx(activity, max.roundToInt() + 40.0).toInt()
        return this
    }

    fun setPeekHeightPercent(percent: Int = 100): BottomSheetBuilder {
        // Adds the same 40 dp on top of the height the dialog computes for the given percent, 100
        // by default.
        dialog.behavior.peekHeight = dialog.calculateBottomSheetHeight(percent) + DisplayUtils.dp2px(40.0).toInt()
        return this
    }

    fun setSkipCollapsed(flag: Boolean): BottomSheetBuilder {
        dialog.behavior.apply {
            skipCollapsed = flag
            // True also makes the sheet hideable; false leaves isHideable as it was.
            if (flag) {
                isHideable = flag
            }
        }
        return this
    }

    fun setSubTitle(resId: Int, visibility: Int = 0): BottomSheetBuilder {
        // Passes no click function, so this overload never attaches a subtitle click listener.
        setSubTitle(dialog.context.getString(resId), visibility, null)
        return this
    }

    fun setSubTitle(title: CharSequence = "", visibility: Int = 0, function: ((BottomSheetDialog) -> Unit)?): BottomSheetBuilder {
        val binding = dialog.binding
        // The subtitle header shows only for non-empty text, so the default empty title hides it.
        setSubTitleHeader(title.isNotEmpty())

        binding.tvSubTitle.text = title
        // A null function leaves any listener from an earlier call in place.
        if (function != null) {
            binding.tvSubTitle.setOnClickListener(AlbumClickListener(15, function, this))
        }
        return this
    }

    fun setSubTitleHeader(visible: Boolean): BottomSheetBuilder {
        dialog.binding.layoutTitleSubHeader.setVisibleIf(visible)
        return this
    }

    fun setTitle(resId: Int, visibility: Int = 0): BottomSheetBuilder {
        val tvTitle: TextView = dialog.binding.tvTitle
        tvTitle.setVisibleIf(dialog.context.getString(resId).isNotEmpty())
        tvTitle.text = dialog.context.getString(resId)
        return this
    }

    fun setTitleImage(resId: Int): BottomSheetBuilder {
        when {
            // Only positive resource ids are shown; zero or negative ids hide the image.
            resId > 0 -> {
                dialog.binding.ivTitle.setImageResource(resId)
                dialog.binding.ivTitle.visibility = View.VISIBLE
            }
            else -> {
                dialog.binding.ivTitle.visibility = View.GONE
            }
        }
        return this
    }

    fun setTitle(sequence: CharSequence?, visibility: Int = 0): BottomSheetBuilder {
        val tvTitle: TextView = dialog.binding.tvTitle
        // Null or empty text hides the title view.
        tvTitle.setVisibleIf(!sequence.isNullOrEmpty())
        tvTitle.text = sequence
        return this
    }

    fun setTopIndicator(visible: Boolean): BottomSheetBuilder {
        // INVISIBLE keeps the divider's layout space, so the header does not shift.
        dialog.binding.ivTopTitleDivider.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun setHint(sequence: CharSequence? = "", visibility: Int = 0): BottomSheetBuilder {
        val tvHint: TextView = dialog.binding.tvHint
        // Null or the default empty text hides the hint view.
        tvHint.setVisibleIf(!sequence.isNullOrEmpty())
        tvHint.text = sequence
        return this
    }

    val bottomSheetDialog: CustomBottomSheetDialog
        get() = dialog

    fun show(): CustomBottomSheetDialog {
        try {
            dialog.show()
        } catch (e: Exception) {
        }
        // The dialog is returned even when show threw, whether or not it is on screen.
        return dialog
    }
}
