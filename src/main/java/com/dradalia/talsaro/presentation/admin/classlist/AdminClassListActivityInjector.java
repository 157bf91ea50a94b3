/*
 * Declares the method a component implements to fill the injected fields of an
 * AdminClassListActivity.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

public interface AdminClassListActivityInjector {

    void injectAdminClassListActivity(AdminClassListActivity instance);
}
