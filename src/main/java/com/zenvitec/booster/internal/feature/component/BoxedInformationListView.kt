/*
 * A ConstraintLayout that shows a title TextView above a vertical LinearLayout of
 * BoxedInformationView rows. init creates both children with generated ids and constrains the
 * container below the title and across the full width. renderView applies any incoming params,
 * sets the title text and colour, clears the container and adds one newly rendered row for each
 * item of the component.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R as BoosterR
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.buzzresource.R
import androidx.core.content.ContextCompat

internal class BoxedInformationListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val titleView = TextView(context, null, 0, R.style.zenvitec_text_size_14_regular)
    private val itemContainer = LinearLayout(context)

    init {
        // The title needs its own id so that the container can reference it in its topToBottom
        // constraint.
        val containerId = ViewCompat.generateViewId()
        titleView.id = containerId
        addView(titleView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = this@BoxedInformationListView.id
        })
        itemContainer.id = ViewCompat.generateViewId()
        // The rows stack vertically in the order of component.items.
        itemContainer.setOrientation(LinearLayout.VERTICAL)
        addView(itemContainer, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftToLeft = this@BoxedInformationListView.id
            rightToRight = this@BoxedInformationListView.id
            topToBottom = containerId
        })
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is BoxedInformationListComponent) {
            // The incoming params, when given, are applied to this view before the name is shadowed by the item
            // params below.
            if (layoutParams != null) {
                this.setLayoutParams(layoutParams)
            }

            titleView.also {
                it.text = component.title
                // The title colour is fixed to the supportive text colour and does not depend on
                // the brand theme.
                it.setTextColor(ContextCompat.getColor(context, BoosterR.color.bst_text_supportive))
            }

            // Every row's renderView receives this same full-width, wrap-content params instance.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            // Clearing first makes a repeated renderView replace the rows instead of appending
            // another copy of them.
            itemContainer.removeAllViews()
            component.items.forEach() {
                BoxedInformationView(context).apply {
                    this.renderView(it, layoutParams, brandColorTheme)
                    itemContainer.addView(this)
                }
            }

        } else {
            // Only a BoxedInformationListComponent is accepted; any other component type raises
            // this generic Exception.
            throw Exception("BoxedInformationListView needs BoxedInformationListComponent")
        }
    }
}
