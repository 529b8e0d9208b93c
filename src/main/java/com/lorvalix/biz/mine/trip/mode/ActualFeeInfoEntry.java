/*
 * Holds one fee line with name, value, action, remark and detailed fee, all starting as empty
 * strings rather than null.
 */
package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
     * 费用明细及说明
     */
    public class ActualFeeInfoEntry extends BaseEntry {
        public String name = "";
        public String value = "";
        public String action = "";
        public String remark = "";
        public String detailFee = "";

        static {
            ELibrary.getLibrary().i1("MjUzNg==");
        }

        private void fade() {}

    }
