/*
 * Builds and runs an onboarding walkthrough whose pages depend on the user's role. onCreate picks
 * the guide pages for a nursery, teacher or instructor, or parent user. It adds an extra page when
 * appType is 2, and for parents it adds an invite page when family invite is usable. It then wires
 * a pager that ignores swipes, five buttons, and one indicator dot per page. updatePageUI reads
 * pageList and currentPage to show the buttons for that page's ButtonType and move the selected
 * dot, and shareFamilyInvite sends the invite text through the system share sheet.
 */
package com.dradalia.talsaro.presentation.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.role.Role
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.config.AppConfig
import app.talsaro.facade.FamilyInviteHelper
import javax.inject.Inject
import app.onboarding.OnboardingClickListener
import app.onboarding.OnboardingPageAdapter
import app.onboarding.OnboardingPageChangeCallback
import board.cache.UserPreference
import app.databinding.OnboardingBinding2

class OnboardingActivity : OnboardingActivityBase() {
    /**
     * Chooses which controls updatePageUI shows for a page: ONE shows the single tvNextOne button,
     * TWO shows groupTwoButton, and TWO_FAMILY_INVITE shows groupInviteFamily.
     */
    enum class ButtonType {
        ONE,
        TWO,
        TWO_FAMILY_INVITE
    }

    /**
     * Fixed screen name returned through getTrackScreenName; changing the text changes the name
     * any caller records for this screen.
     */
    override fun getTrackScreenName(): String ="회원가입_온보딩"

    override val bindingInflater: (LayoutInflater) -> OnboardingBinding2 get()  = OnboardingBinding2::inflate

    /**
     * Index into pageList of the page on screen; it starts at 0 on every onCreate and is read by
     * the indicator setup and updatePageUI, so it must stay between 0 and pageList.size - 1.
     */
    var currentPage: Int = 0

    /**
     * These injected fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException; onCreate first reads them right after super.onCreate.
     */
    @Inject
    lateinit var userPreference: UserPreference

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var familyInviteUseCase: FamilyInviteHelper

    /**
     * Guide pages in display order, filled once in onCreate before the pager and indicator are set
     * up; its size decides the dot count and which page counts as last.
     */
    val pageList: ArrayList<OnboardingGuide> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The role is decoded from JSON: from the "role" intent extra on a fresh start, or from
        // the "mRoleItem" saved-state key on recreation; if that key is absent it stays null.
        var roleItem: Role? = null
        if (savedInstanceState == null) {
            roleItem = CommonClass.fromJSon(
                Role::class.java,
                getIntent().getStringExtra("role")
            )
        } else if (savedInstanceState.containsKey("mRoleItem")) {
            roleItem =
                CommonClass.fromJSon(
                    Role::class.java,
                    savedInstanceState.getString("mRoleItem")
                )
        }

        // Role checks run in order and the first match wins, so a user for whom amINursery is true
        // gets the nursery pages even if a later check would also pass; if none match, pageList
        // stays empty.
        if (roleInfoRepository.amINursery()) {
            // Only this first page passes the extra middle texts, here the center name between two
            // strings; later pages use named arguments and leave those parameters at their
            // defaults.
            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_nursery_page_1_prev),
                    centerInfoRepository.centerName,
                    getString(StringResourceIds.onboarding_nursery_page_1_name),
                    HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_nursery_page_1_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    DrawableResourceIds.onboarding_director_page_1,
                    ButtonType.ONE
                )
            )

            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_nursery_page_2_prev),
                    title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_nursery_page_2_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableResourceIds.onboarding_director_page_2,
                    buttonType = ButtonType.TWO
                )
            )

            // The extra page is added only when appType is 2 and sits between page 2 and page 3,
            // so the nursery walkthrough has 5 pages then and 4 otherwise.
            if (AppConfig.instance.appType == 2) {
                pageList.add(
                    OnboardingGuide(
                        getString(StringResourceIds.onboarding_nursery_page_5_prev),
                        title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_nursery_page_5_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                        imageRes = DrawableResourceIds.onboarding_director_page_5,
                        buttonType = ButtonType.TWO
                    )
                )
            }

            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_nursery_page_3_prev),
                    title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_nursery_page_3_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableResourceIds.onboarding_director_page_3,
                    buttonType = ButtonType.TWO
                )
            )

            // The last nursery page uses ButtonType.ONE, so updatePageUI labels tvNextOne with the
            // start text instead of next2.
            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_nursery_page_4_prev),
                    title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_nursery_page_4_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableResourceIds.onboarding_director_page_4,
                    buttonType = ButtonType.ONE
                )
            )
        } else if (roleInfoRepository.amITeacher() || roleInfoRepository.amIInstructor()) {
            // Teachers and instructors share this sequence, which follows the nursery one but puts
            // the class name where the center name was and reuses the onboarding_director images.
            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_teacher_page_1_prev),
                    roleInfoRepository.myClassName,
                    getString(StringResourceIds.onboarding_teacher_page_1_name),
                    HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_teacher_page_1_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    DrawableResourceIds.onboarding_director_page_1,
                    ButtonType.ONE
                )
            )

            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_teacher_page_2_prev),
                    title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_teacher_page_2_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableResourceIds.onboarding_director_page_2,
                    buttonType = ButtonType.TWO
                )
            )

            if (AppConfig.instance.appType == 2) {
                pageList.add(
                    OnboardingGuide(
                        getString(StringResourceIds.onboarding_teacher_page_5_prev),
                        title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_teacher_page_5_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                        imageRes = DrawableResourceIds.onboarding_director_page_5,
                        buttonType = ButtonType.TWO
                    )
                )
            }

            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_teacher_page_3_prev),
                    title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_teacher_page_3_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableResourceIds.onboarding_director_page_3,
                    buttonType = ButtonType.TWO
                )
            )

            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_teacher_page_4_prev),
                    title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_teacher_page_4_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableResourceIds.onboarding_director_page_4,
                    buttonType = ButtonType.ONE
                )
            )
        } else if (roleInfoRepository.amIParent()) {
            // Unlike the other roles, the parent's first page passes no middle texts.
            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_parent_page_1_prev),
                    title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_parent_page_1_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableResourceIds.onboarding_parent_page_1,
                    buttonType = ButtonType.ONE
                )
            )

            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_parent_page_2_prev),
                    title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_parent_page_2_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableResourceIds.onboarding_parent_page_2,
                    buttonType = ButtonType.TWO
                )
            )

            if (AppConfig.instance.appType == 2) {
                pageList.add(
                    OnboardingGuide(
                        getString(StringResourceIds.onboarding_parent_page_5_prev),
                        title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_parent_page_5_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                        imageRes = DrawableResourceIds.onboarding_parent_page_5,
                        buttonType = ButtonType.TWO
                    )
                )
            }

            pageList.add(
                OnboardingGuide(
                    getString(StringResourceIds.onboarding_parent_page_3_prev),
                    title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_parent_page_3_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableResourceIds.onboarding_parent_page_3,
                    buttonType = ButtonType.TWO
                )
            )

            // The last parent page depends on family invite: when it is usable, the page is
            // TWO_FAMILY_INVITE and shows the invite group; otherwise it is a ButtonType.ONE page
            // with the parent start text. Either way the parent flow has 5 pages when appType is 2
            // and 4 otherwise.
            if (familyInviteUseCase.canUsingFamilyInvite()) {
                pageList.add(
                    OnboardingGuide(
                        getString(StringResourceIds.onboarding_parent_page_family_invite_prev),
                        title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_parent_page_family_invite_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                        imageRes = DrawableResourceIds.vic_onboarding_parent_family_invite,
                        buttonType = ButtonType.TWO_FAMILY_INVITE
                    )
                )
            } else {
                pageList.add(
                    OnboardingGuide(
                        getString(StringResourceIds.onboarding_parent_page_4_prev),
                        title = HtmlCompat.fromHtml(getString(StringResourceIds.onboarding_parent_page_4_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                        imageRes = DrawableResourceIds.onboarding_parent_page_4,
                        buttonType = ButtonType.ONE
                    )
                )
            }
        }

        with(binding) {
            // The adapter and the page-change callback are both given the activity itself, and
            // pageList is already complete at this point.
            vpOnboarding.adapter = OnboardingPageAdapter(this@OnboardingActivity)
            // Swiping is disabled, so the page changes only when code sets it, not when the user
            // drags.
            vpOnboarding.isUserInputEnabled = false
            vpOnboarding.registerOnPageChangeCallback(OnboardingPageChangeCallback(this@OnboardingActivity))

            // Each button gets its own OnboardingClickListener with a distinct index from 0 to 4;
            // that index is the only argument that differs between the five listeners.
            tvNextOne.setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 0))
            tvNextTwo.setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 1))
            tvPrevTwo.setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 2))
            tvInviteFamily.setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 3))
            tvGoTalsaro.setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 4))

            // With zero or one page the indicator is hidden; for example, a role that matches no
            // branch leaves pageList empty and no dots are created.
            if (pageList.size <= 1) {
                indicator.visibility = View.GONE
            } else {
                // Adds one dot per page. getChildAt(it) assumes the indicator starts with no
                // children, so that child index equals page index, and only the dot at currentPage
                // (0 here) is selected.
                repeat(pageList.size) {
                    val indicatorItem = ImageView(
                        this@OnboardingActivity,
                        null,
                        com.viewpagerindicator.R.attr.vpiIconPageIndicatorStyle
                    )
                    indicatorItem.setImageResource(DrawableResourceIds.onboarding_indicator)
                    indicator.addView(indicatorItem)
                    indicator.getChildAt(it).isSelected = it == currentPage
                }
            }
        }
    }

    // Shows the buttons that fit the current page and marks its indicator dot
    fun updatePageUI() {
        with(binding) {
            // pageList[currentPage] throws IndexOutOfBoundsException when currentPage is outside
            // the list, including when pageList is empty.
            val page = pageList[currentPage]
            // tvNextOne is visible only for ButtonType.ONE and is hidden with INVISIBLE, which
            // keeps its layout space, while the two groups below use GONE.
            tvNextOne.visibility =
                if (page.buttonType != ButtonType.TWO && page.buttonType != ButtonType.TWO_FAMILY_INVITE) View.VISIBLE else View.INVISIBLE
            if (page.buttonType == ButtonType.ONE) {
                // Text is set only on ONE pages: the last page gets the start text, with a
                // parent-specific variant for parents, and any other page gets next2. For example,
                // with 5 nursery pages, index 0 shows next2 and index 4 shows start_talsaro.
                tvNextOne.text = if (pageList.size - 1 == currentPage) {
                    if (roleInfoRepository.amIParent()) getString(StringResourceIds.start_talsaro_for_parent)
                    else getString(StringResourceIds.start_talsaro)
                } else {
                    getString(StringResourceIds.next2)
                }
            }
            groupInviteFamily.visibility = if (page.buttonType == ButtonType.TWO_FAMILY_INVITE) View.VISIBLE else View.GONE
            groupTwoButton.visibility = if (page.buttonType == ButtonType.TWO) View.VISIBLE else View.GONE
            // Re-marks every dot so that only the one at currentPage is selected.
            for (i in 0 until indicator.childCount) {
                indicator.getChildAt(i).isSelected = i == currentPage
            }
        }
    }

    /**
     * Shares the family invite as plain text through the system chooser; familyInviteUseCase
     * builds the message from the onboarding_invite_family_message string.
     */
    fun shareFamilyInvite() {
        val intent = Intent()
        val msg =
            familyInviteUseCase.getFamilyInviteOnBoardingMessage(getString(StringResourceIds.onboarding_invite_family_message))
        intent.setAction(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        // A null chooser title leaves the chooser's title to the system.
        startActivity(Intent.createChooser(intent, null))
    }
}
