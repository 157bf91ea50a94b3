/*
 * Creates the shared SdkInfoHolder at class load. It also tries to instantiate an optional class
 * by reflection; if that fails, the error is logged and the holder is still published.
 */
package tracking;

public abstract class TiaraSdk {
    public static final SdkInfoHolder sdkInfo;

    static {
        SdkInfoHolder holder = new SdkInfoHolder();
        // Probes for the optional A/B testing SDK info class.
        try {
            // The reflected instance goes to castInstance and the result is discarded, so the
            // holder is unaffected either way.
            Util.StringFormatter.castInstance(Class.forName("com.kakao.tiara.ab.android.TiaraABSdkInfo").newInstance());
        }
        catch (Exception e) {
            AttendanceAdjustFormRepository.log(3, "ea.f", "failed to get SdkInfo: " + e);
        }
        sdkInfo = holder;
    }
}
