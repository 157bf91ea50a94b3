/*
 * Callback that receives the number of bytes transferred so far.
 */
package com.dradalia.talsaro.network.kage;

public interface ProgressListener {
    void transferred(long num);
}
