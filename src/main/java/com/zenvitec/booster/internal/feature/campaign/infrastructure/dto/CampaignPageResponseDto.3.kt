package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holder for response DTOs of the campaign page; it has no members of its own, and the nested
 * class is reached through it by name.
 */
class CampaignPageResponseDto {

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
}
