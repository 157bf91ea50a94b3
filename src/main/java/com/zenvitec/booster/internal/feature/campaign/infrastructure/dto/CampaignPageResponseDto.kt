/*
 * Defines the Gson-bound shapes of a campaign page response and turns them into domain models. The
 * top-level DTO carries the page type, the page id, the raw page JSON and optional modular JSON.
 * toSingleModel passes the whole DTO to CampaignDetailsMapper, choosing one mapper method by
 * content, and wraps the result in an RxJava Single. The nested data classes mirror payload and
 * component JSON. Many of them have toModel methods that copy fields into domain components and
 * map enumerated strings to enum values, using an UNKNOWN or IDLE value for strings they do not
 * recognize.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import io.reactivex.Single
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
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
 * Top-level response for one campaign page. pageDetails is kept as an untyped JsonObject, so its
 * shape is not checked at parse time and a wrong shape shows up only inside the mapper.
 * modularPageDetails is nullable and decides which route toSingleModel takes.
 */
internal data class CampaignPageResponseDto(
    @SerializedName("page_type") val pageType: String,
    @SerializedName("page_id") val pageId: String,
    @SerializedName("page_detail") val pageDetails: JsonObject,
    @SerializedName("page_details_v2") val modularPageDetails: JsonObject?,
) {
    /**
     * Builds a Single that emits exactly one CampaignDetails per subscription. Mapping failures
     * never reach subscribers as errors, because the catch block emits the unknown-campaign
     * mapping instead. The only way an error can reach onError is if that fallback mapping itself
     * throws.
     */
    fun toSingleModel(): Single<CampaignDetails> {
        // One mapper is created per call. If the returned Single is subscribed several times,
        // every subscription shares this instance.
        val campaignDetailsMapper = CampaignDetailsMapper()
        // Single.create defers the work, so nothing is mapped until something subscribes, and the
        // mapping is repeated on each subscription.
        return Single.create { emitter ->
            // Modular page details win; otherwise the page type picks the mapping,
            // and any failure falls back to the unknown campaign mapping.
            try {
                // JsonObject.size() counts members, so an empty object from the server ({}) is
                // treated like a missing one and the page type decides the route.
                if (modularPageDetails != null && modularPageDetails.size() != 0) {
                    emitter.onSuccess(
                        campaignDetailsMapper.fromModularPageResponseDto(this),
                    )
                } else {
                    emitter.onSuccess(
                        when {
                            // Branches are tested top to bottom and the first match wins. Exact
                            // matches and substring checks are mixed, so moving a branch can
                            // change routing for page types that match more than one test.
                            pageType == "custom_a_01" || pageType == "custom_a_02" ->
                                campaignDetailsMapper.fromDeprecatedCampaign(this)

                            // This is a substring test, so any page type containing "referral"
                            // lands here. For example, "referral_result" takes the referral
                            // mapping and never reaches the "result" branch further down.
                            pageType.contains("referral") ->
                                campaignDetailsMapper.fromReferralCampaignPageResponseDto(this)

                            // Both stamp variants share one mapper method. Other stamp-like types,
                            // such as one ending in "_02", fall through to the unknown mapping.
                            pageType == "stamp_a_01" || pageType == "stamp_b_01" ->
                                campaignDetailsMapper.fromStampCampaignPageResponseDto(this)

                            pageType == "attendance_a_01" ->
                                campaignDetailsMapper.fromAttendanceCampaignPageResponseDto(this)

                            pageType == "attendance_c_01" ->
                                campaignDetailsMapper.fromAttendanceCampaignV2PageResponseDto(this)

                            // This check comes before the "result" test, so a type like
                            // "opt_in_marketing_result" maps as opt-in marketing rather than as a
                            // result page.
                            pageType.contains("opt_in_marketing") ->
                                campaignDetailsMapper.fromOptInMarketingCampaignPageResponseDto(this)

                            // This branch catches any remaining type containing "result" that no
                            // earlier branch claimed. Anything left after it goes to the unknown
                            // mapping.
                            pageType.contains("result") ->
                                campaignDetailsMapper.fromCampaignResultPageResponseDto(this)

                            else ->
                                campaignDetailsMapper.fromUnknownCampaignPageResponseDto(this)
                        },
                    )
                }
            } catch (e: Exception) {
                // If a mapper throws before emitting, onSuccess has not been called yet, so this
                // fallback emission is the only value the subscriber sees.
                emitter.onSuccess(campaignDetailsMapper.fromUnknownCampaignPageResponseDto(this))
                // The warning is logged after the fallback has been emitted. The caught exception
                // is not passed to the logger.
                BuzzLog.w("Booster", "Need to check server response")
            }
        }
    }

    /**
     * Attendance page payload. Dates are raw strings here and are not validated at parse time.
     * Only the start and end dates, the highlight icon, the special reward dates, the reward
     * message and the image are declared nullable.
     */
    data class AttendanceCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("first_title") val firstTitle: String,
        @SerializedName("second_title") val secondTitle: String,
        @SerializedName("guide_message") val guideMessage: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_url") val buttonUrl: String,
        @SerializedName("button_enable") val buttonEnable: Boolean,
        @SerializedName("status_message") val statusMessage: String,
        @SerializedName("today") val today: String,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("highlight_icon") val highlightIconUrl: String?,
        @SerializedName("calendar_description") val calendarDescription: List<String>,
        @SerializedName("attended_date") val attendedDate: List<String>,
        @SerializedName("highlighted_date") val highlightedDate: List<String>,
        @SerializedName("special_reward_dates") val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @SerializedName("notice") val notice: List<String>,
        @SerializedName("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("image_url") val imageUrl: String?,
    )

    /**
     * These constants hold the same JSON keys as the constructor annotations. The details key is
     * "page_detail", singular, which matches the pageDetails field rather than "page_details_v2".
     */
    companion object {
        private const val PAGE_TYPE_KEY = "page_type"
        private const val PAGE_ID_KEY = "page_id"
        private const val PAGE_DETAILS_KEY = "page_detail"
    }

    /**
     * Second attendance payload. Several keys differ from the first version even where the
     * property names match: "button_enabled", "attended_dates", "highlighted_dates" and
     * "first_image" (bound to imageUrl). Keys must not be copied between the two classes. This
     * version also adds optional bottom sheet, banners, secret rewards, sharing and ribbon
     * banners.
     */
    data class AttendanceCampaignV2ResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_url") val buttonUrl: String,
        @SerializedName("button_enabled") val buttonEnable: Boolean,
        @SerializedName("today") val today: String,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("highlight_icon") val highlightIconUrl: String?,
        @SerializedName("calendar_description") val calendarDescription: List<String>,
        @SerializedName("attended_dates") val attendedDate: List<String>,
        @SerializedName("highlighted_dates") val highlightedDate: List<String>,
        @SerializedName("special_reward_dates") val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @SerializedName("notice") val notice: List<String>,
        @SerializedName("first_image") val imageUrl: String?,
        @SerializedName("bottom_sheet") val bottomSheet: BottomSheetComponentResponseDto?,
        @SerializedName("banners") val imageBanner: List<ImageBannerItemResponseDto>?,
        @SerializedName("secret_rewards") val secretReward: List<SecretRewardResponseDto>?,
        @SerializedName("sharing") val sharing: SharingResponseDto?,
        @SerializedName("sharing_button") val sharingButton: SharingButtonResponseDto?,
        @SerializedName("ribbon_banners") val ribbonBanners: List<RibbonBannerResponseDto>?,
    )

    /**
     * One specially marked calendar day. The JSON "image_url" is bound to iconUrl.
     */
    data class SpecialRewardDateResponseDto(
        @SerializedName("date") val date: String,
        @SerializedName("image_url") val iconUrl: String,
        @SerializedName("label") val label: String,
    ) {
        // The annotation declares ParseException for Java callers. A date that CalendarDate.of
        // turns into null yields a null result, so callers must filter nulls rather than expect an
        // exception.
        @Throws(ParseException::class)
        fun toModel(): SpecialRewardDate? {
            val calendarDate = CalendarDate.of(date) ?: return null
            return SpecialRewardDate(
                date = calendarDate,
                iconUrl = iconUrl,
                label = label,
            )
        }
    }

    /**
     * Custom page payload. Enabled and visible are separate flags, so a button can be shown but
     * disabled.
     */
    data class CustomCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_url") val buttonUrl: String,
        @SerializedName("button_enable") val buttonEnable: Boolean,
        @SerializedName("button_visibility") val buttonVisibility: Boolean,
        @SerializedName("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
    )

    /**
     * Referral payload. Several properties are named differently from their keys: button_text
     * becomes copyButtonText, status_message becomes copyButtonGuideMessage, error_message becomes
     * blockNavigationMessage, input_url becomes verificationUrl and validate_url becomes
     * authorizationUrl. Only reward_message and referral_inviter_limit are nullable.
     */
    data class ReferralCampaignResponseDto(
        // 툴바 노출시 텍스트
        @SerializedName("toolbar_text") val toolbarText: String,

        // Page 첫번째 제목 텍스트
        @SerializedName("first_title") val firstTitle: String,

        // Page 두번째 제목 텍스트
        @SerializedName("second_title") val secondTitle: String,

        // 캠페인 소개 메시지
        @SerializedName("guide_message") val guideMessage: String,

        // 사용자 추천 코드
        @SerializedName("code") val code: String,

        // 사용자 추천 코드 설명 텍스트
        @SerializedName("code_description") val codeDescription: String,

        // 내 추천 코드 복사 버튼에 표시될 텍스트
        @SerializedName("button_text") val copyButtonText: String,

        // 복사 버튼 안내 메시지
        @SerializedName("status_message") val copyButtonGuideMessage: String,

        // Action 이동 가능 여부
        @SerializedName("navigate_enable") val navigateEnable: Boolean,

        // 추천 메시지
        @SerializedName("referral_message") val referralMessage: String,

        // Page에 표시될 공지사항 리스트
        @SerializedName("notice") val notice: List<String>,

        // Action 이동이 제한되었을 때 표시될 메시지
        @SerializedName("error_message") val blockNavigationMessage: String,

        // 보상지급에 대한 메세지
        @SerializedName("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,

        // 추천 확인 URL
        @SerializedName("input_url") val verificationUrl: String,

        // 추천 코드 검증 URL
        @SerializedName("validate_url") val authorizationUrl: String,

        // 현재 추천인이 추천한 사용자 수
        @SerializedName("current_registered") val currentRegistered: Int,

        // 추천인이 추천 가능한 최대 사용자 수
        @SerializedName("referral_inviter_limit") val referralInviterLimit: Int?,
    )

    /**
     * Stamp page payload. The JSON "toolbar_text" is bound to mainTitle. Only stamp and layout are
     * non-null, and every text, image and participation field is optional.
     */
    data class StampCampaignResponseDto(
        @SerializedName("toolbar_text") val mainTitle: String,
        @SerializedName("first_title") val firstTitle: String?,
        @SerializedName("second_title") val secondTitle: String?,
        @SerializedName("guide_message") val guideMessage: String?,
        @SerializedName("main_image_url") val mainImageUrl: String?,
        @SerializedName("sub_image_url") val subImageUrl: String?,
        @SerializedName("stamp") val stamp: StampResponseDto,
        @SerializedName("notice") val notice: List<String>?,
        @SerializedName("layout") val layout: Layout,
        @SerializedName("participated") val participated: Boolean?,
        @SerializedName("participate_url") val participateUrl: String?,
        @SerializedName("participate_button_text") val participateButtonText: String?,
    ) {
        // Stamp grid description. columnCount is carried as given with no range check, and
        // missions keep the server's order.
        data class StampResponseDto(
            @SerializedName("column_count") val columnCount: Int,
            @SerializedName("missions") val missions: List<MissionResponseDto>,
        )

        // componentOrder is a list of component name strings, kept in server order.
        data class Layout(
            @SerializedName("component_order") val componentOrder: List<String>,
        )

        data class MissionResponseDto(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("name") val name: String,
        )
    }

    /**
     * Opt-in marketing payload. As with the custom page, enabled and visible are separate flags,
     * and notice may be absent.
     */
    data class OptInMarketingCampaignResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_enable") val buttonEnable: Boolean,
        @SerializedName("button_visibility") val buttonVisibility: Boolean,
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("notice") val notice: List<String>?,
    )

    /**
     * Result page payload. The optional pop-up reuses PopUpComponentDto, the same type used for
     * modular dialogs.
     */
    data class CampaignResultResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("body") val body: String,
        @SerializedName("notice") val notice: List<String>?,
        @SerializedName("pop_up") val popUp: PopUpComponentDto?,
        @SerializedName("label") val label: String,
        @SerializedName("name") val name: String,
    )

    /**
     * The default applies only when Kotlin's constructor runs. Gson binds fields reflectively, so
     * a missing toolbar_text also ends up null.
     */
    data class WebCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String? = null,
        @SerializedName("web_url") val webUrl: String,
    )

    /**
     * Modular page payload. Each component kind arrives as its own nullable list under its own
     * key, "blank" holds plain heights rather than components, and page_config holds the layout.
     * Unlike most classes here, the annotations target fields explicitly.
     */
    data class ModularPageResponseDto(
        @field:SerializedName("blank") val blankComponentsHeight: List<Int>?,
        @field:SerializedName("page_config") val pageConfig: PageConfigDto,

        // Components
        @field:SerializedName("information") val informationComponents: List<InformationComponentDto>?,
        @field:SerializedName("action") val actionComponents: List<ActionComponentDto>?,
        @field:SerializedName("roulette") val rouletteComponents: List<RouletteComponentDto>?,
        @field:SerializedName("notice") val noticeComponents: List<NoticeComponentDto>?,
        @field:SerializedName("image") val imageComponents: List<ImageComponentDto>?,
        @field:SerializedName("page_entry_view") val pageEntryViewComponents: List<PageEntryViewComponentDto>?,
        @field:SerializedName("scratch_lottery") val scratchLotteryComponents: List<ScratchLotteryComponentDto>?,
        @field:SerializedName("boxed_information_list") val boxedInformationListComponents: List<BoxedInformationListComponentDto>?,
        @field:SerializedName("web") val webComponents: List<WebComponentDto>?
    ) {
        // Common contract for modular components. Implementations may narrow the return type, as
        // ToastDto and PopUpComponentDto do.
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        // The keys are the same strings as the serialized names of the component lists. "blank"
        // and "page_config" are left out because they are not ComponentDto lists. A value is null
        // when its key was absent from the JSON. A new component kind needs both a property and an
        // entry here.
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

        // Wraps the layout, which is the only page-level setting here.
        data class PageConfigDto(
            @field:SerializedName("layout") val layout: LayoutDto
        ) {

            /**
             * componentOrder is non-null, while dialog and toolbar are optional.
             */
            data class LayoutDto(
                @field:SerializedName("component_order") val componentOrder: List<String>,
                @field:SerializedName("dialog") val dialogDto: DialogDto?,
                @field:SerializedName("toolbar") val toolbar: ToolbarDto?
            ) {

                /**
                 * The list is rebuilt on every read, and repeated reads return equal lists. For
                 * example, one reward message, two toasts and no pop-ups give three dialogs in
                 * that order. A missing dialog block gives an empty list.
                 */
                val dialogs: List<DialogComponent>
                    get() {
                        val dialogs = mutableListOf<DialogComponent>()
                        // The order is fixed as reward messages, then toasts, then pop-ups,
                        // whatever order the JSON used. Each type's toModel result must be a
                        // DialogComponent for these adds to compile.
                        dialogDto?.rewardMessages?.forEach { dialogs.add(it.toModel()) }
                        dialogDto?.toasts?.forEach { dialogs.add(it.toModel()) }
                        dialogDto?.popUps?.forEach { dialogs.add(it.toModel()) }

                        return dialogs
                    }

                data class DialogDto(
                    @field:SerializedName("reward_message") val rewardMessages: List<CampaignRewardMessageResponseDto>?,
                    @field:SerializedName("toast") val toasts: List<ToastDto>?,
                    @field:SerializedName("pop_up") val popUps: List<PopUpComponentDto>?
                ) {
                    /**
                     * A toast with text and a color string. The color is passed on unparsed, and
                     * ToastComponent serves both as a component and as a dialog.
                     */
                    data class ToastDto(
                        @field:SerializedName("text") val text: String,
                        @field:SerializedName("color") val color: String
                    ) : ComponentDto {
                        override fun toModel(): ToastComponent {
                            return ToastComponent(text, color)
                        }
                    }
                }

                data class ToolbarDto(
                    @field:SerializedName("text") val text: String
                )
            }
        }

        // These constants hold the same JSON keys as the annotations on the matching lists.
        companion object {
            private const val BLANK_COMPONENT_KEY = "blank"
            private const val PAGE_CONFIG_KEY = "page_config"
            private const val INFORMATION_COMPONENT_KEY = "information"
            private const val ROULETTE_COMPONENT_KEY = "roulette"
            private const val SCRATCH_LOTTERY_KEY = "scratch_lottery"
        }

        // Copies the three text fields straight into CampaignInfo.
        data class InformationComponentDto(
            @SerializedName("first_title") val firstTitle: String,
            @SerializedName("second_title") val secondTitle: String,
            @SerializedName("guide_message") val guideMessage: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent =
                CampaignInfo(
                    firstTitle = firstTitle,
                    secondTitle = secondTitle,
                    guideMessage = guideMessage,
                )
        }

        data class ActionComponentDto(
            @SerializedName("button_text") val buttonText: String,
            @SerializedName("button_url") val buttonUrl: String,
            @SerializedName("button_enable") val buttonEnable: Boolean,
            @SerializedName("status_message") val statusMessage: String,
        ) : ComponentDto {
            /**
             * Visibility is always true in this mapping, whatever the JSON says. The URL goes
             * through removeFirstCharacter before reaching the model.
             */
            override fun toModel(): CampaignComponent =
                CampaignAction(
                    text = buttonText,
                    enable = buttonEnable,
                    actionUrl = removeFirstCharacter(buttonUrl),
                    statusMessage = statusMessage,
                    visibility = true,
                )
        }

        // Roulette state. items is non-null, while itemsV2 is optional and takes precedence. A
        // present but empty itemsV2 gives an empty wheel rather than falling back to items.
        data class RouletteComponentDto(
            @SerializedName("progress") val progress: ProgressDto,
            @SerializedName("items") val items: List<String>,
            @SerializedName("items_v2") val itemsV2: List<RouletteItemDto>?,
        ) : ComponentDto {
            data class ProgressDto(
                @SerializedName("state") val state: String,
                @SerializedName("result_index") val index: Int?,
                @SerializedName("done_url") val doneUrl: String?,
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

                val index = progress.index
                /**
                 * A missing done URL stays null. Only a present URL goes through
                 * removeFirstCharacter.
                 */
                val doneUrl = progress.doneUrl?.let { removeFirstCharacter(it) }
                /**
                 * The match is exact and case-sensitive, so "Done" or "DONE" counts as unknown.
                 */
                val state =
                    when (progress.state) {
                        "idle" -> RouletteComponent.State.IDLE
                        "running" -> RouletteComponent.State.RUNNING
                        "done" -> RouletteComponent.State.DONE
                        else -> {
                            // An unknown state is logged and treated as IDLE, so mapping continues
                            // instead of failing.
                            BuzzLog.w("BuzzBooster", "Unknown state: ${progress.state}")

                            RouletteComponent.State.IDLE
                        }
                    }

                /**
                 * resultIndex is passed on as given, including null, and is not checked against
                 * the size of items.
                 */
                return RouletteComponent(
                    items = rouletteItems,
                    state = state,
                    resultIndex = index,
                    doneUrl = doneUrl,
                )
            }

            /**
             * A reward_type value becomes the item title and a reward_text value becomes the body.
             */
            data class RouletteItemDto(
                @SerializedName("reward_type") val rewardType: String,
                @SerializedName("reward_text") val rewardText: String,
            )
        }

        // Wraps the notice lines in order. The plural JSON key maps to the model's singular item.
        data class NoticeComponentDto(
            @SerializedName("items") val items: List<String>,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent =
                Notice(
                    item = items,
                )
        }

        data class ImageComponentDto(
            @SerializedName("url") val url: String,
            @SerializedName("style") val style: String,
        ) : ComponentDto {
            /**
             * The style string is converted by toSizeStyle, and the URL is passed unchanged.
             */
            override fun toModel(): CampaignComponent =
                ImageComponent(
                    url = url,
                    style = style.toSizeStyle(),
                )
        }

        data class PageEntryViewComponentDto(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("title") val title: String,
            @SerializedName("label") val label: String,
            @SerializedName("campaign_id") val campaignId: String,
            @SerializedName("deeplink") val deepLink: String,
            @SerializedName("destination") val destination: String,
        ) : ComponentDto {
            /**
             * A one-to-one copy. The JSON "deeplink" is bound to deepLink.
             */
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

        // A web embed with width, height and URL. The sizes are kept as strings, and the keys come
        // from companion constants so the annotations can refer to them.
        data class WebComponentDto(
            @SerializedName(WIDTH_KEY) val width: String,
            @SerializedName(HEIGHT_KEY) val height: String,
            @SerializedName(URL_KEY) val url: String,
        ) : ComponentDto {
            companion object {
                private const val WIDTH_KEY = "width"
                private const val HEIGHT_KEY = "height"
                private const val URL_KEY = "url"
            }

            /**
             * The arguments are positional in the order url, width, height, which differs from the
             * declaration order. Any reordering must keep matching WebComponent's parameters.
             */
            override fun toModel(): CampaignComponent = WebComponent(url, width, height)
        }

        // Scratch lottery state. The JSON "mot_url" is bound to unScratchableUrl, and every field
        // is non-null.
        data class ScratchLotteryComponentDto(
            @SerializedName("state") val state: String,
            @SerializedName("result") val resultText: String,
            @SerializedName("scratchable") val scratchable: Boolean,
            @SerializedName("done_url") val doneUrl: String,
            @SerializedName("mot_url") val unScratchableUrl: String,
        ) : ComponentDto {
            /**
             * The state string goes through toScratchLotteryState, and both URLs go through the
             * removeFirstCharacter extension.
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
            @SerializedName("title") val title: String,
            @SerializedName("items") val items: List<BoxedInformationComponentDto>,
        ) : ComponentDto {
            /**
             * Maps each row through its own toModel, keeping the server order.
             */
            override fun toModel(): CampaignComponent = BoxedInformationListComponent(
                title = title,
                items = items.map { it.toModel() },
            )

            data class BoxedInformationComponentDto(
                @SerializedName("left_text") val leftText: String,
                @SerializedName("image_url") val imageUrl: String?,
                @SerializedName("right_text") val rightText: String,
            ) : ComponentDto {
                // Only imageUrl is optional, and it is passed through as null when missing.
                override fun toModel(): BoxedInformationComponent = BoxedInformationComponent(
                    leftText = leftText,
                    imageUrl = imageUrl,
                    rightText = rightText,
                )
            }
        }
    }

    data class CampaignRewardMessageResponseDto(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("button_text") val buttonText: String,
    ) {
        /**
         * The JSON "body" becomes the model's description.
         */
        fun toModel(): CampaignRewardMessage = CampaignRewardMessage(
            title = title,
            description = body,
            buttonText = buttonText,
        )
    }

    data class SharingResponseDto(
        @SerializedName("type") val type: String,
        @SerializedName("content") val content: String,
    ) {
        /**
         * Type and content are passed as given, without interpreting the type string.
         */
        fun toModel() = SharingComponent(type, content)
    }

    data class RibbonBannerResponseDto(
        @SerializedName("type") val type: String,
        @SerializedName("location") val location: String,
        @SerializedName("title") val title: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("destination") val destination: String?,
        @SerializedName("deeplink") val deeplink: String?,
    ) {
        /**
         * Both enum mappings match exactly. For example, "top" gives TOP, "bottom" gives
         * BOTTOM_OF_KEY_VISUAL_IMAGE, and "Top" or any other value gives UNKNOWN. The same applies
         * to type, where "button_emphasize" gives BUTTON_EMPHASIS.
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

    /**
     * Plain data for a sharing button. It has no toModel here.
     */
    internal data class SharingButtonResponseDto(
        @field:SerializedName("button_text") val buttonText: String,
        @field:SerializedName("share_message") val shareMessage: String,
    )
    /**
     * Plain data for a secret reward. The JSON "button_url" is bound to actionUrl, and status
     * stays a raw string.
     */
    internal data class SecretRewardResponseDto(
        @field:SerializedName("background_color") val backgroundColor: String,
        @field:SerializedName("title") val title: String,
        @field:SerializedName("button_text") val buttonText: String,
        @field:SerializedName("status") val status: String,
        @field:SerializedName("button_url") val actionUrl: String,
        @field:SerializedName("image_url") val imageUrl: String?,
    )

    internal data class ImageBannerItemResponseDto(
        @field:SerializedName("image_url") val imageUrl: String,
        @field:SerializedName("deeplink") val deeplink: String,
        @field:SerializedName("campaign_id") val campaignId: String,
        @field:SerializedName("destination") val destination: String,
    ) {
        /**
         * The destination map uses the keys "deeplink", "campaignId" and "destination". The
         * campaign key is camelCase even though the JSON key is "campaign_id".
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
        @field:SerializedName("title") val title: String,
        @field:SerializedName("body") val body: String,
        @field:SerializedName("items") val items: List<BottomSheetItemResponseDto>?,
        @field:SerializedName("is_error") val isError: Boolean?,
    ) {
        /**
         * A missing items list becomes an empty list. The button label is a fixed literal rather
         * than server text.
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
            @field:SerializedName("title") val title: String,
            @field:SerializedName("body") val body: String,
            @field:SerializedName("image_url") val imageUrl: String,
            @field:SerializedName("deeplink") val deeplink: String,
            @field:SerializedName("campaign_id") val campaignId: String,
            @field:SerializedName("destination") val destination: String,
        ) {
            // Every item gets the same fixed button label, and its destination map uses the same
            // three keys as the image banners.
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

    internal data class PopUpComponentDto(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("label") val label: String,
        @field:SerializedName("image_url") val imageUrl: String,
        @field:SerializedName("button_text") val buttonText: String,
    ) : ModularPageResponseDto.ComponentDto {
        /**
         * A straight copy of the four fields. The narrowed return type lets it be added to the
         * DialogComponent list.
         */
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
