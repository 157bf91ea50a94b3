/*
 * Adapter for the nickname selection list, built from the activity's candidate names. viewItems
 * holds one type-1 row for each name that is not blank after trimming, then one type-2 custom
 * entry row and one type-3 footer. The type picks the holder in onCreateViewHolder and the bind
 * call in onBindViewHolder.
 */
package com.dradalia.talsaro.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class NicknameAdapter(val activity: UserDisplayNameActivity, var arrayList: ArrayList<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // view types: 1 nickname, 2 custom entry, 3 footer
    val viewItems = ArrayList<TypedItem>().apply {
        // Filtering happens only here. For example, ["a", " ", "b"] gives rows a and b, then the
        // edit row at position 2 and the footer at 3. Later changes to arrayList do not rebuild
        // viewItems.
        addAll(arrayList.filter { it.trim().isNotEmpty() }.map { TypedItem(1, it) })
        add(TypedItem(2, null))
        add(TypedItem(3, null))
    }

    override fun getItemCount(): Int {
        return viewItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside viewItems fall back to the default type 0, which both when blocks send
        // to the footer branch.
        return viewItems.getOrNull(position)?.type ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowType = getItemViewType(position)
        when (rowType) {
            1 -> (holder as NicknameViewHolder).onBindViewHolder()
            2 -> (holder as DisplayNameEditViewHolder).onBindViewHolder()
            else -> (holder as NicknameGuideViewHolder).onBindViewHolder()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                NicknameViewHolder(this,
                        activity.layoutInflater.inflate(LayoutResourceIds.item_select_nickname, parent, false))
            }
            2 -> {
                DisplayNameEditViewHolder(this,
                        activity.layoutInflater.inflate(LayoutResourceIds.item_select_nickname_edit, parent, false))
            }
            else -> {
                NicknameGuideViewHolder(this,
                        activity.layoutInflater.inflate(LayoutResourceIds.item_user_display_footer, parent, false))
            }
        }
    }

}
