/*
 * Shows the share panel for a family account. onCreateView inflates the panel and gives each of
 * its three buttons a listener object that holds this fragment. It then creates a
 * FamilyAccountShareRequest for the host activity and sends it with a callback that also holds the
 * fragment. showShareInfo swaps in the request's shareInfo and starts loading its shareLogo
 * through ImageLoader, passing a bitmap callback that holds the fragment. The static accessors let
 * these outside listener and callback classes read and write the fragment's private share info,
 * share type and bitmap.
 */
package com.lorvalix.biz.mine.familyaccout.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.base.fragment.BaseFragment;

import com.ixratia.ucar.pilot.R;
import unnamed.FamilyAccountShareBitmapCallback;
import unnamed.FamilyAccountShareCallback;
import unnamed.FamilyAccountShareClickListener;
import unnamed.FamilyAccountShareRefreshClickListener;
import unnamed.FamilyAccountShareSdkClickListener;
import unnamed.FamilyAccountShareRequest;
import unnamed.ImageLoader;

public class FamilyAccountShareFragment extends BaseFragment {
    
    static {
        ELibrary.getLibrary().i1("MjQ4Mg==");
    }
    
    /**
     * Starts as a fresh ShareInfo, so getShareInfo has an object to return before showShareInfo
     * runs; showShareInfo replaces the reference rather than filling this object in.
     */
    private ShareInfo shareInfo = new ShareInfo();
    /**
     * Set only in onCreateView, so showShareInfo run before the view exists throws
     * NullPointerException on shareHelper.
     */
    private FamilyAccountShareRequest shareHelper;
    private WeiXinManager.ShareType shareType;
    private Bitmap shareBitmap;
    private View view;
    
    /**
     * Reads shareLogo from whatever shareInfo holds at call time, so it must follow showShareInfo
     * to load the logo the request returned rather than the default instance's.
     */
    public static void loadShareLogo(FamilyAccountShareFragment fragment) {
        ImageLoader.getInstance().loadImage(fragment.shareInfo.shareLogo, new FamilyAccountShareBitmapCallback(fragment));
    }
    
    public static final FamilyAccountShareFragment emptyInstance() {
        return new FamilyAccountShareFragment();
    }

    public static ShareInfo getShareInfo(FamilyAccountShareFragment fragment) {
        return fragment.shareInfo;
    }

    public static void setShareType(FamilyAccountShareFragment fragment, WeiXinManager.ShareType shareType) {
        fragment.shareType = shareType;
    }

    public static Bitmap getShareBitmap(FamilyAccountShareFragment fragment) {
        return fragment.shareBitmap;
    }

    public static void setShareBitmap(FamilyAccountShareFragment fragment, Bitmap bitmap) {
        fragment.shareBitmap = bitmap;
    }

    /**
     * The words the server gave to tell the relative; its logo is loaded to share with them.
     */
    public static void showShareInfo(FamilyAccountShareFragment fragment) {
        fragment.shareInfo = fragment.shareHelper.shareInfo;
        loadShareLogo(fragment);
    }
    
    /**
     * The relative is told through WeChat, or another way (ShareSDK); a tap beside closes it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_family_account_share, container, false);
        view.findViewById(R.id.family_account_share_wx).setOnClickListener(new FamilyAccountShareClickListener(this));
        view.findViewById(R.id.family_account_share_more).setOnClickListener(new FamilyAccountShareSdkClickListener(this));
        view.findViewById(R.id.family_account_share_cancel).setOnClickListener(new FamilyAccountShareRefreshClickListener(this));
        // The request is built and sent on every onCreateView, so each time the view is recreated
        // another request is made.
        shareHelper = new FamilyAccountShareRequest(getActivity());
        shareHelper.sendRequest(new FamilyAccountShareCallback(this));
        return view;
    }
    
    private void fade() {}
}
