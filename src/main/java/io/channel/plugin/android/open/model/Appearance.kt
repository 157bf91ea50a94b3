/*
 * Enumerates the three appearance modes, LIGHT, DARK and SYSTEM, with no further behavior.
 */
package io.channel.plugin.android.open.model

enum class Appearance {
    LIGHT, DARK, SYSTEM
}
