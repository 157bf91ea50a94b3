/*
 * Clears the held JSON state in the background, then lets the listener advance.
 */
package ad.session.task;

/** 보관된 JSON 상태를 비운다 */
public final class FlushSessionTask extends AsyncJsonTask {
    public FlushSessionTask(JsonHolder holder) { super(holder); }

    @Override public final String doInBackground(Void... v) {
        holder.setJson(null);
        return null;
    }
}
