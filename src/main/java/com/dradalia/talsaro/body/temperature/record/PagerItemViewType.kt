package com.dradalia.talsaro.body.temperature.record

import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds

/**
 * Tab names are resolved once, when the enum is first loaded, so a later locale change is not
 * reflected.
 */
enum class PagerItemViewType(val tabName: String) {
    CHILDREN_BODY_TEMPERATURE(ViewUtils.getString(StringResourceIds.child2)),
    NON_CHILDREN_BODY_TEMPERATURE(ViewUtils.getString(StringResourceIds.non_child))
}
