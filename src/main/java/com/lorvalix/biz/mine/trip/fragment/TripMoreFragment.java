/*
 * Inflates a menu of order actions shown over the trip detail screen, reading the order from the
 * host TripDetailActivity in onCreateView. Each action gets its own listener object built with
 * this fragment, while the cancel button and the root view share one close listener type. The
 * static getOrderDetail exposes the order stored there to code holding a fragment reference.
 * TripMoreCallback declares confirm, cancel, dismiss and share hooks for callers to implement.
 */
package com.lorvalix.biz.mine.trip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.trip.mode.OrderDetailEntry;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import unnamed.TripMoreCloseClickListener;
import unnamed.TripMoreFirstClickListener;
import unnamed.TripMoreFourthClickListener;
import unnamed.TripMoreSecondClickListener;
import unnamed.TripMoreThirdClickListener;

/**
 * 更多
 *
 */
public class TripMoreFragment extends BaseFragment {

  private View view;
  /**
   * Set only in onCreateView from the host activity; null before that or when the host is another
   * activity.
   */
  private OrderDetailEntry orderDetail;

  // 加载、刷新
  private boolean isLoading;
  private boolean isRefreshing;
  private boolean isFirstLoad;

  static {
    ELibrary.getLibrary().i1("MjUzNQ==");
  }

  /**
   * Returns whatever onCreateView stored, so it is null if that has not run or the host was not a
   * TripDetailActivity.
   */
  public static OrderDetailEntry getOrderDetail(TripMoreFragment fragment) {
    return fragment.orderDetail;
  }

  private void fade() {
  }

  /**
   * The menu over the trip detail: share the trip, collect the driver, book the way back and
   * question the charge, each shown only when the order allows it; a tap outside or on cancel
   * closes it.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.trip_more_fragment, container, false);
    TripDetailActivity activity = null;
    if (getActivity() instanceof TripDetailActivity) {
      activity = (TripDetailActivity) getActivity();
      orderDetail = activity.orderDetail;
    }
    View share = view.findViewById(R.id.trip_more_share);
    View collect = view.findViewById(R.id.trip_more_collect);
    View back = view.findViewById(R.id.trip_more_back);
    View abnormal = view.findViewById(R.id.trip_more_abnormal);
    share.setOnClickListener(new TripMoreFirstClickListener(this));
    collect.setOnClickListener(new TripMoreSecondClickListener(this));
    back.setOnClickListener(new TripMoreThirdClickListener(this));
    abnormal.setOnClickListener(new TripMoreFourthClickListener(this));
    view.findViewById(R.id.trip_more_cancel).setOnClickListener(new TripMoreCloseClickListener(this));
    view.setOnClickListener(new TripMoreCloseClickListener(this));
    // The null check comes first, so a missing order hides share, back and abnormal; isShowShare
    // and isShowBack are Boolean and throw if null. Collect depends only on the activity, not on
    // order flags.
    share.setVisibility(orderDetail != null && orderDetail.isShowShare ? View.VISIBLE : View.GONE);
    collect.setVisibility(activity != null && activity.canCollectDriver() ? View.VISIBLE : View.GONE);
    back.setVisibility(orderDetail != null && orderDetail.isShowBack ? View.VISIBLE : View.GONE);
    abnormal.setVisibility(orderDetail != null && orderDetail.abnormalable ? View.VISIBLE : View.GONE);
    return view;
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
