/*
 * Maps an ad slot's tag string to its AdFit unit code, read from string resources, so callers
 * holding a SlotBanner or SlotPopup tag get the code used to request that slot's ad. Matching is
 * exact string equality in one when expression. An unknown tag is reported through LazyLogFacade
 * and yields null, so every caller must handle a null result.
 */
package app.ad.code

import com.talsaro.ad.slot.SlotBanner
import com.talsaro.ad.slot.SlotPopup
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.StringResources
import logging.LazyLogFacade

/**
 * 애드핏 광고 코드
 */
object AdFitUnitCode {
    /**
     * Returns the resource string of the first branch whose tag equals slotTag. If two slots ever
     * shared a tag, only the earlier branch could match.
     */
    fun getCode(slotTag: String): String? {
        return when (slotTag) {
            /*비즈보드 공통*/
            SlotBanner.BANNER_PHOTO_DETAIL.tag -> ViewUtils.getString(StringResources.adfit_kakao_bizboard)
            SlotBanner.BANNER_DOCUMENT_CONVERT_VIEW.tag ->ViewUtils.getString(StringResources.adfit_kakao_bizboard_doccnv)
            SlotBanner.BANNER_SIDE.tag -> ViewUtils.getString(StringResources.adfit_kakao_bizboard_side)

            /**
             * [비공통-광고센터]
             */
            SlotBanner.BANNER_LIST_TOP.tag -> ViewUtils.getString(StringResources.adfit_kakao_bizboard_listtop)
            SlotBanner.BANNER_MAIN.tag -> ViewUtils.getString(StringResources.adfit_kakao_bizboard_main)
            SlotBanner.LIST_DA_MY.tag -> ViewUtils.getString(StringResources.adfit_native_listda_my)
            SlotBanner.LIST_DA_MY_REPEAT.tag -> ViewUtils.getString(StringResources.adfit_native_listda_my_repeat)

            /**
             * [광고센터-DA-공통]
             */
            SlotBanner.LIST_DA_INTEGRATED.tag -> ViewUtils.getString(StringResources.adfit_native_listda_integrated)
            SlotBanner.LIST_DA_INTEGRATED_REPEAT.tag -> ViewUtils.getString(StringResources.adfit_native_listda_integrated_repeat)

            /**
             * [광고센터-비즈보드-공통]
             *
             * 비즈보드 상단 반복
             */
            SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD.tag -> ViewUtils.getString(StringResources.adfit_kakao_bizboard_listtop_v2)
            SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD.tag -> ViewUtils.getString(StringResources.adfit_native_listda_integrated_repeat_v2)

            /*비공통-출석/식단/투약/일정*/
            SlotBanner.BANNER_ATTENDANCE.tag -> ViewUtils.getString(StringResources.adfit_kakao_bizboard_attendance)
            SlotBanner.BANNER_MEDICATION.tag -> ViewUtils.getString(StringResources.adfit_kakao_bizboard_medication)
            SlotBanner.BANNER_SCHEDULE.tag -> ViewUtils.getString(StringResources.adfit_kakao_bizboard_schedule)
            SlotBanner.BANNER_MEAL.tag -> ViewUtils.getString(StringResources.adfit_kakao_bizboard_meal)

            /* 전면 팝업 */
            SlotPopup.FULL_POPUP_SWIPE.tag -> ViewUtils.getString(StringResources.adfit_kakao_native_full_popup_last_swipe)
            // Popup tags share this lookup with banner tags, so a popup tag equal to any banner
            // tag above would resolve to the banner's code.
            SlotPopup.FULL_POPUP_BACK_FLOW.tag -> ViewUtils.getString(StringResources.adfit_kakao_native_full_popup_back_flow)
            SlotPopup.POPUP_END.tag -> ViewUtils.getString(StringResources.adfit_kakao_native_full_popup_end)

            else -> {
                // Reports on every unsupported lookup, so repeated calls with the same unknown tag
                // log each time. The tag is included for tracing.
                LazyLogFacade.report("AdFitUnitCode", "Not Support Adfit-AdUnitCode. (slotTag:$slotTag)")
                // Null signals that no AdFit code exists for this slot.
                null
            }
        }
    }
}
