/*
 * Shows a panel for sharing a trip, with two share buttons and a cancel button, each handled by a
 * listener that receives this fragment. onResume sends one share request for the order. Its
 * callback, like the image and click listeners, reaches the share text, logo bitmap and share type
 * through the static getters and setters. loadShareLogo fetches the image named by
 * shareInfo.shareLogo and hands it to a callback holding the fragment.
 */
package com.lorvalix.biz.mine.trip.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;

import unnamed.ImageLoader;
import unnamed.OrderShareRequest;
import unnamed.ShareTripClickListener;
import unnamed.ShareTripDetailCallback;
import unnamed.ShareTripDetailImageCallback;
import unnamed.ShareTripDirectClickListener;
import unnamed.ShareTripReloadClickListener;

/**
 * Decs:显示分享行程Fragment
 */
public class ShareTripDetailFragment extends BaseFragment {
    /**
     * Set from outside through setShareType.
     */
    private WeiXinManager.ShareType shareType;
    /**
     * Starts as an empty ShareInfo, so getShareInfo returns an object even before the reply
     * arrives, until setShareInfo replaces it.
     */
    private ShareInfo shareInfo = new ShareInfo();
    private Bitmap shareBitmap;
    private String orderId;
    private String activityId;
    private View view;
    /**
     * Non-null once sent, which stops later resumes of the same instance from sending the request
     * again.
     */
    private OrderShareRequest shareRequest;

    static {
        ELibrary.getLibrary().i1("MjUzNA==");
    }

    /**
     * bundle carries the trip (orderId) and the reward's activity (activityId).
     */
    public static final ShareTripDetailFragment newInstance(Bundle bundle) {
        ShareTripDetailFragment fragment = new ShareTripDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The share panel: what the share says, the two ways to share it and cancel.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments leave orderId null, and it is still put into the request.
            orderId = args.getString("orderId");
            activityId = args.getString("activityId");
        }
        view = inflater.inflate(R.layout.share_trip_detail_fragment, container, false);
        view.findViewById(R.id.share_trip_weixin).setOnClickListener(new ShareTripDirectClickListener(this));
        view.findViewById(R.id.share_trip_weixin_friend).setOnClickListener(new ShareTripClickListener(this));
        view.findViewById(R.id.share_trip_cancel).setOnClickListener(new ShareTripReloadClickListener(this));
        return view;
    }

    /**
     * What the trip's share says is asked for once, when the panel first shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shareRequest == null) {
            shareRequest = new OrderShareRequest(getActivity());
            shareRequest.params.put("orderId", orderId);
            shareRequest.sendRequest(new ShareTripDetailCallback(this));
        }
    }

    private void fade() {

    }

    /**
     * Uses shareLogo of the current shareInfo, so it loads the reply's logo only after
     * setShareInfo has stored that reply.
     */
    public static void loadShareLogo(ShareTripDetailFragment fragment) {
        ImageLoader.getInstance().load(fragment.shareInfo.shareLogo, new ShareTripDetailImageCallback(fragment));
    }

    public static Bitmap setShareBitmap(ShareTripDetailFragment fragment, Bitmap bitmap) {
        fragment.shareBitmap = bitmap;
        return bitmap;
    }

    public static ShareInfo getShareInfo(ShareTripDetailFragment fragment) {
        return fragment.shareInfo;
    }

    public static ShareInfo setShareInfo(ShareTripDetailFragment fragment, ShareInfo shareInfo) {
        fragment.shareInfo = shareInfo;
        return shareInfo;
    }

    public static Bitmap getShareBitmap(ShareTripDetailFragment fragment) {
        return fragment.shareBitmap;
    }

    public static WeiXinManager.ShareType setShareType(ShareTripDetailFragment fragment, WeiXinManager.ShareType shareType) {
        fragment.shareType = shareType;
        return shareType;
    }

    public static OrderShareRequest getShareRequest(ShareTripDetailFragment fragment) {
        return fragment.shareRequest;
    }

    /**
     * Success and failure hooks for a share; nothing in this class implements them.
     */
    public interface ShareCallback {
        void onShareSuccess();

        void onShareFailure();
    }
}
