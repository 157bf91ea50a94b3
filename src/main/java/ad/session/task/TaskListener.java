package ad.session.task;

/**
 * 태스크가 끝나면 호출된다.
 */
public interface TaskListener {
    /**
     * Called on the main thread from onPostExecute, once per task.
     */
    void onTaskFinished(AsyncJsonTask task);
}
