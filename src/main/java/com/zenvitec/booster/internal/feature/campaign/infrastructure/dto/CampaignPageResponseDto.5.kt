package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.google.gson.JsonObject

/**
 * A page may carry V1 detail, V2 modular detail, or neither; both are kept as raw JSON so each can
 * be parsed into its own shape later.
 */
class CampaignPageResponseDto(
    @field:JsonKey("page_type") private val pageType: String?,
    @field:JsonKey("page_id") private val pageId: String?,

    // V1: Optional
    @field:JsonKey("page_detail") private val pageDetail: JsonObject?,

    // V2: Optional
    @field:JsonKey("page_details_v2") private val modularPageDetails: JsonObject?,
) {

    data class ModularPageResponseDto(
        @field:JsonKey("blank") val blankComponentsHeight: List<Int>?,
        @field:JsonKey("page_config") val pageConfig: PageConfigDto,

        // Components
        @field:JsonKey("information") val informationComponents: List<InformationComponentDto>?,
        @field:JsonKey("action") val actionComponents: List<ActionComponentDto>?,
        @field:JsonKey("roulette") val rouletteComponents: List<RouletteComponentDto>?,
        @field:JsonKey("notice") val noticeComponents: List<NoticeComponentDto>?,
        @field:JsonKey("image") val imageComponents: List<ImageComponentDto>?,
        @field:JsonKey("page_entry_view") val pageEntryViewComponents: List<PageEntryViewComponentDto>?,
        @field:JsonKey("scratch_lottery") val scratchLotteryComponents: List<ScratchLotteryComponentDto>?,
        @field:JsonKey("boxed_information_list") val boxedInformationListComponents: List<BoxedInformationListComponentDto>?,
        @field:JsonKey("web") val webComponents: List<WebComponentDto>?
    ) {
        /**
         * Every component list in the modular page implements this, so all types can be turned
         * into domain components through one call.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent<*>
        }

        /**
         * Keys here are the same strings as the JSON field names, so entries in componentOrder can
         * be looked up directly. A component type whose list is absent maps to null rather than
         * being left out.
         */
        fun mapOfComponentNameToComponents(): Map<String, List<ComponentDto>?> {
            return mapOf(
                "information" to informationComponents,
                "action" to actionComponents,
                "roulette" to rouletteComponents,
                "notice" to noticeComponents,
                "boxed_information_list" to boxedInformationListComponents,
                "page_entry_view" to pageEntryViewComponents,
                "image" to imageComponents,
                "scratch_lottery" to scratchLotteryComponents,
                "web" to webComponents
            )
        }

        data class PageConfigDto(
            @field:JsonKey("layout") val layout: LayoutDto
        ) {

            /**
             * componentOrder is non-null and lists component type names. The order in which types
             * are rendered comes from this list, not from the order of the fields in the response.
             */
            data class LayoutDto(
                @field:JsonKey("component_order") val componentOrder: List<String>,
                @field:JsonKey("dialog") val dialogDto: DialogDto?,
                @field:JsonKey("toolbar") val toolbar: ToolbarDto?
            ) {

                val dialogs: List<DialogComponent>
                    get() {
                        // Rebuilt on every read: dialogs are listed reward messages first, then
                        // toasts, then pop-ups, and each group keeps its response order. An absent
                        // dialog block or absent list adds nothing, so the result is empty rather
                        // than null.
                        val dialogs = mutableListOf<DialogComponent>()
                        dialogDto?.rewardMessages?.forEach { dialogs.add(it.toModel()) }
                        dialogDto?.toasts?.forEach { dialogs.add(it.toModel()) }
                        dialogDto?.popUps?.forEach { dialogs.add(it.toModel()) }

                        return dialogs
                    }

                data class DialogDto(
                    @field:JsonKey("reward_message") val rewardMessages: List<CampaignRewardMessageResponseDto>?,
                    @field:JsonKey("toast") val toasts: List<ToastDto>?,
                    @field:JsonKey("pop_up") val popUps: List<PopUpComponentDto>?
                ) {
                    data class ToastDto(
                        @field:JsonKey("text") val text: String,
                        @field:JsonKey("color") val color: String
                    ) : ComponentDto {
                        override fun toModel(): ToastComponent {
                            return ToastComponent(text, color)
                        }
                    }
                }

                data class ToolbarDto(
                    @field:JsonKey("text") val text: String
                )
            }
        }
    }
}
