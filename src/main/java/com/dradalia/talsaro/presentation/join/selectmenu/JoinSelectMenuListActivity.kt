/*
 * Lets a joining user choose menus for the kind and purpose picked on the previous screen. On
 * confirm it logs the selection and opens JoinAdminDetailActivity with the center model as JSON, a
 * title and the kind. initializeViews reads the intent extras and builds menuMap before attaching
 * menuAdapter. Because menuAdapter is lazy, its header and initial menu state are taken from those
 * fields on first read. The center model comes from the injected cache, or a default CenterModel
 * when the cache holds none.
 */
package com.dradalia.talsaro.presentation.join.selectmenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.ArrayResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.JoinAdminDetailActivity
import com.dradalia.talsaro.widget.recyclerview.ItemSpacingDecoration
import javax.inject.Inject
import com.dradalia.talsaro.presentation.join.selectmenu.adapter.MenuAdapter
import com.dradalia.talsaro.presentation.join.selectmenu.adapter.MenuModel
import util.DisplayUtils
import app.databinding.JoinSelectMenuBinding

class JoinSelectMenuListActivity : JoinSelectMenuActivityBase() {

    @Inject
    lateinit var centerInfoRepository: CenterCache
    private val viewModel by viewModels<JoinSelectMenuViewModel>()
    /**
     * Built on first read, which happens at confirm. The injected cache must be a
     * CenterInfoRepositoryImpl for the cast to succeed, and a null from get() is replaced by an
     * empty CenterModel().
     */
    private val centerModel: CenterModel by lazy {
        (centerInfoRepository as CenterInfoRepositoryImpl).get() ?: CenterModel()
    }

    /**
     * Replaced in initializeViews by the view model's default map. The LinkedHashMap keeps the
     * keys in resource-array order.
     */
    private var menuMap: LinkedHashMap<String, MenuModel> = linkedMapOf()
    /**
     * Kept when the intent has no "kind" extra.
     */
    private var kindType = "kindergarten"
    /**
     * Stays -1 without a "purpose" extra. That case falls to the else branch below, leaving the
     * header placeholder filled with an empty string.
     */
    private var purposeIndex = -1
    private val menuAdapter by lazy {
        // Indexes 0 to 2 follow the card order of JoinPurposeViewModel.getPurposeList.
        val title = when (purposeIndex) {
            0 -> getString(StringResourceIds.join_purpose_efficient_title)
            1 -> getString(StringResourceIds.join_purpose_communication_title)
            2 -> getString(StringResourceIds.join_purpose_promotion_title)
            else -> ""
        }
        // The header title template carries the chosen purpose in its "%1$s" placeholder
        val headerTitle =
            getString(StringResourceIds.join_menu_title).replace("%1\$s", title)
        val headerSubtitle = getString(StringResourceIds.join_menu_desc)
        MenuAdapter(headerTitle, headerSubtitle).apply {
            // The initial menu states are derived from the kind, the purpose index and the default
            // map current at first read.
            menuList = viewModel.updateMenuState(kindType, purposeIndex, menuMap)
        }
    }

    override fun getTrackScreenName(): String  = "회원가입_메뉴선택"

    override val bindingInflater: (LayoutInflater) -> JoinSelectMenuBinding get() = JoinSelectMenuBinding::inflate

    override fun initializeViews() {
        super.initializeViews()
        intent.getStringExtra("kind")?.also {
            kindType = it
        }
        purposeIndex = intent.getIntExtra("purpose", -1)
        // The key set always comes from the kindergarten array, whatever kindType holds.
        menuMap = viewModel
            .getDefaultMenuList(resources.getStringArray(ArrayResourceIds.keyset_kindergarten_menu))
        binding.rvMenuList.apply {
            addItemDecoration(ItemSpacingDecoration(DisplayUtils.dp2px(12), DisplayUtils.dp2px(40)))
            itemAnimator = null
            // This is the first read of menuAdapter and triggers its construction. kindType,
            // purposeIndex and menuMap must therefore be set above this line, or the defaults
            // would be baked into the adapter.
            adapter = menuAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Relabels the confirm item with the "next" string each time the menu is prepared.
        menu.findItem(ViewIds.menu_confirm).title = getString(StringResourceIds.next)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // The "selected_menu" parameter is built from the adapter's current menuList, so it
        // reflects the user's changes. This is also the first read of centerModel.
        GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "${getTrackScreenName()}_다음", "click", hashMapOf(Pair("selected_menu",  viewModel.updateGatheringData(kindType, centerModel, menuAdapter.menuList))))

        startActivity(Intent(this, JoinAdminDetailActivity::class.java).apply {
            putExtra("mCenterItem", centerModel.toJson())
            putExtra("title", getString(StringResourceIds.join_menu_header))
            putExtra("kind", kindType)
        })

        // The detail screen is started first; the base handler's result is then returned
        // unchanged.
        return super.selectOptionsItem(item)
    }

    /**
     * Applies the menu header text, the common font and the second background to the included
     * toolbar.
     */
    fun updateUIToolbar() {
        val toolbar = binding.includedToolbar.toolbar

        super.updateUIToolbar(toolbar, StringResourceIds.join_menu_header,
            ResourceIds2.tool_bar_font_common, ResourceIds2.tool_bar_background2)
    }

}
