/*
 * Maps mission state codes to AdBenefitMissionState values and decides from a code whether a
 * mission can no longer be joined. Both methods compare the string against each constant's code,
 * so matching is exact and case-sensitive.
 */
package ads

import com.dradalia.talsaro.ads.AdBenefitMissionState

class AdBenefitMissionStates {
    /**
     * A null or unmatched code gives null. UNKNOWN has no branch here.
     */
    fun getAdBenefitMissionStateByCode(code: String?): AdBenefitMissionState? = when (code) {
        AdBenefitMissionState.NO_PARTICIPATE.code         -> AdBenefitMissionState.NO_PARTICIPATE
        AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE.code -> AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE
        AdBenefitMissionState.FAILED_TO_REWARD_POINT.code -> AdBenefitMissionState.FAILED_TO_REWARD_POINT
        AdBenefitMissionState.ONGOING.code                -> AdBenefitMissionState.ONGOING
        AdBenefitMissionState.UNAVAILABLE.code            -> AdBenefitMissionState.UNAVAILABLE
        AdBenefitMissionState.SUCCESS.code                -> AdBenefitMissionState.SUCCESS
        AdBenefitMissionState.COMPLETE.code               -> AdBenefitMissionState.COMPLETE
        AdBenefitMissionState.DEADLINE.code               -> AdBenefitMissionState.DEADLINE
        else                                              -> null
    }

    /**
     * SUCCESS, COMPLETE, DEADLINE and UNKNOWN codes give true. Any other string, including an
     * unrecognized one, gives false.
     */
    fun isImPossibleToParticipate(code: String): Boolean {
        return when (code) {
            AdBenefitMissionState.SUCCESS.code,
            AdBenefitMissionState.COMPLETE.code,
            AdBenefitMissionState.DEADLINE.code,
            AdBenefitMissionState.UNKNOWN.code,
            -> true
            else -> false
        }
    }
}
