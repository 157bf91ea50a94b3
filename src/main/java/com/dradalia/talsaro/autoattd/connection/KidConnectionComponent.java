/*
 * Injection entry point that the listener calls to fill in a KidConnectionManagementActivity's
 * injected members.
 */
package com.dradalia.talsaro.autoattd.connection;

public interface KidConnectionComponent {

    void injectKidConnectionManagementActivity(KidConnectionManagementActivity kidConnectionManagementActivity);
}
