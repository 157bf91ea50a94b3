/*
 * Orders children by birth month and day alone: each yyyy-MM-dd date becomes MM-dd and the strings
 * compare, so 2021-01-20 sorts before 2019-03-05.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.model.child.ChildModel
import util.DateTimeHelper

class BirthdayComparator : Comparator<ChildModel> {
        override fun compare(o1: ChildModel, o2: ChildModel): Int {
            return DateTimeHelper.convertFormat(
                o1.date_birth,
                "yyyy-MM-dd",
                "MM-dd"
            ).compareTo(DateTimeHelper.convertFormat(o2.date_birth, "yyyy-MM-dd", "MM-dd"))
        }
    }
