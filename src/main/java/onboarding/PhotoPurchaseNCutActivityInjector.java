package onboarding;

import com.dradalia.talsaro.presentation.onboarding.PhotoPurchaseNCutActivity;

/**
 * Component entry point that member-injects a PhotoPurchaseNCutActivity.
 */
public interface PhotoPurchaseNCutActivityInjector {
    void injectPhotoPurchaseNCutActivity(PhotoPurchaseNCutActivity photoPurchaseNCutActivity);
}
