/*
 * Event pairing a list of EmoticonListModel2 with a String-to-String badgeMap, the same map type
 * UpdateUIEmoticonBadge carries.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants
import com.talsaro.emoticon.EmoticonListModel2

data class UpdateUIEmoticonList(
    val listEmoticon: List<EmoticonListModel2>,
    val badgeMap: Map<String, String>
) : StableConstants()
