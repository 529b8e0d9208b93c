package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
* 司机信息
*/
public class DriverInfoEntry extends BaseEntry {
    public String orderId = "";// 订单id
    public String dirverName = "";// 司机名字
    public String vehicleColor = "";// 车颜色
    public String brand = "";// 品牌
    public String vehicleNo = "";// 车牌号
    /**
     * Six empty slots by default, so indexes 0 to 5 can be read without a length check until the
     * array is replaced.
     */
    public String[] driverHotLabels = new String[]{"", "", "", "", "", ""};//司机热门标签
    public String vehicleModel = "";//车型
    public int carEnergyType = 0;//车辆能源类型
    public String phoneNumber = "";// 司机电话
    public String driverOriginalPhone = "";// 司机原始电话
    public boolean isCollect = false;//是否收藏司机
    public float rating = 0;//评分
    /**
     * Coordinates are strings here, unlike the double fields in OrderDetailEntry, and need parsing
     * before use.
     */
    public String lat = "";// 纬度
    public String lon = "";// 经度
    public int driverId;// 司机id
    public String driverNum;// 司机编号

    static {
        ELibrary.getLibrary().i1("MjUzOA==");
    }

    private void fade() {}
}
