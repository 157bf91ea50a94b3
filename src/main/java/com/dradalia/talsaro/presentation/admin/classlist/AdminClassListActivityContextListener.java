/*
 * Runs field injection for an AdminClassListActivity when its context becomes available. The
 * activity's injected flag is checked and set first, so later callbacks do nothing and injection
 * happens at most once per activity.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class AdminClassListActivityContextListener implements OnContextAvailableListener {
    public final AdminClassListActivity activity;

    public AdminClassListActivityContextListener(AdminClassListActivity adminClassListActivity) {
        this.activity = adminClassListActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltAdminClassListActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // The generated component is cast first to the injector interface and then to
            // ActivityInjectorImpl to reach the injection method. A component of any other type
            // throws ClassCastException here.
            AdminClassListActivityInjector injector = (AdminClassListActivityInjector) activity.generatedComponent();
            AdminClassListActivity target = (AdminClassListActivity) UnsafeCasts.unsafeCast(activity);
            ((ActivityInjectorImpl) injector).injectAdminClassListActivity(target);
        }
    }

}
