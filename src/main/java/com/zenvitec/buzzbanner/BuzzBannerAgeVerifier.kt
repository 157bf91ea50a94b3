/*
 * Contract for deciding whether the user passes the age check.
 */
package com.zenvitec.buzzbanner

interface BuzzBannerAgeVerifier {
    fun isVerified(): Boolean
}
