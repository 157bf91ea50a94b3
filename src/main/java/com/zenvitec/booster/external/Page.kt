/*
 * Lists the pages the SDK knows, with Unknown as a separate member.
 */
package com.zenvitec.booster.external

enum class Page {
    Attendance,
    AttendanceSecretReward,
    Referral,
    Stamp,
    OptInMarketing,
    Roulette,
    ScratchLottery,
    Home,
    PointRedemptionHistory,
    ReferralCode,
    NaverPayPointExchange,
    Unknown,
}
