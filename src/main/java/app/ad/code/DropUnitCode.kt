/*
 * Maps a slot tag to a drop unit code's string resource id, or reports an unknown tag and returns
 * null.
 */
package app.ad.code

import com.talsaro.ad.slot.SlotOutBound
import com.talsaro.data.StringResources
import logging.LazyLogFacade

/**
 * 드랍 광고 코드
 */
object DropUnitCode {
    var isProductionAppKey = true
    fun getCodeRes(slotTag: String): Int? {
        return when (slotTag) {
            // Both list tags share one id. isProductionAppKey is read on each call, so setting it
            // to false switches to the dev id.
            SlotOutBound.A_DROP_REPORT_LIST_REPEAT.tag, SlotOutBound.A_DROP_REPORT_LIST_TOP.tag -> if (isProductionAppKey) StringResources.a_drop_report_list_repeat else StringResources.a_drop_report_list_repeat_dev
            else -> {
                LazyLogFacade.report("ADropUnitCode", "Not Support ADropUnitCode-unitCode. (slotTag:$slotTag)")
                null
            }
        }
    }

}
