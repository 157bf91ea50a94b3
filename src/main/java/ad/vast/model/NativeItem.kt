/*
 * Groups twelve string fields for one native item; equality, hashing and copy come from the data
 * class.
 */
package ad.vast.model

data class NativeItem (
    var logo: String,
    var name: String,
    var title: String,
    var adChannel: String,
    var adIdentity: String,
    var bodyCopy: String,
    var thumbnail: String,
    var subCopy: String,
    var landingButton: String,
    var landingTitle: String,
    var endCard: String,
    var coviLog: String
)
