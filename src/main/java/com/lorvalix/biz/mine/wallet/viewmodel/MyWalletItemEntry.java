/*
 * One wallet row as public fields; the strings start null and the ints start at 0 until the caller
 * fills them.
 */
package com.lorvalix.biz.mine.wallet.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class MyWalletItemEntry extends BaseEntry{

    static {
        ELibrary.getLibrary().i1("MjU5Nw==");
    }

    public String title;
    public int drawableId;
    public int functionId;
    public String invite;//邀请码为空为未设置;不为空则已设置
    public String tips;

    private void fade() {
    }
}
