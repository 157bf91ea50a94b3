/*
 * Decides whether a birth year belongs to a child under the families policy, using only the
 * difference between calendar years.
 */
package com.zenvitec.buzzad.benefit.policy

import java.util.Calendar

class FamiliesPolicy {
    companion object {
        const val RESTRICTED_MAXIMUM_AGE = 13
    }

    fun isChild(birthYear: Int?): Boolean {
        // Unknown or implausible birth years are treated as a child, the restrictive default.
        if (birthYear == null || birthYear < 1900) {
            return true
        }

        val age = getAge(birthYear)
        return isChildAge(age)
    }

    fun isChildAge(age: Int): Boolean {
        // Birthdays are ignored: a year difference of 13 counts as a child, 14 does not.
        return age <= RESTRICTED_MAXIMUM_AGE
    }

    fun getAge(birthYear: Int): Int {
        val ageCalendar = Calendar.getInstance()
        return getAge(ageCalendar.get(Calendar.YEAR), birthYear)
    }

    fun getAge(
        currentYear: Int,
        birthYear: Int,
    ): Int {
        return currentYear - birthYear
    }
}
