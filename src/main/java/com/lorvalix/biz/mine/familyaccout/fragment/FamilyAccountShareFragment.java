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

import unnamed.FamilyAccountShareBitmapCallback;
import unnamed.FamilyAccountShareRequest;
import unnamed.ImageLoader;

public class FamilyAccountShareFragment extends BaseFragment {
    
    static {
        ELibrary.getLibrary().i1("MjQ4Mg==");
    }
    
    /**
     * shareInfo starts non-null, so loadShareLogo can read shareLogo without a null check.
     */
    private ShareInfo shareInfo = new ShareInfo();
    private FamilyAccountShareRequest shareHelper;
    private WeiXinManager.ShareType shareType;
    private Bitmap shareBitmap;
    private View view;
    
    /**
     * Starts an asynchronous image load for the share logo URL; the callback gets this fragment so
     * the loaded bitmap can be applied to it.
     */
    public static void loadShareLogo(FamilyAccountShareFragment fragment) {
        ImageLoader.getInstance().loadImage(fragment.shareInfo.shareLogo, new FamilyAccountShareBitmapCallback(fragment));
    }
    
    public static final FamilyAccountShareFragment newInstance() {
        return null;
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
    
    private void fade() {}
}
