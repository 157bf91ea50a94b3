/*
 * Feeds a sectioned list in which each section header is one Role from roles, and the rows under
 * it are that role's entries in the flat assignments list. setData must run before the list draws.
 * It stores both lists and writes each role's mAssignCount, which getCountForSection,
 * getAdapterIndex and getItem then read to turn a (section, position) pair into one flat index.
 * getItemView draws an entry row and marks the current selection from roleInfoRepository.myRole,
 * while getSectionHeaderView draws the role's picture, names and per-kind labels. Every clickable
 * view gets the same clickListener and carries its Role as the view tag.
 */
package com.dradalia.talsaro.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.AdminRole
import com.talsaro.data.role.InstructorRole
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.role.TeacherRole
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.main.screen.MainActivity

import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import logging.LazyLogFacade

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * showAddRole and showViewMemory are only ever used to make the header's add-role and view-memory
 * labels visible; when false, the header code leaves those labels' visibility as it was. The
 * repositories are read again on every draw rather than copied here.
 */
class RoleListAdapter(
    private val mContext: Context,
    private val clickListener: View.OnClickListener?,
    private val showAddRole: Boolean = true,
    private val showViewMemory: Boolean = true,
    private val memberInfoRepository: UserSession,
    private val centerInfoRepository: CenterCache,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
) : SectionedBaseAdapter() {
    /**
     * One section per element. setData overwrites mAssignCount on these same Role objects, so the
     * caller's list is changed in place.
     */
    private var roles: ArrayList<Role>? = null
    /**
     * Flat list indexed by getAdapterIndex. A row lands under the right header only when entries
     * appear grouped by role, in the same order as roles.
     */
    private var assignments: ArrayList<Role>? = null
    var mCurrentPosition: Int = 0
    /**
     * Recomputed at the start of every getItemView call from the row being drawn, so it only holds
     * meaning within that call.
     */
    private var approvedStatus: Role.STATUS_APPROVED? = null
    /**
     * selectedColor and arrowResId are reloaded at the start of every getItemView call before any
     * row uses them.
     */
    private var selectedColor = 0
    private var arrowResId = 0

    companion object {
        private val TAG = RoleListAdapter::class.java.simpleName
    }

    /**
     * Adds the entry counts of all earlier sections to the position. With counts [2, 3, 1],
     * section 2 and position 0 give 0 + 2 + 3 = 5. When roles is null or the section is out of
     * range, the position comes back unchanged.
     */
    fun getAdapterIndex(section: Int, position: Int): Int {
        var adapterIndex = position
        roles?.let {
            if (section >= 0 && section < it.size) {
                for (i in 0 until section) {
                    adapterIndex += it[i].mAssignCount
                }
            }
        }
        return adapterIndex
    }

    /**
     * Reads the count written by setData. It is 0 for a null roles list or an out-of-range
     * section, so such a section shows no rows.
     */
    override fun getCountForSection(section: Int): Int {
        return roles?.takeIf { section >= 0 && section < it.size }?.let { it[section].mAssignCount } ?: 0
    }

    /**
     * The flat index is unique across sections, so it serves directly as the row id.
     */
    override fun getItemId(section: Int, position: Int): Long {
        return getAdapterIndex(section, position).toLong()
    }

    /**
     * Falls back to a new empty Role when assignments is null or empty, so callers such as
     * getItemViewType never receive null.
     */
    override fun getItem(section: Int, position: Int): Role {
        assignments?.let {
            if (0 < it.size) {
                return it[getAdapterIndex(section, position)]
            }
        }
        return Role()
    }

    /**
     * The lists are stored even if one of them is null, so the section and row getters see the new
     * lists at once.
     */
    fun setData(roles: ArrayList<Role>?, assignments: ArrayList<Role>?) {
        this.roles = roles
        this.assignments = assignments

        // With either list missing, the counts are neither reset nor recomputed, so roles keep
        // whatever mAssignCount they already had.
        if (this.roles == null || this.assignments == null) return

        // reset assign count
        roles?.let {
            // Counts are zeroed first so that calling setData again does not add on top of the
            // previous totals.
            for (role in it) {
                role.mAssignCount = 0
            }
        }

        // get assign count on view
        assignments?.let {
            for (assign in it) {
                // Entries of roleType -2 are counted without a cast. Every branch adds one to each
                // role whose roleNo matches, so two roles sharing a roleNo both grow, and an entry
                // matching no branch adds to no count.
                if (assign.roleType == -2) {
                    roles?.let { roles ->
                        for (r in roles) {
                            if (r.roleNo == assign.roleNo) {
                                r.mAssignCount++
                            }
                        }
                    }

                } else if (assign.amIAdmin()) {
                    // The admin, teacher, parent and instructor branches differ only in the cast;
                    // each compares the entry's roleNo against every role in the list.
                    val admin = assign as AdminRole
                    roles?.let { roles ->
                        for (r in roles) {
                            if (r.roleNo == admin.roleNo) {
                                r.mAssignCount++
                            }
                            // Logs on every role scanned, not just on a match, so one entry yields
                            // one line per role.
                            LazyLogFacade.v(TAG) { "admin roleNo=${r.roleNo}, mAssignCount=${r.mAssignCount}" }
                        }
                    }

                } else if (assign.amITeacher()) {
                    val teacher = assign as TeacherRole
                    roles?.let { roles ->
                        for (r in roles) {
                            if (r.roleNo == teacher.roleNo) {
                                r.mAssignCount++
                            }
                            LazyLogFacade.v(TAG) { "teacher roleNo=${r.roleNo}, mAssignCount=${r.mAssignCount}" }
                        }
                    }

                } else if (assign.amIParent()) {
                    val parent = assign as ParentRole

                    roles?.let { roles ->
                        for (r in roles) {
                            if (r.roleNo == parent.roleNo) {
                                r.mAssignCount++
                            }
                        }
                    }

                } else if (assign.amIInstructor()) {
                    val instructor = assign as InstructorRole
                    roles?.let { roles ->
                        for (r in roles) {
                            if (r.roleNo == instructor.roleNo) {
                                r.mAssignCount++
                            }
                            LazyLogFacade.v(TAG) { "instructor roleNo=${r.roleNo}, mAssignCount=${r.mAssignCount}" }
                        }
                    }
                }
            }
        }
    }

    override fun getItemView(section: Int, position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView

        // A null roles list or an out-of-range section returns the recycled view, or a blank View,
        // without inflating or binding anything.
        if (roles?.takeIf { section >= 0 && section < it.size } == null) return convertView ?: View(mContext)

        // Only a null convertView triggers inflation. The layout is chosen by the row's view type:
        // 0 inflates the entry card and 1 inflates the add-role view.
        if (convertView == null) {
            convertView = if (getItemViewType(section, position) == 0) {
                View.inflate(mContext, LayoutResourceIds.item_assign_cardview, null)
            } else {
                View.inflate(mContext, LayoutResourceIds.item_addrole_view, null)
            }
        }

        selectedColor = ContextCompat.getColor(mContext, ResourceIds2.selected_roll_parent)
        arrowResId = DrawableResourceIds.vic_arrow_right_enable

        val assign = getItem(section, position)
        // roleType -3 counts as approved. Types 1, 2 and 3 are cast to TeacherRole, ParentRole and
        // InstructorRole to read their own userApproved, and any other type is treated as not
        // found.
        approvedStatus = when (assign.roleType) {
            -3 -> Role.STATUS_APPROVED.APPROVED_TRUE
            1 -> (assign as TeacherRole).userApproved
            2 -> (assign as ParentRole).userApproved
            3 -> (assign as InstructorRole).userApproved
            else -> Role.STATUS_APPROVED.APPROVED_NOTFOUND
        }

        if (getItemViewType(section, position) == 0) {
            val layoutSelected = convertView.findViewById<View>(ViewIds.layoutSelected)
            val lblRoleCenterName = convertView.findViewById<TextView>(ViewIds.lblRoleCenterName)
            val lblClassName = convertView.findViewById<TextView>(ViewIds.lblClassName)
            val lblIsApproved = convertView.findViewById<TextView>(ViewIds.lblIsApproved)
            val imgDeleteRole = convertView.findViewById<ImageView>(ViewIds.imgDeleteRole)

            // reset
            convertView.isSelected = false

            // 보육원이름
            if (StringHelper.isNotNull(assign.centerName)) {
                // The center name is parsed as HTML, so markup or entities in it show as styled
                // text rather than raw tags.
                lblRoleCenterName.text = HtmlCompat.fromHtml(assign.centerName, HtmlCompat.FROM_HTML_MODE_LEGACY)
                lblRoleCenterName.visibility = View.VISIBLE
                if (!lblRoleCenterName.isSelected) {
                    lblRoleCenterName.isSelected = true
                }
            } else {
                lblRoleCenterName.visibility = View.INVISIBLE
                lblRoleCenterName.isSelected = false
            }

            // 반이름
            if (StringHelper.isNotNull(assign.className)) {
                lblClassName.text = HtmlCompat.fromHtml(assign.className.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Even with a class name present, the label is hidden when the center's attributes
                // say it uses a single class.
                lblClassName.visibility =
                    if (centerInfoRepository.attributesCenter.useSingleClass) View.GONE
                    else View.VISIBLE

                if (!lblClassName.isSelected) {
                    lblClassName.isSelected = true
                }
            } else {
                lblClassName.visibility = View.INVISIBLE
                lblClassName.isSelected = false

                // An admin entry with no class name shows the user's nickname in the class label
                // instead of leaving it blank.
                if (assign.amIAdmin()) {
                    lblClassName.text = memberInfoRepository.userNickname
                    lblClassName.visibility = View.VISIBLE
                }
            }

            // 선택된 화살표 표시
            layoutSelected.visibility = View.INVISIBLE

            // 삭제버튼
            imgDeleteRole.visibility = View.VISIBLE
            // The entry travels on the button's tag, so the shared listener can tell which entry
            // was tapped.
            imgDeleteRole.tag = assign

            // 승인상태
            if (approvedStatus == Role.STATUS_APPROVED.APPROVED_WAITING) {
                // Waiting-for-approval entries show the wait message in the approved colour. All
                // other statuses hide the label.
                lblIsApproved.setText(StringResourceIds.approve_status_wait)
                lblIsApproved.setTextColor(ContextCompat.getColor(mContext, ResourceIds2.selected_roll_approved))
                lblIsApproved.visibility = View.VISIBLE
                imgDeleteRole.setImageResource(DrawableResourceIds.role_delete)
            } else {
                lblIsApproved.visibility = View.GONE
            }

            // reset
            imgDeleteRole.setOnClickListener(null)
            // Listener, clickability and tint are cleared on every bind, because a recycled card
            // may still carry them from a previously selected row.
            imgDeleteRole.isClickable = false
            imgDeleteRole.imageTintList = null

            // A row counts as selected only when both roleNo and assignNo match the current role.
            // Matching roleNo alone gives the sibling-entry colours below, and no match gives the
            // disabled colours.
            if (roleInfoRepository.myRole != null && roleInfoRepository.myRole?.roleNo == assign.roleNo) {
                if (roleInfoRepository.myRole?.assignNo == assign.assignNo) {
                    lblRoleCenterName.setTextColor(selectedColor)
                    lblClassName.setTextColor(selectedColor)
                    lblIsApproved.setTextColor(selectedColor)
                    layoutSelected.setBackgroundColor(selectedColor)

                    layoutSelected.visibility = View.VISIBLE

                    imgDeleteRole.setImageResource(this.arrowResId)
                    imgDeleteRole.imageTintList = ColorStateList.valueOf(selectedColor)

                    // On the selected row, a waiting entry swaps the arrow back to the delete icon
                    // and is the only case in which the button gets the click listener.
                    if (approvedStatus == Role.STATUS_APPROVED.APPROVED_WAITING) {
                        imgDeleteRole.setImageResource(DrawableResourceIds.role_delete)
                        lblIsApproved.setTextColor(ContextCompat.getColor(mContext, ResourceIds2.selected_roll_approved))
                        imgDeleteRole.setOnClickListener(this.clickListener)
                        imgDeleteRole.isClickable = true
                    }
                } else {
                    // Another entry under the current role: disabled arrow with center and class
                    // colours.
                    imgDeleteRole.setImageResource(DrawableResourceIds.vic_arrow_right_disable)
                    lblRoleCenterName.setTextColor(ContextCompat.getColor(mContext, ResourceIds2.selected_roll_center))
                    lblClassName.setTextColor(ContextCompat.getColor(mContext, ResourceIds2.selected_roll_class))
                }
            } else {
                // Entries under any other role use the disabled colours.
                imgDeleteRole.setImageResource(DrawableResourceIds.vic_arrow_right_disable)
                lblRoleCenterName.setTextColor(ContextCompat.getColor(mContext, ResourceIds2.selected_roll_disable_center))
                lblClassName.setTextColor(ContextCompat.getColor(mContext, ResourceIds2.selected_roll_disable_class))
            }
        } else if (1 == getItemViewType(section, position)) {
            // Add-role rows are bound but always hidden. They still get the shared listener and
            // their entry as tag.
            val lblAddRole = convertView.findViewById<LinearLayout>(ViewIds.lblAddRole)
            lblAddRole.visibility = View.GONE
            lblAddRole.setOnClickListener(this.clickListener)
            lblAddRole.tag = assign
        }

        return convertView
    }

    /**
     * Must match the two values getItemViewType returns, 0 for entry cards and 1 for add-role
     * rows.
     */
    override fun getItemViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(section: Int, position: Int): Int {
        // getItem never returns null here, so the type comes only from roleType, with -2 giving 1.
        // When assignments is empty, the type depends on the roleType of the default Role.
        val type = getItem(section, position)?.let { -2 == it.roleType } == true
        return if (type) 1 else 0
    }

    /**
     * One header per role. A null list gives no sections.
     */
    override fun getSectionCount(): Int {
        return roles?.size ?: 0
    }

    override fun getSectionHeaderView(
        section: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View? {
        var convertView = convertView

        LazyLogFacade.v(TAG) { "getSectionHeaderView section=$section, sectionCount=$sectionCount" }

        // Same guard as getItemView: out-of-range sections get the recycled view or a blank View.
        if (roles?.takeIf { section >= 0 && section < it.size } == null) return convertView ?: View(mContext)

        // The tag stored under the imgKidPhoto id marks a view inflated here. A null convertView,
        // or a blank View returned by the guard above, has no such tag and is replaced by a fresh
        // header.
        if (convertView?.getTag(ViewIds.imgKidPhoto) == null) {
            convertView = View.inflate(mContext, LayoutResourceIds.item_parent_roll, null)
            convertView.setTag(ViewIds.imgKidPhoto, convertView.findViewById(ViewIds.imgKidPhoto))
        }

        val list_divider = convertView.findViewById<View>(ViewIds.list_divider)
        // Headers after the first always show the divider. The first shows it only when the host
        // is MainActivity and isExistInvite() is true. Under any other context, the first header's
        // divider keeps its previous visibility.
        list_divider?.let { divider ->
            if (section > 0) {
                divider.visibility = View.VISIBLE
            } else {
                (mContext as? MainActivity)
                    ?.let { a ->
                        divider.visibility = if (a.isExistInvite()) View.VISIBLE else View.GONE
                    }
            }
        }

        val lblChildName = convertView.findViewById<TextView>(ViewIds.lblChildName)
        val lblAge = convertView.findViewById<TextView>(ViewIds.lblAge)
        val lblDate = convertView.findViewById<TextView>(ViewIds.lblBirthday)
        val lblViewMemory = convertView.findViewById<TextView>(ViewIds.lblViewMemory)
        val lblAddRole = convertView.findViewById<TextView>(ViewIds.lblAddRole)
        val lblStatus = convertView.findViewById<TextView>(ViewIds.lblStatusMessage)
        val lblposition = convertView.findViewById<TextView>(ViewIds.lblPosition)
        val imgSelectedChild = convertView.findViewById<ImageView>(ViewIds.imgSelectedChild)
        val layoutSetting = convertView.findViewById<FrameLayout>(ViewIds.layoutSetting)
        val imgKidPhoto = convertView.findViewById<ImageView>(ViewIds.imgKidPhoto)

        roles?.let { roles ->
            roles[section]?.let {
                // Each branch sets the picture, name and nickname, the status line, the settings
                // tag and the selected ring for one role kind, and hides the labels it does not
                // use, so a recycled view keeps none of another role's values.
                it.let {
                    val clickListener = this.clickListener

                    if (it.amIParent()) {
                        val parent = it as ParentRole
                        val child: ChildModel = parent.child
                        // A missing picture gives a null URL, which is still passed to Glide.
                        val imageUrl: String? = child.picture?.thumbnailUrl

                        // GlideHelper wraps the load in safeGlide, and the thumbnail goes into
                        // imgKidPhoto, replacing whatever a recycled header showed.
                        GlideHelper.with(mContext).safeGlide { glide -> glide.load(imageUrl).into(imgKidPhoto) }

                        // All four labels are hidden first, so each is shown only if its own data
                        // is present below. The position label is never shown for a parent.
                        lblChildName.visibility = View.GONE
                        lblAge.visibility = View.GONE
                        lblDate.visibility = View.GONE
                        lblposition.visibility = View.GONE

                        if (StringHelper.isNotNull(child.name)) {
                            lblChildName.text = child.name
                            lblChildName.visibility = View.VISIBLE
                        }
                        if (!lblChildName.isSelected) {
                            lblChildName.isSelected = true
                        }

                        // A birthday is read as yyyy-MM-dd. Without one, age and date become
                        // INVISIBLE, keeping their space in the layout.
                        val mBirthDay = child.date_birth
                        if (mBirthDay != null) {
                            val calendar = Calendar.getInstance()
                            val birthday = DateHelper.getCalendar(mBirthDay, "yyyy-MM-dd")
                            val monthDiff = DateHelper.getMonthDiffFloor(birthday, calendar)
                            // Whole months since birth are split into years and leftover months.
                            // For example, 29 months gives 2 and 5 and uses the two-number format,
                            // while 7 months gives 0 and 7 and uses the months-only format.
                            val inter = monthDiff / 12
                            val dec = monthDiff % 12
                            if (inter > 0) {
                                lblAge.text = "(" + mContext.getString(StringResourceIds.kid_age_format_1_short, inter, dec) + ")"
                            } else {
                                lblAge.text = "(" + mContext.getString(StringResourceIds.kid_age_format_2, dec) + ")"
                            }
                            lblAge.visibility = View.VISIBLE

                            // The age stays visible only when the country code matches
                            // Locale.KOREA or Locale.JAPAN, which are KR and JP. Every other
                            // country hides it, even though the text was set.
                            if (!allInfoUseCase.isEqualCountryCode(Locale.KOREA.country) && !allInfoUseCase.isEqualCountryCode(Locale.JAPAN.country)) {
                                lblAge.visibility = View.GONE
                            }

                            // The birth date uses a date pattern taken from string resources, so
                            // its order follows the app's localized strings.
                            val pattern = mContext.getString(StringResourceIds.date_short_yMd)
                            lblDate.text = DateTimeHelper.format(birthday, pattern)
                            lblDate.visibility = View.VISIBLE
                        } else {
                            lblAge.visibility = View.INVISIBLE
                            lblDate.visibility = View.INVISIBLE
                        }

                        // The view-memory label is made visible here only; the other roles hide it.
                        if (showViewMemory) {
                            lblViewMemory.visibility = View.VISIBLE
                        }
                        // Listener and tag are set even when showViewMemory is false. The selected
                        // state and white icon are reset before the check below, so a recycled
                        // header starts unselected.
                        lblViewMemory.setOnClickListener(clickListener)
                        lblViewMemory.tag = it
                        lblViewMemory.isSelected = false
                        lblViewMemory.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds.ic_pasttime, 0, 0, 0)

                        // The view-memory label is highlighted only when the current role has
                        // roleType -2 and the same roleNo as this header.
                        if (roleInfoRepository.myRole != null) {
                            if (roleInfoRepository.myRole?.roleType == -2
                                && roleInfoRepository.myRole?.roleNo == it.roleNo
                            ) {
                                lblViewMemory.isSelected = true
                                lblViewMemory.setCompoundDrawablesWithIntrinsicBounds(
                                    DrawableResourceIds.ic_pasttime_white,
                                    0,
                                    0,
                                    0,
                                )
                            }
                        }

                        // parent not support instructor info
                        lblStatus.visibility = View.GONE

                        // Setting
                        layoutSetting.tag = it
                        layoutSetting.setOnClickListener(clickListener)

                        // Selected
                        imgSelectedChild.setImageResource(DrawableResourceIds.shape_profile_circle)
                        // The blue ring marks the header whose roleNo equals the current role's.
                        // The plain ring set just before covers every other case.
                        roleInfoRepository.myRole?.let { myRole ->
                            if (myRole.roleNo == it.roleNo) {
                                imgSelectedChild.setImageResource(
                                    DrawableResourceIds.shape_profile_circle_blue,
                                )
                            }
                        }
                    } else if (it.amITeacher()) {
                        val teacher = it as TeacherRole
                        // Teacher, instructor and admin headers share one shape: name in the
                        // child-name label, nickname in the position label, and the role's own
                        // thumbnail.
                        val picture: ImageInfo? =
                            teacher.getPicture()
                        val imageUrl: String? = picture?.thumbnailUrl

                        lblChildName.visibility = View.GONE
                        lblAge.visibility = View.GONE
                        lblDate.visibility = View.GONE
                        lblViewMemory.visibility = View.GONE
                        if (StringHelper.isNotNull(teacher.getName())) {
                            lblChildName.text = (teacher.getName())
                            lblChildName.visibility = View.VISIBLE
                        }

                        // The nickname is assigned without a null or empty check, unlike the name
                        // above it.
                        lblposition.text = teacher.userNickName
                        lblposition.visibility = View.VISIBLE

                        GlideHelper.with(mContext).safeGlide { glide -> glide.load(imageUrl).into(imgKidPhoto) }

                        // teacher not support instructor info
                        lblStatus.visibility = View.GONE

                        // Setting
                        layoutSetting.tag = teacher
                        layoutSetting.setOnClickListener(clickListener)

                        // Selected
                        imgSelectedChild.setImageResource(DrawableResourceIds.shape_profile_circle)
                        roleInfoRepository.myRole?.let { myRole ->
                            if (myRole.roleNo == teacher.roleNo) {
                                imgSelectedChild.setImageResource(
                                    DrawableResourceIds.shape_profile_circle_blue,
                                )
                            }
                        }
                    } else if (it.amIInstructor()) {
                        // Differs from the teacher branch only in the status line, which depends
                        // on this section's entry count.
                        val instructor = it as InstructorRole
                        val picture: ImageInfo? =
                            instructor.getPicture()
                        val imageUrl: String? = picture?.thumbnailUrl

                        lblChildName.visibility = View.GONE
                        lblAge.visibility = View.GONE
                        lblDate.visibility = View.GONE
                        lblViewMemory.visibility = View.GONE
                        if (StringHelper.isNotNull(instructor.getName())) {
                            lblChildName.text = (instructor.getName())
                            lblChildName.visibility = View.VISIBLE
                        }

                        lblposition.text = instructor.userNickName
                        lblposition.visibility = View.VISIBLE

                        GlideHelper.with(mContext).safeGlide { glide -> glide.load(imageUrl).into(imgKidPhoto) }

                        // 센터정보 등록
                        if (getCountForSection(section) < 1) {
                            // Reached when setData counted no entries for this instructor's
                            // roleNo, so the header asks the user to register center information.
                            lblStatus.visibility = View.VISIBLE
                            lblStatus.text = mContext.getString(StringResourceIds.plz_register_center_info_for_instructor)
                        } else {
                            lblStatus.visibility = View.GONE
                        }

                        // Setting
                        layoutSetting.tag = instructor
                        layoutSetting.setOnClickListener(clickListener)

                        // Selected
                        imgSelectedChild.setImageResource(DrawableResourceIds.shape_profile_circle)
                        roleInfoRepository.myRole?.let { myRole ->
                            if (myRole.roleNo == instructor.roleNo) {
                                imgSelectedChild.setImageResource(
                                    DrawableResourceIds.shape_profile_circle_blue,
                                )
                            }
                        }
                    } else if (it.amIAdmin()) {
                        // The admin branch mirrors the teacher branch, including hiding the status
                        // line and view-memory label.
                        val admin = it as AdminRole
                        val picture: ImageInfo? = admin.getPicture()
                        val imageUrl: String? = picture?.thumbnailUrl

                        lblChildName.visibility = View.GONE
                        lblAge.visibility = View.GONE
                        lblDate.visibility = View.GONE
                        lblViewMemory.visibility = View.GONE
                        if (StringHelper.isNotNull(admin.getName())) {
                            lblChildName.text = (admin.getName())
                            lblChildName.visibility = View.VISIBLE
                        }

                        lblposition.text = admin.userNickName
                        lblposition.visibility = View.VISIBLE

                        GlideHelper.with(mContext).safeGlide { glide -> glide.load(imageUrl).into(imgKidPhoto) }

                        // admin not support instructor info
                        lblStatus.visibility = View.GONE

                        // Setting
                        layoutSetting.tag = admin
                        layoutSetting.setOnClickListener(clickListener)

                        // Selected
                        imgSelectedChild.setImageResource(DrawableResourceIds.shape_profile_circle)
                        roleInfoRepository.myRole?.let { myRole ->
                            if (myRole.roleNo == admin.roleNo) {
                                imgSelectedChild.setImageResource(
                                    DrawableResourceIds.shape_profile_circle_blue,
                                )
                            }
                        }
                    }

                    // 계정추가
                    lblAddRole.setOnClickListener(clickListener)
                    // The add-role label carries the header's Role as its tag and is always reset
                    // to unselected.
                    lblAddRole.tag = it
                    lblAddRole.isSelected = false

                    // Visibility is only turned on here. With showAddRole false, the label keeps
                    // the visibility the inflated or recycled view already had.
                    if (showAddRole) {
                        lblAddRole.visibility = View.VISIBLE
                    }

                    // Admin and instructor headers never show the add-role label, even when
                    // showAddRole is true.
                    if (it.amIAdmin() || it.amIInstructor()) {
                        lblAddRole.visibility = View.GONE
                    }
                }
            }
        }
        // If the role matched none of the four kinds, only the divider and add-role label were
        // updated, and the rest of the view keeps its recycled content.
        return convertView
    }
}
