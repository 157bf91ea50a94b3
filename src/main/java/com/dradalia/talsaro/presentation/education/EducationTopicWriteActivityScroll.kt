/*
 * Scrolls the main view to below the added-view area, item row and header, using the sum of their
 * heights plus dp2px(3).
 */
package com.dradalia.talsaro.presentation.education

import android.view.View
import android.widget.ScrollView
import com.dradalia.talsaro.ViewIds

suspend fun EducationTopicWriteActivity.scrollToMaterial(scrollMain: ScrollView) {
    val headerHeight = findViewById<View>(ViewIds.layoutHead).height
    val itemHeight = findViewById<View>(ViewIds.layoutItem).height

    // Example: heights of 100, 80 and 50 px give 230 plus dp2px(3).
    val top =
        binding.layoutAddView.height +
            itemHeight +
            headerHeight +
            dp2px(3)

    scrollMain.scrollTo(0, top)
}
