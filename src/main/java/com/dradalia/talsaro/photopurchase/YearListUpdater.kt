/*
 * A callback whose behaviour depends on arity. Arities 0 and 1 pass an Int to two closure helpers
 * along with the view model. Any other value treats the argument as an ApiSuccess whose body is a
 * PostsInfo list, and rebuilds the view model's yearList and itemsByYear from it. It then sorts
 * the years and months, picks the current year and calls updateYearState. apiGetPostsInfoList uses
 * arity 2.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.records.PostsInfo
import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.Calendar

class YearListUpdater(val owner: PhotoPurchaseBuySelectMonthViewModel, val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> PhotoPurchaseBuySelectMonthViewModelInitBillingModuleClosure.initBillingModuleBlockStep(owner, p1 as Int)
        1 -> PhotoPurchaseBuySelectMonthViewModelInitBillingModuleInnerClosure.initBillingModuleBlockInner(owner, p1 as Int)
        else -> {
            // Groups the months that have photos or videos by year
            val result = (p1 as ApiSuccess<*>).body as java.util.ArrayList<PostsInfo>?
            if (result != null) {
                val vm = owner
                val years = vm.yearList
                years.clear()
                val map = vm.itemsByYear
                map.clear()
                for (info in result) {
                    val yearMonth = info.year_month
                    // The code splits year_month by 100; for example, 202103 gives year 2021 and
                    // month 3.
                    val year = yearMonth / 100
                    val month = yearMonth % 100
                    // Skips entries with a zero year or month, and those whose four image and
                    // video counts are all zero.
                    if (year > 0 && month > 0 && (info.report_image_count > 0 || info.report_video_count > 0 || info.album_image_count > 0 || info.album_video_count > 0)) {
                        val key = year.toString()
                        if (!years.contains(key)) {
                            years.add(key)
                        }
                        val monthItems: java.util.ArrayList<PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel>
                        if (!(map.containsKey(key))) {
                            monthItems = java.util.ArrayList()
                            map.put(key, monthItems)
                        }
                        else monthItems = map.get(key)!!
                        monthItems.add(vm.PostsInfoModel(info, false))
                    }
                }
                // yearsCopy is the same list as vm.yearList, so sorting it reorders the view
                // model's list.
                val yearsCopy = years
                if (!(yearsCopy.isEmpty())) {
                    // Years sort with comparator index 0 and each year's months with index 1.
                    yearsCopy.sortWith(ComparatorAdapter(0, SortComparator(0)))
                }
                for (yearKey in yearsCopy) {
                    val itemList = map.get(yearKey)
                    if (itemList != null && !(itemList.isEmpty())) {
                        itemList.sortWith(ComparatorAdapter(1, SortComparator(1)))
                    }
                }
                val currentYear =
                    if (yearsCopy.size < 1) Calendar.getInstance().`get`(Calendar.YEAR).toString() else yearsCopy.last()
                vm.currentYear.value = currentYear
                vm.updateYearState()
            }
            Unit
        }
    }
}
