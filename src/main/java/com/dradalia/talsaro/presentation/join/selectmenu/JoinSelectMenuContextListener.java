/*
 * Injects JoinSelectMenuListActivity through Hilt the first time the activity reports an available
 * context, casting its generated component to reach injectJoinSelectMenuListActivity.
 */
package com.dradalia.talsaro.presentation.join.selectmenu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

/**
 * JoinSelectMenuListActivity Hilt 주입을 위한 OnContextAvailableListener
 * ActivityComponentManager(JoinSelectMenuActivityBase)를 통해 Hilt DI를 초기화합니다.
 */
public final class JoinSelectMenuContextListener implements OnContextAvailableListener {

    public final JoinSelectMenuListActivity activity;

    public JoinSelectMenuContextListener(JoinSelectMenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The guard and the early flag write make later context callbacks skip injection for this
        // activity; the flag stays true even if the injection call throws.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjectorImpl) (JoinSelectMenuComponent) activity.generatedComponent())
                    .injectJoinSelectMenuListActivity(UnsafeCasts.unsafeCast(activity));
        }
    }
}
