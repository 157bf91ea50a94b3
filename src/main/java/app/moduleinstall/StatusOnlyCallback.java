package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * <code>StatusOnlyCallback</code> 是一个继承自 <code>com.google.android.gms.common.moduleinstall.internal.zaa</code> 的类。
 * 这个类用于处理只包含状态信息的回调操作，主要处理与异步Google Play服务API调用相关的状态或错误。
 *
 * <h3>详细的方法描述:</h3>
 * <ul>
 * <li>
 * <b><code>zab(Status readableStatus)</code>:</b>
 * 这是一个回调方法，接收一个参数：<code>readableStatus</code> 参数表示操作的状态。
 * 这个方法调用 <code>TaskUtil.trySetResultOrApiException</code> 方法，根据状态以 <code>null</code> 作为任务结果，或设置API异常。
 * </li>
 * </ul>
 *
 * <p>
 * 总体来说，<code>StatusOnlyCallback</code> 是一个用于处理状态信息回调的类，
 * 主要负责将API调用的状态信息或错误传递给相关的 <code>TaskCompletionSource</code>，以便在任务执行完成后获取结果或异常。
 * </p>
 */
public final class StatusOnlyCallback extends zaa {

    /**
     * Used for calls whose success carries no payload.
     */
    public final TaskCompletionSource taskSource;

    public StatusOnlyCallback(final TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zab(final Status readableStatus) {
        TaskUtil.trySetResultOrApiException(readableStatus, null, this.taskSource);
    }
}
