package com.talsaro.data.repository;

import com.google.gson.JsonSyntaxException;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log message for a JSON syntax error; kind 0 is the response handler, any other the base repository.
 */
public final class JsonSyntaxErrorSupplier implements Function0 {
   /**
    * Selects which message builder invoke uses; it is fixed at construction.
    */
   public final int kind;
   public final JsonSyntaxException exception;

   public JsonSyntaxErrorSupplier(JsonSyntaxException exception, int kind) {
      this.kind = kind;
      this.exception = exception;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return ApiResponseHandlerImpl$apiHandler$2.jsonSyntaxMessage(this.exception);
         default:
            return BaseRepository$apiHandler$2.describeJsonSyntax(this.exception);
      }
   }
}
