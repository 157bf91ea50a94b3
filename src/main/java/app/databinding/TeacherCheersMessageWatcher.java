/*
 * Forwards text-change events, with the same arguments, to a TeacherCheersViewModel's
 * onLoadingMsgEditTextChanged handler.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel;

public final class TeacherCheersMessageWatcher implements TextViewBindingAdapter.OnTextChanged {
    public TeacherCheersViewModel value;
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.value.onLoadingMsgEditTextChanged(text, start, before, count);
    }
    public TeacherCheersMessageWatcher setValue(TeacherCheersViewModel value) {
        this.value = value;
        // Returns null for a null model, so callers get no watcher in that case.
        return (this.value == null) ? null : this;
    }
}
