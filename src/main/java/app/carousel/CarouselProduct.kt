/*
 * Builds the item list for a shopping-ad carousel from a ShoppingBoxModel, and fills the
 * placeholders in its main title from the child's birth date and the center's kind and address.
 * All setup happens during construction, in declaration order. The internal and external product
 * lists are copied and mainTitle is built. The init block then optionally shuffles both lists,
 * computes maxCount and stamps each product's minHeightDp. makeItems later interleaves the two
 * lists using maxCount.
 */
package app.carousel

import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.model.ad.v2.shoppingbox.Product
import com.talsaro.data.model.ad.v2.shoppingbox.ShoppingBoxModel
import com.talsaro.data.model.center.CenterModel
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper
import java.util.Calendar

data class CarouselProduct (
    val shoppingBoxModel: ShoppingBoxModel,
    val dateBirth: String?,
    val centerModel: CenterModel?
) {
                        // todo dimen
    companion object {
        /**
         * Full height is the small height plus 20 dp. A list gets the full height only when some
         * product in it has the extra price or info line to show.
         */
        const val VIEW_HEIGHT_SMALL_DP: Int = 60 + 112
        const val VIEW_HEIGHT_FULL_DP: Int = 60 + 112 + 20
    }

    // 내부 광고 목록
    val internal: MutableList<Product> = shoppingBoxModel.creative?.internal?.products?.toMutableList() ?: ArrayList()

    // 외부 광고 목록
    val external: MutableList<Product> = shoppingBoxModel.creative?.external?.products?.toMutableList() ?: ArrayList()

    /**
     * Assigned only in init. It is the number of index positions makeItems walks over.
     */
    val maxCount: Int

    /**
     * Null when creative or mainTitle is missing. Age is floor months since dateBirth, so 30
     * months gives "{child_age_year}" 2 and "{child_age_month}" 30. A null dateBirth formats both
     * as 0.
     */
    var mainTitle: String? = shoppingBoxModel.creative?.mainTitle?.let {
        val replaceMap = mapOf(
            "{child_age_year}" to ViewUtils.getString(StringResourceIds.child_age_year, dateBirth?.let { (DateHelper.getMonthDiffFloor(DateHelper.getCalendar(it, "yyyy-MM-dd"), Calendar.getInstance()) / 12) } ?: 0),
            "{child_age_month}" to ViewUtils.getString(StringResourceIds.child_age_month, dateBirth?.let { DateHelper.getMonthDiffFloor(DateHelper.getCalendar(it, "yyyy-MM-dd"), Calendar.getInstance()) } ?: 0),
            "{center_type}" to when (centerModel?.kind) {
                "nursery" -> ViewUtils.getString(StringResourceIds.daycare_center)
                "kindergarten" -> ViewUtils.getString(StringResourceIds.kindergarten)
                else -> ""
            },
            "{center_city}" to (centerModel?.address?.state ?: "").let {
                // The ten listed state names keep their first two characters, the others map to
                // fixed short forms, and any unlisted name passes through unchanged. A missing
                // address yields an empty string.
                when(it) {
                    "제주특별자치도",
                    "부산광역시",
                    "광주광역시",
                    "서울특별시",
                    "경기도",
                    "강원도",
                    "대구광역시",
                    "대전광역시",
                    "울산광역시",
                    "인천광역시"-> {
                        it.substring(0,2)
                    }
                    "세종특별자치시" -> {
                        "세종시"
                    }
                    "경상남도" -> {
                        "경남"
                    }
                    "경상북도" -> {
                        "경북"
                    }
                    "전라남도" -> {
                        "전남"
                    }
                    "전라북도" -> {
                        "전북"
                    }
                    "충청남도" -> {
                        "충남"
                    }
                    "충청북도" -> {
                        "충북"
                    }
                    else -> it
                }
            },
            "{center_region}" to (centerModel?.address?.city ?: "")

        )

        // Placeholders are replaced one after another in map order, so each pass works on the
        // previous result. trim drops spaces left at the ends when a placeholder became empty.
        var mutableMainTitle = it
        replaceMap.forEach {
            mutableMainTitle = mutableMainTitle.replace(it.key, it.value)
        }
        mutableMainTitle.trim()
    }

    var subTitle: String? = shoppingBoxModel.creative?.subTitle

    init {
        // Shuffling happens before heights are set and before makeItems reads the lists, so the
        // interleaved pairs come out in random order.
        if (shoppingBoxModel.creative?.shuffle == true) {
            internal.shuffle()
            external.shuffle()
        }

        // Internal 5 and external 3 gives 3, so surplus internal items are never shown. Internal 4
        // and external 0 gives 4. Both empty gives 0, and makeItems returns an empty list.
        maxCount = if (internal.isNotEmpty() && external.isNotEmpty()) {
            // case 1 : 내/외부 상품 리스트에 모두 데이터 유.
            // results: 내/외부 상품 중 최소 카운트
            internal.size.coerceAtMost(external.size)
        } else {
            // case 2 : 내/외부 상품 중 하나만 존재.
            // results: (개수 있는 상품리스트).count
            internal.size.coerceAtLeast(external.size)
        }

        // Height is decided per list, so every card from one list gets the same minHeightDp even
        // if only one product has a price.
        val hasInternalProductWithPrice = hasDisplayableItems(internal, true)
        internal.forEach { it.minHeightDp = if (hasInternalProductWithPrice) VIEW_HEIGHT_FULL_DP else VIEW_HEIGHT_SMALL_DP }

        val hasExternalProductWithExtraInfo = hasDisplayableItems(external, false)
        external.forEach { it.minHeightDp = if (hasExternalProductWithExtraInfo) VIEW_HEIGHT_FULL_DP else VIEW_HEIGHT_SMALL_DP }
    }

    /*
    * 표시할 항목이 하나라도 있는지 여부를 반환합니다.
    * @param isInternal: true 면 가격 정보를 확인합니다.
    * @param isInternal: false 면 상품 부가 설명 정보를 확인합니다.
    */
    fun hasDisplayableItems(products: List<Product>, isInternal: Boolean) = if (isInternal) {
        // If showPrice is not true, this is false regardless of prices, so internal cards stay
        // small.
        if (shoppingBoxModel.creative?.internal?.showPrice == true) products.any{ !it.productPrice.isNullOrZero()} else false
    } else {
        products.any{ it.additionalInfo?.isNotEmpty() == true}
    }

    /*
    * 광고 슬라이드에 표시할 아이템들을 생성하여 반환합니다.
    * 광고 카운트 한도가 있고 랜덤 여부가 적용되도록 아이템을 구성합니다.
    */
    fun makeItems(): List<Product> {
        val items = mutableListOf<Product>()

        // Internal [a,b,c], external [x,y] and maxCount 2 give a,x,b,y; c is dropped. If one list
        // is empty, getOrNull skips it and only the other list's items are added.
        for (index in 0 until maxCount) {
            internal.getOrNull(index)?.run {
                items.add(this)
            }
            external.getOrNull(index)?.run {
                items.add(this)
            }
        }
        return items
    }
}
