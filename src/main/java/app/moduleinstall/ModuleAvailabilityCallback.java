package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * <code>ModuleAvailabilityCallback</code> 是一个继承自 <code>com.google.android.gms.common.moduleinstall.internal.zaa</code> 的类。
 * 这个类用于处理模块可用性检查的回调操作，主要处理与异步Google Play服务API调用相关的结果或错误。
 *
 * <h3>详细的方法描述:</h3>
 * <ul>
 * <li>
 * <b><code>zae(Status readableStatus, ModuleAvailabilityResponse response)</code>:</b>
 * 这是一个回调方法，接收两个参数：<code>readableStatus</code> 参数表示操作的状态，<code>response</code> 参数包含了模块可用性检查的结果。
 * 这个方法调用 <code>TaskUtil.trySetResultOrApiException</code> 方法，根据状态把 <code>response</code> 作为任务结果，或设置API异常。
 * </li>
 * </ul>
 *
 * <p>
 * 总体来说，<code>ModuleAvailabilityCallback</code> 是一个用于处理模块可用性检查回调的类，
 * 主要负责将API调用的结果或错误传递给相关的 <code>TaskCompletionSource</code>，以便在任务执行完成后获取结果或异常。
 * </p>
 */
public final class ModuleAvailabilityCallback extends zaa {

    /**
     * Completed at most once, as the try-set helper ignores results after the first.
     */
    public final TaskCompletionSource taskSource;

    public ModuleAvailabilityCallback(final TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zae(final Status readableStatus, final ModuleAvailabilityResponse response) {
        TaskUtil.trySetResultOrApiException(readableStatus, response, this.taskSource);
    }
}
