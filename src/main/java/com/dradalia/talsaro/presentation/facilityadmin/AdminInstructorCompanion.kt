/*
 * Exposes AdminInstructorActivity's class-level invitingPageIndex and memberPageIndex as
 * read-write properties, so a write through any instance changes the shared value.
 */
package com.dradalia.talsaro.presentation.facilityadmin

class AdminInstructorCompanion {
    var ADMIN_PAGE_INVITING: Int
        get() = AdminInstructorActivity.invitingPageIndex
        set(value) { AdminInstructorActivity.invitingPageIndex = value }

    var ADMIN_PAGE_MEMBERS: Int
        get() = AdminInstructorActivity.memberPageIndex
        set(value) { AdminInstructorActivity.memberPageIndex = value }
}
