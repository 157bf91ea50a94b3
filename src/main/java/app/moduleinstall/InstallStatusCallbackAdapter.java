package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

/**
 * <code>InstallStatusCallbackAdapter</code> 是一个继承自 <code>com.google.android.gms.common.moduleinstall.internal.zag</code> 的类。
 * 这个类负责将安装状态的更新（<code>ModuleInstallStatusUpdate</code>）通知给 <code>ListenerHolder</code> 中的监听器。
 *
 * <h3>详细的方法描述:</h3>
 * <ul>
 * <li>
 * <b><code>zab(ModuleInstallStatusUpdate statusUpdate)</code>:</b>
 * 方法接收一个 <code>ModuleInstallStatusUpdate</code> 对象作为参数，这个对象包含了模块安装状态的更新信息。
 * 此方法的作用是创建一个 <code>InstallStatusNotifier</code> 对象，然后通过 <code>ListenerHolder</code> 的 <code>notifyListener</code> 方法，
 * 将这个 <code>InstallStatusNotifier</code> 对象传递出去，从而通知 <code>ListenerHolder</code> 中的监听器安装状态已被更新。
 * </li>
 * </ul>
 *
 * <p>
 * 总体来说，<code>InstallStatusCallbackAdapter</code> 是一个中间转换器，
 * 它负责将安装状态的更新转换为对应的通知，并将通知传递给监听器。
 * </p>
 */
public final class InstallStatusCallbackAdapter extends zag {

    /**
     * The holder owns the listener and decides the thread and timing of delivery.
     */
    public final ListenerHolder listenerHolder;

    public InstallStatusCallbackAdapter(final ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void zab(final ModuleInstallStatusUpdate statusUpdate) {
        final InstallStatusNotifier listenerNotifier = new InstallStatusNotifier(statusUpdate);
        this.listenerHolder.notifyListener(listenerNotifier);
    }
}
