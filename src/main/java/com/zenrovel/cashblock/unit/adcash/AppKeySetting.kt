package com.zenrovel.cashblock.unit.adcash

/**
 * The app's adcash keys and whether the user passed the age check, handed to a banner loader or
 * view before it requests an ad.
 */
data class AppKeySetting(
    val appId: String,
    val appSecret: String,
    val isAgeVerified: Boolean,
)
