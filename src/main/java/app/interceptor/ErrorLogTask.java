/*
 * Builds a log message on demand. invoke() picks one of five templates by kind and fills in the
 * stored code and text. It is a Kotlin Function0, so the string is built only when invoke is
 * called.
 */
package app.interceptor;

import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity;

import kotlin.jvm.functions.Function0;

public final class ErrorLogTask implements Function0 {

    public final int code;
    public final String data;
    public final int kind;

    public ErrorLogTask(int code, String data, int kind) {
        this.kind = kind;
        this.code = code;
        this.data = data;
    }

    /**
     * The two constructors differ only in argument order and set the same fields.
     */
    public ErrorLogTask(String data, int code, int kind) {
        this.kind = kind;
        this.data = data;
        this.code = code;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String data = this.data;
        int code = this.code;
        switch (this.kind) {
            case 0:
                StringBuilder apiLog = new StringBuilder("call api : ");
                apiLog.append(data);
                apiLog.append(", response code:");
                apiLog.append(code);
                return apiLog.toString();
            // Token refresh error: the text comes first and the code follows in parentheses.
            case 1:
                StringBuilder tokenLog = new StringBuilder("getAccessKeyByRefreshToken Error = ");
                tokenLog.append(data);
                tokenLog.append(", (");
                tokenLog.append(code);
                tokenLog.append(")");
                return tokenLog.toString();
            // Here the code comes before the text, unlike the other templates.
            case 2:
                StringBuilder dialLog = new StringBuilder("[SendBirdCall_startCall] dial() failure code : ");
                dialLog.append(code);
                dialLog.append(", ");
                dialLog.append(data);
                return dialLog.toString();
            // The text goes inside the parentheses and the code follows the arrow.
            case 3:
                StringBuilder menuLog = new StringBuilder("getNaviMenuResId(");
                menuLog.append(data);
                menuLog.append(") -> ");
                menuLog.append(code);
                return menuLog.toString();
            // Any kind other than 0 to 3 falls back to the type/number template.
            default:
                Object companion = ReturnHomeWriteActivity.Companion;
                StringBuilder typeLog = new StringBuilder("type:");
                typeLog.append(code);
                typeLog.append(" number:");
                typeLog.append(data);
                return typeLog.toString();
        }
    }
}
