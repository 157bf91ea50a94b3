/*
 * Holds a user's account and device fields, each defaulting to empty, false or null, so partial
 * records can be built.
 */
package com.zenrovel.cashblock.domain.model.user.entity

import org.joda.time.DateTime

internal data class UserData(
    val appId: String = "",
    val userId: String = "",
    val uniqueId: String = "",
    val gender: UserGender? = null,
    val birthDate: String = "",
    val ageVerified: Boolean = false,
    val deviceAdid: String = "",
    val joinDateTime: DateTime? = null,
)
