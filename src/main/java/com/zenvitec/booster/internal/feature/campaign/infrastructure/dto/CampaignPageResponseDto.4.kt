package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey
import com.google.gson.JsonObject as l_2

/**
 * Each key maps to its own nullable field, so a response may carry page_details, page_details_v2,
 * both or neither. page_details is private and can be read only inside this class.
 */
data class CampaignPageResponseDto(
    @JsonKey("page_type") val pageType: String?,
    @JsonKey("page_id") val pageId: String?,
    @JsonKey("page_details") private val optInMarketingCampaignResponseDto: OptInMarketingCampaignResponseDto?,
    @JsonKey("page_details_v2") val modularPageDetails: l_2?,
) {

    /**
     * blankComponentsHeight is private and non-null, so outside code cannot read it.
     */
    data class ModularPageResponseDto(
        @JsonKey("blank") private val blankComponentsHeight: List<Int>,
    ) {
        interface ComponentDto
    }

    /**
     * Only toolbar_text, stamp and layout are non-null, so a response missing any of them does not
     * fit this type. The other keys may be absent.
     */
    data class StampCampaignResponseDto(
        @JsonKey("toolbar_text") val mainTitle: String,
        @JsonKey("first_title") val firstTitle: String?,
        @JsonKey("second_title") val secondTitle: String?,
        @JsonKey("guide_message") val guideMessage: String?,
        @JsonKey("main_image_url") val mainImageUrl: String?,
        @JsonKey("sub_image_url") val subImageUrl: String?,
        @JsonKey("stamp") val stamp: StampResponseDto,
        @JsonKey("notice") val notice: List<String>?,
        @JsonKey("layout") val layout: Layout,
        @JsonKey("participated") val participated: Boolean?,
        @JsonKey("participate_url") val participateUrl: String?,
        @JsonKey("participate_button_text") val participateButtonText: String?,
    ) {
        data class StampResponseDto(
            @JsonKey("column_count") val columnCount: Int,
            @JsonKey("missions") val missions: List<MissionResponseDto>,
        )

        data class Layout(
            @JsonKey("component_order") val componentOrder: List<String>,
        )

        data class MissionResponseDto(
            @JsonKey("icon_url") val iconUrl: String,
            @JsonKey("name") val name: String,
        )
    }

    data class OptInMarketingCampaignResponseDto(
        @JsonKey("image_url") val imageUrl: String,
        @JsonKey("button_text") val buttonText: String,
        @JsonKey("button_enable") val buttonEnable: Boolean,
        @JsonKey("button_visibility") val buttonVisibility: Boolean,
        @JsonKey("toolbar_text") val toolbarText: String,
        @JsonKey("notice") val notice: List<String>?,
    )

    data class CampaignResultResponseDto(
        @JsonKey("toolbar_text") val toolbarText: String,
        @JsonKey("image_url") val imageUrl: String?,
        @JsonKey("body") val body: String,
        @JsonKey("notice") val notice: List<String>?,
        @JsonKey("pop_up") val popUp: PopUpComponentDto?,
        @JsonKey("label") val label: String,
        @JsonKey("name") val name: String,
    )

    /**
     * This class has no fields, so every instance is alike. Implementing ComponentDto lets it be
     * passed wherever a ComponentDto is expected.
     */
    class PopUpComponentDto : ModularPageResponseDto.ComponentDto

    /**
     * toolbarText defaults to null, so Kotlin callers may leave it out. webUrl has no default and
     * must always be given.
     */
    data class WebCampaignResponseDto(
        @JsonKey("toolbar_text") val toolbarText: String? = null,
        @JsonKey("web_url") val webUrl: String,
    )
}
