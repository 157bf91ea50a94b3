/*
 * Stores the payload as the new state only when it differs from the held JSON, and publishes it to
 * matching sessions as a changed state. doInBackground returns null to mean "unchanged".
 * notifyResult treats that null as empty, so it skips publishing but still reports completion.
 */
package ad.session.task;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import registry.SessionRegistry;
import session.TrackedSession;
import state.StateHolder;
import util.JsonUtil;

/** 이전 상태와 다를 때만 새 상태를 저장하고 세션들에 전달한다 */
public final class SessionFinishTask extends SessionAsyncTask {
    public SessionFinishTask(JsonHolder h, HashSet<String> ids, JSONObject p, long t) {
        super(h, ids, p, t);
    }
    @Override public final String doInBackground(Void... v) {
        // The holder must be a StateHolder; any other JsonHolder throws ClassCastException here.
        StateHolder h = (StateHolder) holder;
        JSONObject prev = h.getJson();
        // Example: with {"a":1} held, a payload of {"a":1} returns null and nothing is published.
        // A payload of {"a":2} is stored and its string is returned.
        if (JsonUtil.isSameJson(payload, prev)) return null;
        h.setJson(payload);
        return payload.toString();
    }
    @Override public final void onPostExecute(String json) {
        notifyResult(json);
    }

    @Override
    public final void notifyResult(String json) {
        // 상태가 바뀐 경우에만 세션들에 전달
        if (!TextUtils.isEmpty(json)) {
            final SessionRegistry mgr = SessionRegistry.getInstance();
            if (mgr != null) {
                for (TrackedSession s : mgr.getSessions()) {
                    if (sessionIds.contains(s.getAdSessionId())) {
                        s.getAdSessionStatePublisher().publishChangedState(json, timestamp);
                    }
                }
            }
        }
        super.notifyResult(json);   // TaskListener로 항상 알린다
    }
}
