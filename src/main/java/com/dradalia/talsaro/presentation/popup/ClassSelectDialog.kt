/*
 * Shows a full-screen dialog where the user picks classes through ClassExpandableAdapter. The list
 * is built in onCreate. When OK is pressed, the ids of checked classes are collected, leaving out
 * the header's -1, and passed to onConfirm with a whole-centre flag; the dialog then closes.
 * Cancel just closes it without calling back.
 */
package com.dradalia.talsaro.presentation.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.databinding.NoticeTalkGuideBindingBase
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.LifecycleDialog
import androidx.core.content.ContextCompat
import util.StringHelper

class ClassSelectDialog(
    context: Context,
    themeResId: Int,
    val classList: ArrayList<ClassModel>,
    val singleSelect: kotlin.Boolean,
    val headerChildLabel: Array<Array<kotlin.String>>,
    val onConfirm: ((ArrayList<Long>, kotlin.Boolean) -> Unit)?
) : LifecycleDialog(context, themeResId) {

    companion object : ClassSelectDialogLauncher()

    lateinit var binding: NoticeTalkGuideBindingBase
    lateinit var adapter: ClassExpandableAdapter

    /**
     * binding is only set in onCreate, so this must be called after the dialog has been shown.
     * Otherwise the lateinit access throws.
     */
    fun setOpenBoard(isNursery: kotlin.Boolean) {
        binding.lblTitle.text = StringHelper.toCapWords(context.getString(StringResourceIds.open_board_select_receiver))
        binding.openBoardInfoLine.visibility = View.VISIBLE
        binding.openBoardInfo.visibility = View.VISIBLE
        if (isNursery) {
            binding.tvOpenBoardInfo.setText(StringResourceIds.open_board_select_receiver_info_nursery)
        } else {
            binding.tvOpenBoardInfo.setText(StringResourceIds.open_board_select_receiver_info)
        }
    }

    /**
     * No body: calling it changes nothing.
     */
    fun setPoll() {
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding and adapter are created here rather than in the constructor, so both are
        // unavailable before the first show.
        binding = NoticeTalkGuideBindingBase.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // The adapter receives the same classList objects, so checks made in the dialog also stay
        // on the caller's models after it closes.
        adapter = ClassExpandableAdapter(this, binding.list1, classList, singleSelect, headerChildLabel)
        binding.lblTitle.text = StringHelper.toCapWords(context.getString(StringResourceIds.select_class))

        // One divider drawable serves both group rows and child rows, at 1 pixel high.
        val d: Drawable = ColorDrawable(ContextCompat.getColor(context, ColorResourceIds.list_divider))
        binding.list1.divider = d
        binding.list1.setChildDivider(d)
        binding.list1.dividerHeight = 1

        binding.list1.setAdapter(adapter)

        binding.btnOk.setOnClickListener {
            // Only class ids are collected: the header's -1 is filtered out. With nothing checked,
            // the list is empty and onConfirm still runs.
            val checkedIds = ArrayList<Long>()
            for (group in adapter.groups) {
                if (group.checked && group.id.toInt() != -1) {
                    checkedIds.add(group.id)
                }
            }
            // The second answer is the centre-wide choice: every class checked and the header's first option
            // (labels[0], the centre; the adapter starts on it when opened with isCheckAll), as the callers read it.
            onConfirm?.invoke(checkedIds, adapter.groups[0].checked && adapter.getSelectedHeaderChildIndex() == 0)
            // Dismissal comes after the callback, so the callback runs while the dialog is still
            // showing.
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        setCancelable(true)
        // Back still closes the dialog but outside taps do not. Neither path calls onConfirm.
        setCanceledOnTouchOutside(false)

        // The attributes are written back to the window, because changing the copy alone does not
        // resize it. This makes the dialog fill the screen.
        val lp = this.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
