/*
 * Defers an image fetch: it keeps an advertisement and an image URL, and when run hands only the
 * URL to the shared ImageLoader with a null callback. The loaded image is therefore not delivered
 * back to this object, and the advertisement is not read by run.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.advertise.LoadImageAdvertisment;

public final class AdvertisementLoadRunnable implements Runnable {

/*------------------------------------------------*/

    final LoadImageAdvertisment advertisement;
    final String imageUrl;

/*------------------------------------------------*/

    static {
        ELibrary.getLibrary().i1("MTY=");
    }

    public AdvertisementLoadRunnable(final LoadImageAdvertisment paramAdvertisement, final String paramImageUrl) {
        advertisement = paramAdvertisement;
        imageUrl = paramImageUrl;
    }

/*------------------------------------------------*/

    /** 通知ImageLoader加载图片 */
    @Override
    public final void run() {

        ImageLoader.getInstance().load(imageUrl, (ImageCallback) null);
    }

    private void fade() {
    }
}
