/*
 * Three mutable strings; VastAd starts with all of them empty.
 */
package ad.vast.model

data class Vendor(var name: String, var role: String, var body: String)
