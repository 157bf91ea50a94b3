package com.talsaro.data.repository;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

/**
 * Builds the log message for an exception; kind 0 is the response handler, 1 the base repository,
 * any other a token decryption failure.
 */
public final class ExceptionMessageSupplier implements Function0 {
   /**
    * 0 and 1 pick the handler-specific builders; any other value logs a decryptionToken error with
    * the exception message.
    */
   public final int kind;
   public final Exception exception;

   public ExceptionMessageSupplier(Exception exception, int kind) {
      this.kind = kind;
      this.exception = exception;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return ApiResponseHandlerImpl$apiHandler$2.exceptionMessage(this.exception);
         case 1:
            return BaseRepository$apiHandler$2.describeException(this.exception);
         default:
            return StringFormatter.concat("decryptionToken, error:", this.exception.getMessage());
      }
   }
}
