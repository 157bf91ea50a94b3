/*
 * Member-injection entry point that ActivityContextListener calls through the activity's generated
 * component.
 */
package com.dradalia.talsaro.autoattd.tag.child;

public interface AttdDetailTagChildInjector {

    void injectAttdDetailTagChildActivity(AttdDetailTagChildActivity activity);
}
