/*
 * Shows the wallet's entries in a ListView and reloads them from MyWalletRequest each time the
 * screen resumes. onCreate only builds the list, adapter, click listener and request. The first
 * send happens in onResume through loadWallet, which shows the loading dialog only on that first
 * send. WalletCallback and the listener classes reach the adapter and request through the static
 * getters, and setInviteEntries fills each entry's invite text from RechargeConfig according to
 * its functionId.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.wallet.viewmodel.MyWalletItemEntry;

import java.util.ArrayList;

import com.ixratia.ucar.pilot.R;
import unnamed.MyWalletRequest;
import unnamed.RechargeConfig;
import unnamed.WalletCallback;
import unnamed.WalletCloseClickListener;
import unnamed.WalletItemAdapter;
import unnamed.WalletItemClickListener;

/**
 * 我的钱包
 */
public class MyUserWallet extends BaseActivity {

    private ListView mListView;// 钱包列表
    private WalletItemAdapter walletAdapter;// 钱包适配器
    private MyWalletRequest walletHelper;// 查询钱包请求
    /**
     * False until the first loadWallet call. After that, every load is sent without the loading
     * dialog.
     */
    private boolean walletLoaded;

    static {
        ELibrary.getLibrary().i1("MjU3Mg==");
    }

    public static WalletItemAdapter getWalletAdapter(MyUserWallet activity) {
        return activity.walletAdapter;
    }

    public static MyWalletRequest getWalletHelper(MyUserWallet activity) {
        return activity.walletHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_wallet_layout);
        initTitle(R.string.myuser_wallet);
        ImageView backView = (ImageView) findViewById(R.id.back_title);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new WalletCloseClickListener(this));
        mListView = (ListView) findViewById(R.id.wallet_list);
        walletAdapter = new WalletItemAdapter(this);
        mListView.setAdapter(walletAdapter);
        mListView.setOnItemClickListener(new WalletItemClickListener(this));
        // No request is sent here. onResume, which runs after onCreate, sends the first one.
        walletHelper = new MyWalletRequest(this);
    }

    /**
     * 加载钱包数据
     */
    private void loadWallet() {
        // 只有第一次加载时显示加载框，之后回到本页静默刷新
        walletHelper.showLoading = !walletLoaded;
        walletLoaded = true;
        walletHelper.sendRequest(new WalletCallback(this));
    }

    /**
     * 刷新钱包数据
     */
    public static void refreshWallet(MyUserWallet activity) {
        activity.loadWallet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 余额、优惠券、信用卡在其他页面可能已变，每次回到本页都重新加载
        loadWallet();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void fade() {
    }

    /**
     * 设置钱包列表各项的邀请内容
     *
     * @param entries 钱包列表项
     */
    public static void setInviteEntries(ArrayList entries) {
        RechargeConfig config;
        // A null list is ignored.
        if (entries != null) {
            int entryCount = entries.size();
            for (int i = 0; i < entryCount; i++) {
                MyWalletItemEntry entry = (MyWalletItemEntry) entries.get(i);
                // functionId 0 takes config.recharge, 1 takes secondaryText and 3 takes
                // primaryText. Any other id, such as 2, keeps the invite it already has.
                switch (entry.functionId) {
                    /* 充值 */
                    case 0:
                        config = RechargeConfig.getInstance();
                        entry.invite = config.recharge;
                        break;
                    case 1:
                        config = RechargeConfig.getInstance();
                        entry.invite = config.secondaryText;
                        break;
                    case 3:
                        config = RechargeConfig.getInstance();
                        entry.invite = config.primaryText;
                        break;
                    default:
                        break;
                }
            }

        }
    }
}
