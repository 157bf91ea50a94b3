/*
 * Error code and message; VastAd treats code "E000" as success.
 */
package ad.vast.model

data class VastAdError(var errorCode: String, var errorMessage: String)
