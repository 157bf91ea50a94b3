/*
 * Orders ParentRole entries by the child's date_birth string in reverse, so later births come
 * first. Entries without a child or birth date sort ahead of all others.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import util.StringHelper

/**
 * 자녀의 생일이 늦은 역순으로 정렬하는 비교자
 */
class RoleComparator : Comparator<Role> {
    override fun compare(object1: Role, object2: Role): Int {
        // Any Role that is not a ParentRole throws ClassCastException here.
        val child1 = (object1 as ParentRole).child
        val child2 = (object2 as ParentRole).child

        return if (child1 == null || StringHelper.isNull(child1.date_birth))
            (if (child2 == null || StringHelper.isNull(child2.date_birth)) 0 else -1)
        else if (child2 == null || StringHelper.isNull(child2.date_birth)) 1
        else {
            val date_birth = child2.date_birth
            date_birth.compareTo(child1.date_birth)
        }
    }
}
