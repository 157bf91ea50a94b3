/*
 * Converts a BenefitAlarm into the rows kept for local alarm scheduling: a full alarm record and a
 * separate key-only record.
 */
package app.mapper

import app.database.entity.BenefitAlarmEntity
import app.database.entity.RegisteredAlarmKeysEntity
import app.model.BenefitAlarm
import util.DateTimeHelper

/**
 * 로컬 알림예약을 위한 Entity로 변환
 */
fun BenefitAlarm.asBenefitAlarmEntity(): BenefitAlarmEntity {
    // A null userId is stored as an empty string, and registerDate is the system clock at mapping
    // time rather than a field of the alarm.
    return BenefitAlarmEntity(
        userId = this.userId ?: "",
        alarmKey = this.alarmKey,
        frequency = this.frequency,
        alarmTime = this.alarmTime,
        title = this.title,
        body = this.body,
        link = this.link,
        cycle = this.cycle,
        registerDate = DateTimeHelper.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
    )
}

/**
 * 로컬 예약 알림의 Key
 */
fun BenefitAlarm.asRegisteredAlarmKeysEntity(): RegisteredAlarmKeysEntity {
    return RegisteredAlarmKeysEntity(
        alarmKey = this.alarmKey
    )
}
