/*
 * Synchronous string token store with a maxAge per entry and a full clear.
 */
package com.talsaro.data.repository;

public interface TokenStore {

    void putToken(String token, String value, int maxAge);

    String getToken(String token);

    void clearAll();
}
