/*
 * Lazily builds a log line from one value, picked by type. Type 0 reads WORK_TYPE and ALARM_KEY
 * from an AlarmWorker's input data, 1 reports an IllegalArgumentException's message, and any other
 * type reports an Exception's message.
 */
package com.dradalia.talsaro.manager;

import text.StringFormatter;

import androidx.work.x_2;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
    public final int type;
    public final Object value;

    public LogMessageSupplier(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.value;
        // The value must match the class its type expects, or the cast throws ClassCastException
        // when the logger invokes this.
        switch (i) {
            case 0:
                AlarmWorker.Companion defaultCompanion = AlarmWorker.Companion;
                x_2 worker = (AlarmWorker) obj;
                return "[AlarmWorker] doWork WORK_TYPE : " + worker.getInputData().getString("WORK_TYPE") + ", ALARM_KEY : " + worker.getInputData().getString("ALARM_KEY");
            case 1:
                IllegalArgumentException illegalArgumentException = (IllegalArgumentException) obj;
                return StringFormatter.concat("downloadWithAbsoluteFile, IllegalArgumentException:", illegalArgumentException.getMessage());
            default:
                Exception exc = (Exception) obj;
                return StringFormatter.concat("downloadWithAbsoluteFile, Exception:", exc.getMessage());
        }
    }
}
