/*
 * Shared fields for tasks that target a set of session ids with one payload and one timestamp.
 */
package ad.session.task;

import java.util.HashSet;

import org.json.JSONObject;

/** 세션 ID 목록, JSON 페이로드, 타임스탬프를 함께 다루는 태스크의 기반 클래스. */
public abstract class SessionAsyncTask extends AsyncJsonTask {
    public final HashSet sessionIds;
    public final JSONObject payload;
    public final long       timestamp;

    public SessionAsyncTask(JsonHolder holder,
                               HashSet<String> sessionIds,
                               JSONObject payload,
                               long timestamp) {
        super(holder);
        // The ids are copied, so later changes to the caller's set don't change which sessions
        // receive the state. The payload is kept by reference.
        this.sessionIds = new HashSet<>(sessionIds);
        this.payload    = payload;
        this.timestamp  = timestamp;
    }
}
