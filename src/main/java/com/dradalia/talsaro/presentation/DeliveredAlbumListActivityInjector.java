/*
 * Contract with one method for injecting dependencies into a DeliveredAlbumListActivity.
 */
package com.dradalia.talsaro.presentation;

public interface DeliveredAlbumListActivityInjector {
    void injectDeliveredAlbumListActivity(DeliveredAlbumListActivity in);
}
