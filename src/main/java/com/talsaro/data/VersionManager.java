/*
 * Keeps app-wide version thresholds and server settings in static fields and reports whether the
 * installed build meets them. Callers store a Globals object with setGlobalInfo, then
 * updateVersionInfo copies its Android minimum, recommended and latest build numbers into the int
 * fields. The is-checks compare AppConfig.Companion.getVersionCode() with those fields. Until that
 * update runs, each threshold is -1, so any version code of zero or more passes every check.
 */
package com.talsaro.data;

import app.config.AppConfig;
import logging.LazyLogFacade;
import app.bluetooth.TwoValueMessage;
import app.bluetooth.UiMessage;

import com.talsaro.data.model.clients.Globals;
import com.talsaro.data.model.version.VersionDataModel;
import com.talsaro.data.model.version.Versions;

import java.util.List;

public final class VersionManager {
    /**
     * -1, set in the static block below, marks a threshold that was never loaded.
     * isRecommendedVersion relies on this by treating only positive values as real.
     */
    public static int minimumVersionCode;
    public static int recommendedVersionCode;
    public static boolean checkedRecommendedVersion;
    public static int latestVersionCode;
    public static String forceUpdateDescription;
    public static Globals globalInfo;
    public static db.AppConfig appConfig;
    /**
     * Every member is static, so this instance holds no state of its own.
     */
    public static final VersionManager INSTANCE = new VersionManager();

    static {
        minimumVersionCode = -1;
        recommendedVersionCode = -1;
        latestVersionCode = -1;
    }

    public static db.AppConfig getAppConfig() {
        return appConfig;
    }

    public static boolean getCheckedRecommendedVersion() {
        return checkedRecommendedVersion;
    }

    public static String getForceUpdateDescription() {
        return forceUpdateDescription;
    }

    public static Globals getGlobalInfo() {
        return globalInfo;
    }

    /**
     * Returns latestVersionCode.
     */
    public static long getLatestVersionCode() {
        // The int is widened to long on return; the stored value is still an int.
        return latestVersionCode;
    }

    public static boolean isCheckableWhiteListDomain() {
        // Returns true only when globalInfo and its white-domain list both exist and the list has
        // at least one entry. A null at either level counts as not checkable.
        Globals globalInfo = VersionManager.globalInfo;
        if (globalInfo != null) {
            final List<String> whiteDomains = globalInfo.getWhiteDomains();
            if (whiteDomains != null) {
                return !whiteDomains.isEmpty();
            }
        }
        return false;
    }

    public static boolean isLatestVersion() {
        final int num = AppConfig.Companion.getVersionCode();
        LazyLogFacade.d("VersionManager", new UiMessage(num, 5));
        return num >= VersionManager.latestVersionCode;
    }

    public static boolean isOverMinimumVersion() {
        final int num = AppConfig.Companion.getVersionCode();
        LazyLogFacade.d("VersionManager", new UiMessage(num, 3));
        return num >= VersionManager.minimumVersionCode;
    }

    public static boolean isRecommendedVersion() {
        final int num = AppConfig.Companion.getVersionCode();
        LazyLogFacade.d("VersionManager", new UiMessage(num, 4));
        final int recommended = VersionManager.recommendedVersionCode;
        final boolean b2 = num >= recommended;
        // The flag is set only once a real threshold has been loaded, and b2 is computed first, so
        // setting the flag never changes this call's answer. For example, code 130 against 135
        // returns false and marks the check; with the threshold still -1 it returns true and
        // leaves the flag alone.
        if (recommended > 0) {
            VersionManager.checkedRecommendedVersion = true;
        }
        return b2;
    }

    public static void setAppConfig(db.AppConfig appConfig) {
        VersionManager.appConfig = appConfig;
    }

    public static void setCheckedRecommendedVersion(boolean checkedRecommendedVersion) {
        VersionManager.checkedRecommendedVersion = checkedRecommendedVersion;
    }

    public static void setGlobalInfo(Globals globalInfo) {
        VersionManager.globalInfo = globalInfo;
    }

    public static void updateVersionInfo() {
        final Globals globals = VersionManager.globalInfo;
        // Without globals or their versions nothing changes, and the thresholds keep their earlier
        // values.
        if (globals == null) {
            return;
        }
        final Versions versions = globals.getVersions();
        if (versions == null) {
            return;
        }
        int num = AppConfig.Companion.getVersionCode();
        final VersionDataModel version = versions.getAndroid().minimum;
        final VersionDataModel version2 = versions.getAndroid().recommended;
        final VersionDataModel version3 = versions.getAndroid().latest;
        // The three entries are handled independently, so a missing one leaves its threshold as it
        // was.
        if (version != null) {
            Number minimumBuild = (int) version.build;
            // A build equal to the stored value becomes null, so the log and the assignment happen
            // only on a change. For example, with 120 stored, a server value of 120 does nothing,
            // while 125 is logged with the current code and then stored.
            if (minimumBuild.intValue() == VersionManager.minimumVersionCode) {
                minimumBuild = null;
            }
            if (minimumBuild != null) {
                int build = minimumBuild.intValue();
                LazyLogFacade.i("VersionManager", new TwoValueMessage(build, num, 3));
                VersionManager.minimumVersionCode = build;
            }
            // The description is copied whenever a minimum entry exists, even if its build did not
            // change, so a null description replaces an earlier one.
            VersionManager.forceUpdateDescription = version.description;
        }
        if (version2 != null) {
            Number recommendedBuild = (int) version2.build;
            if (recommendedBuild.intValue() == VersionManager.recommendedVersionCode) {
                recommendedBuild = null;
            }
            if (recommendedBuild != null) {
                int build = recommendedBuild.intValue();
                LazyLogFacade.i("VersionManager", new TwoValueMessage(build, num, 4));
                VersionManager.recommendedVersionCode = build;
            }
        }
        if (version3 != null) {
            Number latestBuild = (int) version3.build;
            if (latestBuild.intValue() == VersionManager.latestVersionCode) {
                latestBuild = null;
            }
            if (latestBuild != null) {
                int build = latestBuild.intValue();
                LazyLogFacade.i("VersionManager", new TwoValueMessage(build, num, 5));
                VersionManager.latestVersionCode = build;
            }
        }
    }
}
