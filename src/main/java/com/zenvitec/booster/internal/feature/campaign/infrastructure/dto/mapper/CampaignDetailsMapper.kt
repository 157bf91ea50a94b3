/*
 * Turns a campaign page response into a CampaignDetails model, with one from-method for each page
 * kind. Most methods create a fresh Gson and parse the page's JSON details into a kind-specific
 * DTO nested in CampaignPageResponseDto. That JSON is pageDetails for most kinds and
 * modularPageDetails for modular pages. Each method then builds the model: the pageId becomes the
 * details id, a CampaignType variant carries the kind's component, and a ToolbarComponent carries
 * the title. The deprecated and unknown mappers parse nothing. The mapper keeps no state, and no
 * method checks the page type, so the caller must pick the method that matches the page.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.google.gson.Gson

/**
 * Drops the character at index 0 and returns the rest, so "abc" becomes "bc" and a one-character
 * string becomes empty. An empty string is returned as it is, because substring with startIndex 1
 * on a length of 0 would throw.
 */
internal fun String.removeFirstCharacter(): String {
    return if (isNotEmpty()) {
        this.substring(startIndex = 1, endIndex = this.length)
    } else {
        this
    }
}

/** The same, called as a plain function. */
@JvmName("removeFirstCharacterOf")
internal fun removeFirstCharacter(text: String): String = text.removeFirstCharacter()

/**
 * Has no fields, so one instance can serve repeated calls. Each method reads only its argument and
 * returns a new CampaignDetails.
 */
internal class CampaignDetailsMapper {
    // Maps an attendance page. The calendar's month and year come from the parsed today value, so
    // the server's date decides which month is shown whenever it parses.
    fun fromAttendanceCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val gson = Gson()
        val attendanceCampaignResponseDto: CampaignPageResponseDto.AttendanceCampaignResponseDto =
            gson.fromJson(
                campaignPageResponseDto.pageDetails,
                CampaignPageResponseDto.AttendanceCampaignResponseDto::class.java,
            )

        // The device's current date is used only when CalendarDate.of gives null for the server
        // value, so the server date wins when both exist.
        val today = CalendarDate.of(attendanceCampaignResponseDto.today) ?: CalendarDate.getToday()
        // A missing, empty or unparseable start date falls back to a fixed default CalendarDate,
        // while the same cases leave the end date null. Attended and highlighted dates drop
        // strings that do not parse. Special reward dates drop entries whose toModel gives null,
        // and a null list stays null. The action is always visible, and its URL loses its first
        // character.
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type =
                CampaignType.Attendance(
                    component =
                        AttendanceCampaignComponent(
                            campaignInfo =
                                CampaignInfo(
                                    firstTitle = attendanceCampaignResponseDto.firstTitle,
                                    secondTitle = attendanceCampaignResponseDto.secondTitle,
                                    guideMessage = attendanceCampaignResponseDto.guideMessage,
                                ),
                            imageUrl = attendanceCampaignResponseDto.imageUrl,
                            action =
                                CampaignAction(
                                    text = attendanceCampaignResponseDto.buttonText,
                                    enable = attendanceCampaignResponseDto.buttonEnable,
                                    actionUrl = removeFirstCharacter(attendanceCampaignResponseDto.buttonUrl),
                                    statusMessage = attendanceCampaignResponseDto.statusMessage,
                                    visibility = true,
                                ),
                            calendar =
                                Calendar(
                                    today = today,
                                    startDate =
                                        attendanceCampaignResponseDto.startDate
                                            ?.takeIf { it.isNotEmpty() }
                                            ?.let { CalendarDate.of(it) } ?: CalendarDate(1996, 4, 13),
                                    endDate =
                                        attendanceCampaignResponseDto.endDate?.takeIf { it.isNotEmpty() }
                                            ?.let { CalendarDate.of(it) },
                                    calendarDescription = toCalendarDescription(attendanceCampaignResponseDto.calendarDescription),
                                    firstHighlightedDate = parseCalendarDates(attendanceCampaignResponseDto.attendedDate),
                                    secondHighlightedDate = parseCalendarDates(attendanceCampaignResponseDto.highlightedDate),
                                    highlightIconUrl = attendanceCampaignResponseDto.highlightIconUrl,
                                    specialRewardDates =
                                        attendanceCampaignResponseDto.specialRewardDates?.mapNotNull { dateDto ->
                                            dateDto.toModel()
                                        },
                                    month = today.month,
                                    year = today.year,
                                ),
                            notice = Notice(item = attendanceCampaignResponseDto.notice),
                            rewardMessage = attendanceCampaignResponseDto.rewardMessage?.toModel(),
                        ),
                ),
            toolbar =
                ToolbarComponent(
                    toolbarText = attendanceCampaignResponseDto.toolbarText,
                    sharingComponent = null,
                ),
        )
    }

    // Maps a result page. Notice is wrapped and popUp is converted only when present, so either
    // can be null in the component.
    fun fromCampaignResultPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val gson = Gson()
        val campaignResultResponseDto: CampaignPageResponseDto.CampaignResultResponseDto =
            gson.fromJson(
                campaignPageResponseDto.pageDetails,
                CampaignPageResponseDto.CampaignResultResponseDto::class.java,
            )

        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type =
                CampaignType.Result(
                    component =
                        CampaignResultComponent(
                            imageUrl = campaignResultResponseDto.imageUrl,
                            body = campaignResultResponseDto.body,
                            notice = campaignResultResponseDto.notice?.let { Notice(it) },
                            popUp = campaignResultResponseDto.popUp?.toModel(),
                            label = campaignResultResponseDto.label,
                            name = campaignResultResponseDto.name,
                        ),
                ),
            toolbar =
                ToolbarComponent(
                    toolbarText = campaignResultResponseDto.toolbarText,
                    sharingComponent = null,
                ),
        )
    }

    // Never reads pageDetails. The type only records the raw pageType, and the toolbar gets a
    // fixed title string with no sharing component.
    fun fromDeprecatedCampaign(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type =
                CampaignType.Deprecated(
                    type = campaignPageResponseDto.pageType,
                ),
            toolbar =
                ToolbarComponent(
                    toolbarText = "이벤트",
                    sharingComponent = null,
                ),
        )
    }

    // Maps a modular page, whose JSON is read from modularPageDetails rather than pageDetails. It
    // walks layout.componentOrder and turns each name into a component, optionally putting a
    // BlankComponent spacer in front of it. It then derives the modular type from the components
    // it found.
    fun fromModularPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val gson = Gson()
        val modularPageResponseDto =
            gson.fromJson(
                campaignPageResponseDto.modularPageDetails,
                CampaignPageResponseDto.ModularPageResponseDto::class.java,
            )

        // Each map entry is consumed with removeFirstOrNull, so a name appearing several times in
        // componentOrder takes successive components of that name in order. Once the entries for a
        // name run out, further occurrences become UnknownCampaignComponent.
        val componentToDtoMap = modularPageResponseDto.mapOfComponentNameToComponents().mapValues { it.value?.toMutableList() }
        // Holds the components in display order. Because a spacer can come before each component,
        // the list can hold up to twice as many entries as componentOrder has names.
        val campaignComponentList = mutableListOf<CampaignComponent>()
        // toMutableList makes new lists, so consuming entries here leaves the parsed DTO
        // unchanged. A name that is missing from the map, or that maps to null, also yields
        // UnknownCampaignComponent.
        modularPageResponseDto.pageConfig.layout.componentOrder.forEachIndexed { position, componentName ->
            val value: CampaignComponent =
                componentToDtoMap[componentName]?.removeFirstOrNull()?.toModel()
                    ?: UnknownCampaignComponent

            // The index is this entry's own position in componentOrder, so when a name repeats
            // every occurrence reads the blank height of its own slot. With order ["a","b","a"]
            // and heights [10,20,30], the second "a" gets 30.
            val index = position
            // A spacer is added only when blankComponentsHeight exists and has an entry at this
            // position. For example, heights [10] with three components put BlankComponent(10)
            // before the first component only, and a null or empty list adds no spacers.
            modularPageResponseDto.blankComponentsHeight?.let { blankComponentsHeight ->
                if (blankComponentsHeight.isNotEmpty() && blankComponentsHeight.size > index) {
                    // The spacer is added before the component, so it comes directly ahead of it
                    // in the list.
                    campaignComponentList.add(BlankComponent(blankComponentsHeight[index].toInt()))
                }
            }
            // Unknown components are kept rather than skipped, so every name in componentOrder
            // gets an entry in the list.
            campaignComponentList.add(value)
        }

        // Unlike the other mappers, this toolbar is null when the layout has no toolbar, and its
        // sharing component is always null.
        val toolbarComponent =
            modularPageResponseDto.pageConfig.layout.toolbar?.let { toolbar ->
                ToolbarComponent(
                    toolbarText = toolbar.text,
                    sharingComponent = null,
                )
            }

        // The checks run in this order and the first match wins. A page holding both a
        // WebComponent and a RouletteComponent becomes Roulette, and a page with none of the three
        // kinds becomes Unspecified.
        val modularCampaignType = when {
            campaignComponentList.firstOrNull { component -> component is RouletteComponent } != null -> CampaignType.ModularCampaignType.Roulette
            campaignComponentList.firstOrNull { component -> component is ScratchLotteryComponent } != null -> CampaignType.ModularCampaignType.ScratchLottery
            campaignComponentList.firstOrNull { component -> component is WebComponent } != null -> CampaignType.ModularCampaignType.Web
            else -> CampaignType.ModularCampaignType.Unspecified
        }
        // Dialogs are passed through from the layout without any conversion.
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type =
                CampaignType.Modular(
                    modularCampaignType = modularCampaignType,
                    component =
                        ModularPageComponent(
                            components = campaignComponentList,
                            dialogs = modularPageResponseDto.pageConfig.layout.dialogs,
                        ),
                ),
            toolbar = toolbarComponent,
        )
    }

    // Maps an opt-in marketing page. Its action has no URL or status message, so both are empty
    // strings. Visibility comes from the DTO instead of being fixed to true as in the attendance
    // mappers. Notice is null when the DTO has none.
    fun fromOptInMarketingCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val gson = Gson()
        val optInMarketingCampaignResponseDto =
            gson.fromJson(
                campaignPageResponseDto.pageDetails,
                CampaignPageResponseDto.OptInMarketingCampaignResponseDto::class.java,
            )
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type =
                CampaignType.OptInMarketing(
                    component =
                        OptInMarketingCampaignComponent(
                            imageUrl = optInMarketingCampaignResponseDto.imageUrl,
                            action =
                                CampaignAction(
                                    text = optInMarketingCampaignResponseDto.buttonText,
                                    enable = optInMarketingCampaignResponseDto.buttonEnable,
                                    actionUrl = "",
                                    statusMessage = "",
                                    visibility = optInMarketingCampaignResponseDto.buttonVisibility,
                                ),
                            notice = if (optInMarketingCampaignResponseDto.notice != null) Notice(item = optInMarketingCampaignResponseDto.notice) else null,
                        ),
                ),
            toolbar =
                ToolbarComponent(
                    toolbarText = optInMarketingCampaignResponseDto.toolbarText,
                    sharingComponent = null,
                ),
        )
    }

    // Maps a referral page. The verification and authorization URLs each lose their first
    // character, and the registration count is capped by the inviter limit.
    fun fromReferralCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val gson = Gson()
        val referralCampaignResponseDto =
            gson.fromJson(
                campaignPageResponseDto.pageDetails,
                CampaignPageResponseDto.ReferralCampaignResponseDto::class.java,
            )
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type =
                CampaignType.Referral(
                    component =
                        ReferralCampaignComponent(
                            campaignInfo =
                                CampaignInfo(
                                    firstTitle = referralCampaignResponseDto.firstTitle,
                                    secondTitle = referralCampaignResponseDto.secondTitle,
                                    guideMessage = referralCampaignResponseDto.guideMessage,
                                ),
                            campaignReferral =
                                CampaignReferral(
                                    code = referralCampaignResponseDto.code,
                                    codeDescription = referralCampaignResponseDto.codeDescription,
                                    copyButtonText = referralCampaignResponseDto.copyButtonText,
                                    copyButtonGuideText = referralCampaignResponseDto.copyButtonGuideMessage,
                                    navigateEnable = referralCampaignResponseDto.navigateEnable,
                                    referralMessage = referralCampaignResponseDto.referralMessage,
                                    blockNavigationMessage = referralCampaignResponseDto.blockNavigationMessage,
                                    referral =
                                        Referral(
                                            verificationUrl = removeFirstCharacter(referralCampaignResponseDto.verificationUrl),
                                            authorizationUrl = removeFirstCharacter(referralCampaignResponseDto.authorizationUrl),
                                        ),
                                    effectiveRegistrations =
                                        referralCampaignResponseDto.referralInviterLimit?.let { referralInviterLimit ->
                                            val limit = referralInviterLimit.toInt()
                                            // A limit of 0 means no cap; otherwise the count is
                                            // the smaller of currentRegistered and the limit. With
                                            // a limit of 5, 3 registered gives 3 and 7 registered
                                            // gives 5. With a limit of 0 or no limit, 7 gives 7.
                                            // For the same limit values, maxRegistered is null
                                            // when the limit is absent or 0.
                                            if (limit == 0 || referralCampaignResponseDto.currentRegistered < limit) {
                                                referralCampaignResponseDto.currentRegistered
                                            } else {
                                                limit
                                            }
                                        } ?: referralCampaignResponseDto.currentRegistered,
                                    maxRegistered = referralCampaignResponseDto.referralInviterLimit?.toInt()?.takeIf { it != 0 },
                                ),
                            notice = Notice(item = referralCampaignResponseDto.notice),
                            rewardMessage = referralCampaignResponseDto.rewardMessage?.toModel(),
                        ),
                ),
            toolbar =
                ToolbarComponent(
                    toolbarText = referralCampaignResponseDto.toolbarText,
                    sharingComponent = null,
                ),
        )
    }

    // Maps the second attendance layout. It builds the calendar as
    // fromAttendanceCampaignPageResponseDto does, with the same fallbacks, but the action's status
    // message is always empty. imageBanner is always present and holds an empty list when the DTO
    // has none. The sharing button's isColorFilled copies the main button's buttonEnable. Only
    // this mapper fills the toolbar's sharing component.
    fun fromAttendanceCampaignV2PageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val gson = Gson()
        val attendanceCampaignV2ResponseDto: CampaignPageResponseDto.AttendanceCampaignV2ResponseDto =
            gson.fromJson(
                campaignPageResponseDto.pageDetails,
                CampaignPageResponseDto.AttendanceCampaignV2ResponseDto::class.java,
            )

        // As in the first attendance mapper, the server's today is used when it parses and the
        // device date is used otherwise, and the calendar's month and year follow it.
        val today = CalendarDate.of(attendanceCampaignV2ResponseDto.today) ?: CalendarDate.getToday()
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type =
                CampaignType.AttendanceV2(
                    component =
                        AttendanceCampaignComponentV2(
                            imageUrl = attendanceCampaignV2ResponseDto.imageUrl,
                            action =
                                CampaignAction(
                                    text = attendanceCampaignV2ResponseDto.buttonText,
                                    enable = attendanceCampaignV2ResponseDto.buttonEnable,
                                    actionUrl = removeFirstCharacter(attendanceCampaignV2ResponseDto.buttonUrl),
                                    statusMessage = "",
                                    visibility = true,
                                ),
                            calendar =
                                Calendar(
                                    today = today,
                                    startDate =
                                        attendanceCampaignV2ResponseDto.startDate
                                            ?.takeIf { it.isNotEmpty() }
                                            ?.let { CalendarDate.of(it) } ?: CalendarDate(1996, 4, 13),
                                    endDate =
                                        attendanceCampaignV2ResponseDto.endDate?.takeIf { it.isNotEmpty() }
                                            ?.let { CalendarDate.of(it) },
                                    calendarDescription = toCalendarDescription(attendanceCampaignV2ResponseDto.calendarDescription),
                                    firstHighlightedDate = parseCalendarDates(attendanceCampaignV2ResponseDto.attendedDate),
                                    secondHighlightedDate = parseCalendarDates(attendanceCampaignV2ResponseDto.highlightedDate),
                                    highlightIconUrl = attendanceCampaignV2ResponseDto.highlightIconUrl,
                                    specialRewardDates =
                                        attendanceCampaignV2ResponseDto.specialRewardDates?.mapNotNull { dateDto ->
                                            dateDto.toModel()
                                        },
                                    month = today.month,
                                    year = today.year,
                                ),
                            notice = Notice(item = attendanceCampaignV2ResponseDto.notice),
                            secretReward =
                                attendanceCampaignV2ResponseDto.secretReward?.let { secretReward ->
                                    if (secretReward.size == 2) {
                                        // Secret rewards need exactly two entries: index 0 fills
                                        // the left side and index 1 the right. Status matching is
                                        // exact and case-sensitive, so only "enabled" and
                                        // "rewarded" map to their states, and "Enabled", an empty
                                        // string or any other value becomes Disabled.
                                        val dailyRewardStatus = when (secretReward[0].status) {
                                            "enabled" -> SecretRewardComponent.State.Enabled
                                            "rewarded" -> SecretRewardComponent.State.Rewarded
                                            else -> SecretRewardComponent.State.Disabled
                                        }
                                        val weeklyOrMonthlyRewardStatus = when (secretReward[1].status) {
                                            "enabled" -> SecretRewardComponent.State.Enabled
                                            "rewarded" -> SecretRewardComponent.State.Rewarded
                                            else -> SecretRewardComponent.State.Disabled
                                        }
                                        // Each side's action URL loses its first character, like
                                        // the other action URLs. Titles, colours, button texts and
                                        // images pass through unchanged.
                                        SecretRewardComponent(
                                            leftText = secretReward[0].title,
                                            leftBackgroundColor = secretReward[0].backgroundColor,
                                            leftButtonText = secretReward[0].buttonText,
                                            leftState = dailyRewardStatus,
                                            leftActionUrl = removeFirstCharacter(secretReward[0].actionUrl),
                                            leftImageUrl = secretReward[0].imageUrl,
                                            rightText = secretReward[1].title,
                                            rightBackgroundColor = secretReward[1].backgroundColor,
                                            rightButtonText = secretReward[1].buttonText,
                                            rightState = weeklyOrMonthlyRewardStatus,
                                            rightActionUrl = removeFirstCharacter(secretReward[1].actionUrl),
                                            rightImageUrl = secretReward[1].imageUrl,
                                        )
                                    } else {
                                        // A list of any other length, such as one or three
                                        // entries, gives no secret reward instead of a partial
                                        // one, and a null list also gives null.
                                        null
                                    }
                                },
                            bottomSheet = attendanceCampaignV2ResponseDto.bottomSheet?.toModel(),
                            imageBanner =
                                ImageBannerComponent(
                                    attendanceCampaignV2ResponseDto.imageBanner?.map { it.toModel() }
                                        ?: emptyList(),
                                ),
                            sharingButton =
                                attendanceCampaignV2ResponseDto.sharingButton?.let { sharingButton ->
                                    SharingButtonComponent(
                                        buttonText = sharingButton.buttonText,
                                        shareMessage = sharingButton.shareMessage,
                                        isColorFilled = attendanceCampaignV2ResponseDto.buttonEnable,
                                    )
                                },
                            ribbonBanners =
                                attendanceCampaignV2ResponseDto.ribbonBanners?.map { it.toModel() },
                        ),
                ),
            toolbar =
                ToolbarComponent(
                    toolbarText = attendanceCampaignV2ResponseDto.toolbarText,
                    sharingComponent = attendanceCampaignV2ResponseDto.sharing?.toModel(),
                ),
        )
    }

    // Maps a stamp page. Missing titles and guide message become empty strings. Mission ids are
    // their 0-based list positions, so the third mission gets id 2. Unrecognised names in
    // componentOrder become UNKNOWN, so the component list keeps the order list's length. A null
    // participateUrl stays null, and any other value loses its first character. The toolbar text
    // comes from mainTitle.
    fun fromStampCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val gson = Gson()
        val stampCampaignResponseDto: CampaignPageResponseDto.StampCampaignResponseDto =
            gson.fromJson(
                campaignPageResponseDto.pageDetails,
                CampaignPageResponseDto.StampCampaignResponseDto::class.java,
            )
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type =
                CampaignType.Stamp(
                    component =
                        StampCampaignComponent(
                            campaignInfo =
                                CampaignInfo(
                                    firstTitle = stampCampaignResponseDto.firstTitle ?: "",
                                    secondTitle = stampCampaignResponseDto.secondTitle ?: "",
                                    guideMessage = stampCampaignResponseDto.guideMessage ?: "",
                                ),
                            mainImageUrl = stampCampaignResponseDto.mainImageUrl,
                            subImageUrl = stampCampaignResponseDto.subImageUrl,
                            missions =
                                stampCampaignResponseDto.stamp.missions.mapIndexed { idx, mission ->
                                    StampCampaignComponent.Mission(
                                        id = idx,
                                        name = mission.name,
                                        iconUrl = mission.iconUrl,
                                    )
                                },
                            columnCount = stampCampaignResponseDto.stamp.columnCount,
                            notice = stampCampaignResponseDto.notice?.let { Notice(it) },
                            components =
                                stampCampaignResponseDto.layout.componentOrder.map { component ->
                                    when (component) {
                                        "main_image" -> Component.MAIN_IMAGE
                                        "sub_image" -> Component.SUB_IMAGE
                                        "information" -> Component.INFORMATION
                                        "stamp" -> Component.STAMP
                                        "notice" -> Component.NOTICE
                                        else -> Component.UNKNOWN
                                    }
                                },
                            participated = stampCampaignResponseDto.participated,
                            participateUrl = stampCampaignResponseDto.participateUrl?.let { removeFirstCharacter(it) },
                            participateButtonText = stampCampaignResponseDto.participateButtonText,
                        ),
                ),
            toolbar =
                ToolbarComponent(
                    toolbarText = stampCampaignResponseDto.mainTitle,
                    sharingComponent = null,
                ),
        )
    }

    // Builds minimal details without parsing any JSON: the type is CampaignType.Unknown and there
    // is no toolbar.
    fun fromUnknownCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type =
                CampaignType.Unknown,
            toolbar = null,
        )
    }

    // Accepts only a list of exactly two strings, used as the first and second description texts.
    // Any other size, including an empty list, gives two empty strings, so ["a","b","c"] gives
    // ("", "").
    private fun toCalendarDescription(strings: List<String>): CalendarDescription {
        return if (strings.size == 2) {
            CalendarDescription(strings[0], strings[1])
        } else {
            CalendarDescription("", "")
        }
    }

    // Parses each string with CalendarDate.of, keeps the input order and drops any string that
    // gives null. One invalid string between two valid ones yields a two-date list, and an empty
    // input yields an empty list.
    private fun parseCalendarDates(strings: List<String>): ArrayList<CalendarDate> {
        val dates = ArrayList<CalendarDate>()
        strings.forEach { dateString ->
            CalendarDate.of(dateString)?.let { calendarDate ->
                dates.add(calendarDate)
            }
        }
        return dates
    }
}
