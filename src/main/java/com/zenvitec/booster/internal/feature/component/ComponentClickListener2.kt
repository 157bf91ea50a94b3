package com.zenvitec.booster.internal.feature.component

import android.view.View
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

// type 0: image banner item, type 1: page entry, otherwise: transparent button.
internal class ComponentClickListener2(
    val type: Int,
    val owner: Any?,
    val item: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Casts throw ClassCastException if owner and item do not match the type; each
                // branch needs its own pairing.
                val adapter = owner as ImageBannerAdapter
                val holder = item as ImageBannerAdapter.ImageBannerViewHolder
                // Taking the position modulo the list size wraps it into range, e.g. position 7
                // with 3 banners picks banner 1. An empty list or an unbound holder is ignored.
                val position = holder.adapterPosition
                if (position < 0 || adapter.list.isEmpty()) return
                val banner = adapter.list[position % adapter.list.size]
                val context = holder.binding.root.context
                adapter.activityNavigator.navigate(context, DestinationLookup(banner))
            }
            1 -> {
                val pageEntryView = owner as PageEntryView
                val component = item as CampaignComponent
                pageEntryView.activityNavigator.navigate(pageEntryView.context, PageEntryView.PageEntryFieldLookup(component))
            }
            else -> {
                val component = item as CampaignComponent
                // A null listener turns the click into a no-op; the item must still be a
                // TransparentButtonComponent or the cast throws.
                val listener = owner as ComponentView.ActionListener?
                listener?.onAction(ComponentView.Action.FetchUrl((component as TransparentButtonComponent).actionUrl))
            }
        }
    }
}
