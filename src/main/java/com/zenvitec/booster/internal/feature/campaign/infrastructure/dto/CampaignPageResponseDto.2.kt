package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.google.gson.JsonElement
import java.text.ParseException

data class CampaignPageResponseDto(
    @JsonKey("page_id") val pageId: String?,
    @JsonKey("page_details") val pageDetails: PageDetailsResponseDto,
    @JsonKey("page_details_v2") val modularPageDetails: JsonElement?,
) {
    data class AttendanceCampaignV2ResponseDto(
        @JsonKey("toolbar_text") val toolbarText: String,
        @JsonKey("button_text") val buttonText: String,
        @JsonKey("button_url") val buttonUrl: String,
        @JsonKey("button_enabled") val buttonEnable: Boolean,
        @JsonKey("today") val today: String,
        @JsonKey("start_date") val startDate: String?,
        @JsonKey("end_date") val endDate: String?,
        @JsonKey("highlight_icon") val highlightIconUrl: String?,
        @JsonKey("calendar_description") val calendarDescription: List<String>,
        @JsonKey("attended_dates") val attendedDate: List<String>,
        @JsonKey("highlighted_dates") val highlightedDate: List<String>,
        @JsonKey("special_reward_dates") val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @JsonKey("notice") val notice: List<String>,
        @JsonKey("first_image") val imageUrl: String?,
        @JsonKey("bottom_sheet") val bottomSheet: BottomSheetComponentResponseDto?,
        @JsonKey("banners") val imageBanner: List<ImageBannerItemResponseDto>?,
        @JsonKey("secret_rewards") val secretReward: List<SecretRewardResponseDto>?,
        @JsonKey("sharing") val sharing: SharingResponseDto?,
        @JsonKey("sharing_button") val sharingButton: SharingButtonResponseDto?,
        @JsonKey("ribbon_banners") val ribbonBanners: List<RibbonBannerResponseDto>?,
    )

    data class SpecialRewardDateResponseDto(
        @JsonKey("date") val date: String,
        @JsonKey("image_url") val iconUrl: String,
        @JsonKey("label") val label: String,
    ) {
        // The @Throws annotation exposes ParseException as a checked exception to Java callers;
        // Kotlin callers are not forced to catch it.
        @Throws(ParseException::class)
        fun toModel(): SpecialRewardDate? {
            // A date that CalendarDate.of cannot turn into a value drops this whole entry by
            // returning null, so callers should filter nulls rather than expect one model per DTO.
            val calendarDate = CalendarDate.of(date) ?: return null
            return SpecialRewardDate(
                date = calendarDate,
                iconUrl = iconUrl,
                label = label,
            )
        }
    }

    data class CustomCampaignResponseDto(
        @JsonKey("toolbar_text") val toolbarText: String,
        @JsonKey("image_url") val imageUrl: String,
        @JsonKey("button_text") val buttonText: String,
        @JsonKey("button_url") val buttonUrl: String,
        @JsonKey("button_enable") val buttonEnable: Boolean,
        @JsonKey("button_visibility") val buttonVisibility: Boolean,
        @JsonKey("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
    )
}
