/*
 * Seven weekday constants, declared in order from Sunday to Saturday.
 */
package com.talsaro.data.enums

enum class DayType {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}
