/*
 * Dispatches flow events to PhotoPurchaseMainActivity, mapping each event type to one activity
 * call. Those calls finish the screen or change the image by index. They can also open child
 * selection or purchase history, show the FAQ, the guide or ShowNCut with its required result, or
 * process a scheme.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MainEventCollector implements FlowCollector {
    public final PhotoPurchaseMainActivity activity;

    public MainEventCollector(PhotoPurchaseMainActivity photoPurchaseMainActivity) {
        this.activity = photoPurchaseMainActivity;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Each value is cast to StableConstants, so a value of another type throws
        // ClassCastException.
        return emit((StableConstants) obj, continuation);
    }

    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        PhotoPurchaseMainActivity activity = this.activity;
        // The first matching type wins; RefreshEvent is mapped to showFaq.
        if (event instanceof FinishEvent2) {
            activity.finish();
        } else if (event instanceof NextImageEvent) {
            activity.changeImage(((NextImageEvent) event).getImageIndex());
        } else if (event instanceof SelectChildEvent) {
            activity.goSelectChild();
        } else if (event instanceof PurchaseHistoryEvent) {
            activity.goPurchaseHistory();
        } else if (event instanceof RefreshEvent) {
            activity.showFaq();
        } else if (event instanceof ShowGuideEvent) {
            activity.showGuide();
        } else if (event instanceof ShowNCutEvent) {
            activity.showNCut(((ShowNCutEvent) event).getRequireResult());
        } else if (event instanceof ProcessSchemeEvent) {
            activity.processScheme();
        }
        // Unmatched events are dropped, and Unit is returned without suspending.
        return Unit.INSTANCE;
    }
}
