/*
 * Receives an event's app id, name and parameters; EventLogListener implements it.
 */
package app.measurement.tasks;

import android.os.Bundle;

public interface EventSink
{

    void onEvent(String appId, String name, Bundle params);
}
