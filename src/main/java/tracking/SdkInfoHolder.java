/*
 * getInstance returns the single holder built in TiaraSdk's static initializer. getInfo returns
 * null for every key.
 */
package tracking;

public final class SdkInfoHolder {

    public static SdkInfoHolder getInstance() {
        return TiaraSdk.sdkInfo;
    }

    public String getInfo(String key) {
        return null;
    }
}
