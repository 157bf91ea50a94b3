package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.ad.v2.CreativePopup

/**
 * Every field is nullable and defaults to null, so a payload that omits any key still deserializes
 * and the class can be built with no arguments. Each property is bound by its SerializedName name rather
 * than its Kotlin name, so renaming a property keeps the wire format while changing a SerializedName
 * string breaks parsing.
 */
data class BenefitDetail(
    @field:SerializedName("on_success")
    var onSuccess: BenefitOnSuccess? = null,

    @field:SerializedName("submit_click")
    var submitClick: String? = null,

    @field:SerializedName("ad_imp")
    var adImp: String? = null,

    @field:SerializedName("notice_link")
    var noticeLink: String? = null,

    @field:SerializedName("ad_view")
    var adView: String? = null,

    @field:SerializedName("ad_view2")
    var adView2: String? = null,

    @field:SerializedName("minimum_playback_duration")
    var minimumPlaybackDuration: Long? = null,

    @field:SerializedName("richmedia_url")
    var richMediaUrl: String? = null,

    @field:SerializedName("on_unavailable")
    var onUnavailable: BenefitOnUnavailable? = null,

    @field:SerializedName("main_title")
    var mainTitle: String? = null,
    @field:SerializedName("link_is_empty")
    var linkIsEmpty: Boolean? = null,
    @field:SerializedName("button_visibility")
    var buttonVisibility: Boolean? = null,
    @field:SerializedName("question")
    var question: BenefitQuestion? = null,
    @field:SerializedName("next_bonus_interval")
    var nextBonusInterval: Int? = null,
    @field:SerializedName("bonus_interval")
    var bonusInterval: List<BenefitQuizBonus>? = null,
    @field:SerializedName("is_user_set_alarm")
    var isUserSetAlarm: Boolean? = null,
    @field:SerializedName("alarm_notice_link")
    var alarmNoticeLink: String? = null
) : CreativePopup()
