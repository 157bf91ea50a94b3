/*
 * Orders children by birth month and day, comparing birth dates that DateHelper converts with a
 * month-day pattern; children with no birth date sort first.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.child.ChildModel
import util.DateHelper

class BirthdayComparator : Comparator<ChildModel?> {

    override fun compare(item1: ChildModel?, item2: ChildModel?): Int {
        // A null child or birth date sorts first. Two nulls compare as equal.
        if (item1?.date_birth == null) {
            return if (item2?.date_birth == null) 0 else -1
        }
        if (item2?.date_birth == null) {
            return 1
        }
        var left = DateHelper.getDate(item1.date_birth, "yyyy-MM-dd", "MM-dd")
        var right = DateHelper.getDate(item2.date_birth, "yyyy-MM-dd", "MM-dd")
        // Children sharing a month and day compare as 0, so a stable sort keeps their existing
        // order.
        return if (left!!.time == right!!.time) {
            0
        } else if (left.time > right.time) {
            1
        } else {
            -1
        }
    }
}
