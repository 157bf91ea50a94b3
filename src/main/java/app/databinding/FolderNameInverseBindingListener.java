/*
 * Carries edits from the folder-name text field back into the view model for two-way binding: each
 * onChange reads the field's text and stores it in the view model's folder-name LiveData.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;

public final class FolderNameInverseBindingListener implements InverseBindingListener {
  @NonNull
  public final FolderSettingBinding2 value;

  public FolderNameInverseBindingListener(@NonNull FolderSettingBinding2 value) {
    this.value = value;
  }

  @Override
  public void onChange() {
    // Writes the edited folder name into viewModel.getTxtFolderName()
    String callbackArg_0 = TextViewBindingAdapter.getTextString(value.edtFolderName);
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.getTxtFolderName()
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxtFolderName = null;
    // viewModel.getTxtFolderName() != null
    boolean viewModelTxtFolderNameJavaLangObjectNull = false;
    // Read at call time, so a view model set on the binding later is used without a new listener.
    FolderSettingViewModel viewModel = value.mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A null view model or a null LiveData drops the edit without error.
    if (viewModelJavaLangObjectNull) {

      viewModelTxtFolderName = viewModel.getTxtFolderName();

      viewModelTxtFolderNameJavaLangObjectNull = (viewModelTxtFolderName) != (null);
      if (viewModelTxtFolderNameJavaLangObjectNull) {

        // setValue must run on the main thread and notifies the LiveData's active observers.
        viewModelTxtFolderName.setValue(callbackArg_0);
      }
    }
  }
}
