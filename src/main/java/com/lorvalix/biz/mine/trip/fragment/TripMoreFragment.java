package com.lorvalix.biz.mine.trip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.trip.mode.OrderDetailEntry;

/**
 * 更多
 *
 */
public class TripMoreFragment extends BaseFragment {

  private View view;
  private OrderDetailEntry orderDetail;

  // 加载、刷新
  private boolean isLoading;
  private boolean isRefreshing;
  private boolean isFirstLoad;

  static {
    // Runs once, when the class is first initialised, before any instance exists.
    ELibrary.getLibrary().i1("MjUzNQ==");
  }

  /**
   * Exposes the private orderDetail. Throws a NullPointerException when fragment is null.
   */
  public static OrderDetailEntry getOrderDetail(TripMoreFragment fragment) {
    return fragment.orderDetail;
  }

  private void fade() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return null;
  }

  /**
   * 回调接口
   *
   */
  public interface TripMoreCallback {

    public void onConfirm();

    public void onCancel();

    public void onDismiss();

    public void onShare();
  }
}
