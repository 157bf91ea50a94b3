/*
 * Table of small callbacks selected by kind. Some return a fixed log string, some return Unit, and
 * some build a new LifecycleRegistryOwner. The strings name activity lifecycle steps, QR camera
 * steps and surface callbacks. kind is the only field, so no branch depends on any other captured
 * state.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies log messages and default values, selected by {@code kind}.
 */
public final class LogMessageProvider implements Function0 {
    public final int kind;

    public LogMessageProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // invoke is declared to return Object, so callers must expect a String, Unit or
        // LifecycleRegistryOwner according to the kind they passed.
        switch (kind) {
            // Kinds 0-3 named the log lambdas of TemplateAppCompatActivity.queryPopup and
            // UploadTemplateActivityB, which stand in no file; those call sites log their own text.
            case 4:
                    // Kinds 4, 6, 7, 8 and 12 to 15 all return Unit and compute nothing else.
                    return Unit.INSTANCE;
            case 5:
                // A new LifecycleRegistryOwner is built on every call, so two invocations never
                // share an instance. Kinds 9, 11 and 16 behave the same way.
                return new LifecycleRegistryOwner();
            case 6:
                    return Unit.INSTANCE;
            case 7:
                    return Unit.INSTANCE;
            case 8:
                    return Unit.INSTANCE;
            case 9:
                        return new LifecycleRegistryOwner();
            case 10:
                            return "Same viewModel. skip loadingEventCollect";
            case 11:
                            return new LifecycleRegistryOwner();
            case 12:
                            return Unit.INSTANCE;
            case 13:
                                return Unit.INSTANCE;
            case 14:
                                return Unit.INSTANCE;
            case 15:
                                return Unit.INSTANCE;
            case 16:
                                return new LifecycleRegistryOwner();
            case 17:
                {
                    int stable = BaseQRScanActivity.$stable;
                    return "qrCameraPause()";
                }
            case 18:
                {
                    int stable = BaseQRScanActivity.$stable;
                    return "qrCameraResume()";
                }
            case 19:
                {
                    int stable = BaseQRScanActivity.$stable;
                    return "qrCameraStop()";
                }
            case 20:
                                return "surfaceDestroyed()";
            case 21:
                                return "surfaceCreated()";
            case 22:
                                return "surfaceChanged()";
            case 23:
                                // Fixed text with no throwable involved, unlike the
                                // coroutine-exception supplier, which appends a throwable's
                                // message.
                                return "Coroutine Exception : User Cancel";
            case 24:
                {
                    Object companion = TemplateAppCompatActivity.Companion;
                    return "[Activity] -----> onSaveInstanceState() <-----";
                }
            case 25:
                {
                    Object companion = TemplateAppCompatActivity.Companion;
                    return "[Activity] -----> onNewIntent() <-----";
                }
            case 26:
                {
                    Object companion = TemplateAppCompatActivity.Companion;
                    return "[Activity] -----> onStop() <-----";
                }
            case 27:
                {
                    Object companion = TemplateAppCompatActivity.Companion;
                    return "registerBroadcastReceiver: ACTION_APP_RESUME_EVENT";
                }
            case 28:
                {
                    Object companion = TemplateAppCompatActivity.Companion;
                    return "[Activity] -----> onStart() <-----";
                }
            // The default branch answers every kind not listed above, so an unexpected kind still
            // yields the onPause message rather than throwing.
            default:
                {
                    Object companion = TemplateAppCompatActivity.Companion;
                    return "[Activity] -----> onPause() <-----";
                }
        }
    }
}
