/*
 * Serializes a captured event list to JSON with Gson. When the result is non-empty, the task logs
 * it and hands it to its EventSender.
 */
package tracking;

import android.text.TextUtils;

import java.util.ArrayList;

public final class EventFlushTask implements Runnable {
    public final EventSender sender = new EventSender();
    public final ArrayList events;

    public EventFlushTask(ArrayList arrayList) {
        this.events = arrayList;
    }

    @Override
    public void run() {
        String str = null;
        // Any serialization exception is swallowed, which leaves str null so nothing is logged or
        // sent.
        try {
            str = GsonUtil.toJson(this.events);
        } catch (Exception e) {
        }
        // An empty list still serializes to "[]" and is sent. Only a null or zero-length string is
        // skipped.
        if (!TextUtils.isEmpty(str)) {
            AttendanceAdjustFormRepository.log(3, "b", Util.StringFormatter.concat("flush -> ", str));
            this.sender.sendData(str);
        }
    }
}
