/*
 * Supplies fixed log text chosen by a numeric kind, as a Function0 so that no string is built
 * until invoke is called. Each instance holds one kind, set at construction, and invoke switches
 * on it to return a constant or a string built at call time. Kinds 0 to 10 cover Bluetooth LE
 * scanning, connection states and the app service, kinds 11 to 22 all return the same
 * "initialize()" text, and the rest cover request and response converters and permission handling.
 * Any kind outside 0 to 28, negatives included, falls to the default and yields "onCreate()".
 */
package app.bluetooth;

import app.report.stat.ActivityRateStatView;
import app.report.stat.BowelStatView;
import app.report.stat.FeelingStatView;
import app.report.stat.HealthStatView;
import app.report.stat.MealStatusView;
import app.report.stat.NailStatusView;
import app.report.stat.OutdoorStatusView;
import app.report.stat.SleepRecordView;
import app.report.stat.SleepStatusView;
import app.report.stat.StatSwimView;
import app.report.stat.StatTempView;
import app.report.stat.TemperatureRecordView;

import com.talsaro.data.AppBuildConstants;
import com.dradalia.talsaro.body.temperature.BluetoothLeService;
import com.dradalia.talsaro.util.permission.PermissionActivity;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class BluetoothServiceMessage implements Function0<Object> {
    /**
     * Never changes after construction, so most kinds give the same text on every call; kind 28
     * reads live state and its text can differ between calls.
     */
    public final int kind;

    public BluetoothServiceMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The kind is not range-checked: any int is accepted, and values that match no case go to
        // the default branch.
        switch (this.kind) {
            case 0:
                Object bluetoothLeServiceCompanion = BluetoothLeService.Companion;
                return "bluetoothLeScanStart";
            case 1:
                Object bluetoothLeServiceCompanion2 = BluetoothLeService.Companion;
                return "bluetoothLeScanStart. Already Started";
            case 2:
                Object bluetoothLeServiceCompanion3 = BluetoothLeService.Companion;
                return "onBind";
            case 3:
                Object bluetoothLeServiceCompanion4 = BluetoothLeService.Companion;
                return "startConnect";
            case 4:
                return "GATT is failed";
            case 5:
                return "state is STATE_CONNECTING";
            case 6:
                return "state is STATE_CONNECTED";
            case 7:
                return "state is STATE_DISCONNECTING";
            case 8:
                return "scanner is already started";
            case 9:
                return "run, time out is occurred";
            case 10:
                // Returns the current value of the AppBuildConstants field rather than a literal,
                // so this text follows whatever that constant holds.
                return AppBuildConstants.APP_SERVICE;
            case 11:
                Object sleepRecordViewCompanion = SleepRecordView.Companion;
                return "initialize()";
            case 12:
                int stable = TemperatureRecordView.$stable;
                return "initialize()";
            case 13:
                int stable2 = ActivityRateStatView.$stable;
                return "initialize()";
            case 14:
                int stable3 = BowelStatView.$stable;
                return "initialize()";
            case 15:
                int stable4 = FeelingStatView.$stable;
                return "initialize()";
            case 16:
                int stable5 = HealthStatView.$stable;
                return "initialize()";
            case 17:
                int stable6 = MealStatusView.$stable;
                return "initialize()";
            case 18:
                int stable7 = NailStatusView.$stable;
                return "initialize()";
            case 19:
                int stable8 = OutdoorStatusView.$stable;
                return "initialize()";
            case 20:
                int stable9 = SleepStatusView.$stable;
                return "initialize()";
            case 21:
                int stable10 = StatSwimView.$stable;
                return "initialize()";
            case 22:
                int stable11 = StatTempView.$stable;
                return "initialize()";
            case 23:
                return "run() start ImageResizingRunnable";
            case 24:
                // The appended name comes from calling getClass on the KClass object returned by
                // Reflection, so it is the runtime class name of that KClass object; kind 25
                // appends the same name.
                return "kSerializationConverterFactory requestBodyConverter, type:" + Reflection.getOrCreateKotlinClass(Type.class).getClass().getSimpleName();
            case 25:
                return "kSerializationConverterFactory responseBodyConverter, type:" + Reflection.getOrCreateKotlinClass(Type.class).getClass().getSimpleName();
            case 26:
                return "gsonConverterFactory responseBodyConverter";
            case 27:
                Object permissionActivityCompanion = PermissionActivity.Companion;
                return "onNewIntent()";
            case 28:
                // getCallbackDeque is called twice, once for the size and once for its toString,
                // so the text shows the deque as it stands when invoke runs.
                return "responseCallback, callbackDequeSize:" + PermissionActivity.Companion.getCallbackDeque().size() + ", callbackDeque:" + PermissionActivity.Companion.getCallbackDeque();
            // Reached for kind 29 and for every other unmatched kind.
            default:
                Object permissionActivityCompanion2 = PermissionActivity.Companion;
                return "onCreate()";
        }
    }
}
