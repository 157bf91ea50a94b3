/*
 * Holds the content of one guide page, where every field has a default so pages can be partly
 * specified.
 */
package com.dradalia.talsaro.datacall.ui.guide

import android.text.SpannableString

data class DataCallGuide(
    val spannableTitle: SpannableString? = null,
    val imageRes: Int? = null,
    val bottomContents: String? = null,
    val buttonType: DataCallUserGuideActivity.ButtonType = DataCallUserGuideActivity.ButtonType.ONE,
)
