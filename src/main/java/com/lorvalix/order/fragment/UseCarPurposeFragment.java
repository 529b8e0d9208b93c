/*
 * Lets the user pick a car-use purpose for a company from a server-loaded list, type one, or
 * choose none, and passes the choice back through the inherited callback. The fragment is the view
 * of a lazily created CompanyPresenter. onCreateView wires the widgets and then drives the
 * presenter directly: it sets the company id, creates the adapter, sends the request and attaches
 * the adapter to the list. The host must be a CompanyOptionsActivity, because the current purpose
 * and company id are read from its fields. Each way out of the screen closes the fragment through
 * onFragmentVisible.
 */
package com.lorvalix.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.order.activity.CompanyOptionsActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AppUtils;
import unnamed.CityAdapter;
import unnamed.CompanyPresenter;
import unnamed.CompanyView;
import unnamed.ContactSelectInfo;
import unnamed.OnClickAspectj;
import unnamed.UseCarPurposeEditorListener;
import unnamed.UseCarPurposeRequest;
import unnamed.UseCarPurposeTextWatcher;

public class UseCarPurposeFragment extends BaseFragment implements View.OnClickListener
        , AdapterView.OnItemClickListener, CompanyView<CompanyPresenter>{
    /**
     * Static join point for onClick, given to OnClickAspectj after each click.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;
    /**
     * 公司的presenter
     */
    private CompanyPresenter presenter = null;
    private TextView titleView, textButton;
    private ListView purposeList;
    private ImageView backButton;
    private View view;
    private RelativeLayout noMessageLayout;
    private EditText inputEditText;
    private Button clearButton;
    private ContactSelectInfo selectedOption;

    // Join point of onClick, handed to the click aspect
    static {
        Factory factory = new Factory("UseCarPurposeFragment.java", UseCarPurposeFragment.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.UseCarPurposeFragment",
                        "android.view.View", "v", "", "void"), 202);
    }

    private void fade() {
        Class<SingleDex> clazz = SingleDex.class;
        System.out.println(clazz);
    }

    /**
     * 获取公司presenter
     *
     * @return p
     */
    private CompanyPresenter getPresenter() {
        // Created on first use and bound to this fragment as its view, so every later call shares
        // one presenter and its adapter and selection.
        if (presenter == null) {
            presenter = new CompanyPresenter<>(getActivity());
            presenter.view = this;
        }
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout params from the root view are not
        // applied against a container.
        view = inflater.inflate(R.layout.fragment_usecar_purpose, null);
        backButton = (ImageView) view.findViewById(R.id.back_title);
        titleView = (TextView) view.findViewById(R.id.base_title);
        textButton = (TextView) view.findViewById(R.id.text_btn);
        backButton.setImageResource(R.drawable.button_back);
        backButton.setOnClickListener(this);
        titleView.setText(getString(R.string.useCarPurpose));
        textButton.setVisibility(View.VISIBLE);
        textButton.setText(getString(R.string.nonuse));
        textButton.setOnClickListener(this);
        purposeList = (ListView) view.findViewById(R.id.use_car_purpose_list);
        purposeList.setOnItemClickListener(this);
        noMessageLayout = (RelativeLayout) view.findViewById(R.id.no_message_layout);
        inputEditText = (EditText) view.findViewById(R.id.input_usecar_purpose);
        clearButton = (Button) view.findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);
        // The watcher and the editor listener are given the fragment; they reach the edit text,
        // clear button and selection path through the static accessors at the end of the class.
        inputEditText.addTextChangedListener(new UseCarPurposeTextWatcher(this));
        inputEditText.setOnEditorActionListener(new UseCarPurposeEditorListener(this));
        this.selectedOption = getCompanyInfo();
        CompanyPresenter currentPresenter = getPresenter();
        ContactSelectInfo selectedOption = this.selectedOption;
        // A purpose already chosen and checked on the activity is written back into the input box
        // through refreshView.
        if (selectedOption != null && selectedOption.checked && currentPresenter.isViewAttached()) {
            ((CompanyView) currentPresenter.getView()).refreshView();
        }
        CompanyPresenter loadingPresenter = getPresenter();
        FragmentActivity activity = getActivity();
        if (loadingPresenter.isViewAttached()) {
            // The company id is copied from the host activity into the presenter before the
            // request is built, because the request carries it as its companyId parameter.
            loadingPresenter.companyId = ((CompanyView) loadingPresenter.getView()).getCompanyId();
        }
        // The adapter is created before the request is sent, so the presenter already holds it
        // when the request goes out; the list only shows it through showCompany below.
        loadingPresenter.adapter = new CityAdapter(activity);
        loadingPresenter.request = new UseCarPurposeRequest();
        UseCarPurposeRequest request = loadingPresenter.request;
        String companyId = loadingPresenter.companyId;
        request.params.put("companyId", companyId);
        loadingPresenter.request.sendRequest(loadingPresenter.requestCallback);
        if (loadingPresenter.isViewAttached()) {
            loadingPresenter.selectedOption = ((CompanyView) loadingPresenter.getView()).getCompanyInfo();
            ((CompanyView) loadingPresenter.getView()).showCompany(loadingPresenter.adapter);
        }
        return view;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            InputMethodManager inputManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if ((inputManager != null) && (getView() != null)) {
                inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void refreshView() {
        // name must not be null when selectedOption is set, because its length is read; an empty
        // name leaves the box untouched.
        if (null != selectedOption && selectedOption.name.length() != 0) {
            inputEditText.setText(selectedOption.name);
            inputEditText.setFocusable(true);
            inputEditText.setFocusableInTouchMode(true);
            inputEditText.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the base showLoading directly with the presenter's loading flag, so an unfinished
        // load shows again after resume.
        super.showLoading(getPresenter().loading);
    }

    /**
     * 显示对话框
     *
     * @param flag 是否
     */
    @Override
    public final void showLoading(boolean flag) {
        super.showLoading(flag);
    }

    /**
     * 获取公司信息
     */
    @Override
    public final ContactSelectInfo getCompanyInfo() {
        // Casts the host activity; hosting this fragment in any other activity throws
        // ClassCastException here and in getCompanyId.
        return ((CompanyOptionsActivity) getActivity()).carPurpose;
    }

    @Override
    public final void hideEmpty() {
        noMessageLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showEmpty() {
        noMessageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示公司列表
     *
     * @param list 公司列表
     */
    @Override
    public final void showCompany(CityAdapter list) {
        purposeList.setAdapter(list);
    }

    /**
     * 获取公司id
     */
    @Override
    public final String getCompanyId() {
        return ((CompanyOptionsActivity) getActivity()).companyId;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
        try {
            // Clicks that AppUtils treats as too quick are ignored, but the finally block still
            // runs the click advice.
            if (!AppUtils.isFastClick()) {
                switch (v.getId()) {
                    case R.id.back_title: {
                        // Back clears every selected flag in the list and closes without calling
                        // the callback, so the caller gets no new value.
                        CompanyPresenter companyPresenter = getPresenter();
                        if (companyPresenter.adapter != null) {
                            for (int i = 0; i < companyPresenter.adapter.getCount(); i++) {
                                if (companyPresenter.adapter.getItem(i).selected) {
                                    companyPresenter.adapter.getItem(i).selected = false;
                                }
                            }
                            companyPresenter.adapter.notifyDataSetChanged();
                        }
                        hideKeyboard();
                        onFragmentVisible();
                        break;
                    }
                    case R.id.text_btn: {
                        hideKeyboard();
                        // The text button reports "no purpose" as an unchecked option with an
                        // empty name, then closes.
                        ContactSelectInfo temp = new ContactSelectInfo();
                        temp.name = "";
                        temp.checked = false;
                        notifyOptionSelected(temp);
                        onFragmentVisible();
                        break;
                    }
                    case R.id.clear_button:
                        inputEditText.setText("");
                        break;
                    default:
                        break;
                }
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void notifyOptionSelected(ContactSelectInfo uInfo) {
        // With no callback set, the choice is dropped quietly.
        if (null != callback) {
            callback.onResult(uInfo);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CompanyPresenter companyPresenter = getPresenter();
        // Single choice: every other flag is cleared before the tapped item is marked. If position
        // is past the end, selectedItem keeps its earlier value, which may be null, and that value
        // is still reported.
        if (companyPresenter.adapter != null && position < companyPresenter.adapter.getCount()) {
            for (int i = 0; i < companyPresenter.adapter.getCount(); i++) {
                if (companyPresenter.adapter.getItem(i).selected) {
                    companyPresenter.adapter.getItem(i).selected = false;
                }
            }
            companyPresenter.selectedItem = companyPresenter.adapter.getItem(position);
            companyPresenter.selectedItem.selected = true;
        }
        if (companyPresenter.adapter != null) {
            companyPresenter.adapter.notifyDataSetChanged();
        }
        notifyOptionSelected(getPresenter().selectedItem);
        hideKeyboard();
        onFragmentVisible();
    }

    public static EditText getInputEditText(UseCarPurposeFragment arg0) {
        return arg0.inputEditText;
    }

    public static void selectOption(UseCarPurposeFragment arg0, ContactSelectInfo arg1) {
        arg0.notifyOptionSelected(arg1);
    }

    @Override
    public final boolean onBackPressed() {
        onFragmentVisible();
        return true;
    }

    public static Button getClearButton(UseCarPurposeFragment arg0) {
        return arg0.clearButton;
    }
}
