/*
 * Sorts children by name, ignoring case; a left child whose name StringHelper treats as null sorts
 * first, then a null right name sorts last.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.child.ChildModel
import java.util.Comparator
import util.StringHelper

class ChildNameComparator : Comparator<ChildModel> {
    override fun compare(lhs: ChildModel, rhs: ChildModel): Int {
        return if (StringHelper.isNull(lhs.name)) {
            -1
        } else if (StringHelper.isNull(rhs.name)) {
            1
        } else {
            // Both names are present here, so the non-null assertions hold.
            lhs.name!!.compareTo(rhs.name!!, ignoreCase = true)
        }
    }
}
