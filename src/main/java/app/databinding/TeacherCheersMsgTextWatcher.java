/*
 * Forwards each text change to TeacherCheersViewModel.onLoadingMsgEditTextChanged with the
 * original arguments.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel;

public final class TeacherCheersMsgTextWatcher implements TextViewBindingAdapter.OnTextChanged {
  public TeacherCheersViewModel value;

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    this.value.onLoadingMsgEditTextChanged(s, start, before, count);
  }

  public TeacherCheersMsgTextWatcher setValue(TeacherCheersViewModel value) {
    this.value = value;
    // Returns null for a null view model, so callers get no listener at all instead of one that
    // would fail on value.
    return value == null ? null : this;
  }
}
