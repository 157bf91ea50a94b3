/*
 * Holds the alarm types, each carrying a lowercase name string.
 */
package com.talsaro.domain.model

class BenefitAlarmDomainModel {
    enum class AlarmType(val alarmTypeName: String) {
        LOCAL("local"), PUSH("push")
    }
}
