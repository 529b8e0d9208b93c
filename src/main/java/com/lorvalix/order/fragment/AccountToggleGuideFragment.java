/*
 * A fragment whose onCreateView hands back the root view held in its view field. When the class is
 * first loaded, its static initializer passes a fixed string to the library object returned by
 * ELibrary.getLibrary().
 */
package com.lorvalix.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;

/**
 * 提示切换账号
 */
public class AccountToggleGuideFragment extends BaseFragment {


    private View fadeView;

    private TextView toggleTitle;

    private View view;

    static {
        // Runs once when the class is loaded, before any instance of the fragment is created.
        ELibrary.getLibrary().i1("MjYyNg==");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return view;
    }

    private void fade(){
    }
}
