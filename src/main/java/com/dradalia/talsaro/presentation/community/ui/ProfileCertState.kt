/*
 * Three plain constants, with no fields or behavior beyond their names.
 */
package com.dradalia.talsaro.presentation.community.ui

enum class ProfileCertState {
    NONE,
    BEFORE_ASSIGNED,
    CURRENT_ASSIGNED,
}
