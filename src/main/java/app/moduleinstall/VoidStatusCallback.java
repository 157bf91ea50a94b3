package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * <code>VoidStatusCallback</code> 是一个继承自 <code>com.google.android.gms.common.api.internal.IStatusCallback.Stub</code> 的类。
 * 这个类用于处理没有返回值的状态回调操作，主要处理与异步Google Play服务API调用相关的状态或错误。
 *
 * <h3>详细的方法描述:</h3>
 * <ul>
 * <li>
 * <b><code>onResult(Status readableStatus)</code>:</b>
 * 这是一个回调方法，接收一个参数：<code>readableStatus</code> 参数表示操作的状态。
 * 这个方法的主要功能是调用 <code>TaskUtil.trySetResultOrApiException</code> 方法，尝试设置任务的结果或API异常。
 * 如果 <code>readableStatus</code> 表示操作成功，那么以 <code>null</code> 作为结果传递给相关的 <code>TaskCompletionSource</code>。
 * 如果操作失败，那么 <code>TaskCompletionSource</code> 将设置为异常状态。
 * </li>
 * </ul>
 *
 * <p>
 * 总体来说，<code>VoidStatusCallback</code> 是一个用于处理状态回调的类，
 * 主要负责将API调用的状态或错误传递给相关的 <code>TaskCompletionSource</code>，以便在任务执行完成后获取结果或异常。
 * </p>
 */
public final class VoidStatusCallback extends IStatusCallback.Stub {

    /**
     * Completed with null on success, so callers can only tell success from failure.
     */
    public final TaskCompletionSource taskSource;

    public VoidStatusCallback(final TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(final Status readableStatus) {
        TaskUtil.trySetResultOrApiException(readableStatus, null, this.taskSource);
    }
}
