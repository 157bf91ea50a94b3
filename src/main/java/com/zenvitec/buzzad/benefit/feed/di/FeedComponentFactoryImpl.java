/*
 * Builds a FeedComponent by wrapping the given OptInAndShowCommand in a new FeedComponentImpl on
 * every create() call.
 */
package com.zenvitec.buzzad.benefit.feed.di;

import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;

import component.FeedComponentImpl;

public final class FeedComponentFactoryImpl implements FeedComponent.Factory {
    @Override
    public FeedComponent create(OptInAndShowCommand optInAndShowCommand) {
        return new FeedComponentImpl(optInAndShowCommand);
    }
}
