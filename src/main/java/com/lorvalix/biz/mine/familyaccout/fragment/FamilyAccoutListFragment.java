/*
 * Shows the family account members in a pull-to-refresh list. onCreateView takes the account that
 * a FamilyAccoutActivity host already holds, creates the adapter and fills it from account.list
 * when there is an account. No request is made here, so the list shows only what the host had
 * loaded before the view was built. The intro view's listener holds this fragment and can read the
 * account through getFamilyAccount.
 */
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

import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccoutActivity;
import unnamed.FamilyAccountListAdapter;
import unnamed.FamilyAccountListShareClickListener;

public class FamilyAccoutListFragment extends BaseFragment {
    
    static {
        ELibrary.getLibrary().i1("MjQ4NA==");
    }
    
    /**
     * Public and created in onCreateView; it is null until the view has been built.
     */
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
        return new FamilyAccoutListFragment();
    }
    
    /**
     * The family accounts of the host's account; a tap on one opens its detail.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_family_account_list, container, false);
        // With any other host, familyAccount keeps its value (null on a new fragment) and the
        // adapter stays empty.
        if (getActivity() instanceof FamilyAccoutActivity) {
            familyAccount = ((FamilyAccoutActivity) getActivity()).account;
        }
        listView = (PullToRefreshListView) root.findViewById(R.id.family_account_list);
        adapter = new FamilyAccountListAdapter(getActivity());
        listView.setAdapter(adapter);
        if (familyAccount != null) {
            adapter.setItems(familyAccount.list);
        }
        // The listener holds the fragment, not the account, so it sees whatever familyAccount
        // holds when the click happens.
        root.findViewById(R.id.family_account_intro).setOnClickListener(new FamilyAccountListShareClickListener(this));
        return root;
    }
    
    private void fade() {}
}
