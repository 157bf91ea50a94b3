/*
 * Represents each campaign kind as a sealed variant that carries its component data and a name
 * string. toPage maps each variant to the Page it opens.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.external.Page

internal sealed class CampaignType(open val name: String) {

    /**
     * The name includes the raw type, so type "x" gives the name "deprecated(x)".
     */
    data class Deprecated(val type: String) : CampaignType("deprecated($type)")

    data class Attendance(val component: AttendanceCampaignComponent) : CampaignType("attendance")

    data class AttendanceV2(val component: AttendanceCampaignComponentV2) : CampaignType("attendance_v2")

    data class Referral(val component: ReferralCampaignComponent) : CampaignType("referral")

    data class Stamp(val component: StampCampaignComponent) : CampaignType("stamp")

    data class OptInMarketing(val component: OptInMarketingCampaignComponent) : CampaignType("opt_in_marketing")

    data class Result(val component: CampaignResultComponent) : CampaignType("result")

    /**
     * The name comes from the enum value, so a Roulette modular campaign is named "roulette".
     */
    data class Modular(
        val modularCampaignType: ModularCampaignType,
        val component: ModularPageComponent,
    ) : CampaignType(modularCampaignType.value)

    object Unknown : CampaignType("unknown")

    /**
     * The when covers every variant of the sealed class, so adding a new variant stops compiling
     * until it is mapped here. Unknown, Deprecated and Result fall back to Page.Unknown.
     */
    fun toPage(): Page =
        when (this) {
            is Unknown,
            is Deprecated,
            is Result,
            -> Page.Unknown

            is Attendance -> Page.Attendance

            is AttendanceV2 -> Page.AttendanceSecretReward

            is Referral -> Page.Referral

            is Stamp -> Page.Stamp

            is OptInMarketing -> Page.OptInMarketing

            is Modular ->
                when (modularCampaignType) {
                    ModularCampaignType.Roulette -> Page.Roulette
                    ModularCampaignType.ScratchLottery -> Page.ScratchLottery
                    // Web and Unspecified modular campaigns have no page of their own.
                    ModularCampaignType.Web -> Page.Unknown
                    ModularCampaignType.Unspecified -> Page.Unknown
                }
        }

    /**
     * These value strings also serve as the Modular variant's name.
     */
    enum class ModularCampaignType(val value: String) {
        Roulette("roulette"),
        ScratchLottery("scratch_lottery"),
        Web("web"),
        Unspecified("unspecified"),
    }
}
