package callback;

import android.view.View;

/**
 * A binding that handles the clicks of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface ClickCallbackOwner {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
