/*
 * Dispatches an API result to one of four view-model handlers, chosen by the kind fixed at
 * construction.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

// Routes API results to the success/failure handlers of the view model's requests.
public final class AdminMenuViewModelCallback implements Function1 {
  public final int kind;
  public final AdminMenuViewModel viewModel;

  public AdminMenuViewModelCallback(AdminMenuViewModel adminMenuViewModel, int i) {
    this.kind = i;
    this.viewModel = adminMenuViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kinds 0 and 1 go to the first request's success and failure handlers, and 2 goes to the
    // center update's success handler. Every other value, not just 3, falls to the center update
    // failure handler.
    switch (this.kind) {
      case 0:
        return AdminMenuViewModel$1.handleSuccess$lambda$0(this.viewModel, (ApiSuccess) obj);
      case 1:
        return AdminMenuViewModel$1.handleFailure$lambda$1(this.viewModel, (ApiFailure) obj);
      case 2:
        return AdminMenuViewModel$requestCenterUpdate$1.handleSuccess$lambda$0(this.viewModel, (ApiSuccess) obj);
      default:
        return AdminMenuViewModel$requestCenterUpdate$1.handleFailure$lambda$1(this.viewModel, (ApiFailure) obj);
    }
  }
}
