package com.dradalia.talsaro.myinfo;

/**
 * Component hook through which the activity receives its dependencies.
 */
public interface MyInfoActivityInjector {
    /**
     * Injects dependencies into the annotated Android class.
     */
    void injectMyInfoActivity(MyInfoActivity mMyInfoActivity);
}
