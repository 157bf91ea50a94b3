/*
 * Binder that returns the BluetoothLeService instance it was constructed with, so any client
 * holding this binder can call getService to reach that service object directly.
 */
package app.bluetooth;

import android.os.Binder;

import com.dradalia.talsaro.body.temperature.BluetoothLeService;

public final class LocalBinder extends Binder {
    public final BluetoothLeService service;

    public LocalBinder(BluetoothLeService service) {
        this.service = service;
    }

    public final BluetoothLeService getService() {
        return this.service;
    }
}
