/*
 * Row kinds for the child list: a temperature row or an empty placeholder.
 */
package com.dradalia.talsaro.body.temperature.record

enum class ChildListItemViewType {
    TARGET_BODY_TEMPERATURE,
    EMPTY_TARGET, // 빈 타겟
}
