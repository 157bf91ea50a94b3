package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * <code>BooleanStatusCallback</code> 是一个继承自 <code>com.google.android.gms.common.api.internal.IStatusCallback.Stub</code> 的类。
 * 这个类用于处理状态回调操作，主要处理与异步Google Play服务API调用相关的状态或错误。
 *
 * <h3>详细的方法描述:</h3>
 * <ul>
 * <li>
 * <b><code>onResult(Status readableStatus)</code>:</b>
 * 这是一个回调方法，接收一个参数：<code>readableStatus</code> 参数表示操作的状态。
 * 这个方法的主要功能是调用 <code>TaskUtil.trySetResultOrApiException</code> 方法，尝试设置任务的结果或API异常。
 * 如果调用成功，那么将把 <code>Boolean.TRUE</code> 作为结果返回给 <code>TaskCompletionSource</code>。
 * </li>
 * </ul>
 *
 * <p>
 * 总体来说，<code>BooleanStatusCallback</code> 是一个用于处理状态回调的类，
 * 主要负责将API调用的状态或错误传递给相关的 <code>TaskCompletionSource</code>，以便在任务执行完成后获取结果或异常。
 * </p>
 */
public final class BooleanStatusCallback extends IStatusCallback.Stub {

    /**
     * Completed with TRUE on success or an API exception on failure.
     */
    public final TaskCompletionSource taskSource;

    public BooleanStatusCallback(final TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(final Status readableStatus) {
        TaskUtil.trySetResultOrApiException(readableStatus, Boolean.TRUE, this.taskSource);
    }
}
