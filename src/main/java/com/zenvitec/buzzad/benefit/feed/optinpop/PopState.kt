/*
 * Three pop states, each paired with a lowercase string form in serializedName.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

enum class PopState(val serializedName: String) {
    ACTIVATED("activated"),
    DEACTIVATED("deactivated"),
    UNINTEGRATED("unintegrated"),
}
