package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * <code>InstallStatusNotifier</code> 是一个实现了 <code>ListenerHolder.Notifier</code> 的类，
 * 它用于处理安装状态的更新通知。
 *
 * <h3>详细的方法描述:</h3>
 * <ul>
 * <li>
 * <b><code>notifyListener(Object listener)</code>:</b>
 * 方法接收一个对象作为参数，这个对象应该是一个实现了 <code>com.google.android.gms.common.moduleinstall.InstallStatusListener</code> 接口的类的实例。
 * 此方法的作用是调用 <code>InstallStatusListener</code> 的 <code>onInstallStatusUpdated</code> 方法，
 * 将 <code>InstallStatusNotifier</code> 类内部的 <code>ModuleInstallStatusUpdate</code> 更新对象传递给这个监听器。
 * </li>
 * </ul>
 *
 * <p>
 * 总体来说，<code>InstallStatusNotifier</code> 封装一个 <code>ModuleInstallStatusUpdate</code> 对象，
 * 并把它传递给收到通知的监听器。
 * </p>
 */
public final class InstallStatusNotifier implements ListenerHolder.Notifier {
    /**
     * The same update object is passed unchanged to every listener this notifier reaches.
     */
    public final ModuleInstallStatusUpdate statusUpdate;

    public InstallStatusNotifier(final ModuleInstallStatusUpdate statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    @Override
    public final void notifyListener(final Object listener) {
        ((InstallStatusListener) listener).onInstallStatusUpdated(this.statusUpdate);
    }

    /**
     * Left empty, so a listener that could not be notified is silently dropped.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}
