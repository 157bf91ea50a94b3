/*
 * Forwards a JSON payload unchanged to every registered session whose id is in the task's id set,
 * tagged with the task's timestamp. The background step only turns the payload into a string.
 * Delivery happens in notifyResult on the main thread, which then reports completion to the
 * listener.
 */
package ad.session.task;

import java.util.HashSet;

import org.json.JSONObject;

import registry.SessionRegistry;
import session.TrackedSession;

/** 페이로드를 대상 세션들에 그대로 전달한다 */
public final class ImpressionTask extends SessionAsyncTask {
    public ImpressionTask(JsonHolder h, HashSet<String> ids, JSONObject p, long t) {
        super(h, ids, p, t);
    }
    @Override public final String doInBackground(Void... v) {
        return payload.toString();
    }
    @Override public final void onPostExecute(String json) {
        notifyResult(json);
    }

    @Override
    public final void notifyResult(String json) {
        final SessionRegistry mgr = SessionRegistry.getInstance();
        if (mgr != null) {
            for (TrackedSession s : mgr.getSessions()) {
                if (sessionIds.contains(s.getAdSessionId())) {
                    s.getAdSessionStatePublisher().publishState(json, timestamp);
                }
            }
        }

        super.notifyResult(json);   // TaskListener로 항상 알린다
    }
}
