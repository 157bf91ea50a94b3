/*
 * Holds a user profile with a check on whether it is usable.
 */
package com.zenrovel.cashblock.domain.model.user.entity

internal data class UserProfile(
    val userId: String = "",
    val birthYear: Int = 0,
    val gender: UserGender = UserGender.FEMALE,
    val ageVerifiedType: AgeVerifiedType? = null,
) {
    /**
     * Requires a non-empty userId and a birthYear above zero, so a default-built profile is
     * invalid.
     */
    val isValid: Boolean get() = this.userId.isNotEmpty() && this.birthYear > 0
}
