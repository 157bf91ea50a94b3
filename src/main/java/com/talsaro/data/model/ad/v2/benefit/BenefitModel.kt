package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName as JsonKey
import com.talsaro.data.model.ad.v2.BaseAdModel

data class BenefitModel(
    @field:JsonKey("state") var state: String? = null,
    @field:JsonKey("reward_points") var rewardPoints: Long? = null,
    @field:JsonKey("timeout") var timeout: Int? = null,
    @field:JsonKey("begin") var begin: String? = null,
    @field:JsonKey("until") var until: String? = null,
    @field:JsonKey("request_perform") var requestPerform: String? = null,
    @field:JsonKey("request_reward") var requestReward: String? = null,
    @field:JsonKey("request_question_submit") var requestQuestionSubmit: String? = null,
    @field:JsonKey("detail") var benefitDetail: BenefitDetail? = null,
    @field:JsonKey("overview") var benefitOverview: BenefitOverview? = null,
    @field:JsonKey("category_id") var categoryId: Long? = null,
    @field:JsonKey("participant_count") var participantCount: Long? = null,
    @field:JsonKey("remaining_count") var remainingCount: Int? = null,
    @field:JsonKey("mission_cyclic_update_time") var missionCyclicUpdateTime: String? = null
): BaseAdModel() {
    /**
     * Set outside the JSON mapping, so it carries no JsonKey and stays out of equals and copy,
     * which use only constructor properties.
     */
    var adsServerTime: Long? = null
    var currentLocalTime: Long? = null

    /**
     * Copies adImp and adView from benefitDetail onto this model's inherited fields and returns
     * the same instance, not a copy. When benefitDetail is null, both fields are overwritten with
     * null.
     */
    fun convertLocalBenefitModel(): BenefitModel {
        this.adImp = this.benefitDetail?.adImp
        this.adView = this.benefitDetail?.adView
        return this
    }
}
