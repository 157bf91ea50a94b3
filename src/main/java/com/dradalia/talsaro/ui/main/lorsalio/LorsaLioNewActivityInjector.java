/*
 * LorsaLioNewActivityBase casts its component to this to inject the activity.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

public interface LorsaLioNewActivityInjector {


    void injectLorsaLioNewActivity(LorsaLioNewActivity activity);
}
