/*
 * Package-level enum repeating ConsultationTeacherItem.ViewType's three constants.
 */
package com.dradalia.talsaro.datacall.consultation

enum class ViewType {
    TYPE_ADMIN,
    TYPE_TEACHER,
    TYPE_NOSELECT
}
