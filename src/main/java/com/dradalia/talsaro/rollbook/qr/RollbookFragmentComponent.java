/*
 * Injection entry point that fills the dependencies of the rollbook fragment.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookFragmentComponent {
   void injectRollbookFragment(RollbookFragment rollbookFragment);
}
