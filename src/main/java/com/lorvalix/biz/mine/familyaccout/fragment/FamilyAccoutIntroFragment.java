/*
 * Shows the family account introduction with two click targets, each given a listener object that
 * holds this fragment. openAddAccount is the static step that starts FamilyAccountAddActivity. It
 * acts only when the host is a FamilyAccoutActivity and passes on the protocol URL from that
 * activity's account. It starts the add screen for a result with request code 10102 through the
 * activity, so the result comes back to the activity's onActivityResult and not to this fragment.
 */
package com.lorvalix.biz.mine.familyaccout.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddActivity;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccoutActivity;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccount;

import com.ixratia.ucar.pilot.R;
import unnamed.FamilyAccountIntroButtonClickListener;
import unnamed.FamilyAccountIntroShareClickListener;

public class FamilyAccoutIntroFragment extends BaseFragment {
    
    static {
        ELibrary.getLibrary().i1("MjQ4Mw==");
    }
    
    public static void openAddAccount(FamilyAccoutIntroFragment fragment) {
        // Any other host, or no host once the fragment is detached, turns the call into a silent
        // no-op.
        if (fragment.getActivity() != null && fragment.getActivity() instanceof FamilyAccoutActivity) {
            FamilyAccount account = ((FamilyAccoutActivity) fragment.getActivity()).account;
            Intent intent = new Intent(fragment.getActivity(), FamilyAccountAddActivity.class);
            // Requires the activity's account to be set; if it is null, this line throws
            // NullPointerException before anything starts.
            intent.putExtra("familyAccountProtocolUrl", account.familyAccountProtocolUrl);
            ((FamilyAccoutActivity) fragment.getActivity()).startActivityForResult(intent, 10102);
        }
    }
    
    public static final FamilyAccoutIntroFragment newInstance() {
        return new FamilyAccoutIntroFragment();
    }
    
    /**
     * What a family account is, and the button that opens one.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_family_account_intro, container, false);
        root.findViewById(R.id.family_account_open).setOnClickListener(new FamilyAccountIntroButtonClickListener(this));
        root.findViewById(R.id.family_account_intro).setOnClickListener(new FamilyAccountIntroShareClickListener(this));
        return root;
    }
    
    private void fade() {}
}
