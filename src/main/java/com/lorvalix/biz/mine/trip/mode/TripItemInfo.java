package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 订单列表信息
 */
public class TripItemInfo extends BaseEntry {
  public String orderId = "";// ID
  public String orderNo = "";// 订单号
  /**
   * -1 marks an unset status, whereas OrderDetailEntry defaults status to 0.
   */
  public int status = -1;// 订单状态
  public String statusDesc = "";// 订单状态描述
  public String subTitle = "";// 订单小标题
  public String payStateDesc = "";//支付状态描述
  /**
   * Starts as null, unlike the other strings. It is a String here while OrderDetailEntry.price is
   * an int.
   */
  public String price = null;//订单费用
  public String time = "";//时间
  public String startPoint = "";// 起点
  public String endPoint = "";// 终点
  public String passangerDesc = "";// 乘车人
  public Boolean isShowMap = false;// 是否显示路线地图
  public Boolean isShowRedPoint = false;// 是否显示红点
  public int remainSec;//剩余秒数
  public Boolean hasReceipt;//是否可以申请发票
  public int payMode;//支付方式
  public String companyId;// 公司id
  public double boardLat;//上车点纬度
  public double boardLon;//上车点经度
  public double offLat;//下车点纬度
  public double offLon;//下车点经度
  /**
   * isShowEndPoint and hasReceipt have no default and start as null, so unboxing them throws a
   * NullPointerException.
   */
  public Boolean isShowEndPoint;// 是否显示终点

  static {
    ELibrary.getLibrary().i1("MjU0Nw==");
  }

  private void fade() {}
}
