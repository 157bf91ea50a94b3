/*
 * Holds the extra menu row, a mix of plain menu items and ExtraMenuItem ads, and binds each item
 * to an ExtraMenuViewHolder. updateExtraMenuList ignores a list that matches the current one field
 * by field. Otherwise it replaces the items, dispatches a DiffUtil result and then reports each
 * pending ad impression once. updateIconOrder flips iconOrderToggle and rebinds only the ad
 * positions. Taps from holders go through menuClickListener to the listener given to the
 * constructor.
 */
package com.dradalia.talsaro.presentation.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import extra.ExtraMenuItem
import com.talsaro.data.model.ad.v2.CreativeIcon
import com.talsaro.data.model.ad.v2.IconModel
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import app.di2.AppComponent
import dagger.hilt.EntryPoints
import app.databinding.ExtraMenuIconBinding
import ads.AdEventListener2
import logging.LazyLogFacade
import menu.MenuItem2

class MainMenuAdapter(
    private val context: Context,
    val adListener: AdEventListener2?,
    private val gaEventListener: (String, String?, String?, Long, String?) -> Unit = { _, _, _, _, _ -> },
    private val onItemClickListener: (MenuItem2) -> Unit
) : RecyclerView.Adapter<ExtraMenuViewHolder>() {

    // Resolved from the application's Hilt entry point on first access, so building the adapter
    // does not touch the component graph.
    internal val apiErrorHandler: KApiErrorHandler by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).kApiErrorHandler
    }

    // Flipped by updateIconOrder. It is internal so other classes in the module can read it.
    internal var iconOrderToggle = false

    internal val menuItems = arrayListOf<MenuItem2>()

    override fun getItemCount() = menuItems.size

    internal fun getItem(position: Int): MenuItem2 = menuItems[position]

    /** 광고를 iconModel 형태로 변환에서 리턴 */
    private fun ExtraMenuItem.toIconModel() = IconModel().apply {
        id = this@toIconModel.adId
        crId = this@toIconModel.crId
        adImp = this@toIconModel.adImp
        adKind = this@toIconModel.adKind
        creative = CreativeIcon().apply {
            leadformMoreLink = this@toIconModel.leadFormMoreLink
        }
    }

    override fun onBindViewHolder(holder: ExtraMenuViewHolder, position: Int) {
        holder.onBindViewHolder(position)
    }

    /**
     * 뷰바인딩을 이용하여 onBindViewHolder에서 item 뷰를 찾는 과정을 제거
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExtraMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ExtraMenuViewHolder(
            this,
            ExtraMenuIconBinding.inflate(inflater, parent, false)
        )
        { menuClickListener(it) }
    }

    /**
     * 메뉴에 변경 사항이 있을 경우 업데이트 처리
     *
     * @param newItems 업데이트할 메뉴 목록들
     */
    fun updateExtraMenuList(newItems: List<MenuItem2>) {
        // 서버로 부터 내려온 아이템 개수가 기존과 다르면 바로 업데이트
        if (newItems.size == menuItems.size) {
            run checkChanges@{
                // 같은 아이템 개수일 경우 서로 비교하면서 하나라도 다른 경우 업데이트 될 수 있도록 체크
                newItems.forEachIndexed { index, menuItem ->
                    // 각각의 아이템의 이미지, 라벨, 뱃지 텍스트와 비교하여 한개라도 다를경우 true 반환
                    val isValid = menuItems[index].let {
                        with(menuItem) {
                            // Items are compared by position, so the same items in a new order
                            // also count as changed. adImp is compared only when an item is an
                            // ExtraMenuItem; for plain items both sides are null.
                            it.menuType != this.menuType ||
                                    it.icon != this.icon ||
                                    it.icon_url != this.icon_url ||
                                    it.label != this.label ||
                                    it.badge != this.badge ||
                                    it.badgeText != this.badgeText ||
                                    it.badgeColor != this.badgeColor ||
                                    (it as? ExtraMenuItem)?.adImp != (this as? ExtraMenuItem)?.adImp
                        }
                    }

                    if (isValid) {
                        return@checkChanges
                    }
                }
                // 변경 사항이 없으면 업데이트하지 않음
                LazyLogFacade.d(TAG) { "updateExtraMenuList(unchanged) newItems=$newItems" }
                // This is a non-local return that leaves updateExtraMenuList entirely, whereas
                // return@checkChanges above only leaves the run block and falls through to the
                // update.
                return
            }
        }
        LazyLogFacade.d(TAG) { "updateExtraMenuList(changed) newItems=$newItems" }

        val oldItems = arrayListOf<MenuItem2>().apply {
            addAll(menuItems)
        }

        // 새 데이터를 채우기 전에 기존 item 정보를 삭제
        menuItems.clear()
        menuItems.addAll(newItems)

        LazyLogFacade.v(TAG) { "calculateDiff oldItems=${oldItems.size} / newItems=${menuItems.size}" }
        DiffUtil.calculateDiff(MenuDiffCallback(this, oldItems)).dispatchUpdatesTo(this)

        // Runs after dispatch so impressions are reported for the list now shown. Each reported
        // item's adImp is cleared to an empty string so the same object is not reported twice.
        // menuItems holds the very objects passed in, so the caller's items change too. A later
        // list whose item again carries a non-empty adImp will then compare as changed.
        menuItems.filterIsInstance<ExtraMenuItem>().run {
            forEach {
                var imp = it.adImp
                if (!imp.isNullOrEmpty()) {
                    adListener?.onAdView(it.toIconModel())
                    it.adImp = ""
                    gaEventListener("view", it.displayType, it.adKind, it.adId, it.adRnd)
                }
            }
        }
    }

    /**
     * 부모의 자식 클릭리스너를 동단 익명 메소드로 만들어서 제공
     */
    private fun menuClickListener(menuItem: MenuItem2) {
        onItemClickListener(menuItem)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 순서 토글 값을 바꾸고 광고 메뉴 항목을 다시 바인딩
     */
    fun updateIconOrder() {
        iconOrderToggle = !iconOrderToggle
        // notifyItemChanged is sent only for ExtraMenuItem positions; plain items keep their
        // current binding.
        menuItems.forEachIndexed { index, menuItem ->
            (menuItem as? ExtraMenuItem)?.let { notifyItemChanged(index) }
        }
    }

    companion object {
        private const val TAG = "ExtraMenuAdapter"
    }

}
