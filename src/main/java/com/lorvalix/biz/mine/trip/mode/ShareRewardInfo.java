/*
 * Data for the share-for-red-packet popup: icon URL, order and activity IDs, button labels and
 * reward text lines. isShowPopup is a Boolean starting false, and the reward list starts empty.
 */
package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

/**
     * 分享拿红包信息
     */
   public class ShareRewardInfo extends BaseEntry {
        public String iconUrl = ""; // 图标地址
        public String orderId = "";//订单ID
        public Boolean isShowPopup = false;//弹窗标识
        public String cancelButton = "";//取消按钮标签
        public String confirmButton = "";//确认按钮标签
        public ArrayList<String> rewardInfoList = new ArrayList<String>();//红包信息
        public String activityId = "";//活动id

        static {
            ELibrary.getLibrary().i1("MjU0NQ==");
        }

        private void fade() {}
    }
