/*
 * Forwards comparator to ParentRole.comparator, so assigning here replaces the ordering that
 * ParentRole holds.
 */
package app.role.sort

import com.talsaro.data.role.ParentRole

object ParentRoleSorter {
        var comparator: Comparator<ParentRole>
        get() {
            return ParentRole.comparator
        }
        set(value) {
            ParentRole.comparator = value
        }
}
