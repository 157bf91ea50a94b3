/*
 * Declares the method a component implements to fill the injected fields of an
 * AdminClassListFragment.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

public interface AdminClassListFragmentInjector {

    void injectAdminClassListFragment(AdminClassListFragment instance);
}
