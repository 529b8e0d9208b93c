package com.lorvalix.homepage.model;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * Request parameters for the home page popup: a first-open flag, the app version, the city name
 * and the image width and height.
 */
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
    private int imageWidth;
    private int imageHeight;

    public boolean isFirstOpen() {
        return false;
    }

    public void setIsFirstOpen(boolean isFirstOpen) {
    }

    public String getAppVersion() {
        return null;
    }

    public void setAppVersion(String appVersion) {
    }

    public String getCityName() {
        return null;
    }

    public void setCityName(String cityName) {
    }

    public int getImageWidth() {
        return 0;
    }

    public void setImageWidth(int imageWidth) {
    }

    public int getImageHeight() {
        return 0;
    }

    public void setImageHeight(int imageHeight) {
    }

    private void fade() {
    }


}
