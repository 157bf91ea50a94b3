/*
 * Maps server mission-state codes, which are strings, to enum values. toEnum falls back to
 * UNKNOWN, and toCode returns a value's own code.
 */
package com.dradalia.talsaro.ads

enum class AdBenefitMissionState(val code: String) {
    NO_PARTICIPATE("0"),    // 미참여
    ERROR("10"),            // 오류
    FAILED_TO_REWARD_POINT("11") // 포인트 적립 실패
    ,
    CANCEL("20"),           // 그만두기
    POSSIBLE_TO_PARTICIPATE("30") // 참여 가능
    ,
    ONGOING("40"),          // 진행중
    UNAVAILABLE("50") // 참여 / 수령 불가
    ,
    SUCCESS("70"), // 성공
    COMPLETE("80") // 수령 완료
    ,
    DEADLINE("90"), // 기간 만료
    UNKNOWN("-1")
    ;

    companion object {
        /**
         * Example: "40" gives ONGOING, while null, "" or an unlisted code such as "4" gives
         * UNKNOWN.
         */
        fun toEnum(_code: String?): AdBenefitMissionState {
            return _code?.let { findCode(it) } ?: UNKNOWN
        }

        fun toCode(_enumValue: AdBenefitMissionState): String {
            return _enumValue.code ?: ""
        }

        /**
         * Scans in declaration order for an exact string match. The codes are distinct, so at most
         * one value can match.
         */
        private fun findCode(it: String): AdBenefitMissionState? {
            for (value in AdBenefitMissionState.values()) {
                if (it == value.code) {
                    return value
                }
            }
            return null
        }
    }

}
