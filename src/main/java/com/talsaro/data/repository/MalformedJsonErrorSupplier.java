package com.talsaro.data.repository;

import com.google.gson.stream.MalformedJsonException;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log message for malformed JSON; kind 0 is the response handler, any other the base repository.
 */
public final class MalformedJsonErrorSupplier implements Function0 {
   /**
    * Selects which message builder invoke uses; it is fixed at construction.
    */
   public final int kind;
   public final MalformedJsonException exception;

   public MalformedJsonErrorSupplier(MalformedJsonException exception, int kind) {
      this.kind = kind;
      this.exception = exception;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return ApiResponseHandlerImpl$apiHandler$2.malformedJsonMessage(this.exception);
         default:
            return BaseRepository$apiHandler$2.describeMalformedJson(this.exception);
      }
   }
}
