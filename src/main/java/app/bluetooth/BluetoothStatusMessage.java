/*
 * Builds Bluetooth connection log text on demand, reading live state from a BluetoothConnection
 * each time invoke runs rather than at construction. The kind selects the event label. Kinds 1 to
 * 5 and the default all report the connection's previous and current status in the same "oldStatus
 * is ..., status is ..." form. Kind 0 reports only whether the connection currently has a service.
 * Because the owner is read at call time, a deferred invoke shows the state at the moment the text
 * is built, not when the message was created.
 */
package app.bluetooth;

import kotlin.jvm.functions.Function0;

public final class BluetoothStatusMessage implements Function0<Object> {
    public final int kind;
    /**
     * Every branch dereferences this field, so it must be non-null for any kind.
     */
    public final BluetoothConnection owner;

    public BluetoothStatusMessage(BluetoothConnection connection, int kind) {
        this.kind = kind;
        this.owner = connection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Prints true when getService returns a non-null service and false otherwise.
                return "update, service is running? " + (this.owner.getService() != null);
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("onReceived, oldStatus is ");
                BluetoothConnection connection = this.owner;
                // The previous status is appended before the current one, and both are read from
                // the same owner in one call.
                sb.append(connection.getPreviousStatus());
                sb.append(", status is ");
                sb.append(connection.getStatus());
                return sb.toString();
            case 2:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("[cb] onConnected, oldStatus is ");
                BluetoothConnection connection2 = this.owner;
                sb2.append(connection2.getPreviousStatus());
                sb2.append(", status is ");
                sb2.append(connection2.getStatus());
                return sb2.toString();
            case 3:
                StringBuilder sb3 = new StringBuilder();
                sb3.append("[cb] onStarted, oldStatus is ");
                BluetoothConnection connection3 = this.owner;
                sb3.append(connection3.getPreviousStatus());
                sb3.append(", status is ");
                sb3.append(connection3.getStatus());
                return sb3.toString();
            case 4:
                StringBuilder sb4 = new StringBuilder();
                sb4.append("[cb] onDisconnected, oldStatus is ");
                BluetoothConnection connection4 = this.owner;
                sb4.append(connection4.getPreviousStatus());
                sb4.append(", status is ");
                sb4.append(connection4.getStatus());
                return sb4.toString();
            case 5:
                StringBuilder sb5 = new StringBuilder();
                sb5.append("[cb] onStopped, oldStatus is ");
                BluetoothConnection connection5 = this.owner;
                sb5.append(connection5.getPreviousStatus());
                sb5.append(", status is ");
                sb5.append(connection5.getStatus());
                return sb5.toString();
            // Any kind other than 0 to 5 lands here and reports a scan failure.
            default:
                StringBuilder sb6 = new StringBuilder();
                sb6.append("[cb] onScanFailed, oldStatus is ");
                BluetoothConnection connection6 = this.owner;
                sb6.append(connection6.getPreviousStatus());
                sb6.append(", status is ");
                sb6.append(connection6.getStatus());
                return sb6.toString();
        }
    }
}
