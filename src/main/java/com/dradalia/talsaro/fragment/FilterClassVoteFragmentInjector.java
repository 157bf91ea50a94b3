package com.dradalia.talsaro.fragment;

/**
 * Declares the hook through which a component injects a FilterClassVoteFragment's fields.
 */
public interface FilterClassVoteFragmentInjector {
    void injectFilterClassVoteFragment(FilterClassVoteFragment filterClassVoteFragment);
}
