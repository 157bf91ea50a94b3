package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * One offerwall tab and the sections it lists.
 */
data class OfwTabData(
    val tabID: String = "",
    val tabName: String = "",
    val listType: Int = 0,
    val sortOrder: Int = 0,
    val sectionList: List<String> = emptyList(),
)
