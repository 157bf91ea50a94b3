/*
 * A profile header that shows a picture, a name, a role or approval state, a class name or a date
 * range built from the list passed to setMemoryList, a formatted point count and the benefit
 * message card. The host binds data through onBindView and setMemoryList, both of which end in
 * updateClassName; the memory list stored by setMemoryList is reused by later onBindView calls.
 * Clicks on the profile, point and benefit areas are forwarded to nullable callbacks set by the
 * host. getArea registers a layout listener that keeps area equal to the profile view's rectangle
 * on screen.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.records.PostsInfo
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.MainProfileBinding
import logging.LazyLogFacade
import app.model.BenefitInduceMessageModel
import board.cache.AppPreference
import com.bumptech.glide.request.RequestOptions
import app.prefs.UserPrefStore
import util.DateTimeHelper
import util.StringHelper
import java.text.NumberFormat
import java.util.ArrayList

/**
 * 메인프로필뷰
 */
class MainProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Tag for the LazyLogFacade verbose logs below.
     */
    private val TAG = MainProfileView::class.java.simpleName
    private val binding: MainProfileBinding

    /** The profile card's place on screen, taken when it is laid out (see getArea). */
    var area: RectF? = null
        private set

    /**
     * Runs on each layout of viewProfile; with screen location (24, 300) and a 100 x 80 view, area
     * becomes RectF(24, 300, 124, 380).
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        area = RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + v.width).toFloat(),
            (location[1] + v.height).toFloat()
        )
    }

    /**
     * updatePoint casts this to UserPrefStore, so a non-null value of another type throws
     * ClassCastException there.
     */
    var appPreference: AppPreference? = null
    var onProfileClick: (() -> Unit)? = null
    var onPointClick: (() -> Unit)? = null
    var onBenefitInduceMessageClick: (() -> Unit)? = null
    /**
     * Held copy of the latest list from setMemoryList, so onBindView can rebuild the class-name
     * line; empty until setMemoryList runs.
     */
    private val memoryList = arrayListOf<PostsInfo>()

    /**
     * Click listeners read the callback fields at click time, so callbacks set after init still
     * apply.
     */
    init {
        binding = MainProfileBinding.inflate(LayoutInflater.from(context), this, true)
        binding.benefitInduceView.setOnClickListener {
            onBenefitInduceMessageClick?.invoke()
        }
        binding.layoutPoint.setOnClickListener {
            onPointClick?.invoke()
        }
    }

    /**
     * Hides the profile arrow and shows the arrow beside the point area; the point and benefit
     * paths both switch to this arrow.
     */
    private fun showPointArrow() {
        binding.imgExpandProfileArrow.isVisible = false
        binding.ivArrowOnPoint.isVisible = true
    }

    fun hidePointUI() {
        binding.layoutPoint.isVisible = false
        showPointArrow()
    }

    fun showBenefitInduceView(benefitInduceMessageModel: BenefitInduceMessageModel) {
        showPointArrow()
        binding.benefitInduceView.show(benefitInduceMessageModel)
    }

    fun hideBenefitInduceView() {
        binding.benefitInduceView.hide()
    }

    /**
     * The point is formatted with the default locale, e.g. 12345 becomes "12,345" in English; the
     * point animation plays only when the preference reports no earlier click on the point UI and
     * it is not already playing.
     */
    fun updatePoint(point: Int = 0) = with(binding) {
        layoutPoint.isVisible = true
        showPointArrow()
        appPreference?.let {
            if (!(it as UserPrefStore).wasClickedPointUI() && !animPoint.isAnimating) {
                animPoint.playAnimation()
            }
        }
        tvPoint.text = NumberFormat.getInstance().format(point)
    }

    /**
     * Teachers and instructors see the class name unless a single class is used or there is no
     * group; parents with no group see a date range; any other or null userType hides the line.
     */
    private fun updateClassName(
        memoryList: ArrayList<PostsInfo>,
        className: String?,
        userType: String?,
        useSingleClass: Boolean,
        hasNotAnyGroup: Boolean
    ) {
        LazyLogFacade.v(TAG) {
            "⭐updateClassName:${memoryList}"
        }
        with(binding) {
            when (userType) {
                "teacher", "instructor" -> {
                    if (useSingleClass || hasNotAnyGroup) tvClassName.isVisible = false
                    else {
                        tvClassName.isVisible = true
                        tvClassName.text = className
                    }
                }

                "parent" -> {
                    if (hasNotAnyGroup) {
                        // 추억 기간 표시
                        val title = if (memoryList.isNotEmpty()) {
                            try {
                                val memoryYears = memoryList[0].year_month.toString()
                                val memoryTargetPattern = ViewUtils.getString(StringResourceIds.date_yM)
                                val memoryExpectPattern =
                                    ViewUtils.getString(StringResourceIds.date_short_yMM)
                                val toYearMonth = memoryList[memoryList.size - 1].year_month.toString()
                                val fromTitle =
                                    DateTimeHelper.convertFormat(memoryYears, memoryTargetPattern, memoryExpectPattern)
                                val toTitle =
                                    DateTimeHelper.convertFormat(toYearMonth, memoryTargetPattern, memoryExpectPattern)

                                String.format("%s ~ %s", fromTitle, toTitle)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else null

                        // An empty list also leads here with a null title and hides the line.
                        if (StringHelper.isNotNull(title)) {
                            tvClassName.text = title
                            tvClassName.visibility = View.VISIBLE
                        } else {
                            tvClassName.visibility = View.GONE
                        }
                    } else if (useSingleClass) {
                        tvClassName.isVisible = false
                    } else {
                        tvClassName.isVisible = true
                        tvClassName.text = className
                    }
                }

                else -> {
                    tvClassName.isVisible = false
                }
            }
        }
    }

    /**
     * Both repositories must be the concrete implementations cast below, otherwise the casts throw
     * ClassCastException.
     */
    fun onBindView(
        roleInfoRepository: UserRoleState,
        memberInfoRepository: UserSession,
        selectedChild: ChildModel,
        profileName: String,
        isTodayBirthday: Boolean,
        useSingleClass: Boolean
    ) {
        LazyLogFacade.v(TAG) {
            "🚩~onBindView~🚩 $this"
        }

        val repositoryWh = roleInfoRepository as MyRoleRepositoryImpl
        val userApproved = repositoryWh.isUserApproved()
        val amIParent = repositoryWh.amIParent()
        val memberInfoModel = memberInfoRepository as MemberInfoRepositoryImpl
        val isTrial = memberInfoModel.isTrial()
        val picture = memberInfoModel.picture
        val className = repositoryWh.myClassName
        val role = memberInfoModel.whoAmI()
        // anyGroup holds the result of hasNotAnyGroup(), so true in the checks below means the
        // no-group case.
        val anyGroup = repositoryWh.hasNotAnyGroup()
        // A parent sees the selected child's thumbnail only when its access_key is non-null; other
        // roles see the member's own thumbnail; either may be null.
        val imageUrl: String? = if (amIParent) {
            selectedChild.picture?.let {
                if (it.access_key != null) {
                    it.thumbnailUrl
                } else null
            }
        } else picture?.thumbnailUrl

        with(binding) {
            // The birthday background needs a birthday, a group and approval all at once.
            val profileBackground = if (isTodayBirthday && !anyGroup && userApproved) {
                DrawableResourceIds.shape_radius_16_r10_stroke_td004
            } else DrawableResourceIds.shape_radius_16_stroke_td004

            viewProfile.setBackgroundResource(profileBackground)

            //생일
            if (amIParent) {
                // The birthday icon is visible only for an approved, non-trial parent on the
                // birthday; every other combination sets it GONE.
                if (!isTrial && userApproved) if (isTodayBirthday) imgChildBirthday.visibility = View.VISIBLE
                else imgChildBirthday.visibility = View.GONE
                else imgChildBirthday.visibility = View.GONE
            } else imgChildBirthday.visibility = View.GONE

            // 프로필 사진
            Glide.with(imgProfile.context)
                .load(imageUrl)
                .apply(
                    RequestOptions
                        .circleCropTransform()
                        .placeholder(
                            if (amIParent) DrawableResourceIds.vic_profile_child
                            else DrawableResourceIds.vic_profile_adult
                        )
                ).into(imgProfile)

            // Uses the stored memoryList, which is empty if setMemoryList has not been called yet.
            updateClassName(memoryList, className, role, useSingleClass, anyGroup)

            // 아이이름 혹은 선생님이름
            tvProfileName.text = profileName

            // 역할
            if (role == "parent" && anyGroup) {
                // A parent with no group hides both the role state and the point area.
                tvRoleState.isVisible = false
                hidePointUI()

            } else if ((role == "teacher" || role == "instructor") && anyGroup) {
                // A teacher or instructor with no group hides the role state but keeps the point
                // area.
                tvRoleState.isVisible = false

            } else if (isTrial) {
                // Trial text is chosen by role; "instructor" and any other role fall to the else
                // branch.
                tvRoleState.run {
                    when (role) {
                        "parent" -> {
                            visibility = View.VISIBLE
                            text = ViewUtils.getString(StringResourceIds.experiencing_of_parent)
                        }

                        "teacher" -> {
                            visibility = View.VISIBLE
                            text = ViewUtils.getString(StringResourceIds.experiencing_of_teacher)
                        }

                        else -> {
                            visibility = View.VISIBLE
                            text = ViewUtils.getString(StringResourceIds.experiencing_of_nursery)
                        }
                    }
                }
            }

            // 승인 대기 중 텍스트
            else if (!userApproved) {
                // Checked only after the no-group and trial cases, so waiting text shows for
                // unapproved members not caught above.
                tvRoleState.text =
                    ViewUtils.getString(StringResourceIds.approve_status_wait_short)
                tvRoleState.isVisible = true
            } else tvRoleState.isVisible = false

            // Set again on each bind; the click invokes whatever callback is set at that moment.
            layoutProfile.setOnClickListener {
                onProfileClick?.invoke()
            }
        }
    }

    /**
     * Copies items into the held list, so the caller's later changes to items do not change it,
     * then refreshes the class-name line.
     */
    fun setMemoryList(
        items: ArrayList<PostsInfo>,
        className: String,
        userType: String?,
        useSingleClass: Boolean,
        hasNotAnyGroup: Boolean
    ) {
        LazyLogFacade.v(TAG) {
            "Memory List:${items}"
        }
        this.memoryList.clear()
        this.memoryList.addAll(items)
        updateClassName(this.memoryList, className, userType, useSingleClass, hasNotAnyGroup)
    }

    /**
     * Removing before adding keeps repeated calls from registering the listener twice; area stays
     * null until viewProfile's next layout pass.
     */
    fun getArea() {
        with(binding) {
            viewProfile.removeOnLayoutChangeListener(layoutChangeListener)
            viewProfile.addOnLayoutChangeListener(layoutChangeListener)
        }
    }
}
