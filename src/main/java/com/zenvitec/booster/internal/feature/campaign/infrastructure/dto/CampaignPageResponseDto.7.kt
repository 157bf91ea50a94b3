package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.toScratchLotteryState
import com.google.gson.JsonObject as l_2

/**
 * pageDetail is kept as an undecoded l_2 element because its shape depends on pageType; it is
 * decoded later, once the page type is known.
 */
class CampaignPageResponseDto(
    @JsonKey(PAGE_TYPE_KEY) private val pageType: String,
    @JsonKey(PAGE_ID_KEY) private val pageId: String,
    @JsonKey(PAGE_DETAILS_KEY) private val pageDetail: l_2,
) {

    companion object {
        private const val PAGE_TYPE_KEY = "page_type"
        private const val PAGE_ID_KEY = "page_id"
        private const val PAGE_DETAILS_KEY = "page_detail"
    }

    /**
     * Components are grouped by kind into separate lists keyed "blank", "information", "roulette"
     * and "scratch_lottery", so the JSON itself carries no ordering across kinds. Blank components
     * arrive as plain heights.
     */
    data class ModularPageResponseDto(
        @JsonKey(BLANK_COMPONENT_KEY) private val blankComponentsHeight: List<Int>,
        @JsonKey(PAGE_CONFIG_KEY) private val pageConfig: PageConfigDto,
        @JsonKey(INFORMATION_COMPONENT_KEY) private val informationComponents: List<InformationComponentDto>,
        @JsonKey(ROULETTE_COMPONENT_KEY) private val rouletteComponents: List<RouletteComponentDto>,
        @JsonKey(SCRATCH_LOTTERY_KEY) private val scratchLotteryComponents: List<ScratchLotteryComponentDto>,
    ) {
        companion object {
            private const val BLANK_COMPONENT_KEY = "blank"
            private const val PAGE_CONFIG_KEY = "page_config"
            private const val INFORMATION_COMPONENT_KEY = "information"
            private const val ROULETTE_COMPONENT_KEY = "roulette"
            private const val SCRATCH_LOTTERY_KEY = "scratch_lottery"
        }

        /**
         * Every component DTO turns into a CampaignComponent so that mixed kinds can share one
         * list in the domain model.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        data class WebComponentDto(
            @JsonKey(WIDTH_KEY) val width: String,
            @JsonKey(HEIGHT_KEY) val height: String,
            @JsonKey(URL_KEY) val url: String,
        ) : ComponentDto {
            companion object {
                private const val WIDTH_KEY = "width"
                private const val HEIGHT_KEY = "height"
                private const val URL_KEY = "url"
            }

            /**
             * WebComponent takes url first, then width and height, so the order differs from the
             * field order here; the values stay strings as they came in the JSON.
             */
            override fun toModel(): CampaignComponent = WebComponent(url, width, height)
        }

        data class ScratchLotteryComponentDto(
            @JsonKey("state") val state: String,
            @JsonKey("result") val resultText: String,
            @JsonKey("scratchable") val scratchable: Boolean,
            @JsonKey("done_url") val doneUrl: String,
            @JsonKey("mot_url") val unScratchableUrl: String,
        ) : ComponentDto {
            /**
             * Both URLs have their first character dropped by removeFirstCharacter before they
             * reach the model, so the JSON values for "done_url" and "mot_url" are expected to
             * carry one leading character that the model must not keep.
             */
            override fun toModel(): CampaignComponent = ScratchLotteryComponent(
                resultText = resultText,
                status = state.toScratchLotteryState(),
                scratchable = scratchable,
                doneUrl = doneUrl.removeFirstCharacter(),
                unScratchableUrl = unScratchableUrl.removeFirstCharacter(),
            )
        }

        data class BoxedInformationListComponentDto(
            @JsonKey("title") val title: String,
            @JsonKey("items") val items: List<BoxedInformationComponentDto>,
        ) : ComponentDto {
            /**
             * Items are mapped in order, so boxes appear in the sequence the JSON lists them, and
             * an empty "items" list gives an empty list under the title.
             */
            override fun toModel(): CampaignComponent = BoxedInformationListComponent(
                title = title,
                information = items.map { it.toModel() },
            )

            /**
             * imageUrl is the only nullable field, so a box may have no image while both texts are
             * always present.
             */
            data class BoxedInformationComponentDto(
                @JsonKey("left_text") val leftText: String,
                @JsonKey("image_url") val imageUrl: String?,
                @JsonKey("right_text") val rightText: String,
            ) : ComponentDto {
                override fun toModel(): BoxedInformationComponent = BoxedInformationComponent(
                    leftText = leftText,
                    imageUrl = imageUrl,
                    rightText = rightText,
                )
            }
        }

    }

    data class CampaignRewardMessageResponseDto(
        @JsonKey("title") val title: String,
        @JsonKey("body") val body: String,
        @JsonKey("button_text") val buttonText: String,
    ) {
        fun toModel(): CampaignRewardMessage = CampaignRewardMessage(
            title = title,
            body = body,
            buttonText = buttonText,
        )
    }

    data class SharingResponseDto(
        @JsonKey("type") val type: String,
        @JsonKey("content") val content: String,
    ) {
        fun toModel() = SharingComponent(type, content)
    }

    data class RibbonBannerResponseDto(
        @JsonKey("type") val type: String,
        @JsonKey("location") val location: String,
        @JsonKey("title") val title: String,
        @JsonKey("button_text") val buttonText: String,
        @JsonKey("campaign_id") val campaignId: String?,
        @JsonKey("destination") val destination: String?,
        @JsonKey("deeplink") val deeplink: String?,
    ) {
        /**
         * Any location other than "top" or "bottom" maps to UNKNOWN, and any type other than the
         * two "_emphasize" strings maps to UNKNOWN, so new server values never throw here. Note
         * that "bottom" means the bottom of the key visual image, not of the page.
         */
        fun toModel() = RibbonBannerComponent(
            location = when (location) {
                "top" -> RibbonBannerComponent.Position.TOP
                "bottom" -> RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE
                else -> RibbonBannerComponent.Position.UNKNOWN
            },
            title = title,
            buttonText = buttonText,
            campaignId = campaignId,
            destination = destination,
            deeplink = deeplink,
            type = when (type) {
                "button_emphasize" -> RibbonBannerComponent.Type.BUTTON_EMPHASIS
                "banner_emphasize" -> RibbonBannerComponent.Type.BANNER_EMPHASIS
                else -> RibbonBannerComponent.Type.UNKNOWN
            },
        )
    }

}
