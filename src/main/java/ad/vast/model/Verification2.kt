/*
 * Five mutable strings for a verification entry. toString prints them in declaration order, under
 * the label "Verification".
 */
package ad.vast.model

data class Verification2(
    var vendor: String,
    var apiFramework: String,
    var browserOptional: String,
    var javascriptResourceUrl: String,
    var verificationParameters: String
){
    override fun toString(): String {
        return "Verification(vendor=$vendor, apiFramework=$apiFramework, browserOptional=$browserOptional, javascriptResourceUrl=$javascriptResourceUrl, verificationParameters=$verificationParameters)"
    }
}
