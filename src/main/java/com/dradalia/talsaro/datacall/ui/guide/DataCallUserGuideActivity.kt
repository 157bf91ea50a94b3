/*
 * Shows a paged guide for the data call feature. onCreate builds the page list from the user's
 * role and from whether the country code equals "jp", then gives it to a ViewPager whose adapter
 * and page-change callback both receive this activity. Swiping is turned off, and currentPage with
 * lastPage decides what the back button does. Titles are SpannableStrings that color a highlight
 * phrase and size the first line apart from the rest. A permission chain asks for location and
 * notification, then for the full-screen intent permission, and finishes the activity once that
 * second request resolves, whether granted or denied.
 */
package com.dradalia.talsaro.datacall.ui.guide

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.DataCallUserGuideBinding
import com.dradalia.talsaro.util.PermissionUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import board.cache.AppPreference
import util.DisplayUtils

class DataCallUserGuideActivity : UserGuideActivityBase<DataCallUserGuideBinding>() {

  @Inject
  lateinit var appPreference: AppPreference

  @Inject
  lateinit var allInfoUseCase: ChildUseCase

  @Inject
  lateinit var roleInfoRepository: UserRoleState

  /**
   * Read by onBackPressed to choose between closing and stepping back; no method shown here writes
   * it, so it stays 0 unless code outside this class changes it.
   */
  var currentPage: Int = 0

  /**
   * Filled once in onCreate before the adapter is attached; lastPage depends on its size.
   */
  val listGuide = mutableListOf<DataCallGuide>()

  /**
   * Built on first use from the two location permissions plus POST_NOTIFICATIONS, three entries in
   * all, and reused after that.
   */
  private val permissionArray: Array<String> by lazy {
    mutableListOf<String>().apply {
      addAll(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
      addAll(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }.toTypedArray()
  }
  /**
   * Runs checkPermission through throttleFirst with a 500 ms window on apiCoroutineScope.
   */
  val throttleFirstPermission = throttleFirst(500L, apiCoroutineScope) {
    checkPermission()
  }

  override val bindingInflater: (LayoutInflater) -> DataCallUserGuideBinding
    get() = DataCallUserGuideBinding::inflate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Stored before any page is built, so the flag is set even if the user leaves on the first
    // page.
    appPreference.setDatacallTabUserGuide(true)

    // Page counts: a parent gets 3 pages outside "jp" and 1 inside it; any other role gets 5 pages
    // outside "jp" and 3 inside it.
    if (roleInfoRepository.amIParent()) {
      if (!allInfoUseCase.isEqualCountryCode("jp")) {
        listGuide.add(
          DataCallGuide(
            spannableTitle = buildHighlightedTitle(
              getString(StringResourceIds.datacall_user_guide_parent_title1),
              getString(StringResourceIds.datacall_user_guide_parent_title1_color),
              SIZE_TITLE_BIG
            ),
            imageRes = DrawableResourceIds.kinolink_onboarding_ad_img_01,
            bottomContents = getString(StringResourceIds.datacall_user_guide_parent_contents1),
            buttonType = ButtonType.ONE
          )
        )
        listGuide.add(
          DataCallGuide(
            spannableTitle = buildHighlightedTitle(
              getString(StringResourceIds.datacall_user_guide_parent_title2),
              getString(StringResourceIds.datacall_user_guide_parent_title2_color)
            ),
            imageRes = DrawableResourceIds.kinolink_onboarding_ap_img_02,
            bottomContents = getString(StringResourceIds.datacall_user_guide_parent_contents2),
            buttonType = ButtonType.TWO
          )
        )
      }
      // The closing page has no title, image or text, only a button type.
      listGuide.add(
        DataCallGuide(
          buttonType = ButtonType.TWO
        )
      )
    } else {
      listGuide.add(
        DataCallGuide(
          spannableTitle = buildHighlightedTitle(
            getString(StringResourceIds.datacall_user_guide_teacher_title1),
            getString(StringResourceIds.datacall_user_guide_teacher_title1_color),
            SIZE_TITLE_BIG
          ),
          imageRes = DrawableResourceIds.kinolink_onboarding_ad_img_01,
          bottomContents = getString(StringResourceIds.datacall_user_guide_teacher_contents1),
          buttonType = ButtonType.ONE
        )
      )
      listGuide.add(
        DataCallGuide(
          spannableTitle = buildHighlightedTitle(
            getString(StringResourceIds.datacall_user_guide_teacher_title2),
            getString(StringResourceIds.datacall_user_guide_teacher_title2_color)
          ),
          imageRes = DrawableResourceIds.kinolink_onboarding_ad_img_02,
          bottomContents = getString(StringResourceIds.datacall_user_guide_teacher_contents2),
          buttonType = ButtonType.TWO
        )
      )
      if (!allInfoUseCase.isEqualCountryCode("jp")) {
        listGuide.add(
          DataCallGuide(
            spannableTitle = buildHighlightedTitle(
              getString(StringResourceIds.datacall_user_guide_teacher_title3),
              getString(StringResourceIds.datacall_user_guide_teacher_title3_color)
            ),
            imageRes = DrawableResourceIds.kinolink_onboarding_ad_img_03,
            bottomContents = getString(StringResourceIds.datacall_user_guide_teacher_contents3),
            buttonType = ButtonType.TWO
          )
        )
        listGuide.add(
          DataCallGuide(
            spannableTitle = buildHighlightedTitle(
              getString(StringResourceIds.datacall_user_guide_teacher_title4),
              getString(StringResourceIds.datacall_user_guide_teacher_title4_color)
            ),
            imageRes = DrawableResourceIds.kinolink_onboarding_ad_img_04,
            bottomContents = getString(StringResourceIds.datacall_user_guide_teacher_contents4),
            buttonType = ButtonType.TWO
          )
        )
      }
      // The non-parent closing page uses ButtonType.ONE, while the parent closing page uses TWO.
      listGuide.add(
        DataCallGuide(
          buttonType = ButtonType.ONE
        )
      )
    }

    with(binding.userGuideViewPager) {
      adapter = GuideAdapter(this@DataCallUserGuideActivity)
      // With user input off, pages change only through setCurrentItem calls.
      isUserInputEnabled = false
      registerOnPageChangeCallback(GuidePageChangeCallback(this@DataCallUserGuideActivity))
    }
  }

  /**
   * With 3 pages this returns 2. A parent in "jp" has 1 page, so it returns 0, and back then
   * closes the guide at once.
   */
  fun lastPage(): Int = listGuide.size - 1

  override fun onBackPressed() {
    // Middle pages step back one page; the first and the last page close the guide.
    when {
      currentPage == 0 -> super.onBackPressed()
      currentPage < lastPage() -> binding.userGuideViewPager.setCurrentItem(currentPage - 1, true)
      else -> {
        super.onBackPressed()
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every onStart, so the slide-in also plays when the activity returns from the
    // background.
    overridePendingTransition(AnimResourceIds.slide_in_from_bottom, 0)
  }

  override fun finish() {
    super.finish()
    // The exit animation is set after super.finish so it applies to this closing transition.
    overridePendingTransition(0, AnimResourceIds.slide_out_to_bottom)
  }

  private fun checkPermission() {
    lifecycleScope.launch {
      // The second request starts from either outcome, so a denied location or notification
      // permission does not stop the chain.
      PermissionUtil.requestPermission(
        context = this@DataCallUserGuideActivity,
        permissions = permissionArray,
        rationaleMessage = getString(StringResourceIds.require_permission_location_for_data_call),
        deniedMessage = getString(StringResourceIds.denied_permission_location_for_data_call),
        deniedCancel = getString(StringResourceIds.denied_permission_location_for_ble_temperature_cancel),
        deniedSetting = getString(StringResourceIds.denied_permission_location_for_ble_temperature_confirm),
        onDenied = { requestNotificationUseFullScreenPermission() },
        onGranted = { requestNotificationUseFullScreenPermission() }
      )
    }
  }

  private fun requestNotificationUseFullScreenPermission() {
    // Both outcomes post finish to mainCoroutineScope, so the guide closes when this request
    // resolves either way.
    mainCoroutineScope.launch {
      PermissionUtil.requestPermission(
        this@DataCallUserGuideActivity,
        arrayOf(Manifest.permission.USE_FULL_SCREEN_INTENT),
        getString(StringResourceIds.kinolink_permission_use_full_screen),
        getString(StringResourceIds.cancel),
        onGranted = { mainCoroutineScope.launch { finish() } },
        onDenied = { mainCoroutineScope.launch { finish() } }
      )
    }
  }

  private fun buildHighlightedTitle(text: String, highlight: String, bigSize: Double = SIZE_TITLE): SpannableString {
    // If the highlight phrase is not in the text, the plain text comes back with no color or size
    // spans.
    val indexHighlight = text.indexOf(highlight)
    if (indexHighlight < 0) {
      return SpannableString(text)
    }
    val lengthHighlight = highlight.length
    // The first line gets SIZE_TITLE and the rest, starting at the line break, gets bigSize.
    val indexBreak = text.indexOf("\n")
    return SpannableString(text).apply {
      // The color span covers only the first occurrence of the highlight. For "Hi\nData call" with
      // highlight "Data call": the index is 3 and the length is 9, so characters 3 to 12 are
      // colored.
      setSpan(
        ForegroundColorSpan(getCompatColor(ColorResourceIds.b600)),
        indexHighlight,
        indexHighlight + lengthHighlight,
        0
      )
      // In that example the break is at 2, so characters 0 to 2 are 22 dp and 2 to 12 use bigSize.
      // When bigSize keeps its default of SIZE_TITLE, both parts are 22 dp and only the color
      // differs.
      setSpan(
        AbsoluteSizeSpan(DisplayUtils.convertDpToPx(this@DataCallUserGuideActivity, SIZE_TITLE)),
        0,
        indexBreak,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      setSpan(
        AbsoluteSizeSpan(DisplayUtils.convertDpToPx(this@DataCallUserGuideActivity, bigSize)),
        indexBreak,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }

  /**
   * Each guide page gets one of these in onCreate; the shown code does not define what each value
   * means.
   */
  enum class ButtonType {
    ONE,
    TWO,
  }

  override fun setRequestedOrientation(requestedOrientation: Int) {
    // Always locks to portrait, whatever was requested.
    try {
      super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    } catch (e: IllegalStateException) {
      // do nothing
    }
  }

  companion object {
    /**
     * Sizes are in dp and turn into pixels through DisplayUtils.convertDpToPx when the title spans
     * are built.
     */
    const val SIZE_TITLE = 22.0
    const val SIZE_TITLE_BIG = 28.0
  }
}
