/*
 * A single mutable JSON state slot that tasks read, replace or clear.
 */
package ad.session.task;

import org.json.JSONObject;

/**
 *  JSON 상태를 보관한다.
 */
public interface JsonHolder {
    JSONObject getJson();
    void       setJson(JSONObject json);
}
