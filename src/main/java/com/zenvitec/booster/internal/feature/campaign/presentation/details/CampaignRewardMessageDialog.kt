/*
 * A Dialog that shows a campaign reward message with a brand-coloured title and confirm button,
 * and records a show event. show resolves the theme's primary colour and passes it to
 * showWithContent. showWithContent shows the dialog, widens its window to full width, inflates and
 * binds the content, and wires both the close icon and the confirm button to dismiss. When the
 * window detaches, the listener is told before the superclass runs its own handling.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.zenvitec.booster.databinding.BstCampaignRewardDialogBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignRewardMessageDialog(
    context: Context
) : Dialog(context) {

    /**
     * Called from onDetachedFromWindow, so it fires whether the dialog was dismissed by a button,
     * a back press or a touch outside.
     */
    interface CampaignRewardMessageDialogListener {
        fun onCampaignRewardMessageDialogDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    public var listener: CampaignRewardMessageDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog can be closed by a touch outside its window or by back, as well as by its two
        // buttons.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Makes the window background transparent, so only the inflated layout's own background is
        // visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDetachedFromWindow() {
        // The listener runs before super, while the dialog is still detaching.
        listener?.onCampaignRewardMessageDialogDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun show(
        campaignRewardMessage: CampaignRewardMessage,
        brandColorTheme: BrandColorTheme
    ) {
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        showWithContent(campaignRewardMessage, primaryColor)
    }

    fun showWithContent(
        campaignRewardMessage: CampaignRewardMessage,
        color: Int
    ) {
        // show() comes first because the first show runs onCreate and creates the window whose
        // attributes are copied next.
        show()
        // copyFrom keeps every current window attribute; only the width is then overridden to fill
        // the screen.
        val params = WindowManager.LayoutParams().apply { copyFrom(window?.attributes) }
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        // A fresh binding is inflated on each call and replaces any earlier content.
        val binding = BstCampaignRewardDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            titleTextView.text = campaignRewardMessage.title
            descriptionTextView.text = campaignRewardMessage.description
            confirmButton.text = campaignRewardMessage.buttonText
            titleTextView.setTextColor(color)
            ViewUtil.changeBackgroundTint(confirmButton, color)
            // A method reference fits View.OnClickListener; the clicked view argument is ignored.
            closeImageView.setOnClickListener(::dismissDialog)
            confirmButton.setOnClickListener(::dismissDialog)
        }

        // The event is tracked once for every showWithContent call, including direct calls that
        // bypass show.
        UserEventTracker.track(UserEventType.REWARD_POP_UP_SHOW)
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }
}
