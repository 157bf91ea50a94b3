/*
 * Shows a full-screen guide for checking newly registered children; it can only be created through
 * show(). onCreate inflates the layout, sets the title, turns the back button into a close icon,
 * colours one phrase of the step 3 text, and attaches NewKidsGuideClickListener with action 0 to
 * close and action 1 to open the child-care page. The dialog observes the lifecycle of the owner
 * found from its context, so it closes itself when that owner is destroyed, and dismiss() removes
 * that observer again.
 */
package com.dradalia.talsaro.autoattd.connection

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.lifecycleOwner
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import app.databinding.NewKidsCheckGuideBinding
import util.StringHelper

class NewKidsGuideDialog private constructor(private val context: Context) : AppCompatDialog(
    context,
    android.R.style.Theme_NoTitleBar_Fullscreen
), LifecycleEventObserver {

    private lateinit var binding: NewKidsCheckGuideBinding

    /**
     * Only ON_DESTROY acts; every other lifecycle event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewKidsCheckGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            includedLayout.lblTitle.text =
                ViewUtils.getString(StringResourceIds.new_kids_check_guide_title)
            includedLayout.btnBack.run {
                visibility = View.VISIBLE
                setBackgroundResource(DrawableResourceIds.ic_close)
                setOnClickListener(NewKidsGuideClickListener(this@NewKidsGuideDialog, 0))
            }

            val step3Desc = ViewUtils.getString(StringResourceIds.new_kids_check_step3)
            // makeSpannableString takes the highlight phrases as a vararg, so this one-item array
            // is spread with *.
            val newString = arrayOf(ViewUtils.getString(StringResourceIds.new_kids_check_step3_highlight))

            // 강조 문구만 색을 입힌 안내 문구
            tvStep3Desc.text =
                StringHelper.makeSpannableString(
                    this@NewKidsGuideDialog.getContext(),
                    step3Desc,
                    ResourceIds2.blue_4,
                    ResourceIds2.transparent,
                    *newString
                )

            btnChildCare.setOnClickListener(
                NewKidsGuideClickListener(
                    this@NewKidsGuideDialog,
                    1
                )
            )
        }

        // If the context yields no lifecycle owner, no observer is added and the dialog stays
        // until it is closed.
        context.lifecycleOwner()?.lifecycle?.addObserver(this)
    }

    override fun dismiss() {
        // The observer is removed first, so a later ON_DESTROY makes no call back into a closed
        // dialog.
        context.lifecycleOwner()?.lifecycle?.removeObserver(this)
        super.dismiss()
    }

    companion object {
        fun show(context: Context) {
            NewKidsGuideDialog(context).show()
        }
    }
}
