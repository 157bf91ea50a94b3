/*
 * A screen for sending attendance requests, either to everyone at once or to a single child, shown
 * as a ListView of RequestItem rows. The "type" extra picks between in/out time and parent-sign
 * requests, and that choice sets the title, footer text, count text and analytics event name. A
 * click disables the tapped view and calls viewModel.apiAttendanceRequest, and the success and
 * failure handlers then update item flags and the request-all button and refresh the adapter. View
 * model events are collected through RollBookRequestEventCollector.
 */
package com.dradalia.talsaro.rollbook.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.AttendanceRepository
import com.dradalia.talsaro.R
import app.databinding.RollbookInOutRequestBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 전체 등원/하원요청  /  등/하원 개별 알람 전송 화면
 */
@AndroidEntryPoint
class RollBookRequestActivity : RollBookRequestActivityBase(), View.OnClickListener {

    /**
     * Both are set to 1 in onCreate.
     */
    var displayMode = 0
    var viewMode = 0

    override val viewModel: RollBookRequestViewModel by viewModels()
    val adapter by lazy { RollBookRequestAdapter(this) }

    @Inject
    lateinit var attendanceRepository: AttendanceRepository


    /**
     * Holds REQUEST_IN_OUT_TIME or REQUEST_PARENT_SIGN once onCreate has read the intent; click,
     * count and title logic all branch on it.
     */
    var requestType = 0

    override val bindingInflater: (LayoutInflater) -> RollbookInOutRequestBinding
        get() = RollbookInOutRequestBinding::inflate

    override fun onClick(v: View?) {
        if (v == binding.lblRequestAll) {
            // The button stays disabled until a handler runs; failure re-enables it and success
            // keeps it off.
            v.isEnabled = false
            viewModel.apiAttendanceRequest(requestType, null, true, null)

            // Only REQUEST_IN_OUT_TIME counts as a time request; every other type is tracked as a
            // signature request.
            val gaSendEventName = if(requestType == REQUEST_IN_OUT_TIME) "timeRequest" else "signatureRequest"

            GoogleAnalyticsTracker.trackEvent(
                gaSendEventName,
                "click",
                "requestAll"
            )
        } else {
            // Only the alarm icon in a row reaches this branch; v can be null, hence the safe
            // call.
            if (v?.id == R.id.imgAlarm) {

                // If the tag is not a RequestItem, no request is sent, but the analytics event
                // below is still tracked.
                val item = v.tag as? RequestItem
                if (item != null) {
                    v.isEnabled = false
                    // The child id is null when the record has no child.
                    viewModel.apiAttendanceRequest(
                        requestType,
                        item.record.child?.id,
                        false,
                        item
                    )
                }

                val gaSendEventName =
                    if(requestType == REQUEST_IN_OUT_TIME) "timeRequest" else "signatureRequest"
                GoogleAnalyticsTracker.trackEvent(
                    gaSendEventName,
                    "click",
                    "requestIndividual"
                )
            }
        }
    }

    // Restores the request button or item state after a failed request
    fun onApiAttendanceRequestFailure(isAll: Boolean, item: RequestItem?) {
        if (isAll) {
            binding.lblRequestAll.isEnabled = true
        } else if (item != null) {
            // For a single request, the button is left alone and only the item's requested flag is
            // cleared.
            item.isRequested = false
        }
        // The list is redrawn in every case, even when item is null.
        adapter.notifyDataSetChanged()
    }

    // Marks the request as sent and disables the request-all button when nothing is left to request
    fun onApiAttendanceRequestSuccess(isAll: Boolean, item: RequestItem?) {
        if (isAll) {
            adapter.setAllRequested(true)
            binding.lblRequestAll.isEnabled = false
        } else {
            if (item != null) {
                item.isRequested = true
            }
            // Once the last enabled alarm has been used, the count reaches 0 and request-all turns
            // off too.
            if (adapter.getEnabledAlarmCount() < 1) {
                binding.lblRequestAll.isEnabled = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun updateUIMemberCount(count: Int) {
        // Only REQUEST_PARENT_SIGN uses the parent-sign text; REQUEST_IN_OUT_TIME and any other
        // value use the in/out time text.
        val countResId = if (requestType == REQUEST_PARENT_SIGN)
            R.string.rollbook_parent_sign_empty
        else
            R.string.rollbook_in_out_time_empty
        binding.lblCount.text = getString(countResId, count)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lblRequestAll.setOnClickListener(this)

        displayMode = 1
        viewMode = 1

        // Without the "type" extra the screen shows in/out time requests.
        requestType = intent.getIntExtra("type", REQUEST_IN_OUT_TIME)

        val title = if (requestType == REQUEST_IN_OUT_TIME)
            getString(R.string.rollbook_request_in_out_title)
        else
            getString(R.string.rollbook_request_parent_sign_title)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            title,
            com.dradalia.talsaro.R.color.tool_bar_font_common,
            com.dradalia.talsaro.R.color.tool_bar_background1,
            com.dradalia.talsaro.R.drawable.btn_title_back_xml
        )

        val footerView = layoutInflater.inflate(
            R.layout.activity_rollbook_in_out_request_footer, null
        )
        val footerDesc = footerView.findViewById<TextView>(R.id.lblDesc)
        if (requestType == REQUEST_IN_OUT_TIME) {
            footerDesc.setText(R.string.rollbook_request_all_time_desc)
        } else {
            footerDesc.setText(R.string.rollbook_request_all_sign_desc)
        }
        binding.listview.addFooterView(footerView)

        binding.listview.adapter = adapter
        // The scroll listener is given the activity itself.
        binding.listview.setOnScrollListener(RollBookRequestScrollListener(this))

        // init runs last, after the list and its adapter are in place.
        viewModel.init()
    }

    override suspend fun uiEventCollect() {
        // This suspends for as long as the event flow keeps emitting.
        viewModel.uiEvent.collect(RollBookRequestEventCollector(this))
    }

    companion object {
        const val REQUEST_IN_OUT_TIME = 1
        const val REQUEST_PARENT_SIGN = 2
    }
}
