/*
 * Shows the recipients of one notice and lets the user send reminder pushes, either to one
 * recipient or through the all button. onCreate reads the notice id and read counts from the
 * intent, then loads the recipients in one coroutine and fetches the notice itself only if that
 * load succeeds. A row tap or the all button first marks adapter items as alarmed through
 * updateAlarmButton, then sends the push. A later rollback call can undo that marking. On back,
 * the read counts are returned to the caller.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.databinding.DeliveredListBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.notice.NoticeParentModel
import com.talsaro.data.model.notice.NoticeSendPush
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.NoticeParentListUseCase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeliveredListActivity : DeliveredListActivityBase(), View.OnClickListener {

    /**
     * Recipients loaded from the server; this list is only appended to, and onClick reads the
     * tapped row's model from it by position.
     */
    private val noticeParents = arrayListOf<NoticeParentModel>()
    private val adapter = DeliveredListAdapter(this)
    /**
     * One request body reused for every push; apiSendPush overwrites its user before each request.
     */
    private val sendPushModel = NoticeSendPush(-1L)
    /**
     * The view from the last non-rollback call, kept so that a rollback call undoes that same tap.
     */
    private var lastClickedView: View? = null

    private var noticeId: Long = 0
    /**
     * Both counts come from the intent, are -1 when the extra is missing, and are handed back in
     * onBackPressed.
     */
    var readCount = 0
    var unreadCount = 0

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var noticeRepository: NoticeRepository

    @Inject
    lateinit var getNoticeParentListAllUseCase: NoticeParentListUseCase


    override val bindingInflater: (LayoutInflater) -> DeliveredListBinding
        get() = DeliveredListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar(binding.toolbar, StringResourceIds.unread_member_list)
        with(binding) {
            listView.divider = null
            listView.adapter = adapter
            btnAlarmAll.visibility = View.GONE
            btnAlarmAll.setOnClickListener(this@DeliveredListActivity)
            layoutWarning.setOnClickListener(ClickActionListener(this@DeliveredListActivity, 2))
        }

        noticeId = intent.getLongExtra("wr_id", -1)
        readCount = intent.getIntExtra("read_done", -1)
        unreadCount = intent.getIntExtra("read_not_yet", -1)

        // closeProgress runs in the same coroutine, so it runs only after apiNoticeParentList has
        // returned.
        apiCoroutineScope.launch {
            queryPopup(-1)
            apiNoticeParentList()
            closeProgress()
        }
    }


    /**
     * API: 알림장 수신 인원 리스트
     */
    private suspend fun apiNoticeParentList() {
        // Passes the fixed arguments 1 and 500. On failure nothing is added to the list and the
        // notice request is skipped.
        getNoticeParentListAllUseCase(noticeId, 1, 500) { success, list ->
            if (success) {
                noticeParents.addAll(list)
                adapter.setData(noticeParents)
                adapter.notifyDataSetChanged()

                // Chained here so the notice request follows only a successful list load.
                apiNoticeRead()
            }
        }

    }


    /**
     * API: 알림장 읽음 확인
     */
    private suspend fun apiNoticeRead() {
        noticeRepository.getNotice(noticeId).apply {
            onSuccess(DeliveredListCallback(this@DeliveredListActivity, 0))
        }

    }


    /**
     * API: 알림 전송
     */
    private suspend fun apiSendPush(userId: Long) {
        sendPushModel.user = userId
        noticeRepository.updateNoticeReadPush(noticeId, sendPushModel).apply {
            // Both outcomes go to DeliveredListCallback, told apart only by the number passed with
            // the activity.
            onSuccess(DeliveredListCallback(this@DeliveredListActivity, 1))
                .onFailure(DeliveredListCallback(this@DeliveredListActivity, 2))
        }

    }

    /**
     * 목록 업데이트
     */
    fun updateAlarmButton(v: View?, rollback: Boolean) {

        // During a rollback, v is ignored and the view saved by the previous non-rollback call is
        // used.
        if (rollback.not()) lastClickedView = v

        lastClickedView?.run {

            val list = adapter.items

            if (id == ViewIds.btnAlarmAll) {
                // map is used only for its side effect: every item is marked, or every item is
                // rolled back.
                list.map { if (rollback) it.rollback() else it.setAlarmData(true) }
            } else {
                // Row views carry their position as an Int tag; a missing or non-Int tag gives -1.
                val pos = (tag as? Int) ?: -1
                val item = adapter.getItem(pos) as? DeliveredItem
                if (rollback) {
                    item?.rollback()
                    lastClickedView = null
                } else item?.setAlarmData(true)
            }
        }

        val items = adapter.items

        var color = ColorResourceIds.color_essential
        var resId = DrawableResourceIds.shape_enable_send_notification
        var isEnabled = true

        // Example: with three rows, two of them alarmed, the button stays enabled. Marking the
        // third leaves all alarmed, so the button turns dimmed and disabled, as it also does for
        // an empty list.
        if (items.isEmpty() || items.all { it.isAlarmed }) {
            color = ColorResourceIds.text_color_btn_dimmed
            resId = DrawableResourceIds.shape_disable_send_notification
            isEnabled = false
        }

        with(binding.btnAlarmAll) {
            this.isEnabled = isEnabled
            this.setTextColor(with(ViewUtils) { getCompatColor(color) })
            setBackgroundResource(resId)
        }

        // Redraws the rows so their changed alarm state shows.
        adapter.notifyDataSetChanged()
    }


    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("read_not_yet", unreadCount)
        intent.putExtra("read_done", readCount)
        // Result code 304 carries both counts back to the caller.
        setResult(304, intent)
        super.onBackPressed()
    }


    override fun onClick(v: View) {
        // Taps are ignored while progress is showing, so a new send cannot start while one is
        // running.
        if (isFinishing() || isProgressShowing()) return

        val w = noticeParents
        when (v.id) {

            ViewIds.rootView -> {

                if (w.isEmpty()) return

                // This cast throws if the row's tag is not an Int.
                val pos = v.tag as Int
                val model = w[pos]

                // The row is marked as alarmed before the push is sent, so the list and the button
                // update at once.
                updateAlarmButton(v, false)
                apiCoroutineScope.launch {

                    queryPopup()

                    apiSendPush(model.user.id.toLong())

                    closeProgress()
                }


            }

            ViewIds.btnAlarmAll -> {

                if (w.isEmpty()) return

                updateAlarmButton(binding.btnAlarmAll, false)
                apiCoroutineScope.launch {

                    queryPopup()

                    // The all button sends with user id -1 instead of one recipient's id.
                    apiSendPush(-1)

                    closeProgress()
                }

            }
        }
    }


}
