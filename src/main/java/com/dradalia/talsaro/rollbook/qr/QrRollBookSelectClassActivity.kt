/*
 * Lists classes for QR roll book attendance and opens the main roll book screen for the picked
 * class, or for every class at once by passing -1. Loading starts in onCreate, which resets the
 * paging counters to 1 and calls the view model's init with that page. View model events are
 * collected by QrRollBookSelectClassActivityFlowCollector, and updateUIList refills the adapter
 * with what arrives. Results from the main screen and swipe-to-refresh go to
 * RollbookActivityResultListener, created with 1 and 0 respectively. Nursery users may also see a
 * one-time default school time popup, and deep-link sub-schemes are handled at the end of
 * onCreate.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.databinding.ActivityRollbookSelectClassBinding
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.MessageDialog
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.util.SchemeUtil
import analytics.GoogleAnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import board.cache.UserPreference

@AndroidEntryPoint
class QrRollBookSelectClassActivity : QrRollBookSelectClassActivityBase(), View.OnClickListener,
    AdapterView.OnItemClickListener {
    /**
     * Both counters are set to 1 in onCreate before the first load; updateUIList changes nextPage
     * only for a positive page.
     */
    internal var nextPage = 0
    internal var loadedPage = 0
    private var listType = 0
    /**
     * The view model is exposed as a Lazy so that this delegate and selectClassViewModel resolve
     * to the same instance.
     */
    internal val viewModelDelegate: Lazy<QrRollBookSelectClassViewModel> = viewModels()
    private val selectClassViewModel by viewModelDelegate

    @Inject
    lateinit var memberInfoRepository: UserSession
    @Inject
    lateinit var centerInfoRepository: CenterCache
    @Inject
    lateinit var roleInfoRepository: UserRoleState
    @Inject
    lateinit var userPreference: UserPreference

    /**
     * The adapter is created with the activity at construction, and onItemClick reads its items
     * back by position.
     */
    internal val listAdapter = ClassItemAdapter(this)

    /**
     * registerForActivityResult must run before the activity is started, so the launcher is set up
     * as a field initializer.
     */
    private val mainActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RollbookActivityResultListener(this, 1),
        )

    override val bindingInflater: (LayoutInflater) -> ActivityRollbookSelectClassBinding
        get() = ActivityRollbookSelectClassBinding::inflate

    override val viewModel: BaseViewModel
        get() = selectClassViewModel

    override fun getTrackScreenName(): String =
        "출석부_반선택"

    /**
     * The refresh indicator is cleared only while it is showing, so calling this when no refresh
     * is running changes nothing.
     */
    fun disableSwipeRefresh() {
        if (binding.layoutSwipe.isRefreshing) {
            binding.layoutSwipe.isRefreshing = false
        }
    }

    /**
     * The adapter's items are replaced and the whole list is redrawn. For example, page 3 sets
     * nextPage to 3, while page 0 keeps the previous value.
     */
    fun updateUIList(page: Int, list: ArrayList<ClassModel>) {
        if (page > 0) {
            this.nextPage = page
        }
        listAdapter.setItems(list)
        listAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        // The all-classes entry sends -1L as the "cls" extra, where a single class sends its own
        // id.
        if (v == binding.allClassTextView) {
            val intent =
                Intent(this@QrRollBookSelectClassActivity, QrRollBookMainActivity::class.java)
                    .putExtra("cls", -1L)
            mainActivityLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.includedToolbar.toolbar.let {
            this.updateUIToolbar(
                it,
                getString(R.string.rollbook_choose_class),
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1,
                R.drawable.btn_title_back_xml,
            )
        }

        binding.allClassTextView.setOnClickListener(this)
        // The all-classes entry is visible only to users with the nursery role.
        binding.allClassTextView.visibility =
            if (roleInfoRepository.amINursery()) View.VISIBLE else View.GONE

        binding.list.adapter = listAdapter
        binding.list.onItemClickListener = this
        binding.list.setOnScrollListener(ClassListScrollListener(this))

        // The paging state is reset before the first load, so the view model is initialized with
        // page 1.
        listType = 1
        nextPage = 1
        loadedPage = 1

        selectClassViewModel.init(
            nextPage,
        )

        // Swipe refresh reuses the same listener class as the result launcher, but created with 0
        // instead of 1.
        binding.layoutSwipe.setOnRefreshListener(
            RollbookActivityResultListener(
                this,
                0,
            ),
        )

        // The popup appears only for nursery users, when QR attendance is on and the popup has not
        // been shown before. The flag is saved right after show, so it will not appear again
        // whichever button is pressed.
        if (!roleInfoRepository.amINursery()) {
        } else if (!centerInfoRepository.centerOption.qrAttendance) {
        } else if (!userPreference.isShownSchoolTimeSettingPopup) {
            val popup = MessageDialog(this@QrRollBookSelectClassActivity, R.style.Theme_Dialog_Fixedwidth_Alert)
            popup.setImage(R.drawable.vic_school_time_setting)
            popup.setHeader(R.string.default_school_time_setting)
            popup.setMessage(getString(R.string.default_school_time_description))
            popup.setPositiveButton(
                R.string.default_school_time_primary_action_title,
                { startActivity(Intent(this@QrRollBookSelectClassActivity, RollbookSetDefaultTimeActivity::class.java)) },
            )
            popup.setNegativeButton(
                R.string.default_school_time_secondary_action_title,
                {},
            )
            // The dialog cannot be cancelled, so the user must choose one of its two buttons.
            popup.setCancelable(false)
            popup.show()

            userPreference.isShownSchoolTimeSettingPopup = true
        }

        GoogleAnalyticsTracker.trackEvent(
            "attendance",
            "view",
            "attendanceSelectClass",
        )
        // Scheme handling runs last, after the list, toolbar and view model are set up, and it
        // ends in processSchemeImpl.
        processScheme()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_rollbook_select_class, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long,
    ) {
        // Taps on invalid positions, or at or past the adapter count, are ignored before the item
        // is cast.
        if (position >= listAdapter.count || position == AdapterView.INVALID_POSITION) return
        val model = listAdapter.getItem(position) as ClassModel
        val intent = Intent(this@QrRollBookSelectClassActivity, QrRollBookMainActivity::class.java)
        // The id is converted to Long so the extra has the same type as the -1L all-classes case.
        intent.putExtra("cls", model.id.toLong())
        mainActivityLauncher.launch(intent)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean = super.onPrepareOptionsMenu(menu)

    override fun selectOptionsItem(item: MenuItem): Boolean {
        val itemId = item.itemId

        if (itemId == R.id.menu_setting) {
            // The same list feeds both the dialog items and RollBookMenuClickListener, so their
            // indexes match. A center that is not Japanese and has QR attendance gets five
            // entries; a Japanese center without QR gets two.
            val menus: MutableList<String> = ArrayList()
            menus.add(getString(R.string.rollbook_go_out_default_time))
            menus.add(getString(R.string.attendance_time_setting))
            if (!centerInfoRepository.isJapanCenter) {
                menus.add(getString(R.string.attendance_time_alarm))
                menus.add(getString(R.string.admin_setting_auto_attd))
            }
            if (centerInfoRepository.centerOption.qrAttendance) {
                menus.add(getString(R.string.attendance_qr_setting))
            }

            val popup = DialogBuilder(this)
            popup.setItems(
                menus.toTypedArray<CharSequence>(),
                RollBookMenuClickListener(
                    menus,
                    this,
                    1,
                ),
            )
            popup.show()
            return true
        }
        // Any other menu item is handled by the base class.
        return super.selectOptionsItem(item)
    }

    override suspend fun uiEventCollect() {
        // Collection suspends for as long as the flow keeps emitting, and each event goes to the
        // collector.
        selectClassViewModel.uiEvent.collect(QrRollBookSelectClassActivityFlowCollector(this))
    }

    override fun processSchemeImpl(): Boolean {
        // The base result is ignored. True is returned only when the first sub-scheme is
        // "alarmSetting" and the alarm setting screen was started; a null or empty array, or any
        // other value, gives false.
        super.processSchemeImpl()

        val subScheme = SchemeUtil.getSubSchemeArray(intent)
        if (subScheme != null && subScheme.isNotEmpty()) {
            when (subScheme[0]) {
                "alarmSetting" -> {
                    val intent =
                        Intent(
                            this@QrRollBookSelectClassActivity,
                            RollbookAlarmSettingActivity::class.java,
                        )
                    startActivity(intent)
                    return true
                }
            }
        }
        return false
    }
}
