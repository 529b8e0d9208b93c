/*
 * Data holder for one share: title, logo, links, per-channel text, images, coupon code, rules,
 * tips and download links. Strings start empty and imageList starts as an empty list.
 */
package com.lorvalix.base.biz.share.shareinfo;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;
import java.util.List;

public class ShareInfo extends BaseEntry {
    private static final long serialVersionUID = 1L;

    public String shareType = "";
    public String bannerUrl = "";
    public String shareTitle = "";
    public String shareLogo = "";
    public String shareUrl = "";
    public String shareContentWXT = "";
    public String shareContentWX = "";
    public String shareContentSMS = "";
    public String shareContentWB = "";
    public ArrayList<ShareImage> imageList = new ArrayList<>();
    public String couponCode = "";
    /**
     * rules, tips and address start null, unlike the other fields.
     */
    public List<String> rules;
    public List<String> tips;
    public String shareContent = "";
    public String androidDownloadLink = "";
    public String iosDownloadLink = "";
    public String address;
    private void fade() {
    }
    static {
        ELibrary.getLibrary().i1("MjM4OQ==");
    }
}
