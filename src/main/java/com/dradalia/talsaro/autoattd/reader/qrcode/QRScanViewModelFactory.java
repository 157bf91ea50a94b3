package com.dradalia.talsaro.autoattd.reader.qrcode;

import com.talsaro.data.repository.EAttendanceService;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

/**
 * Builds a QRScanViewModel from a data-source provider and then injects its error handler.
 */
public final class QRScanViewModelFactory implements Jd.b_2 {
   public final Kg.a_2 dataSourceProvider;
   public final Kg.a_2 errorHandlerProvider;

   public QRScanViewModelFactory(Kg.a_2 dataSourceProvider, Kg.a_2 errorHandlerProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   public static QRScanViewModelFactory create(Kg.a_2 dataSourceProvider, Kg.a_2 errorHandlerProvider) {
      return new QRScanViewModelFactory(dataSourceProvider, errorHandlerProvider);
   }

   public static QRScanViewModel newInstance(EAttendanceService service) {
      return new QRScanViewModel(service);
   }

   @Override
   public QRScanViewModel get() {
      // Each get() call asks the providers again and returns a new view model.
      QRScanViewModel viewModel = newInstance((EAttendanceService)this.dataSourceProvider.get());
      // The error handler is injected after construction, so the constructor must not use it.
      BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler)this.errorHandlerProvider.get());
      return viewModel;
   }
}
