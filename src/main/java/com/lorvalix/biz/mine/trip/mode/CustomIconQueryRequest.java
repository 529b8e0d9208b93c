/*
 * Carries a city ID and a home-page flag as strings; cityId starts empty, isHomePage starts null,
 * and the constants hold "0" and "1".
 */
package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 自定义图标查询请求
 */
public class CustomIconQueryRequest extends BaseEntry {

  /** 全部请求 */
  public static final String ALL_REQUEST = "0";

  /** 首页筛选 */
  public static final String HOME_REQUEST = "1";

  public String cityId = "";// 城市ID
  public String isHomePage;// 是否是首页

  static {
    ELibrary.getLibrary().i1("MjUzNw==");
  }

  private void fade() {}

}
