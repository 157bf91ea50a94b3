package com.kakao.adfit.ads.na

// Lambda for a String predicate that always returns false.
internal object FalseStringPredicate : (String) -> Boolean {
    /**
     * The argument is ignored, so every string, even an empty one, is rejected.
     */
    override fun invoke(p1: String): Boolean {
        return false
    }
}
