/*
 * Shows an order's pickup and drop-off points on a fixed AMap map inside the trip detail screen,
 * with a floating panel that opens to show the order number and addresses. The caller must assign
 * view before initMap and initViews. It must also assign orderDetail, which getOrderDetail can
 * supply from the host, before initMarkers and updateOrderInfo, or those two do nothing. initMap
 * builds the map and registers onMapLoaded, and initMarkers stores the points and flags that
 * onMapLoaded reads to fit the camera. initMarkers must therefore run before loading completes for
 * the camera to move, and the lifecycle overrides forward to the MapView once it exists.
 */
package com.lorvalix.biz.mine.trip.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.mode.OrderDetailEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import com.ixratia.ucar.pilot.R;

/**
 * 订单地图 行程详情碎片
 */
public class TripMapFragment extends BaseFragment implements
    View.OnClickListener, AMap.OnMapLoadedListener {

  /** View和地图信息 */
  protected View view;
  /**
   * Created by initMap and added to trip_route_layout; it stays null until then, which is why
   * every lifecycle forward below checks it.
   */
  protected MapView mapView;
  /**
   * Taken from mapView in initMap; while it is null, initMarkers adds no markers and onMapLoaded
   * does nothing.
   */
  protected AMap aMap;

  /** 地图显示规则 */
  private boolean hasData;
  /**
   * Copied from orderDetail in initMarkers, which also sets hasData; it decides both whether the
   * drop-off marker is added and whether the camera frame includes that point.
   */
  private boolean showEndPoint; // 是否显示 结束点

  /** 起始/结束点 */
  protected LatLng boardLatLng;
  /**
   * Built by initMarkers from the order's coordinates, so both are non-null once it has run with
   * an order, even when the drop-off point is hidden.
   */
  protected LatLng offLatLng;

  /**
   * Kept after initMarkers; offMarkerOptions stays null when the end point is hidden or no map
   * exists.
   */
  protected MarkerOptions boardMarkerOptions;
  protected MarkerOptions offMarkerOptions;

  /** 订单详情 */
  protected OrderDetailEntry orderDetail;

  /** 布局对象 */
  protected RelativeLayout routeLayout;
  protected RelativeLayout checkLayout;
  protected RelativeLayout detailLayout;
  protected ImageView checkImage;
  protected TextView checkDetailText;
  protected RelativeLayout floatingLayout;
  protected LinearLayout getonOffLayout;
  protected RelativeLayout onlyGetonLayout;

  protected TextView orderNoText;
  protected TextView getOnAddressText;
  protected TextView getOffAddressText;

  /** 获取订单信息 */
  protected final OrderDetailEntry getOrderDetail() {
    // Returns null when the fragment is detached or hosted by another activity, since instanceof
    // is false in both cases; the orderDetail field itself is not assigned here.
    OrderDetailEntry orderDetail = null;
    if (getActivity() instanceof TripDetailActivity) {
      orderDetail = ((TripDetailActivity) getActivity()).orderDetail;
    }

    return orderDetail;
  }

  /** 解析地图数据 */
  protected final void initMap(Bundle savedInstanceState) {
    //地图配置
    AMapOptions mapOptions = new AMapOptions();

    /** (*) 地图加载 ① */
    mapView = new MapView(getActivity(), mapOptions);

    //设置配置
    mapView.onCreate(savedInstanceState);

    //添加布局
    routeLayout = (RelativeLayout) view
        .findViewById(R.id.trip_route_layout);
    // view must already be inflated and contain trip_route_layout, otherwise this throws
    // NullPointerException.
    routeLayout.addView(mapView);

    //设置参数
    if (aMap == null) {
      aMap = mapView.getMap();

      if (aMap != null) {
        // Location button, zoom buttons, scrolling and rotation are all turned off, so the user
        // cannot move the map away from the framed points.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//是否显示定位按钮
        aMap.getUiSettings().setZoomControlsEnabled(false); //是否显示缩放按钮
        aMap.getUiSettings().setScrollGesturesEnabled(false);//是否允许地图滑动
        aMap.getUiSettings().setRotateGesturesEnabled(false);//是否允许地图旋转
        // onMapLoaded runs once loading finishes and reads what initMarkers stored; points stored
        // after that are not framed by it.
        aMap.setOnMapLoadedListener(this);
      }
    }

  }

  /** (*) 地图加载 ② */
  protected final void initMarkers() {
    if (orderDetail != null) {
      boardLatLng = new LatLng(orderDetail.boardLat, orderDetail.boardLon);//上车点
      offLatLng = new LatLng(orderDetail.offLat, orderDetail.offLon);//下车点
      // isShowEndPoint is a Boolean, so a null value throws NullPointerException when unboxed
      // here.
      showEndPoint = orderDetail.isShowEndPoint; //是否显示 结束点
      hasData = true;

      //添加Marker
      ArrayList<MarkerOptions> markerOptions = new ArrayList<MarkerOptions>();
      // Without a map no markers are built, but the coordinates and flags above are still stored.
      if (aMap != null && boardLatLng != null) {
        boardMarkerOptions = new MarkerOptions();
        boardMarkerOptions.visible(true);//是否显示
        boardMarkerOptions.position(boardLatLng);//位置
        boardMarkerOptions.icon(BitmapDescriptorFactory.
                fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.get_on_address_icon)));
        markerOptions.add(boardMarkerOptions);
      }

      if (showEndPoint && aMap != null && offLatLng != null) {
        offMarkerOptions = new MarkerOptions();
        offMarkerOptions.visible(true);
        offMarkerOptions.position(offLatLng);
        offMarkerOptions.icon(BitmapDescriptorFactory.
                fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.get_off_address_icon)));
        markerOptions.add(offMarkerOptions);
      }

      if (aMap != null) {
        // The list holds one marker, or two when showEndPoint is true, and both are added in a
        // single call.
        aMap.addMarkers(markerOptions, true);
      }
    }
  }

  /**
   * (*)地图总结：
   * 
   * 1、当有上车点、下车点时：比例尺区域显示上车点和下车点。
   * 2、当仅有上车点时：比例尺区域显示上车点。
   * 3、当仅有下车点时：比例尺区域显示下车点。
   */
  @Override
  public void onMapLoaded() {
    if (aMap != null) {
      LatLngBounds bounds = null;
      // Example: for an order with isShowEndPoint true, bounds spans both points; with it false,
      // the second branch frames only the pickup point. Before initMarkers has run with an order,
      // the coordinates are null and the camera does not move.
      if (hasData && showEndPoint && boardLatLng != null && offLatLng != null) {
        bounds = new LatLngBounds.Builder().include(boardLatLng)
                .include(offLatLng).build();
      } else if (hasData && boardLatLng != null) {
        bounds = new LatLngBounds.Builder().include(boardLatLng).build();
      } else if (showEndPoint && offLatLng != null) {
        bounds = new LatLngBounds.Builder().include(offLatLng).build();
      }

      if (bounds != null) {
        // 150 is the padding in pixels kept between the framed points and the map edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
      }

      // 不显示地址点时清除地图
      if (orderDetail != null && !orderDetail.isShowPoint) {
        // Runs after the camera move, so the map stays framed on the points while their markers
        // are removed.
        aMap.clear();
      }
    }
  }

  /** 初始显示 */
  protected void initViews() {
    orderNoText = (TextView) view.findViewById(R.id.tripdetail_order_no);
    // 浮动详情
    checkLayout = (RelativeLayout) view.findViewById(R.id.floating_check);
    checkLayout.setOnClickListener(this);
    checkImage = (ImageView) view.findViewById(R.id.check_image);
    checkDetailText = (TextView) view.findViewById(R.id.checkdetail);
    detailLayout = (RelativeLayout) view.findViewById(R.id.floating_detail);
    // The panel starts hidden; onClick keeps it and checkDetailText in opposite states.
    detailLayout.setVisibility(View.GONE);
    getonOffLayout = (LinearLayout) view
        .findViewById(R.id.geton_off_layout);
    onlyGetonLayout = (RelativeLayout) view
        .findViewById(R.id.only_geton_layout);
  }

  /** 浮动详情 - 点击事件 */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.floating_check:
        // The hint's visibility picks the branch: with the hint hidden the panel is open, so this
        // click closes it; otherwise the panel opens with fresh order text and a fade.
        if (checkDetailText.getVisibility() == View.GONE) {
          detailLayout.setVisibility(View.GONE);
          checkDetailText.setVisibility(View.VISIBLE);
          checkImage.setImageDrawable(getResources().getDrawable(
                  R.drawable.display_down));
        } else {
          detailLayout.setVisibility(View.VISIBLE);
          checkDetailText.setVisibility(View.GONE);
          checkImage.setImageDrawable(getResources().getDrawable(
                  R.drawable.nodisplay_up));
          // Refills the panel on every open so it reflects the current orderDetail.
          updateOrderInfo();

          //实现动态变换
          TripDetailActivity tripDetailActivity = null;
          if (getActivity() instanceof TripDetailActivity) {
            tripDetailActivity = (TripDetailActivity) getActivity();
            // The animation object belongs to the host activity, so setting its duration here
            // changes that shared object.
            if (detailLayout != null && tripDetailActivity.fadeAnimation != null) {
              detailLayout.setAnimation(tripDetailActivity.fadeAnimation);
              tripDetailActivity.fadeAnimation.setDuration(500);
              tripDetailActivity.fadeAnimation.start();
            }
          }
        }
        break;

      default:
        break;
    }
  }

  /** 1.当只有上车点时，只显示上车点。 2.当有下车点时，显示上车点、下车点。 */
  protected void updateOrderInfo() {
    if (orderDetail != null) {
      // Example: with orderNo "123" the text is the order_num string followed by 123.
      orderNoText.setText(getResources().getString(R.string.order_num)
              + orderDetail.orderNo);//订单编号

      if (orderDetail.isShowEndPoint) {// 显示结束点
        getonOffLayout.setVisibility(View.VISIBLE);
        onlyGetonLayout.setVisibility(View.GONE);
        TextView getonText = (TextView) view
                .findViewById(R.id.trip_geton_text);
        TextView getoffText = (TextView) view
                .findViewById(R.id.trip_getoff_text);
        getonText.setText(orderDetail.startpoint);
        getoffText.setText(orderDetail.endPoint);
      } else {
        getonOffLayout.setVisibility(View.GONE);
        onlyGetonLayout.setVisibility(View.VISIBLE);
        TextView onlyGetonText = (TextView) view
                .findViewById(R.id.trip_geton_only);
        onlyGetonText.setText(orderDetail.startpoint);
      }
    }
  }

  /** 地图 - 生命周期相关 */
  @Override
  public void onResume() {
    // Each forward runs after the super call and does nothing before initMap has created the
    // MapView.
    super.onResume();
    if (mapView != null) {
      mapView.onResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mapView != null) {
      mapView.onPause();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mapView != null) {
      // Writes the map state into the same Bundle kind that initMap later hands to
      // mapView.onCreate on recreation.
      mapView.onSaveInstanceState(outState);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mapView != null) {
      mapView.onDestroy();
    }
  }

  private void fade() {
    System.out.println(SingleDex.class);
  }

}
