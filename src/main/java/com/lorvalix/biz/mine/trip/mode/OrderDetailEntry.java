package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

/**
* 订单信息
*/
public class OrderDetailEntry extends BaseEntry {
  public String orderId = "";// id
  public String orderNo = "";// 订单号
  public String countryCode;//国家编码
  public String cityName = "";//城市名
  public String cityId = "";//城市id
  public int car_type_id;//车型编码
  /**
   * price is an int here, while originalPrice is a double and TripItemInfo.price is a String.
   */
  public int price;//订单金额
  public int status = 0;//订单状态
  public String statusDesc = "";//订单状态描述
  public int type = 0;//订单类型
  public String typeDesc = "";//订单类型描述
  public String fiveMsg;//五星整五字串
  public String noFiveMsg;//五星非整五字串
  public boolean abnormalable = false;//是否可申报异常 true可申报异常 false不可申报异常
  public String abnormalDispName = "";// 申报异常文案
  public String abnormalDesc = "";//异常描述
  public boolean cancelable = false;//是否可取消订单 true可取消订单 false不可取消订单
  public int payMode;//支付方式
  public String cashCouponTitle;//现金券标题
  public String cashCouponDesc;//现金券描述
  public int cashDeductionAmount;//现金抵扣金额
  public int partyPayType;//订单支付类型
  public String cashCouponId = "";//现金券id
  public String cashCouponAmount = "";//本笔订单该现金券抵扣金额
  public boolean hasReceipt;//是否可申请发票
  public double distance;//订单里程

  public String companyId;// companyId
  public String passangerName;// 乘车人姓名
  public String tips;// 小费
  public boolean isPassenger;//当前登录人是否是乘车人
  public String passangerMobile;//乘车人手机号
  public String meetingCouponTitle;//会议券标题
  public String meetingCouponDesc;//会议券描述
  public String meetingId;//会议id
  public boolean isPayer;//是否是支付人
  public String payerId;//支付人id
  public boolean isParty;//订单是否同行人订单
  /**
   * isMeetingOrder has no default and starts as null, so unboxing it throws a
   * NullPointerException. The other Boolean fields default to false.
   */
  public Boolean isMeetingOrder;//是否是【会议订单】
  public String priceColor;//价格颜色
  public String priceDesc;//价格描述（非金额）
  public String promotionDesc;// 促销描述
  public String boardPositionDetail;//上车点详情
  public String offPositionDetail;//下车点详情
  /**
   * TripMapFragment turns these doubles into LatLng without checking them, so an unset point maps
   * to 0,0.
   */
  public double boardLat;//上车点纬度
  public double boardLon;//上车点经度
  public double offLat;//下车点纬度
  public double offLon;//下车点经度
  public int startCityId;//开始城市id
  public int endCityId;//结束城市id
  public int boardAddressId;//上车点id
  public int offAddressId;//下车点id
  public String actualBoardTime;//实际上车时间
  public String actualOffTime;//实际下车时间
  /**
   * When false, TripMapFragment clears every marker from the map after framing the camera.
   */
  public boolean isShowPoint;//地址是否需要显示出来
  public double originalPrice;// 原始费用

  /** 司机信息 */
  public DriverInfoEntry driverInfo = new DriverInfoEntry();

  public boolean isHaveDriverInfo = true;//是否有司机信息

  /** 订单信息 */
  public Boolean isCompany = false;//是否公司订单

  public String remainFee = "";
  public String remainFeeDesc = "";
  public String remainSec = "";
  public String remainSecDesc = "";

  public Boolean isDisplayPayInfo = false;//是否展示支付信息
  public Boolean isShowShare = false;//是否显示分享
  public Boolean isShowRedPoint = false;

  public Boolean isShowBack = false;

  public Boolean isShowAddIcon = false;//是否显示添加图标

  /**
   * startpoint, with a lower-case p, is the field TripMapFragment shows as the boarding address.
   * TripItemInfo uses startPoint instead.
   */
  public String startpoint = "";
  public String endPoint = "";

  public String orderTime = "";//订单时间

  public String time = "";//时间

  public String payStateDesc = "";//订单支付状态

  public String moneySign = "";//货币符号

  public ArrayList<String> orderDriverLabel = new ArrayList<String>();//订单司机标签
  public int orderScore;//订单评分(星数)，0为未评价

  /**
   * Drives both the end marker and the choice of address layout in TripMapFragment. A null value
   * throws there on unboxing.
   */
  public Boolean isShowEndPoint = false;//是否显示终点

  static {
    ELibrary.getLibrary().i1("MjU0Mg==");
  }

  private void fade() {}

}
