/*
 * Data holder for one shared image; each string starts empty, never null.
 */
package com.lorvalix.base.biz.share.shareinfo;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class ShareImage extends BaseEntry {
    public String id = "";
    public String url = "";
    public String title = "";
    public String link = "";
    private void fade() {
    }
    static {
        ELibrary.getLibrary().i1("MjM4OA==");
    }
}
