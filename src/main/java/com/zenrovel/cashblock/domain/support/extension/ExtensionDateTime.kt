/*
 * Turns a Joda DateTime into a feed timestamp string, measured against the current clock. Times
 * more than two days in the past get an absolute date. Nearer past or future times get a relative
 * label built from the whole minutes, hours or days in between.
 */
package com.zenrovel.cashblock.domain.support.extension

import org.joda.time.DateTime
import org.joda.time.Period

val DateTime.toFeedTime: String
    get() {
        // This early return catches only past times. Future times fall through to the relative
        // logic.
        if (this.millis < DateTime().minusDays(2).millis) {
            return this.toString("yyyy.MM.dd HH:mm")
        }
        return try {
            val nowDateTime = DateTime()
            // The period always runs from the earlier instant to the later one, so every count
            // below is non-negative.
            val period = if (nowDateTime.isAfter(this) == true) {
                Period(this, nowDateTime)
            } else {
                Period(nowDateTime, this)
            }
            // Days are counted in elapsed 24-hour blocks, not calendar dates. For example, 30
            // hours ago gives 1, which selects the "어제" label.
            when (period.toStandardDays().days) {
                0 -> {
                    when {
                        period.toStandardSeconds().seconds < 60 -> "방금"
                        // Example: 90 minutes ago gives 5400 seconds and 90 minutes, so it falls
                        // through to 1 hour.
                        period.toStandardMinutes().minutes < 60 -> "${period.toStandardMinutes().minutes}분 전"
                        period.toStandardHours().hours < 24 -> "${period.toStandardHours().hours}시간 전"
                        else -> ""
                    }
                }
                1 -> "어제 ${this.toString("HH:mm")}"
                else -> "${this.toString("yyyy.MM.dd HH:mm")}"
            }
        } catch (e: Exception) {
            // If the period arithmetic throws, the absolute format is used instead.
            this.toString("yyyy.MM.dd HH:mm")
        }
    }

/**
 * This is the same logic as toFeedTime, except the absolute fallbacks drop the clock time. The
 * one-day label still shows HH:mm.
 */
val DateTime.toFeedTimeShort: String
    get() {
        if (this.millis < DateTime().minusDays(2).millis) {
            return this.toString("yyyy.MM.dd")
        }
        return try {
            val nowDateTime = DateTime()
            val period = if (nowDateTime.isAfter(this) == true) {
                Period(this, nowDateTime)
            } else {
                Period(nowDateTime, this)
            }
            when (period.toStandardDays().days) {
                0 -> {
                    when {
                        period.toStandardSeconds().seconds < 60 -> "방금"
                        period.toStandardMinutes().minutes < 60 -> "${period.toStandardMinutes().minutes}분 전"
                        period.toStandardHours().hours < 24 -> "${period.toStandardHours().hours}시간 전"
                        else -> ""
                    }
                }
                1 -> "어제 ${this.toString("HH:mm")}"
                else -> "${this.toString("yyyy.MM.dd")}"
            }
        } catch (e: Exception) {
            this.toString("yyyy.MM.dd")
        }
    }
