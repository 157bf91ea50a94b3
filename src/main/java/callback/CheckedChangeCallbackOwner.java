package callback;

import android.widget.CompoundButton;

/**
 * A binding that handles the checked-change events of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface CheckedChangeCallbackOwner {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
}
