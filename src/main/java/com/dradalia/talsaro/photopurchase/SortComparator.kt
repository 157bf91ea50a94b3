/*
 * Two-argument comparison chosen by type. Type 0 compares strings case-insensitively and throws on
 * null. Any other type orders PostsInfoModel by year_month descending, putting the larger value
 * first.
 */
package com.dradalia.talsaro.photopurchase

class SortComparator(private val type: Int) : (Any?, Any?) -> Int {

    override fun invoke(model1: Any?, model2: Any?): Int {
        when (type) {
            0 -> return (model1 as String?)!!.compareTo((model2 as String?)!!, ignoreCase = true)
            else -> return (model2 as PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel).data.year_month - (model1 as PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel).data.year_month
        }
    }
}
