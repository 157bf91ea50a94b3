/*
 * Exposes MainBenefitFragment.applicationKey as APP_NAME, reading it on every access.
 */
package com.dradalia.talsaro.fragment

class MainBenefitCompanion {
    val APP_NAME: String
        get() = MainBenefitFragment.applicationKey

}
