/*
 * Declares device alarm operations: one-time, repeating and elapsed-seconds registration, exact
 * variants of the one-time and elapsed forms, and unregistering, each reporting success as a
 * boolean.
 */
package com.dradalia.talsaro.domain.usecase;

/**
 * 디바이스에 알람 등록
 */
public interface AlarmUseCase {
    boolean registerAlarm(String triggerTimeHHmm, String triggerTimeDate, String nID, int reqCode);
    boolean registerRepeatingAlarm(String firstTriggerHHmm, String yyyyMMdd, String nID, int reqCode);
    boolean unRegisterAlarm(String whichKind, String nID, int reqCode);

    boolean registerAlarmElapsedTime(String whichKind, String nID, int elapsedSecInt, int reqCode);
    boolean registerExactAlarm(String triggerTimeHHmm, String triggerTimeDate, String nID, int reqCode);
    boolean registerExactAlarmElapsedTime(String whichKind, String nID, int elapsedSecInt, int reqCode);
}
