/*
 * Holds a native ad's profile display name, logo and link as strings.
 */
package app.adrop

data class AdropNativeAdProfile(
    val displayLogo: String,
    val displayName: String,
    val link: String
)
