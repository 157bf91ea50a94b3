/*
 * Formats the children-count and parent-name strings from string resources, inserting the given
 * count or name.
 */
package com.dradalia.talsaro.autoattd.connection

import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds

internal val childrenCountText = { count: Int ->
  ViewUtils.getString(StringResourceIds.center_support_system_children_count, count)
}

internal val parentNameText = { name: String ->
  ViewUtils.getString(StringResourceIds.talsaro_parent_name, name)
}
