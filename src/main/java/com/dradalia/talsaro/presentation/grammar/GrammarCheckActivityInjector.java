/*
 * Declares the single entry point that fills a GrammarCheckActivity's injected members.
 */
package com.dradalia.talsaro.presentation.grammar;

public interface GrammarCheckActivityInjector {
  void injectGrammarCheckActivity(GrammarCheckActivity activity);
}
