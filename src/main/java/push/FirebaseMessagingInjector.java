package push;

import com.dradalia.talsaro.fcm.KFirebaseMessagingService;

/**
 * Implemented by the generated component that BaseFirebaseService casts to.
 */
public interface FirebaseMessagingInjector {
    void injectKFirebaseMessagingService(KFirebaseMessagingService service);
}
