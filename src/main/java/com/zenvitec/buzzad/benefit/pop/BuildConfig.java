package com.zenvitec.buzzad.benefit.pop;

/**
 * The pop module's build constants. This app is built without the benefit SDK's optional pop
 * module: the main module is compiled against the pop types that it names (this class,
 * BuzzPopInternal, PopConfigInternal, the pop component and RestartReceiver), but the module is
 * not part of the app, so loading this class fails, as it does for an app that leaves the module
 * out, and PopInteractor.isPopIntegrated reports that pop is not integrated.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.zenvitec.buzzad.benefit.pop";

    static {
        if (true) {
            throw new NoClassDefFoundError("The pop module is not part of this app: " + LIBRARY_PACKAGE_NAME);
        }
    }

    private BuildConfig() {
    }
}
