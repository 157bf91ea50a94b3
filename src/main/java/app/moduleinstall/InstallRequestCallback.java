/*
 * Connects one module install request's service callback back to the caller. Any response goes
 * into an AtomicReference that the caller also holds, the task's outcome comes from the status
 * alone, and the listener registration is removed once no further updates are expected.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

/**
 * <code>InstallRequestCallback</code> 是一个继承自 <code>com.google.android.gms.common.moduleinstall.internal.zaa</code> 的类。
 * 这个类用于处理模块安装请求的回调操作，主要处理与异步Google Play服务API调用相关的结果或错误。
 *
 * <h3>详细的方法描述:</h3>
 * <ul>
 * <li>
 * <b><code>zad(Status readableStatus, ModuleInstallResponse response)</code>:</b>
 * 这是一个回调方法，接收两个参数：<code>readableStatus</code> 参数表示操作的状态，<code>response</code> 参数包含了模块安装的结果。
 * 如果 <code>response</code> 不为空，则先把它保存到 <code>AtomicReference</code> 中；
 * 然后调用 <code>TaskUtil.trySetResultOrApiException</code> 方法，根据状态以 <code>null</code> 作为任务结果，或设置API异常。
 * 如果操作失败，或 <code>response.zaa()</code> 返回 true，则注销已注册的 <code>InstallStatusListener</code>。
 * </li>
 * </ul>
 *
 * <p>
 * 总体来说，<code>InstallRequestCallback</code> 是一个用于处理模块安装请求回调的类，
 * 主要负责将API调用的结果或错误传递给相关的 <code>TaskCompletionSource</code>，以便在任务执行完成后获取结果或异常。
 * </p>
 */
public final class InstallRequestCallback extends zaa {

    public final zay moduleClient;
    /**
     * The caller shares this reference and can read the latest response from it. A null response
     * leaves the earlier value in place.
     */
    public final AtomicReference responseRef;
    public final TaskCompletionSource taskSource;
    public final InstallStatusListener listener;

    public InstallRequestCallback(final zay moduleClient, final AtomicReference responseRef, final TaskCompletionSource taskSource, final InstallStatusListener listener) {
        this.moduleClient = moduleClient;
        this.responseRef = responseRef;
        this.taskSource = taskSource;
        this.listener = listener;
    }

    @Override
    public final void zad(final Status readableStatus, final ModuleInstallResponse response) {
        if (response != null) {
            // The response is stored before the task completes, so code that reacts to completion
            // already sees it.
            this.responseRef.set(response);
        }
        // The task result is always null, so callers read the response through responseRef.
        // Because this is the try variant, a task that has already completed is left unchanged.
        TaskUtil.trySetResultOrApiException(readableStatus, null, this.taskSource);
        // Example: a successful status with a null response keeps the listener registered, while a
        // failed status unregisters it whatever the response.
        if (!readableStatus.isSuccess() || (response != null && response.zaa())) {
            final ListenerHolder.ListenerKey key = ListenerHolders.createListenerKey(
                    this.listener,
                    "InstallStatusListener"
            );
            // The key is rebuilt from the same listener and type string, so it must equal the key
            // used at registration for the removal to take effect.
            this.moduleClient.doUnregisterEventListener(
                    key,
                    27306
            );
        }
    }
}
