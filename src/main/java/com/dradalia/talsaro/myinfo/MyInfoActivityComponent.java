package com.dradalia.talsaro.myinfo;

/**
 * Component hook through which the activity receives its dependencies.
 */
public interface MyInfoActivityComponent {
    /**
     * Injects dependencies into the annotated Android class.
     */
    void injectMyInfoActivity(MyInfoActivity mMyInfoActivity);
}
