/*
 * Declares five row kinds for a call list: header, title, admin, teacher and empty.
 */
package com.dradalia.talsaro.datacall.call.teacher

enum class CallListTeacherItemViewType {
    TYPE_HEADER,
    TYPE_TITLE,
    TYPE_ADMIN,
    TYPE_TEACHER,
    TYPE_EMPTY
}
