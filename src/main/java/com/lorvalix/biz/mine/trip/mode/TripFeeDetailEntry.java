/*
 * Fee details for one trip: car type, price, fee structure, pay status and mode, top and bottom
 * description lines, fee lines for this trip and for other charges, tips, abnormal-report flag and
 * texts, and the viewer's role in the order.
 */
package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

/**
 * 行程费用详情
 */
public class TripFeeDetailEntry extends BaseEntry {
  public String carType = "";// 车型描述
  public int price;// 费用
  public String feeStrucDesc = "";//费用结构描述
  public String cashCouponId = "";//现金券id
  public int status;//支付状态
  public int payMode;
  public ArrayList<String> topDesc = new ArrayList<String>();// 顶部描述
  public ArrayList<String> bottomDesc = new ArrayList<String>();// 底部描述
  public ArrayList<ActualFeeInfoEntry> aFeeInfo;// 本次产生费用说明
  public ArrayList<ActualFeeInfoEntry> otherFeeInfo;// 其他费用
  public String tips;// 小费
  public boolean abnormalable = false;//是否可申报异常 true可申报异常 false不可申报异常
  public String abnormalDispName = "";// 申报异常文案
  public String abnormalDesc = "";//异常描述
  public boolean isPassenger;//当前登录人是否是乘车人
  public boolean isPayer;// 是否是支付人
  public boolean isCompany;// 是否是公司订单
  public String companyId;// 公司id
  public boolean isParty;//订单是否同行人订单
  public int partyPayType;//订单支付类型

  static {
    ELibrary.getLibrary().i1("MjU0Ng==");
  }

  /**
   * Both fee-line lists are created here, so a new entry has empty lists instead of null ones.
   */
  public TripFeeDetailEntry() {
    aFeeInfo = new ArrayList<ActualFeeInfoEntry>();
    otherFeeInfo = new ArrayList<ActualFeeInfoEntry>();
  }

  private void fade() {}
  
}
