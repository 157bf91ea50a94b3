/*
 * Dagger factory for the QR reader view model. create and the constructor only store the two
 * providers. Each get call pulls from both providers and builds a new view model.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

import com.talsaro.data.repository.EAttendanceService;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a QRScanReaderViewModel from a data-source provider and then injects its error handler.
 */
public final class QRScanViewModelFactory implements Factory {
   public final Provider dataSourceProvider;
   public final Provider errorHandlerProvider;

   public QRScanViewModelFactory(Provider dataSourceProvider, Provider errorHandlerProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   public static QRScanViewModelFactory create(Provider dataSourceProvider, Provider errorHandlerProvider) {
      return new QRScanViewModelFactory(dataSourceProvider, errorHandlerProvider);
   }

   public static QRScanReaderViewModel newInstance(EAttendanceService service) {
      return new QRScanReaderViewModel(service);
   }

   @Override
   public QRScanReaderViewModel get() {
      // The data-source provider must supply an EAttendanceService, or the cast throws
      // ClassCastException.
      QRScanReaderViewModel viewModel = newInstance((EAttendanceService)this.dataSourceProvider.get());
      // The handler is set only after construction, so the view model's constructor cannot rely on
      // it.
      BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler)this.errorHandlerProvider.get());
      return viewModel;
   }
}
