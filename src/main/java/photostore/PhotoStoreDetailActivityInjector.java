package photostore;

import com.dradalia.talsaro.photostore.PhotoStoreDetailActivity;

/**
 * Component entry point that member-injects a PhotoStoreDetailActivity.
 */
public interface PhotoStoreDetailActivityInjector {
    void injectPhotoStoreDetailActivity(PhotoStoreDetailActivity photoStoreDetailActivity);
}
