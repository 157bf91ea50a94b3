/*
 * OnContextAvailableListener that injects a JoinSelectRoleActivity through its activity component
 * the first time a Context becomes available.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class JoinSelectRoleContextListener implements OnContextAvailableListener {
	public final JoinSelectRoleActivity activity;

	public JoinSelectRoleContextListener(JoinSelectRoleActivity	activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		// Inject only once, the first time a context becomes available
		JoinSelectRoleActivityBase base = activity;
		if (!base.injected) {
			// The flag is set before injecting, so later callbacks are skipped even if this
			// injection throws. The component must be an ActivityInjectorImpl or the cast fails.
			base.injected = true;
			JoinSelectRoleActivityInjector component = (JoinSelectRoleActivityInjector) base.generatedComponent();
			JoinSelectRoleActivity target = (JoinSelectRoleActivity) UnsafeCasts.unsafeCast(base);
			((ActivityInjectorImpl) component).injectJoinSelectRoleActivity(target);
		}
	}
}
