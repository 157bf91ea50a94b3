/*
 * Opens a web page for a tapped sub-menu item of a partner entry. filterPos picks the partner and
 * pos picks its sub-item, whose title and url are sent to WebviewActivity before an analytics
 * event is reported. Out-of-range positions do nothing, and false is returned in every case.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView
import app.menu3.PopupMenu2

/**
 * 메뉴 아이템 클릭 처리
 */
class PartnersMenuClickListener(val activity: PartnersActivity) : SwipeMenuListView.OnMenuItemClickListener {
    override fun onMenuItemClick(filterPos: Int, menu: PopupMenu2, pos: Int): Boolean {
        if (filterPos < activity.partnerItems.size) {
            val parentItem = activity.partnerItems[filterPos]
            if (pos < parentItem.subItems.size) {
                val title = (parentItem.subItems[pos] as PartnerSub).title
                val link = (parentItem.subItems[pos] as PartnerSub).url
                val intent = Intent(activity.applicationContext, WebviewActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", link)
                activity.startActivity(intent)
                activity.reportGaEvent(parentItem, pos)
            }
        }
        return false
    }
}
