/*
 * Fragment base class that runs an empty hook before super.onCreate and keeps its host activity,
 * cast to BaseFragmentActivity.
 */
package com.lorvalix.sdk.page;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.edog.ELibrary;

public class BaseFragment extends Fragment {

    private BaseFragmentActivity activity;

    static {
        ELibrary.getLibrary().i1("MjY1NQ==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        fade();
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException when the host is any other activity type.
        activity = (BaseFragmentActivity) getActivity();
    }

    /**
     * 空方法
     */
    private void fade() {
    }

}
