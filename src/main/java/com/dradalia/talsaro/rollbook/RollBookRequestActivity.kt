/*
 * Shows the attendance records of one class on one date and lets the user send a request for
 * in/out times or a parent signature, chosen by the "type" extra, either to every listed child or
 * to a single child. Records come first from the JSON "data" extra and are later replaced or
 * extended by list requests that fire when the list comes to rest at its bottom. The records list
 * is the shared store: the adapter wraps each record in an AttendanceItem whose isRequested flag
 * drives the per-row alarm button and, through a count of unrequested items, the request-all
 * label. A request disables the tapped view at once; success marks items as requested and may show
 * a toast built from the response body, and failure clears that state so the user can try again.
 */
package com.dradalia.talsaro.rollbook

import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList
import com.dradalia.talsaro.network.model.common.CommonClass
import databinding.AttendanceItemBinding
import databinding.RollbookRequestBinding
import common.PhotoPrintFailResponse
import analytics.GoogleAnalyticsTracker
import reflect.TypeCapture
import androidx.databinding.BindingAdapter
import apicall.ApiCallback
import apicall.ApiError
import java.util.Calendar
import retrofit2.Call
import retrofit2.Response
import imageloading.ImageLoader
import util.DateHelper
import util.ImageOptions

class RollBookRequestActivity : BaseActivity2(), View.OnClickListener {
    /**
     * Adapter over the records; its wrappers hold the per-child requested state, which is not kept
     * in the records themselves.
     */
    private val adapter = AttendanceAdapter()
    private lateinit var binding: RollbookRequestBinding
    private val records = ArrayList<AttendanceRecord>()
    /**
     * Stays -1 when the "cls" extra is absent, and -1 is then sent as class_id in every request.
     */
    var mSelectedClass: Long = -1
    var mCalendar: Calendar? = null
    /**
     * Paging markers: nextPage is the page a list response announced, and loadedPage is the last
     * page a scroll already asked for. A scroll load fires only when they differ.
     */
    private var nextPage = 0
    private var loadedPage = 0
    private var requestType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RollbookRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lblRequestAll.setOnClickListener(this)

        // Starting both at 1 means no scroll load fires until a list response sets nextPage above
        // 1.
        loadedPage = 1
        nextPage = 1

        requestType = intent.getIntExtra("type", REQUEST_IN_OUT_TIME)
        // If "cal" is absent or not a Calendar, mCalendar stays null and is still passed to
        // DateHelper.format for the "date" parameter.
        mCalendar = intent.getSerializableExtra("cal") as? Calendar
        mSelectedClass = intent.getLongExtra("cls", -1)

        val title = if (requestType == REQUEST_IN_OUT_TIME)
            R.string.rollbook_request_in_out_title
        else
            R.string.rollbook_request_parent_sign_title

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            getString(title),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml
        )

        val strData = intent.getStringExtra("data")
        strData?.let {
            // The type token keeps the element type for parsing. If parsing yields anything other
            // than an ArrayList, the list starts empty.
            val tmpList = CommonClass.fromArrayJson(object : TypeCapture<ArrayList<AttendanceRecord>>() {}.type, strData)
            if (tmpList != null && tmpList is ArrayList<*>) {
                records.addAll(tmpList as ArrayList<AttendanceRecord>)
            }
        }

        initListView()
        // Runs after initListView, so the count already reflects the records parsed from the
        // "data" extra.
        updateUIMemberCount(adapter.count)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.lblRequestAll -> {
                (v as TextView).isEnabled = false

                val param = HashMap<String?, Any?>()
                param["class_id"] = mSelectedClass
                param["date"] = DateHelper.format(mCalendar, R.string.dateformat_iso_8601_yyyyMMdd)

                requestAttendance(param, true, null)

                GoogleAnalyticsTracker.trackEvent(
                    if (requestType == REQUEST_IN_OUT_TIME) "timeRequest" else "signatureRequest",
                    "click",
                    "requestAll"
                )
            }

            else -> {
                if (v != null) {
                    if (v.id == R.id.imgAlarm) {
                        val item = v.tag as? AttendanceAdapter.AttendanceItem
                        item?.let {
                            val childId: Long = item.record.child.id

                            // Disabled right away. bindData later sets it from isRequested, so a
                            // failure that clears the flag brings the button back after the next
                            // refresh.
                            v.isEnabled = false

                            val param = HashMap<String?, Any?>()
                            param["class_id"] = mSelectedClass
                            param["date"] = DateHelper.format(mCalendar, R.string.dateformat_iso_8601_yyyyMMdd)
                            param["child_id"] = childId

                            requestAttendance(param, false, item)
                        }

                        // Tracked for every alarm click, including one whose tag is not an item
                        // and which sends no request.
                        GoogleAnalyticsTracker.trackEvent(
                            if (requestType == REQUEST_IN_OUT_TIME) "timeRequest" else "signatureRequest",
                            "click",
                            "requestIndividual"
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends either the request-all call (all = true, item = null) or the per-child call (all =
     * false, item set). Both share one callback that updates the adapter and the request-all label
     * from the outcome.
     */
    private fun requestAttendance(param: HashMap<String?, Any?>, all: Boolean, item: AttendanceAdapter.AttendanceItem?) {
        val callback = object : ApiCallback<PhotoPrintFailResponse?>(this) {
            override fun onSuccess(
                body: PhotoPrintFailResponse?,
                response: Response<PhotoPrintFailResponse?>,
                call: Call<PhotoPrintFailResponse?>
            ): Boolean {
                if (all) {
                    // Marks every row as requested, so each alarm button is disabled on the next
                    // bind.
                    adapter.setAllRequested(true)
                    binding.lblRequestAll.isEnabled = false
                } else {
                    item?.isRequested = true

                    // check all children requested
                    if (adapter.getEnabledAlarmCount() < 1) {
                        binding.lblRequestAll.isEnabled = false
                    }
                }

                // The UI state above is already updated before the body is inspected. The body's
                // bytes are read as UTF-8, and blank text shows no toast. A map with a non-empty
                // invalid_child_ids list shows the alert toast; any other map shows the sent
                // toast. Text that does not parse into a map shows neither. Any exception here is
                // only printed, and the refresh and progress close below still run.
                try {
                    val bodyInvalid = body?.bytes() ?: byteArrayOf()
                    val strBodyInvalid = String(bodyInvalid, Charsets.UTF_8)
                    if (strBodyInvalid.trim { it <= ' ' }.isNotEmpty()) {
                        val objectSummary: Any? = CommonClass.fromJSon(HashMap::class.java, strBodyInvalid)
                        var mapParsed: HashMap<String, Any?>? = null
                        if (objectSummary is HashMap<*, *>) {
                            mapParsed = objectSummary as HashMap<String, Any?>
                        }
                        if (mapParsed != null) {
                            val tempInvalidList = mapParsed["invalid_child_ids"] as ArrayList<Long>?
                            if (!tempInvalidList.isNullOrEmpty()) {
                                showAlertToast(R.string.error_message_cant_request_api)
                            } else {
                                showToast(R.string.sent_push, Toast.LENGTH_LONG)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                adapter.notifyDataSetChanged()
                closeProgress()
                return false
            }

            override fun onFailure(err: ApiError<PhotoPrintFailResponse?>): Boolean {
                closeProgress()

                if (all) {
                    // Undoes the disable from onClick, because the request-all call did not go
                    // through.
                    binding.lblRequestAll.isEnabled = true
                } else {
                    // Clearing the flag lets bindData enable that child's alarm button again on
                    // the refresh below.
                    item?.isRequested = false
                }

                adapter.notifyDataSetChanged()
                return false
            }
        }
        // For a type other than the two constants, no call is enqueued. Neither callback then
        // runs, and the view disabled in onClick stays disabled.
        if (requestType == REQUEST_IN_OUT_TIME) {
            if (all) {
                MyApp.mApiService.attendance_request_time_all(param).enqueue(callback)
            } else {
                MyApp.mApiService.attendance_request_time(param).enqueue(callback)
            }
        } else if (requestType == REQUEST_PARENT_SIGN) {
            if (all) {
                MyApp.mApiService.attendance_request_sign_all(param).enqueue(callback)
            } else {
                MyApp.mApiService.attendance_request_sign(param).enqueue(callback)
            }
        }
    }

    inner class AttendanceAdapter : BindingAdapter<AttendanceItemBinding, AttendanceItem?>() {
        override fun setupViewBinding(): AttendanceItemBinding {
            return AttendanceItemBinding.inflate(layoutInflater)
        }

        /**
         * Fills one row from its wrapper. The alarm button is enabled only when the record has a
         * child and that child has not been requested yet.
         */
        override fun bindData(binding: AttendanceItemBinding, itemData: AttendanceItem?, position: Int) {
            itemData?.let { itemData ->
                val item = itemData.record
                val child = item.child
                // Without a child, the row is blanked, the alarm button's tag is cleared and the
                // button is disabled. A click would reach onClick with a null tag and send nothing.
                if (child != null) {
                    binding.lblName.text = child.name
                    if (item.child.picture != null) {
                        ImageLoader
                            .with(binding.root.context)
                            .load(item.child.picture.thumbnailUrl)
                            .apply(ImageOptions.DIOThumbChild)
                            .into(binding.imgKidPhoto)
                    } else {
                        binding.imgKidPhoto.setImageResource(R.drawable.vic_profile_child)
                    }

                    binding.imgAlarm.tag = itemData
                    binding.imgAlarm.setOnClickListener(this@RollBookRequestActivity)
                } else {
                    binding.lblName.text = ""
                    binding.imgKidPhoto.setImageResource(R.drawable.vic_profile_child)
                    binding.imgAlarm.tag = null
                }

                binding.lblInTime.text = getString(R.string.rollbook_in_time, "--:--")
                // The trim drops spaces and control characters, so a blank or whitespace-only time
                // keeps the "--:--" placeholder.
                if (item.in_time?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    binding.lblInTime.text = getString(
                        R.string.rollbook_in_time,
                        DateHelper.format(item.in_time, "hh:mm", this@RollBookRequestActivity.getString(R.string.time_short))
                    )
                }

                binding.lblOutTime.text = getString(R.string.rollbook_out_time, "--:--")
                if (item.out_time?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    binding.lblOutTime.text = getString(
                        R.string.rollbook_out_time,
                        DateHelper.format(item.out_time, "hh:mm", this@RollBookRequestActivity.getString(R.string.time_short))
                    )
                }

                binding.imgAlarm.isEnabled = child != null && !itemData.isRequested
            } ?: run {
                binding.lblName.text = ""
                binding.imgKidPhoto.setImageResource(R.drawable.vic_profile_child)
                binding.lblInTime.text = getString(R.string.rollbook_in_time, "--:--")
                binding.lblOutTime.text = getString(R.string.rollbook_out_time, "--:--")
                binding.imgAlarm.isEnabled = false
            }
        }

        /**
         * Sets the flag on every wrapper. Only request-all success calls it, with true.
         */
        fun setAllRequested(requested: Boolean) {
            for (item in items()) {
                item.isRequested = requested
            }
        }

        /**
         * Number of wrappers not yet requested, which is also the number of rows that can still be
         * requested individually.
         */
        fun getEnabledAlarmCount(): Int {
            var count = 0
            for (item in items()) {
                if (!item.isRequested) {
                    count++
                }
            }
            return count
        }

        /**
         * Replaces all wrappers with new ones built from the data. Each new wrapper starts with
         * isRequested false, so every reload through apiRequestList clears earlier requested
         * marks. A null or empty list leaves the adapter empty.
         */
        fun setData(data: ArrayList<AttendanceRecord>?) {
            val items = items()
            items.clear()
            data?.let { list ->
                if (list.isNotEmpty()) {
                    for (item in list) {
                        items.add(AttendanceItem(item))
                    }
                }
            }
            notifyDataSetChanged()
        }

        /**
         * isRequested exists only on screen and is lost whenever setData rebuilds the wrappers.
         */
        inner class AttendanceItem(var record: AttendanceRecord) {
            var isRequested: Boolean = false
        }
    }

    /**
     * Loads the records that still lack a time or a signature and refreshes the list and the count
     * label.
     */
    fun apiRequestList() {
        queryPopup(-1)

        // Filter key for the list call. Paired with the value "True", it selects records whose
        // signature (sign type) or time (any other type) is null.
        val filter = if (requestType == REQUEST_PARENT_SIGN) "signature__isnull" else "time__isnull"

        val params = HashMap<String?, Any?>()
        params["class_id"] = mSelectedClass
        params["date"] = DateHelper.format(mCalendar, R.string.dateformat_iso_8601_yyyyMMdd)
        params[filter] = "True"

        MyApp.mApiService.attendance_request_list(params).enqueue(object : ApiCallback<AttendanceRecordList?>(this) {
            override fun onSuccess(body: AttendanceRecordList?, response: Response<AttendanceRecordList?>, call: Call<AttendanceRecordList?>): Boolean {
                body?.let {
                    // A previous value below 1 marks the first page, so the records are replaced
                    // rather than added to.
                    if (body.previous < 1) {
                        records.clear()
                    }

                    if (body.results != null) {
                        records.addAll(body.results)
                    }

                    // nextPage moves forward only when the response names a later page. Otherwise
                    // it stays equal to loadedPage, and further scrolls to the bottom send
                    // nothing.
                    if (body.next > 1) {
                        nextPage = body.next
                    }

                    adapter.setData(records)
                    adapter.notifyDataSetChanged()

                    updateUIMemberCount(adapter.count)
                }
                closeProgress()
                return false
            }

            override fun onFailure(err: ApiError<AttendanceRecordList?>): Boolean {
                return super.onFailure(err)
            }
        })
    }

    /**
     * The count goes into the format string that matches the request type.
     */
    fun updateUIMemberCount(count: Int) {
        val text = if (requestType == REQUEST_PARENT_SIGN) R.string.rollbook_parent_sign_empty else R.string.rollbook_in_out_time_empty
        binding.lblCount.text = MyApp.get().getString(text, count)
    }

    // region ~~~~~~~~ ListView ~~~~~~~~
    fun initListView() {
        // The footer holds the description text for the request-all action.
        val footerView: View = layoutInflater.inflate(R.layout.activity_rollbook_in_out_request_footer, null)
        val lblDesc: TextView = footerView.findViewById<View>(R.id.lblDesc) as TextView

        if (requestType == REQUEST_IN_OUT_TIME) {
            lblDesc.setText(R.string.rollbook_request_all_time_desc)
        } else {
            lblDesc.setText(R.string.rollbook_request_all_sign_desc)
        }

        adapter.setData(records)

        // The footer is added before the adapter is set, which older Android ListView versions
        // require.
        binding.listview.addFooterView(footerView)
        binding.listview.adapter = adapter
        binding.listview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                if (view != null && view.isShown) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // The footer takes one position after the records. With 10 records the
                        // footer sits at position 10, so a last visible position of 9 gives 10 >=
                        // 10 and counts as the bottom.
                        if (view.lastVisiblePosition + 1 >= adapter.count) {
                            if (nextPage != -1 && nextPage != loadedPage) {
                                // loadedPage is updated before the call, so repeated idle events
                                // at the bottom do not ask for the same page twice.
                                loadedPage = nextPage
                                apiRequestList()
                            }
                        }
                    }
                }
            }

            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })
    }

    companion object {
        /**
         * Values of the "type" extra. In/out time is the default when the extra is absent.
         */
        const val REQUEST_IN_OUT_TIME = 1
        const val REQUEST_PARENT_SIGN = 2
    }
}
