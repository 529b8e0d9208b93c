package com.lorvalix.biz.mine.familyaccout.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccount;

import unnamed.FamilyAccountListAdapter;

/**
 * The list is a pull-to-refresh view. Only adapter is public, so other classes can reach the list
 * contents directly.
 */
public class FamilyAccoutListFragment extends BaseFragment {
    
    static {
        ELibrary.getLibrary().i1("MjQ4NA==");
    }
    
    public FamilyAccountListAdapter adapter;
    private FamilyAccount familyAccount;
    
    private PullToRefreshListView listView;
    private boolean loading;
    
    /**
     * The family account shown, or null before it is loaded (the share click reads it).
     */
    public static FamilyAccount getFamilyAccount(FamilyAccoutListFragment fragment) {
        return fragment.familyAccount;
    }
    
    public static final FamilyAccoutListFragment newInstance() {
        return null;
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
    
    private void fade() {}
}
