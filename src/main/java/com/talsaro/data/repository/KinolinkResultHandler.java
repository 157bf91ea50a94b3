/*
 * Acts as the completion callback for SendBird Calls requests made by KinolinkRepositoryImpl,
 * logging under the repository's tag through LazyLogFacade. A non-null SendBirdException produces
 * a warning that carries the exception and a SendBirdErrorMessage. A null one produces a debug
 * entry built from a DbAction. The variant, fixed at construction, decides both the error-message
 * variant and the DbAction code for each outcome.
 */
package com.talsaro.data.repository;

import com.talsaro.data.db.DbAction;
import logging.LazyLogFacade;

// Logs the outcome of a SendBird push token or de-auth request; variant selects which request.
public final class KinolinkResultHandler implements com.sendbird.calls.handler.CompletionHandler {
    public final int variant;
    public final com.talsaro.data.repository.KinolinkRepositoryImpl repository;
    
    public KinolinkResultHandler(com.talsaro.data.repository.KinolinkRepositoryImpl repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }
    
    @java.lang.Override()
    public final void onResult(com.sendbird.calls.SendBirdException e) {
        // Variant to message mapping: 0 uses message variant 2 (registerOnNewToken), 1 uses 5,
        // which falls into the registerPushToken default, 2 uses 0 (unregisterPushToken), and any
        // other value uses 3 (deAuthSendbird).
        switch (variant) {
            case 0:
                {
                    BaseRepository base = this.repository;
                    // A null exception is treated as success, so only the non-null branch logs the
                    // exception object itself.
                    if (e != null) {
                        // The message is passed as an object rather than a string, so its text is
                        // produced only if the logger invokes it.
                        LazyLogFacade.w(base.tag, e, new SendBirdErrorMessage(e, 2));
                    } else {
                        LazyLogFacade.d(base.tag, new DbAction(12));
                    }
                    return;
                }
            case 1:
                {
                    BaseRepository base = this.repository;
                    if (e != null) {
                        LazyLogFacade.w(base.tag, e, new SendBirdErrorMessage(e, 5));
                    } else {
                        LazyLogFacade.d(base.tag, new DbAction(15));
                    }
                    return;
                }
            case 2:
                {
                    BaseRepository base = this.repository;
                    if (e != null) {
                        LazyLogFacade.w(base.tag, e, new SendBirdErrorMessage(e, 0));
                    } else {
                        LazyLogFacade.d(base.tag, new DbAction(10));
                    }
                    return;
                }
            // Every variant other than 0, 1 or 2 lands here and is logged as a de-auth outcome.
            default:
                {
                    BaseRepository base = this.repository;
                    if (e != null) {
                        LazyLogFacade.w(base.tag, e, new SendBirdErrorMessage(e, 3));
                    } else {
                        LazyLogFacade.d(base.tag, new DbAction(13));
                    }
                    return;
                }
        }
    }
}
