/*
 * Declares the single entry point that fills a GrammarCheckFragment's injected members.
 */
package com.dradalia.talsaro.presentation.grammar;

public interface GrammarCheckFragmentComponent {
  void injectGrammarCheckFragment(GrammarCheckFragment fragment);
}
