/*
 * OnContextAvailableListener that injects a KBrowserActivity through its activity component when a
 * Context first becomes available.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class KBrowserContextListener implements OnContextAvailableListener {
	public final KBrowserActivity activity;

	public KBrowserContextListener(KBrowserActivity	activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		// Inject only once, the first time a context becomes available
		KBrowserActivityBase base = activity;
		if (!base.injected) {
			// The flag is raised before injecting, so a failed injection is not retried. The cast
			// requires the component to be an ActivityInjectorImpl.
			base.injected = true;
			KBrowserActivityInjector component = (KBrowserActivityInjector) base.generatedComponent();
			KBrowserActivity target = (KBrowserActivity) UnsafeCasts.unsafeCast(base);
			((ActivityInjectorImpl) component).injectKBrowserActivity(target);
		}
	}
}
