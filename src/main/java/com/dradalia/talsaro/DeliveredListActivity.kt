/*
 * Shows the parents who have not yet read a notice and lets the user send a reminder push to one
 * of them or to all of them. onCreate reads the notice id and starting counts from the Intent. It
 * then calls apiNoticeParentList, which gathers 500-row pages into noticeParentList and fills
 * RecipientAdapter on the last page. After that, apiNoticeRead refreshes the read and unread
 * counts. A tap first marks the rows as alarmed through updateAlarmState and then calls
 * apiSendPush, and a failed push rolls those rows back. onBackPressed returns both counts to the
 * caller.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import api.ApiCallback
import api.ApiError
import colors.getCompatColor
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.notice.NoticeParentList
import com.dradalia.talsaro.network.model.notice.NoticeParentModel
import com.dradalia.talsaro.network.model.notice.NoticeSendPush
import common.PhotoPrintFailResponse
import databinding.ActivityDeliveredListBinding
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.SpannedDialog
import util.ImageOptions
import imageloader.ImageLoader
import retrofit2.Call
import retrofit2.Response
import util.StringResourceUtils
import session.UserSession
import visibility.setVisibleIf

/**
 * 알림 장 수신자 리스트를 나타낸다.
 */
class DeliveredListActivity : BaseActivity2(), View.OnClickListener {

    private lateinit var binding: ActivityDeliveredListBinding

    /**
     * Holds parents from every page, in the same order as adapter.items, so a row's position
     * indexes both lists.
     */
    private val noticeParentList = arrayListOf<NoticeParentModel>()

    private val adapter = RecipientAdapter()

    /**
     * A single request body reused by every push; apiSendPush overwrites user before each call.
     */
    private val sendPush = NoticeSendPush(-1)

    /**
     * 마지막으로 선택했던 알림 버튼 또는 항목.
     */
    private var focusedView: View? = null

    /**
     * Set from the "wr_id" extra in onCreate, which is -1 when that extra is missing.
     */
    private var noticeId: Long = 0

    /**
     * Starts from the Intent extras, is replaced by apiNoticeRead, and is returned to the caller
     * in onBackPressed.
     */
    private var readCount: Int = 0
    private var unreadCount: Int = 0

    /**
     * 항목들의 알림 상태를 갱신하고 '모두 알림 전송' 버튼의 상태를 변경한다.
     *
     * @param v 선택된 [View]. 알림 전송에 실패했을 때는 무시된다.
     * @param alarmFailed 알림 전송에 실패했는지 여부. true 이면 이전 상태로 롤백한다.
     */
    private fun updateAlarmState(v: View?, alarmFailed: Boolean) {
        // On failure the earlier focusedView is kept, so the rollback hits the rows that were
        // changed before the request.
        if (!alarmFailed) focusedView = v

        // For a tap on row 3, the tag is 3, so getItem(3) is marked alarmed; if that push fails,
        // the row's backup value is restored and focusedView is cleared.
        focusedView?.let { view ->
            if (view.id == R.id.btnAlarmAll) {
                adapter.items.forEach {
                    if (alarmFailed) it.rollback() else
                        it.setAlarmData(true)
                }
            } else {
                // A missing tag becomes -1, and getOrNull then returns null, so no row changes.
                val index = adapter.getItem(view.tag as? Int ?: -1) as? RecipientItem
                if (alarmFailed) {
                    index?.rollback()
                    focusedView = null
                } else {
                    index?.setAlarmData(true)
                }
            }
        }

        // '모두 알림 전송' 버튼의 상태를 변경한다.
        val isAlarmedAll = adapter.items.all { it.isAlarmed }
        val args = if (isAlarmedAll) {
            Triple(R.color.text_color_btn_dimmed, R.drawable.shape_disable_send_notification, false)
        } else {
            Triple(R.color.color_essential, R.drawable.shape_enable_send_notification, true)
        }

        val (textColor, bkgRes, enabled) = args

        binding.btnAlarmAll.apply {
            isEnabled = enabled
            setTextColor(getCompatColor(textColor))
            setBackgroundResource(bkgRes)
        }
        // Rebinds the rows so the blur, bell icon and clickability follow the new isAlarmed
        // values.
        adapter.notifyDataSetChanged()
    }

    private fun onWarningClick(activity: DeliveredListActivity, view: View) {
        activity.reportGaEvent("notice", "click", "readCheckTip", 0)

        val title = StringResourceUtils.getStringSA(R.string.delivered_list_why_is_number_children_diff_title, true)
        val desc =
            StringResourceUtils.getStringSA(R.string.delivered_list_why_is_number_children_diff_desc, true)
        val descSpan =
            activity.getString(R.string.delivered_list_why_is_number_children_diff_desc_span)

        // indexOf returns -1 when the span text is absent, and then no dialog is shown.
        val spanStart = desc.indexOf(descSpan)

        if (spanStart > -1) {
            // For the description "abc XYZ def" with span "XYZ", start is 4 and end is 7, so only
            // those three characters are underlined and bold.
            val spanEnd = spanStart + descSpan.length
            val ssBuilder = SpannableStringBuilder(desc).apply {
                setSpan(UnderlineSpan(), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(BOLD), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            SpannedDialog.show(activity, title, ssBuilder) {
                activity.reportGaEvent("popup", "ok", "readCheckTip|notice", 0)
            }

            // The view event is reported after the dialog is shown, and only when the span text
            // was found.
            activity.reportGaEvent("popup", "view", "readCheckTip|notice", 0)
        }
    }

    private fun updateUnreadCount() {
        binding.lblDeliveredCount.text =
            "${getString(R.string.parent_of_unread)} " +
            getString(R.string.count_of_persons2, unreadCount)

        // The all-button appears only when someone is still unread; onCreate starts it hidden.
        binding.btnAlarmAll.setVisibleIf(unreadCount > 0)

        if (unreadCount > 100) {
            showAlertToast(R.string.unread_member_list_100)
        }
    }

    /**
     * 알림장을 읽지 않은 부모 Enrollment 리스트를 서버에서 얻어온다.
     */
    fun apiNoticeParentList() {
        // The progress popup stays open across every page and is closed by apiNoticeRead or by a
        // failure.
        queryPopup(-1)

        // Requests page 1 with up to 500 rows.
        MyApp.mApiService.notice_read_parents(noticeId, 1, 500).enqueue(object : ApiCallback<NoticeParentList>(this) {

            override fun onSuccess(result: NoticeParentList, res: Response<NoticeParentList>, call: Call<NoticeParentList>): Boolean {
                // previous below 1 marks the first page, so earlier results are cleared before new
                // rows are added.
                if (result.previous < 1)
                    noticeParentList.clear()

                // Parents with no enrollments are dropped because setData reads enrollments[0].
                noticeParentList.addAll(result.results.filter { it.enrollments.isNotEmpty() })

                if (result.next > 1)
                    // Fetches the next page with this same callback, so onSuccess runs again for
                    // each page until next is 1 or less.
                    MyApp.mApiService.notice_read_parents(noticeId, result.next, 500).enqueue(this)
                else {
                    // The adapter gets the list only after the last page has arrived.
                    adapter.setData(noticeParentList)
                    adapter.notifyDataSetChanged()

                    updateUnreadCount()

                    apiNoticeRead()
                }
                return false
            }

            // A failed page closes the progress popup, and the partial list is never handed to the
            // adapter.
            override fun onFailure(error: ApiError<NoticeParentList>) = false
                .also { closeProgress() }
        })
    }

    /**
     * 알림장을 읽은/읽지 않은 Enrollment 수신자 수를 얻어오기 위해 서버에 요청한다.
     */
    fun apiNoticeRead() {
        queryPopup()
        MyApp.mApiService.notice_read(noticeId).enqueue(object : ApiCallback<NoticeModel>(this@DeliveredListActivity) {
            override fun onSuccess(result: NoticeModel, res: Response<NoticeModel>, call: Call<NoticeModel>): Boolean {
                val readByParent = result.read_by_parent
                // With total_count 30 and read_count 12, unreadCount becomes 18.
                unreadCount = readByParent.total_count - readByParent.read_count
                readCount = readByParent.read_count

                updateUnreadCount()

                closeProgress()

                return false
            }

            override fun onFailure(error: ApiError<NoticeModel>): Boolean {
                closeProgress()

                return false
            }
        })
    }

    fun apiSendPush(id: Long) {
        queryPopup()

        // -1 comes from the all-button; otherwise this is the tapped parent's user id.
        sendPush.user = id

        MyApp.mApiService.notice_read_push(noticeId, sendPush).enqueue(object : ApiCallback<PhotoPrintFailResponse>(this) {
            override fun onSuccess(result: PhotoPrintFailResponse, res: Response<PhotoPrintFailResponse>, call: Call<PhotoPrintFailResponse>): Boolean {
                showToast(R.string.sent_push, Toast.LENGTH_LONG)
                closeProgress()

                return false
            }

            override fun onFailure(error: ApiError<PhotoPrintFailResponse>): Boolean {
                // Undoes the alarmed marks that onClick set before this request was sent.
                updateAlarmState(null, true)
                closeProgress()

                // A teacher who gets a 403 sees a specific forbidden dialog, and only this path
                // returns true.
                if (UserSession.amITeacher() && error.code == 403) {
                    DialogBuilder.show(
                        this@DeliveredListActivity, R.string.unread_member_list, R.string.error_network_forbidden_error
                    )
                    return true
                }

                return false
            }
        })
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////
    // ACTIVITY LIFE CYCLE
    //////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onBackPressed() {
        // Hands back result code 304 with both counts so the caller can update its own display.
        setResult(304, Intent().apply {
            putExtra("read_not_yet", unreadCount)
            putExtra("read_done", readCount)
        })

        super.onBackPressed()
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////
    // Implement View.OnClickListener
    //////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onClick(v: View) {
        // Taps are ignored while a request's progress is showing, which stops a second push for
        // the same rows.
        if (isFinishing || isProgressShowing)
            return

        when (v.id) {
            R.id.btnAlarmAll -> {
                if (noticeParentList.isEmpty()) return

                updateAlarmState(binding.btnAlarmAll, false)
                apiSendPush(-1)
                reportGaEvent("SendPush", "whole", "mb_1:${UserSession.whoAmI()}", 0)
            }
            R.id.rootView -> {
                if (noticeParentList.isEmpty()) return

                // getView stores the row position in the tag, and setData keeps noticeParentList
                // and adapter.items in the same order.
                val position = v.tag as Int
                val item = noticeParentList[position]

                // Rows are marked alarmed before the request, so the list reacts at once and
                // apiSendPush rolls back on failure.
                updateAlarmState(v, false)
                apiSendPush(item.user.id)
                reportGaEvent("SendPush", "one", "mb_1:${UserSession.whoAmI()}", 0)
            }
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        binding = ActivityDeliveredListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        updateUIToolbar(binding.toolbar, R.string.unread_member_list)

        // 각 컨트롤들을 초기화한다.
        binding.listView.apply {
            setDivider(null)
            adapter = this@DeliveredListActivity.adapter
        }
        binding.btnAlarmAll.apply {
            // Hidden until updateUnreadCount finds at least one unread parent.
            visibility = View.GONE
            setOnClickListener(this@DeliveredListActivity)
        }

        val actInstance = this@DeliveredListActivity
        binding.layoutWarning.setOnClickListener {
            onWarningClick(actInstance, it)
        }

        // Intent extra를 처리
        intent.apply {
            // Missing extras fall back to -1.
            noticeId = getLongExtra("wr_id", -1)
            readCount = getIntExtra("read_done", -1)
            unreadCount = getIntExtra("read_not_yet", -1)
        }

        apiNoticeParentList()
    }

    // 수신자 아이템 정의
    private inner class RecipientItem(
        var lblName: String, // 아이 이름
        var lblClass: String,// 클래스 이름
        var lblParentName: String,// 부모 이름
        var picture: ImageInfo?, // 미리보기 이미지
        var isAlarmed: Boolean// 알림 전송 완료 여부
    ) {
        /**
         * 이전 아이템 값을 저장할 뒤 아이템 선택 여부를 갱신한다.
         */
        fun setAlarmData(alarmed: Boolean) {
            // Saves the current value first so rollback can restore it; a second call overwrites
            // that backup.
            isAlarmedBackup = this.isAlarmed
            this.isAlarmed = alarmed
        }

        /**
         * 실패 시 아이템의 alarmed 상태값을 롤백한다.
         */
        fun rollback() {
            isAlarmed = isAlarmedBackup
        }

        // 백업용
        var isAlarmedBackup: Boolean = isAlarmed
    }

    // 수신자 목록 어댑터 정의
    private inner class RecipientAdapter : BaseAdapter() {
        val items = arrayListOf<RecipientItem>()

        fun setData(fullData: ArrayList<NoticeParentModel>?) {
            // A null or empty list leaves the current rows untouched rather than clearing them.
            if (fullData == null || fullData.isEmpty()) return

            items.clear()
            // One row per parent, built only from that parent's first enrollment, with every row
            // starting as not alarmed.
            items.addAll(fullData.map {
                RecipientItem(
                    it.enrollments[0].child_name,
                    it.enrollments[0].class_name,
                    it.user.name,
                    it.user.picture,
                    false
                )
            })
        }

        override fun getCount(): Int = items.size

        /**
         * Returns null for an out-of-range position instead of throwing, which updateAlarmState
         * relies on.
         */
        override fun getItem(positon: Int): Any? = items.getOrNull(positon)

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, cv: View?, pnt: ViewGroup?): View {
            // Inflates only when there is no recycled view, and caches the child views in tags
            // keyed by their ids so rebinding skips findViewById.
            val view = cv ?: layoutInflater.inflate(
                R.layout.item_delivered, pnt, false
            ).apply {
                setTag(R.id.rootView, findViewById<View>(R.id.rootView))
                setTag(R.id.tvName, findViewById<View>(R.id.tvName))
                setTag(R.id.viewBlur, findViewById<View>(R.id.viewBlur))
                setTag(R.id.imgCheck, findViewById<View>(R.id.imgCheck))
                setTag(R.id.tvClassName, findViewById<View>(R.id.tvClassName))
                setTag(R.id.tvParentName, findViewById<View>(R.id.tvParentName))
                setTag(R.id.imgKidPhoto, findViewById<View>(R.id.imgKidPhoto))
            }

            // 로우 데이터.
            val data = items[position]

            // Tag로부터 원본 View들을 얻는다.
            val rootView = view.getTag(R.id.rootView) as ConstraintLayout
            val tvName = view.getTag(R.id.tvName) as TextView
            val viewBlur = view.getTag(R.id.viewBlur) as View
            val imgCheck = view.getTag(R.id.imgCheck) as ImageView
            val tvClassName = view.getTag(R.id.tvClassName) as TextView
            val tvParentName = view.getTag(R.id.tvParentName) as TextView
            val imgKidPhoto = view.getTag(R.id.imgKidPhoto) as ImageView

            // 설정
            rootView.apply {
                // onClick reads this position back to pick the parent to push to.
                tag = position
                setOnClickListener(this@DeliveredListActivity)
            }

            ImageLoader
                .with(this@DeliveredListActivity)
                .load(data.picture?.thumbnailUrl)
                .apply(ImageOptions.getDIOThumbChild())
                .into(imgKidPhoto)

            tvName.text = data.lblName
            tvClassName.text = data.lblClass
            tvParentName.text = getString(R.string.talsaro_parent_name, data.lblParentName)

            // An alarmed row is blurred, shows the disabled bell and stops taking taps, so it
            // cannot be sent to again.
            if (data.isAlarmed) {
                viewBlur.visibility = View.VISIBLE
                imgCheck.setImageResource(R.drawable.vic_disable_bell)
                rootView.isClickable = false
            } else {
                viewBlur.visibility = View.GONE
                imgCheck.setImageResource(R.drawable.vic_enable_bell)
                rootView.isClickable = true
            }

            // The class name is hidden when the center is set up with a single class.
            tvClassName.visibility =
                if (UserSession.getAttributesCenter().useSingleClass) View.GONE else View.VISIBLE

            return view
        }

    }
}
