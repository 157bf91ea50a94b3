/*
 * Declares an empty class whose constructor does no work when called.
 */
package com.draroria.sdk;

public class Remon{
    private final String TAG = "_Remon_";

    public Remon() {

    }
}
