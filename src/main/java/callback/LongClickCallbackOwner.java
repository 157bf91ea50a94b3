package callback;

import android.view.View;

/**
 * A binding that handles the long-click events of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface LongClickCallbackOwner {
    boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
}
