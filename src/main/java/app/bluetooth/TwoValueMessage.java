/*
 * Formats log text from two int values and a kind, and builds the string only when invoke runs.
 * Most kinds print both values unchanged under different labels. Kind 8 instead prints first and
 * the sum of both values.
 */
package app.bluetooth;


import com.dradalia.talsaro.presentation.report.ReportListActivity;

import kotlin.jvm.functions.Function0;

public final class TwoValueMessage implements Function0<Object> {
    public final int kind;
    public final int first;
    public final int second;

    /**
     * The parameter order is (first, second, kind), which differs from the order in which the
     * fields are declared.
     */
    public TwoValueMessage(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Both values are copied to locals once, so every branch reads the same pair.
        int first = this.first;
        int second = this.second;
        switch (this.kind) {
            case 0:
                return "BluetoothGattCallback.onConnectionStateChange newState:" + first + ", status:" + second;
            case 1:
                return "state is Unknown, newState:" + first + ", status:" + second;
            case 2:
                return "usableHeightSansKeyboard:" + first + ", keyboardHeight:" + second;
            case 3:
                return "minimumVersionModel.build:" + first + ", curVersionCode:" + second;
            case 4:
                return "recommendedVersionModel.build:" + first + ", curVersionCode:" + second;
            case 5:
                return "latestVersionModel.build:" + first + ", curVersionCode:" + second;
            case 6:
                return "emit from:" + first + ", to:" + second;
            case 7:
                return "emit from:" + first + ", to:" + second;
            case 8:
                // The parentheses make this an int sum taken before concatenation: first 3 and
                // second 4 give "emit from:3, remain:7". The addition wraps on overflow, so
                // Integer.MAX_VALUE plus 1 prints a negative number.
                return "emit from:" + first + ", remain:" + (second + first);
            case 9:
                return "onItemMove, from:" + first + ", to:" + second;
            case 10:
                return "updateProgress position : " + first + " / progress : " + second;
            case 11:
                return "[GetChild!!] GETCHILD!!!!!!!!!  =  Parent =" + first + " Child=" + second;
            case 12:
                Object reportListCompanion = ReportListActivity.Companion;
                return "year=" + first + " monthOfyear=" + second;
            case 13:
                return "month=" + first + " day=" + second;
            // Reached for kind 14 and for any other unmatched kind.
            default:
                return "decodeMaxWidth, displayWidth:" + first + ", degree:" + second;
        }
    }
}
