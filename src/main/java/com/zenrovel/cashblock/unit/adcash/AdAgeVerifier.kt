package com.zenrovel.cashblock.unit.adcash

/**
 * Tells the adcash unit whether the user passed the age check.
 */
interface AdAgeVerifier {
    fun isVerified(): Boolean
}
