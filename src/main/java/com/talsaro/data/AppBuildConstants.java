/*
 * Fixed build settings: debug and develop switches, build type, flavor values, the AppConfig
 * instance used as app service, a server address and the package name.
 */
package com.talsaro.data;

import app.config.AppConfig;
import app.config.ClassnoteCenter;

public final class AppBuildConstants {
    /**
     * The boolean and String fields are compile-time constants that Java copies into calling
     * classes, so changing one needs those callers recompiled. APP_SERVICE is read at runtime.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "classnoteStore";
    public static final boolean DEVELOP = false;
    public static final AppConfig APP_SERVICE = ClassnoteCenter.INSTANCE;
    public static final String DEV_SERVER = "https://api-dev.example";
    public static final String FLAVOR_packageSuffix = "classnote";
    public static final String FLAVOR_mode = "store";
    public static final String LIBRARY_PACKAGE_NAME = "com.talsaro.data";
}
