/*
 * UI event carrying the profile thumbnail URL, which may be null, and the tags to list.
 */
package com.dradalia.talsaro.autoattd.tag.child

import com.talsaro.data.model.attendance.electronic.Tag
import com.dradalia.talsaro.presentation.core.UiEvent

internal data class UpdateUI internal constructor(
    val thumbnailUrl: String?,
    val tags: List<Tag>
) : UiEvent()
