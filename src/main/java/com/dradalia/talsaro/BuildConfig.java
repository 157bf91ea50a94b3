package com.dradalia.talsaro;

/**
 * The build's constants (the Android build writes this class; this build has no such step): the
 * release build of the Korean flavour.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR_country = "kr";
    public static final String FLAVOR_target = "release";
}
