package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName as JsonKey
import com.talsaro.data.model.ad.v2.CreativePopup

/**
 * Every field is nullable and defaults to null, so a payload that omits any key still deserializes
 * and the class can be built with no arguments. Each property is bound by its JsonKey name rather
 * than its Kotlin name, so renaming a property keeps the wire format while changing a JsonKey
 * string breaks parsing.
 */
data class BenefitDetail(
    @field:JsonKey("on_success")
    var onSuccess: BenefitOnSuccess? = null,

    @field:JsonKey("submit_click")
    var submitClick: String? = null,

    @field:JsonKey("ad_imp")
    var adImp: String? = null,

    @field:JsonKey("notice_link")
    var noticeLink: String? = null,

    @field:JsonKey("ad_view")
    var adView: String? = null,

    @field:JsonKey("ad_view2")
    var adView2: String? = null,

    @field:JsonKey("minimum_playback_duration")
    var minimumPlaybackDuration: Long? = null,

    @field:JsonKey("richmedia_url")
    var richMediaUrl: String? = null,

    @field:JsonKey("on_unavailable")
    var onUnavailable: BenefitOnUnavailable? = null,

    @field:JsonKey("main_title")
    var mainTitle: String? = null,
    @field:JsonKey("link_is_empty")
    var linkIsEmpty: Boolean? = null,
    @field:JsonKey("button_visibility")
    var buttonVisibility: Boolean? = null,
    @field:JsonKey("question")
    var question: BenefitQuestion? = null,
    @field:JsonKey("next_bonus_interval")
    var nextBonusInterval: Int? = null,
    @field:JsonKey("bonus_interval")
    var bonusInterval: List<BenefitQuizBonus>? = null,
    @field:JsonKey("is_user_set_alarm")
    var isUserSetAlarm: Boolean? = null,
    @field:JsonKey("alarm_notice_link")
    var alarmNoticeLink: String? = null
) : CreativePopup()
