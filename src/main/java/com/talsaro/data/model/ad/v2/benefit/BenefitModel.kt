/*
 * Holds one benefit ad as Gson maps it from the JSON keys named in each SerializedName, with
 * nested detail and overview objects and two timing fields set after parsing.
 * convertLocalBenefitModel then copies adImp and adView from the nested detail into the fields
 * inherited from BaseAdModel.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * Every constructor property is nullable with a null default, so a key missing from the JSON
 * leaves that property null.
 */
data class BenefitModel(
    @field:SerializedName("state") var state: String? = null,
    @field:SerializedName("reward_points") var rewardPoints: Long? = null,
    @field:SerializedName("timeout") var timeout: Int? = null,
    @field:SerializedName("begin") var begin: String? = null,
    @field:SerializedName("until") var until: String? = null,
    @field:SerializedName("request_perform") var requestPerform: String? = null,
    @field:SerializedName("request_reward") var requestReward: String? = null,
    @field:SerializedName("request_question_submit") var requestQuestionSubmit: String? = null,
    @field:SerializedName("detail") var benefitDetail: BenefitDetail? = null,
    @field:SerializedName("overview") var benefitOverview: BenefitOverview? = null,
    @field:SerializedName("category_id") var categoryId: Long? = null,
    @field:SerializedName("participant_count") var participantCount: Long? = null,
    @field:SerializedName("remaining_count") var remainingCount: Int? = null,
    @field:SerializedName("mission_cyclic_update_time") var missionCyclicUpdateTime: String? = null
): BaseAdModel() {
    /**
     * Set outside the JSON mapping, so it carries no SerializedName and stays out of equals and copy,
     * which use only constructor properties.
     */
    var adsServerTime: Long? = null
    var currentLocalTime: Long? = null

    /**
     * Mutates this instance in place and returns it, so the call can be chained. When
     * benefitDetail is null, both inherited fields are overwritten with null rather than kept.
     */
    fun convertLocalBenefitModel(): BenefitModel {
        this.adImp = this.benefitDetail?.adImp
        this.adView = this.benefitDetail?.adView
        return this
    }
}
