/*
 * Shows a list of partner rows, each of which can be swiped open to reveal buttons leading to web
 * pages. onCreate first fills mItem via loadPartners, then hands that same list to PartnerAdapter
 * for drawing rows and to the swipe-menu creator, which builds one button per PartnerSub of the
 * row. Tapping a row opens its swipe menu. Tapping a menu button looks up the PartnerSub at the
 * same row and button index, starts WebviewActivity with its title and url, and records an
 * analytics event. Row and button positions therefore have to match the order of mItem and of each
 * subItems list.
 */
package com.dradalia.talsaro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.DrawableRes
import com.classnote.android.release.R
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView
import databinding.ActivityPartnersBinding
import databinding.ItemPartnerBinding
import kotlin.math.roundToInt
import swipemenu.SwipeMenu
import swipemenu.SwipeMenuCreator
import app.menu3.SwipeMenuItem
import util.ScreenInfo

class PartnersActivity : BaseBindingActivity<ActivityPartnersBinding>() {

    /**
     * One swipe-menu button: menuName is its label, title and url go to WebviewActivity, and
     * iconBgColor is an already resolved color value used directly as the button background, not a
     * resource id.
     */
    data class PartnerSub(val menuName: String,
                          val title: String,
                          val url: String,
                          @DrawableRes val iconResId: Int,
                          val iconBgColor: Int)

    /**
     * One list row; with all defaults menuType is TYPE_SPACER, so Partner() makes an empty spacer
     * row, while TYPE_BADGE rows also show the badge image and TYPE_NO_SWIPE rows get no swipe
     * menu.
     */
    data class Partner(val tag: String = "",
                       val menuType: Int = TYPE_SPACER,
                       val icon: Drawable? = null,
                       val partnerTitle: String? = null,
                       val partnerSubTitle: String? = null,
                       val subItems: ArrayList<PartnerSub> = arrayListOf())

    /**
     * Row ids are simply positions, so they change if rows are inserted or removed.
     */
    class PartnerAdapter(val context: Context, val item: List<Partner> = emptyList()) : BaseAdapter() {
        override fun getItem(position: Int): Any {
            return item[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return item.size
        }

        /**
         * Inflates a new row binding on every call and picks one of two looks by menuType: spacer
         * rows hide every child and keep only a transparent strip, while other rows show a white
         * card with icon, title and subtitle.
         */
        override fun getView(p0: Int, p1: View?, p2: ViewGroup?): View {
            val binding: ItemPartnerBinding = ItemPartnerBinding.inflate(LayoutInflater.from(context))
            val item = getItem(p0) as Partner
            if (item.menuType == TYPE_SPACER) {
                // Spacer height is given in dp and converted with the screen density, e.g. 15 dp
                // at density 2.0 gives 30 px.
                binding.root.minimumHeight = (ITEM_MIN_HEIGHT_DP * ScreenInfo.density).roundToInt()
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.imgBadge.visibility = View.GONE
                binding.imgPartner.visibility = View.GONE

                binding.lblTitle.visibility = View.GONE
                binding.lblSubTitle.visibility = View.GONE
                binding.imgPartnerAdd.visibility = View.GONE
            } else {
                binding.root.setBackgroundColor(Color.WHITE)
                binding.imgPartner.visibility = View.VISIBLE
                binding.lblTitle.visibility = View.VISIBLE
                binding.lblSubTitle.visibility = View.VISIBLE
                binding.imgPartnerAdd.visibility = View.VISIBLE

                if (item.menuType == TYPE_BADGE) {
                    binding.imgBadge.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the badge's space, so titles line up
                    // between rows with and without a badge.
                    binding.imgBadge.visibility = View.INVISIBLE
                }
                binding.imgPartner.setImageDrawable(item.icon)
                binding.lblTitle.text = item.partnerTitle
                binding.lblSubTitle.text = item.partnerSubTitle
            }
            return binding.root
        }
    }

    /**
     * Appends the fixed partner rows to mItem in display order; each subItems list sets the order
     * of that row's swipe buttons. Calling it again would add the rows a second time.
     */
    private fun loadPartners() {

        mItem.add(Partner(tag= "childcare", menuType= TYPE_BADGE, icon= getCompatDrawable(R.drawable.img_partner_kcpi), partnerTitle= "(재)한국보육진흥원", partnerSubTitle= "아이들을 위한 따뜻한 세상",
                subItems= arrayListOf(
                        PartnerSub(menuName= "e-통신원", title= "e-평가인증 통신원", url= "https://m.blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=53",
                                iconResId= R.drawable.icon_partner_evaluate, iconBgColor= getCompatColor(MENU_RED_COLOR)),
                        PartnerSub(menuName= "교육영상", title= "교육영상", url= "https://m.blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=30&parentCategoryNo=30",
                                iconResId= R.drawable.icon_partner_play, iconBgColor= getCompatColor(MENU_ORANGE_COLOR)),
                        PartnerSub(menuName= "공지사항", title= "공지사항", url= "https://m.blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=44",
                                iconResId= R.drawable.img_partner_news, iconBgColor= getCompatColor(MENU_YELLOW_COLOR))
                )
        ))


        mItem.add(Partner(tag= "hansol", menuType= TYPE_DEFAULT, icon= getCompatDrawable(R.drawable.img_partner_hansol), partnerTitle= "한솔어린이보육재단", partnerSubTitle= "별을 닮은 행복한 어린이",
                subItems= arrayListOf(
                        PartnerSub(menuName= "소식", title= "소식", url= "https://m.blog.naver.com/PostList.nhn?blogId=hansolhope&from=postList&categoryNo=7&parentCategoryNo=7",
                                iconResId= R.drawable.img_partner_news, iconBgColor= getCompatColor(MENU_RED_COLOR)),
                        PartnerSub(menuName= "교육영상", title= "교육영상", url= "https://www.youtube.com/channel/UCsd0dtgUb0NweA4CFAWmkvA?view_as=subscriber",
                                iconResId= R.drawable.icon_partner_play, iconBgColor= getCompatColor(MENU_ORANGE_COLOR))
                )
        ))

        mItem.add(Partner(tag= "babynews", menuType= TYPE_DEFAULT, icon= getCompatDrawable(R.drawable.img_partner_babynews), partnerTitle= "베이비뉴스", partnerSubTitle= "대한민국 최초 육아신문",
                subItems= arrayListOf(
                        PartnerSub(menuName= "베이비뉴스", title= "베이비뉴스", url= "http://m.ibabynews.com",
                                iconResId= R.drawable.img_partner_news, iconBgColor= getCompatColor(MENU_ORANGE_COLOR))
                )
        ))

        mItem.add(Partner(tag= "goodtree", menuType= TYPE_DEFAULT, icon= getCompatDrawable(R.drawable.img_partner_namu), partnerTitle= "좋은나무성품학교", partnerSubTitle= "특허 받은 No.1 성품교육",
                subItems= arrayListOf(
                        PartnerSub(menuName= "홈페이지", title= "홈페이지", url= "http://www.goodtree.or.kr",
                                iconResId= R.drawable.img_partner_homepage, iconBgColor= getCompatColor(MENU_RED_COLOR)),
                        PartnerSub(menuName= "교육영상", title= "교육영상", url= "https://www.youtube.com/user/goodtree1004",
                                iconResId= R.drawable.icon_partner_play, iconBgColor= getCompatColor(MENU_ORANGE_COLOR)),
                        PartnerSub(menuName= "쇼핑", title= "쇼핑", url= "https://smartstore.naver.com/goodtreeshop",
                                iconResId= R.drawable.img_partner_shopping, iconBgColor= getCompatColor(MENU_YELLOW_COLOR))
                )
        ))
    }

    companion object {
        private const val TYPE_SPACER = 0
        private const val TYPE_DEFAULT = 1
        private const val TYPE_NO_SWIPE = 2
        private const val TYPE_BADGE = 3

        private const val MENU_ICON_SIZE = 90
        private const val ITEM_MIN_HEIGHT_DP = 15 // item spacing
        private const val MENU_RED_COLOR = R.color.partner_swipe_menuitem_red
        private const val MENU_ORANGE_COLOR = R.color.partner_swipe_menuitem_orange
        private const val MENU_YELLOW_COLOR = R.color.partner_swipe_menuitem_yellow
    }

    /**
     * Shared by the adapter, the swipe-menu creator and both click listeners; it is filled once in
     * onCreate before the adapter is attached.
     */
    private val mItem = ArrayList<Partner>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getViewBinding()

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.talsaro_partner, R.color.tool_bar_font_common, R.color.tool_bar_background2)

        // Must run before the adapter and menu creator are set, since both read mItem by position.
        loadPartners()

        binding.listView.adapter = PartnerAdapter(this, mItem)
        binding.listView.setMenuCreator(object: SwipeMenuCreator {
            override fun create(menu: SwipeMenu?, index: Int) {
                addSwipeMenuItem(menu, index)
            }
        })
        binding.listView.setOnMenuItemClickListener(object: SwipeMenuListView.OnMenuItemClickListener {
            // position is the row and index is the button within its swipe menu; both are checked
            // against mItem and subItems, so an out-of-range click does nothing.
            override fun onMenuItemClick(position: Int, menu: SwipeMenu, index: Int): Boolean {
                if (position < mItem.size) {
                    val item = mItem[position]
                    if (index < item.subItems.size) {
                        val title = item.subItems[index].title
                        val url = item.subItems[index].url
                        val intent = Intent(applicationContext, WebviewActivity::class.java).apply {
                            putExtra("title", title)
                            putExtra("url", url)
                        }
                        startActivity(intent)

                        reportItemClick(item, index)
                    }
                }
                return false
            }
        })

        // Row taps open the swipe menu instead of navigating; rows of type TYPE_NO_SWIPE ignore
        // the tap.
        binding.listView.setOnItemClickListener { _, _, i, _ ->
            if (i < mItem.size) {
                val item = mItem[i]
                if (item.menuType != TYPE_NO_SWIPE) {
                    binding.listView.smoothOpenMenu(i)
                }
            }
        }
    }

    /**
     * Sends a "partnerList"/"click" event whose label is the row tag plus the 1-based button
     * number, e.g. tag "childcare" with index 2 gives "childcare_3"; a null item sends nothing.
     */
    private fun reportItemClick(item: Partner?, position: Int) {
        item?.let {
            reportGaEventCustom("partnerList", "click", "${item.tag}_${position + 1}", 0)
        }
    }

    /**
     * Builds the swipe buttons for one row, adding nothing for a null menu, a negative position, a
     * menu whose viewType is TYPE_NO_SWIPE, or a row with no subItems.
     */
    fun addSwipeMenuItem(menu: SwipeMenu?, position: Int) {
        if (menu == null || position < 0)
            return

        if (menu.viewType == TYPE_NO_SWIPE)
            return

        val subItems = mItem[position].subItems
        if (subItems.size < 1)
            return

        // Buttons are added in subItems order, so the button index reported to onMenuItemClick
        // equals the subItems index used there.
        for (subItem in subItems) {
            val openItem = SwipeMenuItem(this).apply {
                background = ColorDrawable(subItem.iconBgColor)
                width = dp2px(MENU_ICON_SIZE)
                height = dp2px(MENU_ICON_SIZE)
                setIcon(subItem.iconResId)
                titleColor = Color.WHITE
                title = subItem.menuName
                titleLines = 1
            }
            menu.addMenuItem(openItem)
        }
    }
}
