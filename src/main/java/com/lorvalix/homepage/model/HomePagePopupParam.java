/*
 * Request parameters for the home page popup: whether the app is opened for the first time, the
 * app version, the city name and an image width and height. Each is a private field with its own
 * getter and setter.
 */
package com.lorvalix.homepage.model;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class HomePagePopupParam extends BaseEntry {

    static {
        ELibrary.getLibrary().i1("MjYxMQ==");
    }

    /**
     * 是否第一次进入app
     */
    private boolean isFirstOpen;
    /**
     * app版本号
     */
    private String appVersion;
    private String cityName;
    /**
     * Plain ints with no unit or range checks; they stay 0 until set.
     */
    private int imageWidth;
    private int imageHeight;

    public boolean isFirstOpen() {
        return isFirstOpen;
    }

    public void setIsFirstOpen(boolean isFirstOpen) {
        this.isFirstOpen = isFirstOpen;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    private void fade() {
    }


}
