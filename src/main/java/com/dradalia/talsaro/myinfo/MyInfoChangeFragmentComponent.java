package com.dradalia.talsaro.myinfo;

/**
 * Component hook through which the change fragment receives its injected members.
 */
public interface MyInfoChangeFragmentComponent {
    /**
     * Injects dependencies into the annotated Android class.
     */
    void injectMyInfoChangeFragment(MyInfoChangeFragment mMyInfoChangeFragment);
}
