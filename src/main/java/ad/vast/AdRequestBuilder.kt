/*
 * Gathers ad request settings through chained setters that each return this same builder, then
 * turns them into an AdRequest with build(). The type and playtype setters normalize input so
 * those fields always pass the matching checks in allSatisfy().
 */
package ad.vast

/**
 * Represents a Builder of [AdRequest]
 * @see AdRequest
 */
data class AdRequestBuilder(
    var type: String = "",
    var pcode: String = "",
    var category: String = "",
    val dty: String = "a",
    val browser: Int = 2,
    var age: Int = 0,
    var gender: String = "",
    var adid: String = "",
    var playtype: String = "atp",
    val aeft: Int = 2
) {
    /**
     * Input is lowercased and trimmed first, so " PROD " becomes "prod"; any other value, blank
     * included, falls back to "dev".
     */
    fun type(type: String) = apply { this.type = type.lowercase().trim().let {
        if(it == "dev" || it == "prod") it else "dev"
    } }

    fun pcode(pcode: String) = apply { this.pcode = pcode }

    fun category(category: String) = apply { this.category = category }

    fun age(age: Int) = apply { this.age  = if(age < 0) 0 else age }

    fun gender(gender: String) = apply { this.gender = gender }

    fun adid(adid: String) = apply { this.adid = adid }

    /**
     * The same normalization applies here: " ATP" becomes "atp", and anything unrecognized becomes
     * "ctp".
     */
    fun playtype(playtype: String) = apply { this.playtype = playtype.lowercase().trim().let {
        if(it == "atp" || it == "ctp") it else "ctp"
    } }

    fun build() = AdRequest(type, pcode, category, dty, browser, age, gender, adid, playtype, aeft)

    override fun toString() =
        "Builder(type=$type, pcode=$pcode, category=$category, dty=$dty, browser=$browser, age=$age, gender=$gender, adid=$adid, playtype=$playtype, aeft=$aeft)"
}
