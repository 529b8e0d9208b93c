/*
 * A key and value pair for an order filter; key starts at -1 and value at an empty string.
 */
package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
     * 添加筛选
     */
   public class FilterOrderInfo extends BaseEntry {
        public int key = -1;// key
        public String value = "";// value值

        static {
            ELibrary.getLibrary().i1("MjUzOQ==");
        }

        private void fade() {}
    }
