/*
 * Declares four constants, NONE, BASIC, HEADERS and BODY, in that ordinal order.
 */
package io.channel.okhttp3.logging;

public enum HttpLoggingInterceptor$Level {
    NONE,

    BASIC,

    HEADERS,

    BODY
}
