/*
 * Lists the kinds of main skin; MainSkinModel checks PARTNER to choose its id source.
 */
package com.dradalia.talsaro.ads.mainskin

enum class MainSkinType {
    AD,
    BASIC,
    MEMORY,
    BIRTHDAY,
    PARTNER,
    PET,
    DEFAULT
}
