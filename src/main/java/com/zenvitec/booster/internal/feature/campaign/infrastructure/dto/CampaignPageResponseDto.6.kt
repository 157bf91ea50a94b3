package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.toSizeStyle
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject as l_2

/**
 * Holds one page from the response; pageDetail stays as a raw Gson value, and pageType and pageId
 * are the only typed fields.
 */
internal class CampaignPageResponseDto(
    @JsonKey("page_type") private val pageType: String,
    @JsonKey("page_id") private val pageId: String,
    @JsonKey("page_detail") private val pageDetail: l_2,
) {
    /**
     * Groups a page's components by kind; each list maps to one JSON key, and blank holds only
     * heights as integers.
     */
    data class ModularPageResponseDto(
        @JsonKey("blank") val blankComponentsHeight: List<Int>,
        @JsonKey("page_config") val pageConfig: PageConfigDto,
        @JsonKey("information") val informationComponents: List<InformationComponentDto>,
        @JsonKey("roulette") val rouletteComponents: List<RouletteComponentDto>,
        @JsonKey("scratch_lottery") val scratchLotteryComponents: List<ScratchLotteryComponentDto>,
    ) {
        /**
         * Every component DTO turns itself into a domain CampaignComponent, so callers can map
         * mixed lists the same way.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        data class InformationComponentDto(
            @JsonKey("first_title") val firstTitle: String,
            @JsonKey("second_title") val secondTitle: String,
            @JsonKey("guide_message") val guideMessage: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent =
                CampaignInfo(
                    firstTitle = firstTitle,
                    secondTitle = secondTitle,
                    guideMessage = guideMessage,
                )
        }

        data class ActionComponentDto(
            @JsonKey("button_text") val buttonText: String,
            @JsonKey("button_url") val buttonUrl: String,
            @JsonKey("button_enable") val buttonEnable: Boolean,
            @JsonKey("status_message") val statusMessage: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent =
                CampaignAction(
                    buttonText = buttonText,
                    buttonEnable = buttonEnable,
                    buttonUrl = removeFirstCharacter(buttonUrl),
                    statusMessage = statusMessage,
                    completeButtonEnabled = true,
                )
        }

        /**
         * items_v2 is nullable so responses without it still parse; items is still required.
         */
        data class RouletteComponentDto(
            @JsonKey("progress") val progress: ProgressDto,
            @JsonKey("items") val items: List<String>,
            @JsonKey("items_v2") val itemsV2: List<RouletteItemDto>?,
        ) : ComponentDto {
            /**
             * state is a raw string turned into a RouletteComponent.State in toModel.
             */
            data class ProgressDto(
                @JsonKey("state") val state: String,
                @JsonKey("result_index") val index: Int?,
                @JsonKey("done_url") val doneUrl: String?,
            )

            override fun toModel(): CampaignComponent {
                // Falls back to the plain string items when itemsV2 is absent
                val rouletteItems =
                    itemsV2?.map { item ->
                        RouletteComponent.RouletteItem(
                            rewardType = item.rewardType,
                            rewardText = item.rewardText,
                        )
                    } ?: items.map { item ->
                        RouletteComponent.RouletteItem(
                            rewardType = "",
                            rewardText = item,
                        )
                    }

                /**
                 * The result index may be null, and is passed through unchanged as
                 * progressResultIndex.
                 */
                val index = progress.index
                /**
                 * doneUrl is optional; a null stays null and only a present value has its first
                 * character stripped.
                 */
                val doneUrl = progress.doneUrl?.let { removeFirstCharacter(it) }
                val state =
                    when (progress.state) {
                        "idle" -> RouletteComponent.State.IDLE
                        "running" -> RouletteComponent.State.RUNNING
                        "done" -> RouletteComponent.State.DONE
                        else -> {
                            // An unrecognised state string is logged as a warning rather than
                            // thrown, so new server states do not break parsing of the whole page.
                            BuzzLog.w("BuzzBooster", "Unknown state: ${progress.state}")

                            // Unknown states fall back to IDLE, the same state as "idle".
                            RouletteComponent.State.IDLE
                        }
                    }

                return RouletteComponent(
                    items = rouletteItems,
                    state = state,
                    progressResultIndex = index,
                    doneUrl = doneUrl,
                )
            }

            data class RouletteItemDto(
                @JsonKey("reward_type") val rewardType: String,
                @JsonKey("reward_text") val rewardText: String,
            )
        }

        data class NoticeComponentDto(
            @JsonKey("items") val items: List<String>,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent =
                Notice(
                    items = items,
                )
        }

        data class ImageComponentDto(
            @JsonKey("url") val url: String,
            @JsonKey("style") val style: String,
        ) : ComponentDto {
            /**
             * The style string is turned into a size style by toSizeStyle.
             */
            override fun toModel(): CampaignComponent =
                ImageComponent(
                    url = url,
                    style = style.toSizeStyle(),
                )
        }

        data class PageEntryViewComponentDto(
            @JsonKey("icon_url") val iconUrl: String,
            @JsonKey("title") val title: String,
            @JsonKey("label") val label: String,
            @JsonKey("campaign_id") val campaignId: String,
            @JsonKey("deeplink") val deepLink: String,
            @JsonKey("destination") val destination: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent =
                PageEntryViewComponent(
                    iconUrl = iconUrl,
                    title = title,
                    label = label,
                    campaignId = campaignId,
                    deepLink = deepLink,
                    destination = destination,
                )
        }
    }

}
