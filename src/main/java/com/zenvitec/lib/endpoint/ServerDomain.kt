/*
 * Keys the server base URLs held in ServerUrlSettings.
 */
package com.zenvitec.lib.endpoint

enum class ServerDomain {
    BASE,
    INQUIRY,
    AUTH,
    LOTTERY,
    BUZZSCREEN_BASE,
    BOOSTER_API,
    POINTHUB_API,
}
