/*
 * Room row for the benefit_alarm table, where one user may hold several alarms distinguished by
 * alarmKey, and converts each row into the domain BenefitAlarm.
 */
package app.database.entity

import androidx.room.Entity

@Entity(tableName = "benefit_alarm", primaryKeys = ["userId", "alarmKey"])
data class BenefitAlarmEntity(
    val userId: String,
    val alarmKey: String,

    val frequency: String? = null, //알림을 보내는 간격
    val alarmTime: String? = null, //알림을 보내는 시간
    val title: String? = null, //알림 제목
    val body: String? = null, //알림 내용
    val link: String? = null, //이동할 링크
    val cycle: String? = null, //순환주기

    val registerDate: String? = null //등록일시
) : DomainConvertible<app.model.BenefitAlarm> {

    /**
     * Copies each column one to one, nulls included, so the domain model keeps the row's optional
     * fields as stored without defaults or checks.
     */
    override fun asDomainModel(): app.model.BenefitAlarm {
        return app.model.BenefitAlarm(
            userId = userId,
            alarmKey = alarmKey,

            frequency = frequency,
            alarmTime = alarmTime,
            title = title,
            body = body,
            link = link,
            cycle = cycle,
            registerDate = registerDate
        )
    }
}
