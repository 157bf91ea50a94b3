package admodel

import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * One slot's ad request result: the slot tag and the first ad the server returned, or null when
 * the request failed or returned none.
 */
data class AdResult(
    val slotTag: String,
    val model: BaseAdModel?
)
