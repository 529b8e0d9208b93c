package com.lorvalix.base.biz.advertise;

/**
 * An advertisement shown as a picture; AdvertisementLoadRunnable keeps it beside the picture's url
 * while it loads the picture.
 */
public class LoadImageAdvertisment {
}
