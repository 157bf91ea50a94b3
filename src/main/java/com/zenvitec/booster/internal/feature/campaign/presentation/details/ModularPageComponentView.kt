/*
 * Builds a vertical list of views from a ModularPageComponent inside a scroll container, then
 * shows the page's dialogs. createView clears contentLayout and adds one child per supported
 * component, in list order. updateView instead re-renders the existing children in place by
 * position, and falls back to createView when any step throws. Both paths end in showDialogs,
 * where each reward-message dialog receives whatever rewardMessageDialogListener holds at that
 * moment, so the listener should be set before either call. The container never intercepts
 * touches, so gestures reach the child views.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.get
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.component.BlankComponentView
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView
import com.zenvitec.booster.internal.feature.component.WebComponentView
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class ModularPageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attributeSet, defStyleAttr) {
    /**
     * The only direct child of the ScrollView; every component view is added here, and updateView
     * depends on its child order matching the components list.
     */
    private val contentLayout = LinearLayout(context)
    /**
     * Copied into each CampaignRewardMessageDialog when showDialogs creates it, so reassigning
     * this property does not change dialogs already shown.
     */
    var rewardMessageDialogListener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener? = null

    init {
        // Stretches contentLayout to at least the viewport height, which is what lets the last
        // component's MATCH_PARENT height fill the remaining screen.
        isFillViewport = true
        contentLayout.orientation = LinearLayout.VERTICAL
        addView(contentLayout)
        requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Shows each dialog in list order, choosing the UI by runtime type; an empty list shows
     * nothing, and unrecognised types are only logged, not rendered.
     */
    private fun showDialogs(
        dialogComponent: List<DialogComponent>,
        brandColorTheme: BrandColorTheme,
    ) {
        dialogComponent.forEach {
            when (it) {
                is CampaignRewardMessage -> {
                    // A new dialog is built on every call, so calling createView or updateView
                    // again with the same dialogs shows them again.
                    CampaignRewardMessageDialog(context).apply {
                        this.listener = rewardMessageDialogListener
                        show(it, brandColorTheme)
                    }
                }
                is ToastComponent -> {
                    // The toast is anchored to contentLayout, so it is created only after the
                    // component views have been added.
                    val toast = CustomToast(contentLayout)
                    toast.show(it)
                }
                is PopUpComponent -> {
                    val popUpDialog = PopUpDialog(context)
                    popUpDialog.show(it)
                }
                else ->
                    BuzzLog.w(
                        tag = "BuzzBooster",
                        message = "Unknown dialog $it. Need update",
                    )
            }
        }
    }

    /**
     * Rebuilds from scratch: removes every child, then maps each component to a view with full
     * width and wrapped height. Per-type margins and gravity are set on layoutParams before
     * renderView receives them. Example: for [CampaignInfo, Notice, CampaignAction], the action
     * view is last, so it gets MATCH_PARENT height and the tag "action".
     */
    fun createView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        contentLayout.removeAllViews()
        modularPageComponent.components.forEach { component ->
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            // The last component fills the remaining height
            if (modularPageComponent.components.last() == component) {
                // last() is reached only inside the loop, so an empty components list never calls
                // it and simply leaves contentLayout empty.
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            }
            // The when yields null only for UnknownCampaignComponent, and the elvis then skips to
            // the next component without adding a child, so contentLayout can hold fewer children
            // than there are components.
            val view =
                when (component) {
                    is CampaignInfo ->
                        CampaignInfoView(context).also {
                            // CampaignInfo gets only a left margin, unlike the page entry and
                            // boxed list views, which get equal left and right margins.
                            layoutParams.leftMargin = 24.toPxInt(context = it.context)
                            it.renderView(component, layoutParams, brandColorTheme)
                        }
                    is RouletteComponent ->
                        RouletteComponentView(context).also {
                            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                            it.renderView(component, layoutParams, brandColorTheme, actionListener)
                        }
                    is Notice ->
                        CampaignNoticeView(context).also {
                            it.renderView(component, layoutParams, brandColorTheme)
                        }
                    is CampaignAction ->
                        CampaignActionView(context).also {
                            it.renderView(component, layoutParams, brandColorTheme, actionListener)
                            // The tag is set on the view itself rather than on its layout params,
                            // and it survives updateView because that path reuses the same view.
                            it.tag = "action"
                        }
                    is BlankComponent ->
                        BlankComponentView(context).also {
                            it.renderView(component, layoutParams, brandColorTheme)
                        }
                    is PageEntryViewComponent ->
                        PageEntryView(context).also {
                            layoutParams.leftMargin = 24.toPxInt(context = it.context)
                            layoutParams.rightMargin = 24.toPxInt(context = it.context)
                            it.renderView(component, layoutParams, brandColorTheme)
                        }
                    is ImageComponent ->
                        ImageComponentView(context).also {
                            it.renderView(component, layoutParams, brandColorTheme)
                        }
                    is UnknownCampaignComponent -> null
                    is ScratchLotteryComponent ->
                        ScratchLotteryComponentView(context).also {
                            layoutParams.leftMargin = 20.toPxInt(context = it.context)
                            layoutParams.rightMargin = 20.toPxInt(context = it.context)
                            it.renderView(component, layoutParams, brandColorTheme, actionListener)
                        }
                    is BoxedInformationListComponent ->
                        BoxedInformationListView(context).also {
                            layoutParams.leftMargin = 24.toPxInt(context = it.context)
                            layoutParams.rightMargin = 24.toPxInt(context = it.context)
                            it.renderView(component, layoutParams, brandColorTheme)
                            it.tag = "boxedInformationList"
                        }
                    is WebComponent ->
                        WebComponentView(context).also {
                            it.renderView(component, layoutParams, brandColorTheme, actionListener)
                        }
                    else ->
                        TODO("Need Implementation $component")
                } ?: return@forEach

            // Added without explicit params, so the child keeps whatever layout params it already
            // carries.
            contentLayout.addView(view)
        }
        showDialogs(modularPageComponent.dialogs, brandColorTheme)
    }

    /**
     * Re-renders existing children in place, passing each child's current layout params back to
     * renderView, instead of rebuilding them. It assumes child i belongs to components[i].
     */
    fun updateView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        try {
            modularPageComponent.components.forEach { component ->
                if (component is UnknownCampaignComponent) {
                    return@forEach
                }
                // The position comes from the components list, not from a count of added views.
                // Example: for [Unknown, Notice], createView adds one child, so the Notice looks
                // up contentLayout[1], which is out of range and throws, and the catch then
                // rebuilds.
                val index = modularPageComponent.components.indexOf(component)
                val childView = contentLayout[index]
                // Throws ClassCastException if the child at this position is not a ComponentView,
                // which also ends in a full rebuild.
                val componentView = childView as ComponentView
                componentView.renderView(
                    component,
                    childView.layoutParams,
                    brandColorTheme,
                    actionListener,
                )
            }
            // Reached only if every re-render succeeded; when one throws, the fallback createView
            // shows the dialogs instead.
            showDialogs(modularPageComponent.dialogs, brandColorTheme)
        } catch (exception: Exception) {
            // Any Exception (an index out of range, a failed cast, or one thrown from renderView)
            // discards the partial update and rebuilds all children.
            createView(modularPageComponent, actionListener, brandColorTheme)
        }
    }

    /**
     * Never intercepts touch events, so they always reach the child views.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = false
}
