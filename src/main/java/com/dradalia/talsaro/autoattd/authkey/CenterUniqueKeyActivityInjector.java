/*
 * The component is cast to this type to inject the key activity.
 */
package com.dradalia.talsaro.autoattd.authkey;

public interface CenterUniqueKeyActivityInjector {
    void injectCenterUniqueKeyActivity(CenterUniqueKeyActivity centerUniqueKeyActivity);
}
