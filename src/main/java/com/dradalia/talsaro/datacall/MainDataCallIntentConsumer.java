/*
 * RxJava consumer that starts each received Intent as an activity from the fragment. A non-Intent
 * value fails the cast in the generic accept.
 */
package com.dradalia.talsaro.datacall;

import android.content.Intent;

import io.reactivex.rxjava3.functions.Consumer;

public final class MainDataCallIntentConsumer implements Consumer {
    public final MainDataCallFragment fragment;

    public MainDataCallIntentConsumer(MainDataCallFragment mainDataCallFragment) {
        this.fragment = mainDataCallFragment;
    }

    @Override // rx.Consumer
    public void accept(Object obj) {
        accept((Intent) obj);
    }

    public final void accept(Intent intent) {
        this.fragment.startActivity(intent);
    }
}
