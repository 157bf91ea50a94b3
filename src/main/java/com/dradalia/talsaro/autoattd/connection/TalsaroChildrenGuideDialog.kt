/*
 * Shows a full-screen guide for checking children in the app's admin screen; it can only be opened
 * through show(). onCreate sets the title, makes the back button a close icon, and attaches
 * ConnectionClickListener with action 0 to close and action 1 to open ADMIN_CHILDREN_URI. Like
 * NewKidsGuideDialog, it dismisses itself on the context owner's ON_DESTROY and unregisters that
 * observer in dismiss().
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
import com.dradalia.talsaro.StringResourceIds
import app.config.AppConfig
import app.databinding.ChildrenCheckGuideBinding

class TalsaroChildrenGuideDialog private constructor(private val context: Context) : AppCompatDialog(
    context,
    android.R.style.Theme_NoTitleBar_Fullscreen
), LifecycleEventObserver {

    private lateinit var binding: ChildrenCheckGuideBinding

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChildrenCheckGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            includedLayout.lblTitle.text =
                ViewUtils.getString(StringResourceIds.talsaro_children_check_guide_title)
            includedLayout.btnBack.run {
                visibility = View.VISIBLE
                setBackgroundResource(DrawableResourceIds.ic_close)
                setOnClickListener(ConnectionClickListener(this@TalsaroChildrenGuideDialog, 0))
            }
            // Action 1 adds FLAG_ACTIVITY_CLEAR_TOP and starts the intent only when one is
            // resolved, and dismisses this dialog in both cases.
            btnAdminBaby.setOnClickListener(ConnectionClickListener(this@TalsaroChildrenGuideDialog, 1))
        }

        // When the context has no lifecycle owner, nothing is observed and only the user can close
        // the dialog.
        context.lifecycleOwner()?.lifecycle?.addObserver(this)
    }

    override fun dismiss() {
        context.lifecycleOwner()?.lifecycle?.removeObserver(this)
        super.dismiss()
    }

    companion object {
        /**
         * Read by ConnectionClickListener for action 1 and built from the configured scheme when
         * the companion object is first used.
         */
        val ADMIN_CHILDREN_URI =
            "${AppConfig.instance.scheme}://admin/children"

        fun show(context: Context) {
            TalsaroChildrenGuideDialog(context).show()
        }
    }
}
