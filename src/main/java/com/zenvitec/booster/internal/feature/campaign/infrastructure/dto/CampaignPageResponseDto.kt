package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject as l_2
import io.reactivex.Single as CenterTokenRepository
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * pageDetails is required while modularPageDetails may be null; toSingleModel picks the mapping
 * from which of the two is usable.
 */
data class CampaignPageResponseDto(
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
}
