/*
 * Forwards reads and writes of comparator to InstructorRole.comparator, so assigning here changes
 * that shared ordering.
 */
package app.role.sort

import com.talsaro.data.role.InstructorRole

object InstructorRoleSorter {
        var comparator: Comparator<InstructorRole>
        get() {
            return InstructorRole.comparator
        }
        set(value) {
            InstructorRole.comparator = value
        }
}
