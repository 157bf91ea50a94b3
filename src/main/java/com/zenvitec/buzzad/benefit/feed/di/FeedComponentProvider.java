package com.zenvitec.buzzad.benefit.feed.di;

/**
 * Hands out the feed component; the SDK's provider registered under "BuzzAdBenefit" is one.
 */
public interface FeedComponentProvider {
    FeedComponent getFeedComponent();
}
