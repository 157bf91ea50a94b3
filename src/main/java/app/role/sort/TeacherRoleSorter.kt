/*
 * Forwards comparator to TeacherRole.comparator, which orders nullable TeacherRole values, so
 * assigning here replaces it.
 */
package app.role.sort

import com.talsaro.data.role.TeacherRole

object TeacherRoleSorter {
        var comparator: Comparator<TeacherRole?>
        get() {
            return TeacherRole.comparator
        }
        set(value) {
            TeacherRole.comparator = value
        }
}
