/*
 * City and address fields plus coordinates for a one-key return city; every string starts null and
 * lon and lat start at 0.0, so readers must handle unset values.
 */
package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
     * 一键返回城市信息
     */
    public class OneKeyBackCityInfo extends BaseEntry{
        public String cityId;
        public String cityName;
        public String cityPy;
        public String addressId;
        public String addressName;
        public String addressDetail;
        public double lon;
        public double lat;
        public String showCityName;

        static {
            ELibrary.getLibrary().i1("MjU0MA==");
        }

        private void fade() {}
    }
