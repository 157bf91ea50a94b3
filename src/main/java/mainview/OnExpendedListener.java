package mainview;

/**
 * Told when a bottom sheet opens (true) or closes (false); CommonBottomSheetLinearLayout holds one.
 */
public interface OnExpendedListener {
    void onStatusChanged(boolean expended);
}
