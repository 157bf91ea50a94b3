package app.moduleinstall;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.moduleinstall.internal.zaz;

/**
 * <code>ModuleInstallClientBuilder</code> 是一个继承自 <code>com.google.android.gms.common.api.Api.AbstractClientBuilder</code> 的类。
 * 这个类用于构建模块安装客户端（<code>zaz</code>）。
 *
 * <h3>详细的方法描述:</h3>
 * <ul>
 * <li>
 * <b><code>buildClient(Context context, Looper looper, ClientSettings clientSettings,
 * Object apiOptions, ConnectionCallbacks callbacks, OnConnectionFailedListener listener)</code>:</b>
 * 方法用于构建模块安装客户端 <code>zaz</code>。该方法接收当前的应用程序上下文（<code>Context</code>），
 * 消息循环（<code>Looper</code>），客户端设置（<code>ClientSettings</code>），API选项（<code>Object</code>），
 * 连接回调（<code>ConnectionCallbacks</code>），以及连接失败监听器（<code>OnConnectionFailedListener</code>）作为参数。
 * 该方法将这些参数（API选项除外）传递给 <code>zaz</code> 的构造函数，以创建模块安装客户端。
 * </li>
 * </ul>
 *
 * <p>
 * 总体来说，<code>ModuleInstallClientBuilder</code> 是一个构建器，用于创建 <code>zaz</code> 类的实例。
 * </p>
 */
public final class ModuleInstallClientBuilder extends Api.AbstractClientBuilder {
    /**
     * Builds the module-install client; the options argument is only cast, never forwarded to the
     * client.
     */
    @Override
    public final Api.Client buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final ConnectionCallbacks connectionCallbacks, final OnConnectionFailedListener onConnectionFailedListener) {
        // The cast requires the API to be declared with NoOptions; other options types throw
        // ClassCastException here.
        final Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) o;
        // The fixed 308 is passed straight to the client constructor and must stay as the client
        // expects it.
        return new zaz(context, looper, 308, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
