/*
 * Pushes edits from the search field back into SearchNoticeViewModel, completing the two-way
 * binding of etSearch to its searchContents LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;

public final class SearchTextInverseListener implements InverseBindingListener {
   public final ActivitySearchNoticeBinding binding;

   @Override
   public void onChange() {
      ActivitySearchNoticeBinding searchBinding = this.binding;
      String textString = TextViewBindingAdapter.getTextString(searchBinding.etSearch);
      SearchNoticeViewModel viewModel = searchBinding.mViewModel;
      // With no view model or no LiveData, the typed text is dropped; setValue must run on the
      // main thread.
      if (viewModel != null) {
         MutableLiveData<String> searchContents = viewModel.getSearchContents();
         if (searchContents != null) {
            searchContents.setValue(textString);
         }
      }

   }

   public SearchTextInverseListener(ActivitySearchNoticeBinding binding) {
      super();
      this.binding = binding;
   }
}
