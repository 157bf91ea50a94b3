package ad.vast

import androidx.annotation.Keep

/**
 * Represents a model for Ad Request
 * @param type [String] required
 * @param pcode [String] required
 * @param category [String] required
 * @constructor Creates AdRequest in consideration of required params and
 * optional params
 */
@Keep
class AdRequest(
    val type: String,
    val pcode: String,
    val category: String,
    val dty: String,
    val browser: Int,
    val age: Int,
    val gender: String,
    val adid: String,
    val playtype: String,
    val aeft: Int
) {
    /**
     * True only when all four checks pass: a known type, non-blank pcode and category, and a known
     * playtype.
     */
    fun allSatisfy() = run {
        var count = 0
        if(type == "dev" || type == "prod") count++
        if(pcode.isNotBlank()) count++
        if(category.isNotBlank()) count++
        if(playtype == "atp" || playtype == "ctp") count++

        count >= 4
    }
}
