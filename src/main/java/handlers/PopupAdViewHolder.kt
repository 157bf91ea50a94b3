/*
 * Item holder that looks up its FrameLayout container once; the adapter swaps ad WebViews in and
 * out of it, so the item layout must have that id.
 */
package handlers

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ViewIds

class PopupAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val container: FrameLayout = itemView.findViewById(ViewIds.adrop_popup_ad_item_container)
}
