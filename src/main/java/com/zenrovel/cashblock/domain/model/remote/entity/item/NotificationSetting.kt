package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * {
 *   // 노출의 검증시간
 *   "inducePeriodSec": 2592000, //30 * 24 * 60 * 60(sec),
 *   "induceTicketCount": 5
 * }
 */
data class NotificationSetting(
    val inducePeriodSec: Int = 30 * 24 * 60 * 60,
    val induceTicketCount: Int = 5
)
