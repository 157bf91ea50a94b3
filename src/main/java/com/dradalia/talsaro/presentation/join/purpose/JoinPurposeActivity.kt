/*
 * Shows the sign-up purpose choices for the kind passed in the launching intent. It builds a
 * RecyclerView of purpose cards from the view model's header ids and list. A tap logs an analytics
 * event and opens JoinSelectMenuListActivity with the kind and the tapped position. Without a
 * "kind" extra the activity finishes instead of showing anything.
 */
package com.dradalia.talsaro.presentation.join.purpose

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import android.content.Intent
import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuListActivity
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ActivityJoinPurposeBinding
import com.dradalia.talsaro.widget.recyclerview.ItemSpacingDecoration
import consent.PurposeAdapter
import util.DisplayUtils

class JoinPurposeActivity: JoinPurposeActivityBase() {
    private val viewModel by viewModels<JoinPurposeViewModel>()

    lateinit var kind: String

    override fun getTrackScreenName(): String  = "회원가입_앱이용목적선택"

    override val bindingInflater: (LayoutInflater) -> ActivityJoinPurposeBinding get() = ActivityJoinPurposeBinding::inflate

    override fun initializeViews() {
        super.initializeViews()
        // Only a missing extra ends the screen. An unrecognised kind still reaches the adapter,
        // with header ids of 0 and an empty purpose list from the view model.
        intent.getStringExtra("kind")?.let { targetKind ->
            val (headerTitle, headerSubtitle) = viewModel.getHeaderRes(targetKind)
            val purposeList = viewModel.getPurposeList(targetKind)
            binding.rvPurpose.apply {
                addItemDecoration(ItemSpacingDecoration(DisplayUtils.dp2px(12), DisplayUtils.dp2px(40)))
                itemAnimator = null
                // The click position indexes purposeList and is forwarded as the "purpose" extra.
                // For example, position 0 whose title reads "A B" is logged as "<screen>_1AB",
                // with spaces stripped and the position made 1-based, and then opens the next
                // screen with purpose 0.
                adapter = PurposeAdapter(
                    titleRes = headerTitle,
                    descRes = headerSubtitle,
                    onItemClick = { position ->
                        val str = getString(purposeList[position].titleRes).replace(" ", "")
                        GoogleAnalyticsTracker.reportEvent(
                            getTrackScreenName(),
                            "${getTrackScreenName()}_${position + 1}$str",
                            "click",
                        )
                        val intent = Intent(this@JoinPurposeActivity, JoinSelectMenuListActivity::class.java)
                        intent.putExtra("kind", targetKind)
                        intent.putExtra("purpose", position)
                        startActivity(intent)
                    }
                ).apply {
                    // The list is assigned after construction; the adapter is built with only the
                    // header resources and the click action.
                    setPurposeList(purposeList)
                }
            }
        } ?: finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar()
    }

    /**
     * Applies the purpose header text, the common toolbar font and the second toolbar background
     * to the included toolbar.
     */
    fun updateUIToolbar() {
        val toolbar = binding.includedToolbar.toolbar

        super.updateUIToolbar(toolbar, StringResourceIds.join_purpose_header,
        ResourceIds2.tool_bar_font_common, ResourceIds2.tool_bar_background2)
    }


}
