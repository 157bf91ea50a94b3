package ad.session.task;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * JSON 상태를 다루는 태스크의 공통 기반.
 *  - 실제 로직은 doInBackground(…)에서 수행
 *  - 완료 시 notifyResult(…)를 통해 리스너에 알린다
 */
public abstract class AsyncJsonTask extends AsyncTask<Void, Void, String> {

    public final JsonHolder holder;
    public TaskListener listener;

    public AsyncJsonTask(JsonHolder holder) {
        this.holder = holder;
    }

    public final void setListener(TaskListener l) {
        this.listener = l;
    }

    /** 결과를 리스너에 전달 */
    public void notifyResult(String result) {
        // The listener is cast to TaskQueue, so any other TaskListener implementation throws
        // ClassCastException here.
        if (listener != null) ((TaskQueue) listener).onTaskFinished(this);
    }

    /**
     * Every subclass must reach notifyResult, or the queue never starts the next task.
     */
    @Override public void onPostExecute(String result) {
        notifyResult(result);
    }

    /** 지정한 실행기에서 태스크를 시작한다 */
    public final void executeOn(java.util.concurrent.ThreadPoolExecutor pool) {
        // An AsyncTask can run only once; a second call throws IllegalStateException.
        executeOnExecutor(pool);
    }
}
