package com.dradalia.talsaro.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.menu3.PopupMenu2
import app.menu3.SwipeMenuItem
import app.databinding.PartnerBinding

/**
 * Activity for the partner list. onCreate fills partnerItems, hands that list to PartnersAdapter,
 * and wires up the swipe-menu creator and the click handlers. addSwipeMenuItem builds each row's
 * menu from the same list, so list positions must keep matching partnerItems indices.
 */
class PartnersActivity : PartnersActivityBase() {

    override val bindingInflater: (LayoutInflater) -> PartnerBinding
        get() = PartnerBinding::inflate

    /**
     * The order here is the display order, because addSwipeMenuItem and the row click handler both
     * index into this list by list position.
     */
    val partnerItems = ArrayList<Partner>()

    companion object {
        // These row kinds are stored in Partner.menuType and compared with PopupMenu2.viewType.
        // Header rows get no swipe buttons and ignore taps.
        const val VIEW_TYPE_PARTNER = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_CHILDCARE = 3
        // Used as both the width and the height of every swipe button, converted to pixels through
        // dp2px, so each button is a 90dp square.
        const val SWIPE_ITEM_WIDTH_DP = 90
        const val MENU_MARGIN_DP = 15

        // @JvmField exposes these as plain static fields that Java callers can read without a
        // getter. They hold colour resource ids, which getCompatColor turns into colour ints when
        // the sub items are built.
        @JvmField
        val SWIPE_COLOR_RED = ColorResourceIds.partner_swipe_menuitem_red
        @JvmField
        val SWIPE_COLOR_ORANGE = ColorResourceIds.partner_swipe_menuitem_orange
        @JvmField
        val SWIPE_COLOR_YELLOW = ColorResourceIds.partner_swipe_menuitem_yellow

        val MENU_BLANK = 0
    }

    fun reportGaEvent(item: Partner?, position: Int) {
        if (item != null) {
            // The label is the tag plus the one-based position. For example, the row at position 0
            // with tag "childcare" reports "childcare_1". A null item reports nothing.
            reportGaEventCustom("partnerList", "click", "${item.tag}_${position + 1}", 0L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringResourceIds.talsaro_partner,
            ColorResourceIds.tool_bar_font_common, ColorResourceIds.tool_bar_background2
        )

        // partners, each with the sub items of its swipe menu
        partnerItems.add(
            Partner("childcare", VIEW_TYPE_CHILDCARE,
                getCompatDrawable(DrawableResourceIds.img_partner_kcpi), "(재)한국보육진흥원", "아이들을 위한 따뜻한 세상",
            arrayListOf(
                PartnerSub("e-통신원", "e-평가인증 통신원", "https://m.blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=53",
                    DrawableResourceIds.icon_partner_evaluate, getCompatColor(SWIPE_COLOR_RED)),
                PartnerSub("교육영상", "교육영상", "https://m.blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=30&parentCategoryNo=30",
                    DrawableResourceIds.icon_partner_play, getCompatColor(SWIPE_COLOR_ORANGE)),
                PartnerSub("공지사항", "공지사항", "https://m.blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=44",
                    DrawableResourceIds.img_partner_news, getCompatColor(SWIPE_COLOR_YELLOW))
                )))
        // The first argument is the tag used in reportGaEvent labels. The sub items are added to
        // the swipe menu in list order, so this partner gets two buttons.
        partnerItems.add(
            Partner("hansol",
                VIEW_TYPE_PARTNER, getCompatDrawable(DrawableResourceIds.img_partner_hansol), "한솔어린이보육재단", "별을 닮은 행복한 어린이",
            arrayListOf(
                PartnerSub("소식", "소식", "https://m.blog.naver.com/PostList.nhn?blogId=hansolhope&from=postList&categoryNo=7&parentCategoryNo=7",
                    DrawableResourceIds.img_partner_news, getCompatColor(SWIPE_COLOR_RED)),
                PartnerSub("교육영상", "교육영상", "https://www.youtube.com/channel/UCsd0dtgUb0NweA4CFAWmkvA?view_as=subscriber",
                    DrawableResourceIds.icon_partner_play, getCompatColor(SWIPE_COLOR_ORANGE))
            )))
        // A single sub item gives this row a one-button swipe menu.
        partnerItems.add(
            Partner("babynews",
                VIEW_TYPE_PARTNER, getCompatDrawable(DrawableResourceIds.img_partner_babynews), "베이비뉴스", "대한민국 최초 육아신문",
            arrayListOf(
                PartnerSub("베이비뉴스", "베이비뉴스", "http://m.ibabynews.com",
                    DrawableResourceIds.img_partner_news, getCompatColor(SWIPE_COLOR_ORANGE))
            )))
        partnerItems.add(
            Partner("goodtree",
                VIEW_TYPE_PARTNER, getCompatDrawable(DrawableResourceIds.img_partner_namu), "좋은나무성품학교", "특허 받은 No.1 성품교육",
                arrayListOf(
                    PartnerSub("홈페이지", "홈페이지", "http://www.goodtree.or.kr",
                        DrawableResourceIds.img_partner_homepage, getCompatColor(SWIPE_COLOR_RED)),
                    PartnerSub("교육영상", "교육영상", "https://www.youtube.com/user/goodtree1004",
                        DrawableResourceIds.icon_partner_play, getCompatColor(SWIPE_COLOR_ORANGE)),
                    PartnerSub("쇼핑", "쇼핑", "https://smartstore.naver.com/goodtreeshop",
                        DrawableResourceIds.img_partner_shopping, getCompatColor(SWIPE_COLOR_YELLOW))
        )))

        // bind adapter to list
        binding.listView.adapter =
            PartnersAdapter(
                this,
                partnerItems
            )

        // swipe menu and click handling
        binding.listView.setMenuCreator(PartnersSwipeMenuCreator(this))
        // Both helpers receive this activity, so the menu they build and handle is driven by
        // partnerItems through addSwipeMenuItem.
        binding.listView.setOnMenuItemClickListener(PartnersMenuClickListener(this))
        // A tap on a partner row (not a header) opens its swipe menu.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            if (position < partnerItems.size && partnerItems[position].menuType != VIEW_TYPE_HEADER) {
                // The size check before this line keeps positions outside partnerItems from
                // indexing the list.
                binding.listView.smoothOpenMenu(position)
            }
        }
    }

    /**
     * Adds a swipe menu item for each sub item of the partner at the given index
     */
    fun addSwipeMenuItem(menu: PopupMenu2?, index: Int) {
        // A null menu or a negative index returns early and leaves the menu without buttons.
        if (null == menu || 0 > index)
            return
        // Header menus stay empty even when the partner at that index has sub items.
        if (menu.viewType == VIEW_TYPE_HEADER)
            return

        val subItems = partnerItems[index].subItems
        // A partner without sub items adds nothing, so its menu stays empty.
        if (1 > subItems.size)
            return

        // Each sub item becomes one button. For example, index 0 has three sub items, so it gets
        // red, orange and yellow buttons in that order.
        for (item in subItems) {
            val swipeMenuItem1 = SwipeMenuItem(this)
            swipeMenuItem1.background = ColorDrawable(item.iconBgColor)
            swipeMenuItem1.width = dp2px(SWIPE_ITEM_WIDTH_DP)
            swipeMenuItem1.height = dp2px(SWIPE_ITEM_WIDTH_DP)
            swipeMenuItem1.setIcon(item.iconResId)
            // The title is white and kept to one line, drawn over the sub item's own background
            // colour.
            swipeMenuItem1.titleColor = Color.WHITE
            swipeMenuItem1.title = item.menuName
            swipeMenuItem1.titleLines = 1
            menu.addMenuItem(swipeMenuItem1)
        }
    }
}
