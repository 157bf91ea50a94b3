package com.dradalia.talsaro.fragment

/** Forwards an item selection to the fragment. */
class ReportDetailFragmentInitializeDataClosure3x4x1(private val fragment: ReportDetailFragment): ((String, Boolean) -> Unit) {
    /**
     * Passes both arguments through unchanged and in order; the fragment decides what selection
     * means.
     */
    override fun invoke(p1: String, p2: Boolean) {
        (this@ReportDetailFragmentInitializeDataClosure3x4x1).fragment.onItemSelected(p1,p2)
    }
}
