/*
 * Declares four no-argument callbacks, two for news and two for LorsaLio.
 */
package com.dradalia.talsaro.lorsalio;

public interface LorsaLioEventListener {
     void onActivityNews();
     void onActivityLorsaLio();
     void onUpdateNews();
     void onUpdateLorsaLio();
}
