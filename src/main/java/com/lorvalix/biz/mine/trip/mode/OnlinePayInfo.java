/*
 * Online payment data: payable amount, credit status with its text, button text and the list of
 * pay types.
 */
package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

import unnamed.PayPromotionManager;

/**
* 在线支付信息
*/
public class OnlinePayInfo extends BaseEntry {
  public String payableAmount = "";
  public String creditStatusDesc = "";
  public String buttonDesc = "";
  public int creditStatus;
  private ArrayList<UCarPayType> methodList = new ArrayList<UCarPayType>();

  static {
    ELibrary.getLibrary().i1("MjU0MQ==");
  }
  
  public OnlinePayInfo() {
    // Replaces the field-initialized empty list with the pay types from a new PayPromotionManager,
    // so each instance starts with that list; getMethodList returns this same list object and
    // setMethodList swaps it out.
    methodList = new PayPromotionManager().getPayTypes();
  }

  public ArrayList<UCarPayType> getMethodList() {
    return methodList;
  }

  public void setMethodList(ArrayList<UCarPayType> methodList) {
    this.methodList = methodList;
  }

  private void fade() {}

}
