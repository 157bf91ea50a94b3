/*
 * Gson TypeToken subclass that keeps the List<ReminderContentModel> element type for
 * deserialization.
 */
package com.dradalia.talsaro.broadcast;

import com.google.gson.reflect.TypeToken;
import com.dradalia.talsaro.network.model.ReminderContentModel;

import java.util.List;

class ConnReceiver$3 extends TypeToken<List<ReminderContentModel>> {
    public ConnReceiver$3() {
    }
}
