package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.google.gson.JsonObject as l_2
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds a campaign page as received. Both page_detail and page_details_v2 are nullable and stay as
 * raw JSON trees, so their shape is read later, not here.
 */
internal data class CampaignPageResponseDto(
    @field:JsonKey("page_type") val pageType: String,
    @field:JsonKey("page_id") val pageId: String,
    @field:JsonKey("page_detail") val pageDetails: l_2?,
    @field:JsonKey("page_details_v2") val modularPageDetails: l_2?,
) {

    internal data class SharingButtonResponseDto(
        @field:JsonKey("button_text") val buttonText: String,
        @field:JsonKey("share_message") val shareMessage: String,
    )
    /**
     * Only imageUrl is optional; every other field must be present in the response.
     */
    internal data class SecretRewardResponseDto(
        @field:JsonKey("background_color") val backgroundColor: String,
        @field:JsonKey("title") val title: String,
        @field:JsonKey("button_text") val buttonText: String,
        @field:JsonKey("status") val status: String,
        @field:JsonKey("button_url") val actionUrl: String,
        @field:JsonKey("image_url") val imageUrl: String?,
    )

    internal data class ImageBannerItemResponseDto(
        @field:JsonKey("image_url") val imageUrl: String,
        @field:JsonKey("deeplink") val deeplink: String,
        @field:JsonKey("campaign_id") val campaignId: String,
        @field:JsonKey("destination") val destination: String,
    ) {
        /**
         * Each banner keeps its link fields in an extra map under fixed keys; the map carries
         * these three keys and no others.
         */
        fun toModel(): ImageBannerComponent.ImageBanner {
            return ImageBannerComponent.ImageBanner(
                imageUrl = imageUrl,
                extra =
                    mapOf(
                        "deeplink" to deeplink,
                        "campaignId" to campaignId,
                        "destination" to destination,
                    ),
            )
        }
    }

    internal data class BottomSheetComponentResponseDto(
        @field:JsonKey("title") val title: String,
        @field:JsonKey("body") val body: String,
        @field:JsonKey("items") val items: List<BottomSheetItemResponseDto>?,
        @field:JsonKey("is_error") val isError: Boolean?,
    ) {
        /**
         * Maps the sheet to its UI model: the button text is fixed here rather than taken from the
         * response, and a missing item list becomes an empty list, so the sheet is never handed
         * null items.
         */
        fun toModel() =
            BottomSheetComponent(
                title = title,
                body = body,
                // Only an explicit "false" shows the confetti; a missing flag counts as an error.
                imageResourceId =
                    if (isError == false) {
                        R.drawable.bst_ic_confetti_animated
                    } else {
                        R.drawable.bst_ic_blast
                    },
                buttonText = "확인",
                items = items?.map { it.toModel() } ?: emptyList(),
            )

        internal data class BottomSheetItemResponseDto(
            @field:JsonKey("title") val title: String,
            @field:JsonKey("body") val body: String,
            @field:JsonKey("image_url") val imageUrl: String,
            @field:JsonKey("deeplink") val deeplink: String,
            @field:JsonKey("campaign_id") val campaignId: String,
            @field:JsonKey("destination") val destination: String,
        ) {
            // Every item gets the same fixed button text; campaignId, destination and deeplink go
            // into extra under the same key names that ImageBannerItemResponseDto.toModel uses.
            fun toModel(): BottomSheetComponent.Item {
                return BottomSheetComponent.Item(
                    title = title,
                    body = body,
                    imageUrl = imageUrl,
                    buttonText = "바로가기",
                    extra =
                        mapOf(
                            "campaignId" to campaignId,
                            "destination" to destination,
                            "deeplink" to deeplink,
                        ),
                )
            }
        }
    }

    /**
     * This is the only DTO here that implements ModularPageResponseDto.ComponentDto, so it can
     * appear among modular page components; all four fields are required.
     */
    internal data class PopUpComponentDto(
        @field:JsonKey("title") val title: String,
        @field:JsonKey("label") val label: String,
        @field:JsonKey("image_url") val imageUrl: String,
        @field:JsonKey("button_text") val buttonText: String,
    ) : ModularPageResponseDto.ComponentDto {
        override fun toModel(): PopUpComponent {
            return PopUpComponent(
                title = title,
                label = label,
                imageUrl = imageUrl,
                buttonText = buttonText,
            )
        }
    }

}
