/*
 * Shows the child roles handed in as JSON so a parent can choose which child joins an invited
 * center, then enrolls that child and reloads the user's data. onCreate reads the center and role
 * list from the intent, turns each role into a parent role and sorts them for ChildAdapter to
 * draw. Tapping a child opens a confirm dialog whose ChildSelectionHandler receives this activity.
 * cancelEnrollment removes the child's existing assignment, rebuilds the shared enrollment and
 * calls http_API_Request(401), which on success continues with http_API_Request(101) to select the
 * new role and finish. The footer row registers a new child instead, and the menu rejects the
 * invitation.
 */
package com.dradalia.talsaro

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import cf.SelectChildFromInvitationBinding

import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.error.ErrorModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.network.model.login.iLogin
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.role.Role

import common.ChildMemberTextHelper
import session.UserSession

import api.ApiCallback
import api.ApiError

import dialog.CommonDialog
import oi.OptionsDialog

import retrofit2.Call
import retrofit2.Response

import u2.ImageLoader

import common.PhotoPrintFailResponse

import util.DateHelper
import util.ImageOptions
import yi.Logger
import util.StringHelper

import java.util.Calendar
import java.util.Locale

class SelectChildFromInvitationActivity : ProgressBaseActivity(), View.OnClickListener, AdapterView.OnItemClickListener {
    private lateinit var binding: SelectChildFromInvitationBinding
    /**
     * Filled from the "mCenterItem" extra in onCreate; cancelEnrollment reads its class and token
     * with !!, so that step needs the extra to have been present.
     */
    @JvmField
    var centerItem: CenterModel? = null
    private var addNewChildLayout: LinearLayout? = null
    private var roles: ArrayList<Role>? = null
    @JvmField
    var selectedRoleNo: Long = -1
	private val adapter = ChildAdapter()
    @JvmField
	var enrollment: EnrollmentModel = EnrollmentModel()
	lateinit var mNotiMgr: NotificationManagerCompat

    /**
     * Draws one row per entry in roles; the footer added in onCreate sits after these rows and is
     * not counted here.
     */
    private inner class ChildAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return roles?.size ?: 0
        }

        /**
         * Returns null for any position outside the list instead of throwing.
         */
        override fun getItem(i: Int): Role? {
            var ret: Role? = null
            if (i in 0 until count && roles != null) {
                ret = roles!![i]
            }
            return ret
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            var view2 = view
            // Row views cache their child views as tags keyed by view id, so a view lacking the
            // photo tag (new, or not inflated here) is inflated again before reuse.
            if (view2 == null || view2.getTag(R.id.imgKidPhoto) == null) {
                view2 = View.inflate(this@SelectChildFromInvitationActivity,
                        R.layout.item_parent_roll_invite, null)
                view2.setTag(R.id.list_divider, view2.findViewById(R.id.list_divider))
                view2.setTag(R.id.imgKidPhoto, view2.findViewById(R.id.imgKidPhoto))
                view2.setTag(R.id.lblChildName, view2.findViewById(R.id.lblChildName))
                view2.setTag(R.id.lblAge, view2.findViewById(R.id.lblAge))
                view2.setTag(R.id.lblBirthday, view2.findViewById(R.id.lblBirthday))
                view2.setTag(R.id.imgSelectedChild, view2.findViewById(R.id.imgSelectedChild))
                view2.setTag(R.id.layoutPast, view2.findViewById(R.id.layoutPast))
                view2.setTag(R.id.imgSetting, view2.findViewById(R.id.imgSetting))
            }
            if (view2 != null) {
                val context: Context = this@SelectChildFromInvitationActivity
                (view2.getTag(R.id.list_divider) as View).visibility = GONE
                val tv_name = view2.getTag(R.id.lblChildName) as TextView
                val tv_age = view2.getTag(R.id.lblAge) as TextView
                val tv_birthday = view2.getTag(R.id.lblBirthday) as TextView
                val iv_bg = view2.getTag(R.id.imgSelectedChild) as ImageView
                val iv_settings = view2.getTag(R.id.imgSetting) as ImageView
                val iv_thumb = view2.getTag(R.id.imgKidPhoto) as ImageView
                // Only rows whose role is a parent role with a child get their photo, labels and
                // background bound.
                val r = roles?.get(i)
                if (r != null && r.amIParent()) {
                    val p = (r as ParentRole).child
                    if (p != null) {
                        ImageLoader.with(context.getApplicationContext()).load(p.picture?.thumbnailUrl)
                                .apply(ImageOptions.getDIOThumbChild())
                                .into(iv_thumb)
                        // All three labels start hidden, so a row reused for another child does
                        // not keep the previous child's text visible.
                        tv_name.visibility = GONE
                        tv_age.visibility = GONE
                        tv_birthday.visibility = GONE
                        if (p.name != null && p.name.trim { it <= ' ' }.isNotEmpty()) {
                            tv_name.text = p.name
                            tv_name.visibility = VISIBLE
                        }
                        if (!tv_name.isSelected) {
                            tv_name.isSelected = true
                        }
                        if (p.date_birth != null) {
                            val today = Calendar.getInstance()
                            val bday = DateHelper.getCalendar(p.date_birth, "yyyy-MM-dd")
                            // The month difference is split into years and months, e.g. 27 months
                            // gives year 2 and month 3 and uses the first format, while 8 months
                            // gives year 0 and uses the months-only format.
                            val diff = DateHelper.getMonthDiff(bday, today)
                            val year = diff / 12
                            val month = diff % 12
                            if (year > 0) {
                                tv_age.text = "(" + getString(R.string.kid_age_format_1, year, month) + ")"
                            } else {
                                tv_age.text = "(" + getString(R.string.kid_age_format_2, month) + ")"
                            }
                            tv_age.visibility = VISIBLE
                            // The age text is kept only when the session's country code is Korea
                            // or Japan; the birthday line below is shown in every country.
                            if (!UserSession.isEqualCountryCode(Locale.KOREA.country) && !UserSession.isEqualCountryCode(Locale.JAPAN.country)) {
                                tv_age.visibility = GONE
                            }
                            val format = getString(R.string.date_short_yMd)
                            tv_birthday.text = DateHelper.format(bday, format)
                            tv_birthday.visibility = VISIBLE
                        } else {
                            // INVISIBLE rather than GONE keeps the row's space for the missing
                            // date.
                            tv_age.visibility = INVISIBLE
                            tv_birthday.visibility = INVISIBLE
                        }
                        iv_settings.visibility = INVISIBLE
                        iv_bg.setBackgroundResource(R.drawable.item_child_selector)
                    }
                }
            }
            return view2!!
        }
    }

    // Children without a birth date come first; the rest are ordered youngest first
    private fun compareByBirthDate(o1: Role, o2: Role): Int {
        // Both casts require every entry to already be a parent role, which convertRolesToParents
        // arranges before sorting.
        val p1 = (o1 as ParentRole).getChild()
        val p2 = (o2 as ParentRole).getChild()
        if (p1.date_birth == null || p1.date_birth.trim { it <= ' ' }.isEmpty()) {
            return if (p2.date_birth == null || p2.date_birth.trim { it <= ' ' }.isEmpty()) 0 else -1
        } else if (p2.date_birth == null || p2.date_birth.trim { it <= ' ' }.isEmpty()) {
            return 1
        }
        // Reversed string comparison puts the later date first, e.g. "2020-05-01" sorts before
        // "2018-01-01"; this matches date order only for the zero-padded year-month-day text that
        // getView parses.
        return p2.date_birth.compareTo(p1.date_birth)
    }

    private fun sortRoles(roles: ArrayList<Role>) {
        roles.sortWith { o1: Role, o2: Role -> compareByBirthDate(o1, o2) }
    }

    private fun convertRolesToParents() {
        val list: ArrayList<Role>
        // A null or empty list is left as it is; otherwise every role is replaced by a parent role
        // built through the role manager and the new list is sorted.
        if (roles != null && roles!!.isNotEmpty()) {
            list = ArrayList(roles!!.map { ru: Role? -> MyApp.roleManager.createParent(ru) })
            sortRoles(list)
            roles = list
        }
    }

    private fun showRejectDialog() {
        val activity = this
        OptionsDialog.show(2, centerItem?.name ?: "",
                this, { _: DialogInterface?, _: Int ->
            activity.setResult(501)
            activity.finish()
        }, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectChildFromInvitationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringHelper.toCapWords(ChildMemberTextHelper.getInstance().getTextChildToMember(getString(R.string.select_child))),
                R.color.tool_bar_font_common, R.color.tool_bar_background1,
                R.drawable.btn_title_back_xml)
        val footer = layoutInflater.inflate(R.layout.footer_select_child_by_invitation, null)
        // The footer's add-child row handles its own clicks through onClick, separate from the
        // list item clicks.
        addNewChildLayout = footer.findViewById(R.id.layoutAddNewChild) as LinearLayout?
        addNewChildLayout?.setOnClickListener(this)
        binding.listview.onItemClickListener = this
        binding.listview.addFooterView(footer)
        val intent = intent
        enrollment = EnrollmentModel()
        var data = intent.getStringExtra("mCenterItem")
        if (data != null) {
            centerItem = CommonClass.fromJSon(CenterModel::class.java, data)
            binding.lblInviteCenterName.text = centerItem?.name ?: ""
            // With a single-class center the class name line is hidden and the dialog text also
            // omits the class.
            if (UserSession.getAttributesCenter().useSingleClass) {
                binding.lblInviteClassName.visibility = GONE
            } else {
                binding.lblInviteClassName.text = centerItem?.class_name
            }
        }
        data = intent.getStringExtra("roleList")
        if (data != null) {
            val type = RoleListType().type
            // The adapter is attached only when a role list arrives, so without the extra no child
            // rows are bound.
            roles = CommonClass.fromArrayJson<Any>(type, data) as ArrayList<Role>
            convertRolesToParents()
            binding.listview.adapter = adapter
        }
    }

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select_child_from_invitation, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu actions are ignored while the screen is closing or a request is in progress, but
        // still reported as handled.
        if (isFinishing || isProgressShowing) {
            return true
        }
        when (item.itemId) {
            // Back navigation finishes and then falls through to return true.
            android.R.id.home -> finish()
            R.id.menu_reject -> {
                showRejectDialog()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
        // The footer row's position equals the role count, so this bound keeps footer taps from
        // opening the child dialog.
        if (i >= 0 && i < (roles?.size ?: 0)) {
            val role = roles!![i] as ParentRole
            // Confirmation is handed to ChildSelectionHandler together with this activity and the
            // chosen role.
            CommonDialog.DialogBuilder().with(this)
                    .title(toCapWords(R.string.invitation_register_child_title))
                    .content(buildInvitationDesc(centerItem, role.getChildName()))
                    .cancel(R.string.cancel_no)
                    .confirm(R.string.confirm_yes)
                    .onConfirmed(ChildSelectionHandler(role, this))
                    .build()
                    .show()
        }
    }

    private fun buildInvitationDesc(centerItem: CenterModel?, childName: String): String {
        return if (UserSession.getAttributesCenter().useSingleClass) {
            getString(R.string.invitation_register_senior_desc, centerItem?.name, childName)
        } else {
            getString(R.string.invitation_register_child_desc, centerItem?.name, centerItem?.class_name, childName)
        }
    }

    // 401 creates the enrollment, 101 selects the new role and reloads the user info
    fun http_API_Request(code: Int) {
        // Progress is shown for both steps; each step closes it itself when its request ends.
        queryPopup(code)
        if (code == 401) {
            Logger.i(TAG, "item=" + enrollment!!.toJson())
            MyApp.mApiService.enrollment_create(enrollment, selectedRoleNo).enqueue(object : ApiCallback<EnrollmentModel>(this@SelectChildFromInvitationActivity) {
                override fun onSuccess(enrollmentModel: EnrollmentModel, res: Response<EnrollmentModel>, call: Call<EnrollmentModel>): Boolean {
                    enrollment = enrollmentModel
                    // After a successful create, progress is closed and step 101 starts with the
                    // returned enrollment, showing its own progress, so the two steps run as one chain.
                    closeProgress()
                    http_API_Request(101)
                    return false
                }

                override fun onFailure(error: ApiError<EnrollmentModel>): Boolean {
                    closeProgress()
                    val errorModel = CommonClass.fromJSon(ErrorModel::class.java, error.errorMessage)
                    // Every failure of the create call shows the duplicate child name message and
                    // closes progress.
                    CommonDialog.show(this@SelectChildFromInvitationActivity, R.string.join_duplicating_child_name)
                    return true
                }
            })
        }
        if (code == 101) {
            // The new role is built from the center, class, child and id returned by the create
            // call, so step 101 needs a successful 401 first.
            val role: Role = ParentRole(enrollment!!.getCenter_id(), enrollment!!.getBelong_to_class(), enrollment!!.getChild(), enrollment!!.getId())
            UserSession.setSelectedRoll(role)
            // Mode -1 means no caller-supplied mode: the intent from getAllInfo is started and the
            // result is 201; otherwise nothing is started and the result is the mode itself.
            val mode = intent.getIntExtra("mode", -1)
            LoginModel.getAllInfo(this, true, false, true, object : iLogin<Intent> {
                override fun onSuccess(intent: Intent) {
                    closeProgress()
                    if (mode == -1) startActivity(intent)
                    setResult(if (mode == -1) 201 else mode)
                    finish()
                }

                override fun onFail(obj: Any) {
                    closeProgress()
                    // On failure the screen closes without setting a result.
                    finish()
                }
            })
        }
    }

    fun cancelEnrollment(pRole: ParentRole) {
        // Progress opened here is not closed on success, because the chained 401 request takes it
        // over and closes it.
        queryPopup(-1)
        MyApp.mApiService.enrollment_cancel(pRole.assignNo).enqueue(object : ApiCallback<PhotoPrintFailResponse>(this@SelectChildFromInvitationActivity) {
            override fun onSuccess(response: PhotoPrintFailResponse, res: Response<PhotoPrintFailResponse>, call: Call<PhotoPrintFailResponse>): Boolean {
                Logger.i(TAG, "cancel enroll=" + res.code())
                // The enrollment is cleared and refilled with the invited class, the invitation
                // token and the chosen child's role number before the create request.
                enrollment!!.requestInit()
                selectedRoleNo = pRole.roleNo
                enrollment!!.belong_to_class = centerItem!!.cls.toLong()
                enrollment!!.invitation_token = centerItem!!.token
                enrollment!!.setChild(pRole.roleNo)
                http_API_Request(401)
                return false
            }

            // A failed cancel closes progress and stops the chain, so no enrollment is created.
            override fun onFailure(error: ApiError<PhotoPrintFailResponse>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 is the add-child screen started from onClick; its result is passed
        // straight to this screen's caller.
        if (requestCode == 4) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onClick(view: View) {
        if (isFinishing || isProgressShowing) return
        when (view) {
            addNewChildLayout -> {
                // Parents who already have 10 or more children see a limit message and the
                // register screen is not opened.
                if (UserSession.amIParent() && UserSession.getBabyCount() >= 10) {
                    showAlertToast(R.string.kids_count_max_10)
                    return
                }
                val intent = Intent(this, BabyRegisterActivity::class.java)
                intent.putExtra("mCenterItem", centerItem?.toJson())
                // Mode 103 and the center JSON are passed to the register screen, whose result
                // comes back through onActivityResult with request code 4.
                intent.putExtra("mode", 103)
                startActivityForResult(intent, 4)
            }
        }
    }
}
