/*
 * Wraps one EmoticonDetailWithImageDomainModel as a StableConstants event; its equality follows
 * that model's equals.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel

data class UpdateUIEmoticonDetail(
    val emoticonDetail: EmoticonDetailWithImageDomainModel
) : StableConstants()
