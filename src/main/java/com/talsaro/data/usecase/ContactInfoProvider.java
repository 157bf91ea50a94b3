/*
 * Supplies the contact email and telephone text as plain strings, with no suspension.
 */
package com.talsaro.data.usecase;

public interface ContactInfoProvider {
    String getTalsaroEmailInfo();

    String getTalsaroTelInfo();
}
