package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import io.reactivex.Single as CenterTokenRepository
import com.google.gson.JsonObject
import com.google.gson.JsonObject as l_2
import com.google.gson.annotations.SerializedName as JsonKey
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.toScratchLotteryState
import com.zenvitec.booster.internal.feature.component.toSizeStyle
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.text.ParseException

/**
 * pageDetails is required while modularPageDetails may be null; toSingleModel picks the mapping
 * from which of the two is usable.
 */
internal data class CampaignPageResponseDto(
    @JsonKey("page_type") val pageType: String,
    @JsonKey("page_id") val pageId: String,
    @JsonKey("page_detail") val pageDetails: l_2,
    @JsonKey("page_details_v2") val modularPageDetails: l_2?,
) {
    /**
     * The mapper runs inside create, so mapping happens when the result is subscribed to, not when
     * this method is called.
     */
    fun toSingleModel(): CenterTokenRepository<CampaignDetails> {
        val campaignDetailsMapper = CampaignDetailsMapper()
        return CenterTokenRepository.create { emitter ->
            // Modular page details win; otherwise the page type picks the mapping,
            // and any failure falls back to the unknown campaign mapping.
            try {
                // An empty modular payload counts as absent, so a response that has only an empty
                // page_details_v2 still goes through the page type mapping.
                if (modularPageDetails != null && modularPageDetails.size() != 0) {
                    emitter.onSuccess(
                        campaignDetailsMapper.fromModularPageResponseDto(this),
                    )
                } else {
                    emitter.onSuccess(
                        when {
                            // Exact page types are tested before the broader "contains" checks
                            // below, and the order of the branches matters: a page type matching
                            // more than one substring takes the first branch, so "referral" wins
                            // over "result".
                            pageType == "custom_a_01" || pageType == "custom_a_02" ->
                                campaignDetailsMapper.fromDeprecatedCampaign(this)

                            pageType.contains("referral") ->
                                campaignDetailsMapper.fromReferralCampaignPageResponseDto(this)

                            pageType == "stamp_a_01" || pageType == "stamp_b_01" ->
                                campaignDetailsMapper.fromStampCampaignPageResponseDto(this)

                            pageType == "attendance_a_01" ->
                                campaignDetailsMapper.fromAttendanceCampaignPageResponseDto(this)

                            pageType == "attendance_c_01" ->
                                campaignDetailsMapper.fromAttendanceCampaignV2PageResponseDto(this)

                            pageType.contains("opt_in_marketing") ->
                                campaignDetailsMapper.fromOptInMarketingCampaignPageResponseDto(this)

                            pageType.contains("result") ->
                                campaignDetailsMapper.fromCampaignResultPageResponseDto(this)

                            else ->
                                campaignDetailsMapper.fromUnknownCampaignPageResponseDto(this)
                        },
                    )
                }
            } catch (e: Exception) {
                // The error is swallowed and the emitter still succeeds, so subscribers never see
                // a mapping failure, only the unknown campaign mapping.
                emitter.onSuccess(campaignDetailsMapper.fromUnknownCampaignPageResponseDto(this))
                BuzzLog.w("Booster", "Need to check server response")
            }
        }
    }

    /**
     * Dates are kept as raw strings, and only the start date, end date, highlight icon, image,
     * special reward dates and reward message may be null.
     */
    data class AttendanceCampaignResponseDto(
        @JsonKey("toolbar_text") val toolbarText: String,
        @JsonKey("first_title") val firstTitle: String,
        @JsonKey("second_title") val secondTitle: String,
        @JsonKey("guide_message") val guideMessage: String,
        @JsonKey("button_text") val buttonText: String,
        @JsonKey("button_url") val buttonUrl: String,
        @JsonKey("button_enable") val buttonEnable: Boolean,
        @JsonKey("status_message") val statusMessage: String,
        @JsonKey("today") val today: String,
        @JsonKey("start_date") val startDate: String?,
        @JsonKey("end_date") val endDate: String?,
        @JsonKey("highlight_icon") val highlightIconUrl: String?,
        @JsonKey("calendar_description") val calendarDescription: List<String>,
        @JsonKey("attended_date") val attendedDate: List<String>,
        @JsonKey("highlighted_date") val highlightedDate: List<String>,
        @JsonKey("special_reward_dates") val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @JsonKey("notice") val notice: List<String>,
        @JsonKey("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
        @JsonKey("image_url") val imageUrl: String?,
    )

    companion object {
        private const val PAGE_TYPE_KEY = "page_type"
        private const val PAGE_ID_KEY = "page_id"
        private const val PAGE_DETAILS_KEY = "page_detail"
    }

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

    data class ReferralCampaignResponseDto(
        // 툴바 노출시 텍스트
        @JsonKey("toolbar_text") val toolbarText: String,

        // Page 첫번째 제목 텍스트
        @JsonKey("first_title") val firstTitle: String,

        // Page 두번째 제목 텍스트
        @JsonKey("second_title") val secondTitle: String,

        // 캠페인 소개 메시지
        @JsonKey("guide_message") val guideMessage: String,

        // 사용자 추천 코드
        @JsonKey("code") val code: String,

        // 사용자 추천 코드 설명 텍스트
        @JsonKey("code_description") val codeDescription: String,

        // 내 추천 코드 복사 버튼에 표시될 텍스트
        @JsonKey("button_text") val copyButtonText: String,

        // 복사 버튼 안내 메시지
        @JsonKey("status_message") val copyButtonGuideMessage: String,

        // Action 이동 가능 여부
        @JsonKey("navigate_enable") val navigateEnable: Boolean,

        // 추천 메시지
        @JsonKey("referral_message") val referralMessage: String,

        // Page에 표시될 공지사항 리스트
        @JsonKey("notice") val notice: List<String>,

        // Action 이동이 제한되었을 때 표시될 메시지
        @JsonKey("error_message") val blockNavigationMessage: String,

        // 보상지급에 대한 메세지
        @JsonKey("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,

        // 추천 확인 URL
        @JsonKey("input_url") val verificationUrl: String,

        // 추천 코드 검증 URL
        @JsonKey("validate_url") val authorizationUrl: String,

        // 현재 추천인이 추천한 사용자 수
        @JsonKey("current_registered") val currentRegistered: Int,

        // 추천인이 추천 가능한 최대 사용자 수
        @JsonKey("referral_inviter_limit") val referralInviterLimit: Int?,
    )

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
     * toolbarText defaults to null, so Kotlin callers may leave it out. webUrl has no default and
     * must always be given.
     */
    data class WebCampaignResponseDto(
        @JsonKey("toolbar_text") val toolbarText: String? = null,
        @JsonKey("web_url") val webUrl: String,
    )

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
            fun toModel(): CampaignComponent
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

        companion object {
            private const val BLANK_COMPONENT_KEY = "blank"
            private const val PAGE_CONFIG_KEY = "page_config"
            private const val INFORMATION_COMPONENT_KEY = "information"
            private const val ROULETTE_COMPONENT_KEY = "roulette"
            private const val SCRATCH_LOTTERY_KEY = "scratch_lottery"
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
                    text = buttonText,
                    enable = buttonEnable,
                    actionUrl = removeFirstCharacter(buttonUrl),
                    statusMessage = statusMessage,
                    visibility = true,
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
                            title = item.rewardType,
                            body = item.rewardText,
                        )
                    } ?: items.map { item ->
                        RouletteComponent.RouletteItem(
                            title = "",
                            body = item,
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
                    resultIndex = index,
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
                    item = items,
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
                state = state.toScratchLotteryState(),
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
                items = items.map { it.toModel() },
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
            description = body,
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
            position = when (location) {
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
                destinationMap =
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
                label = body,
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
                    label = body,
                    iconUrl = imageUrl,
                    buttonText = "바로가기",
                    destinationMap =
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
