/*
 * Describes one abnormal-order type by description, type name and type code; all three strings
 * start null.
 */
package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
     * 异常订单类型 指定字段
     *
     */
    public class OrderDoubtTypeInfo extends BaseEntry {
        public String abnorDesc; // 异常描述
        public String abnorTypeName; // 异常类型名称
        public String abnorTypeId; // 异常类型编码

        static {
            ELibrary.getLibrary().i1("MjU0Mw==");
        }

        private void fade() {}
    }
