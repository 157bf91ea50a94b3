/*
 * Shows a list of partners and lets the user confirm one as the new choice. onCreate builds the
 * toolbar and a RecyclerView driven by PartnerAdapter, with a choose handler and a scroll
 * listener, then asks the view model to load, starting from the partner id passed in the intent.
 * Events from the view model go to PartnerEventCollector, which is given this activity.
 * updatePartner, changeConfirmButton and exit are the public hooks for refilling the list,
 * toggling the confirm item and closing the screen.
 */
package com.dradalia.talsaro.autoattd.partner

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaro.data.model.attendance.electronic.Partner
import com.dradalia.talsaro.R
import app.databinding.ActivityAttdSettingPartnerBinding

class AttdSettingPartnerActivity : AttdSettingPartnerActivityBase() {
    companion object {
        /**
         * Intent extra key for the id of the partner currently set; it is read back as a Long.
         */
        const val ARGUMENT_CURRENT_PARTNER_ID = "CURRENT_PARTNER_ID"
    }

    override val viewModel: AttdSettingPartnerViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityAttdSettingPartnerBinding
        get() = ActivityAttdSettingPartnerBinding::inflate

    /**
     * Read by onPrepareOptionsMenu to enable and colour the confirm item; after onCreate only
     * changeConfirmButton changes it.
     */
    private var confirmButtonEnabled = false

    private lateinit var partnerAdapter: PartnerAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(R.string.attd_setting_partner_title),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml
        )

        confirmButtonEnabled = false
        linearLayoutManager = LinearLayoutManager(this)
        partnerAdapter = PartnerAdapter(this, PartnerChooseHandler(this))

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = partnerAdapter

        binding.lblHint.setText(R.string.attd_select_partner_desc)

        val dividerItemDecoration = DividerItemDecoration(this@AttdSettingPartnerActivity, DividerItemDecoration.VERTICAL)
        getCompatDrawable(R.drawable.line_divider_gray1)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.addOnScrollListener(PartnerScrollListener(this@AttdSettingPartnerActivity, binding))

        // getLongExtra yields -1 when the extra is missing, so in that case load receives -1.
        viewModel.load(intent.getLongExtra(ARGUMENT_CURRENT_PARTNER_ID, -1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_attd_setting_partner, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem returns null if the menu lacks the confirm item, and then nothing is changed.
        menu.findItem(R.id.menu_confirm)?.also { menuItem ->
            menuItem.isEnabled = confirmButtonEnabled
            setMenuItemTextColor(menuItem, if (confirmButtonEnabled)
                R.color.tool_bar_font_common else R.color.tool_bar_font_common_disable)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_confirm -> {
                // The view model confirms the adapter's current selection; this activity stores no
                // selection of its own.
                viewModel.onClickConfirm(partnerAdapter.getSelectedItem())
                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    override suspend fun uiEventCollect() {
        return viewModel.uiEvent.collect(PartnerEventCollector(this))
    }

    fun changeConfirmButton(enabled: Boolean) {
        confirmButtonEnabled = enabled
        // Invalidating makes the system call onPrepareOptionsMenu again, which applies the new
        // flag to the confirm item.
        invalidateOptionsMenu()
    }

    // Reports RESULT_OK only when the partner was changed, then closes the screen
    fun exit(isChanged: Boolean) {
        if (isChanged) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    fun updatePartner(list: List<Partner>, partner: Partner?) {
        partnerAdapter.setListData(list, partner)
    }
}
