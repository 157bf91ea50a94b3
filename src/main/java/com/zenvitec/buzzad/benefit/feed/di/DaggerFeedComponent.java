/*
 * Returns a new FeedComponentFactoryImpl each time factory() is called.
 */
package com.zenvitec.buzzad.benefit.feed.di;

public final class DaggerFeedComponent {
  public static FeedComponent.Factory factory() {
    return new FeedComponentFactoryImpl();
  }
}
