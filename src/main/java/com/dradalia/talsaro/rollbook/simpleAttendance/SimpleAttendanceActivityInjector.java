package com.dradalia.talsaro.rollbook.simpleAttendance;

/**
 * Injection entry point for the simple attendance screen, as TalsaroHiltComponent declares it
 * (ActivityInjectorImpl sets the screen's fields through its setters).
 */
public interface SimpleAttendanceActivityInjector {

    void injectSimpleAttendanceActivity(SimpleAttendanceActivity simpleAttendanceActivity);
}
