/*
 * Lists the approved children of the current center, optionally limited to one class, and lets an
 * admin move the checked ones out of the center. onCreate wires the list, its click and scroll
 * listeners and the adapter, then loads a page through apiChildList and refreshes the menu, whose
 * title shows the count in children. Choosing the menu item runs validateValues and, when it
 * passes, shows a confirm dialog whose buttons go to ChildGraduationClickHandler.
 * updateGatheringData copies the ids of checked children into enrollmentMove, the object later
 * sent to the server.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import analytics.GoogleAnalyticsTracker
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.enrollment.EnrollMentMove
import com.talsaro.data.model.child.ChildListResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import app.databinding.ChildGraduationBinding
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.SimpleConfirmDialogLauncher
import kotlinx.coroutines.launch
import board.cache.AppPreference

class ChildGraduationActivity : ChildGraduationActivityBase(), View.OnClickListener {

    lateinit var roleInfoRepository: UserRoleState

    lateinit var childRepository: ChildService

    lateinit var enrollmentRepository: EnrollmentRepository

    lateinit var appPreference: AppPreference

    val children = ArrayList<ChildModel>()

    val enrollmentMove = EnrollMentMove()

    val mAdapter by lazy {
        ChildGraduationChildAdapter(this)
    }

    /**
     * -1 means no class filter; see apiChildList.
     */
    var sourceClassNo: Long = -1

    /**
     * page is sent as the request's page number and is not changed in this class; nextPage stores
     * the next value from each response.
     */
    var page = 1

    var nextPage = 1

    override val bindingInflater: (LayoutInflater) -> ChildGraduationBinding get() {
        return ChildGraduationBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra("title")
        updateUIToolbar(binding.includedToolbar.toolbar, title.orEmpty(), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)

        binding.layoutMakeSure.setOnClickListener(this@ChildGraduationActivity)

        val underlineGuide = SpannableString(getString(R.string.purchase_main_menu_guide_button))
        underlineGuide.setSpan(UnderlineSpan(), 0, underlineGuide.length, 0)
        binding.lblSeeMore.setText(underlineGuide)

        binding.list.onItemClickListener = SelectableItemClickListener(this@ChildGraduationActivity, 1)
        binding.list.setOnScrollListener(ChildGraduationScrollListener(this@ChildGraduationActivity))

        // A saved value wins over the intent extra, so the class filter survives recreation; with
        // neither, it stays -1.
        if (savedInstanceState != null) {
            sourceClassNo = savedInstanceState.getLong("mSourceClass")
        } else {
            sourceClassNo = intent.getLongExtra("sourceClass", -1)
        }

        binding.list.setAdapter(mAdapter)

        apiChildList()

        invalidateOptionsMenu()

        // The guide popup opens on its own only until the preference flag is set, which happens
        // right after the first showing.
        if (!appPreference.hasShowGraduationPrecations()) {
            onClick(binding.layoutMakeSure)
            appPreference.setShowGraduationPrecations(true)
        }

        reportGaEvent("childList", "view", "leaveCenter", 0L)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_child_graduation, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_graduation)
        if (item != null) {
            // With three children the title becomes the leave_count string formatted with 3; an
            // empty list falls back to the plain label.
            if (children.isEmpty()) {
                item.setTitle(R.string.admin_leaving)
            } else {
                item.title = getString(R.string.leave_count, children.size)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("mSourceClass", sourceClassNo)
        super.onSaveInstanceState(outState)
    }

    /**
     * The item is consumed with true even when validation fails, so the base class never sees it;
     * isFinishing stops a dialog from opening on a closing screen.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_graduation) {
            if (validateValues()) {
                if (!isFinishing) {
                    val confirmMessage = getString(R.string.graduation_precautions_desc_1)
                    ConfirmDialogBuilder().with(this@ChildGraduationActivity).title(R.string.leave_child).content(confirmMessage).cancel(R.string.cancel, ChildGraduationClickHandler(this@ChildGraduationActivity, 5)).confirm(R.string.next).onConfirmed(ChildGraduationClickHandler(this@ChildGraduationActivity, 6)).build().show()

                    reportGaEvent("popup", "view", "multiSetting|leaveCenter|1", 0L)
                }
            }
            return true
        }
        return super.selectOptionsItem(item)
    }

    override fun onClick(v: View) {
        // Only the guide layout is handled; clicks on other views are ignored.
        if (v == binding.layoutMakeSure) {
            reportGaEvent("leaveCenter", "click", "guide", 0L)
            SimpleConfirmDialogLauncher.show(this@ChildGraduationActivity, ChildGraduationPopupListener(this@ChildGraduationActivity))
            GoogleAnalyticsTracker.trackEvent("popup", "view", "leaveCenter|guide")
        }
    }

    /**
     * The list is rebuilt on every call, so unchecked children drop out; checked children with a
     * null id are skipped.
     */
    fun updateGatheringData() {
        val childNos = ArrayList<Long>()
        for (i in children.indices) {
            val child = children[i]
            if (child.checked) {
                val childNo = child.id
                if (childNo != null) {
                    childNos.add(childNo)
                }
            }
        }
        enrollmentMove.children = childNos
    }

    /**
     * Fails, with a toast, only when children is empty; nothing else is checked.
     */
    fun validateValues(): Boolean {
        var msg = ""

        if (children.isEmpty()) {
            msg = getString(R.string.plz_selected_graduation_child)
        }

        if (msg.isNotEmpty()) {
            showAlertToast(msg)
            return false
        }
        return true
    }

    fun apiChildList() {
        queryPopup()
        apiCoroutineScope.launch {
            val reqParams = HashMap<String, String>()
            // Each request asks for 20 approved children on the page held in page, adding cls only
            // when a class filter is set.
            reqParams["page_size"] = "20"
            reqParams["page"] = page.toString()
            reqParams["is_approved"] = "True"
            if (sourceClassNo != -1L) {
                reqParams["cls"] = sourceClassNo.toString()
            }

            val centerNoStr = roleInfoRepository.centerNo
            val response = childRepository.getChildListInCenter(centerNoStr, reqParams).onSuccess { apiSuccess ->
                val data = apiSuccess.body as? ChildListResponse
                if (data != null) {
                    nextPage = data.next
                    // A previous value below 1 marks the first page, so the adapter is cleared
                    // before adding; later pages append. For example previous 0 replaces the rows,
                    // while previous 1 adds to them.
                    if (data.previous < 1) {
                        mAdapter.clearItems()
                    }

                    data.results?.let { results ->
                        mAdapter.addItems(results)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                closeProgress()
            }
            // Failure also closes the progress and returns false, matching the success path.
            response.onFailure {
                closeProgress()
                false
            }
        }
    }
}
