/*
 * Shows a list of accounts for the order and passes the one the user picks to the fragment's
 * callback. onCreateView wires the views, then has the lazily built CompanyInfoPresenter send an
 * AccountCenterRequest carrying the host activity's company id and bind a RecentCityAdapter to the
 * list through showItems. The adapter items' enabled flags hold the selection: a list tap clears
 * every flag, marks the tapped item and reports it, while the right-hand button reports an entry
 * with empty name and code. The host must be a CompanyOptionsActivity, because getPayInfo and
 * getOrderCode cast getActivity() to it.
 */
package com.lorvalix.order.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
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

import unnamed.AccountCenterEditorActionListener;
import unnamed.AccountCenterRequest;
import unnamed.AccountCenterTextWatcher;
import unnamed.AppUtils;
import unnamed.CompanyInfoPresenter;
import unnamed.CountryCodeEntry;
import unnamed.CreateOrderView;
import unnamed.OnClickAspectj;
import unnamed.RecentCityAdapter;

public class ChooseAccountCenterFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, CreateOrderView<CompanyInfoPresenter> {

    /**
     * Static part of the onClick join point, built once in the static block below; onClick
     * combines it with the clicked view into the JoinPoint handed to OnClickAspectj.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private ImageView backButton;

    private TextView titleView;

    private TextView rightButton;

    private ListView accountList;

    private RelativeLayout noMessageLayout;

    private EditText inputAccount;

    private Button clearButton;

    private View view;
    /**
     * Account already chosen for the order, read from the host activity in onCreateView;
     * refreshView copies its code into the input field.
     */
    private CountryCodeEntry selectedAccount;

    // join point of onClick for the click aspect
    static {
        Factory factory = new Factory("ChooseAccountCenterFragment.java", ChooseAccountCenterFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.ChooseAccountCenterFragment", "android.view.View", "v",
                        "", "void"), 208);
    }

    /**
     * These static accessors give code outside the class the input field, the clear button and the
     * private notifySelection.
     */
    public static EditText getInputAccount(ChooseAccountCenterFragment object) {
        return object.inputAccount;
    }

    public static void selectAccount(ChooseAccountCenterFragment object, CountryCodeEntry account) {
        object.notifySelection(account);
    }

    public static Button getClearButton(ChooseAccountCenterFragment object) {
        return object.clearButton;
    }

    /**
     * Built on the first getPresenter call and reused after that; every method in this class
     * reaches it through getPresenter, not through this field.
     */
    private CompanyInfoPresenter presenter = null;

    /**
     * The new presenter's view field is pointed back at this fragment, which is how the
     * presenter's getView calls below return this fragment.
     */
    private CompanyInfoPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CompanyInfoPresenter<>(getActivity());
            presenter.view = this;
        }
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout params from a container are applied to the
        // root.
        view = inflater.inflate(R.layout.fragment_choose_accountcenter, null);
        backButton = (ImageView) view.findViewById(R.id.back_title);
        titleView = (TextView) view.findViewById(R.id.base_title);
        rightButton = (TextView) view.findViewById(R.id.text_btn);
        backButton.setImageResource(R.drawable.button_back);
        backButton.setOnClickListener(this);
        titleView.setText(getString(R.string.chooseAccount));
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(getString(R.string.nonuse));
        rightButton.setOnClickListener(this);
        accountList = (ListView) view.findViewById(R.id.account_list);
        accountList.setOnItemClickListener(this);
        noMessageLayout = (RelativeLayout) view.findViewById(R.id.no_message_layout);
        inputAccount = (EditText) view.findViewById(R.id.input_account);
        clearButton = (Button) view.findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);
        inputAccount.addTextChangedListener(new AccountCenterTextWatcher(this));
        inputAccount.setOnEditorActionListener(new AccountCenterEditorActionListener(this));


        // An account that has a code but no name gets only its code shown: with name "" and code
        // "A1", refreshView writes "A1" into the input and focuses it, while a non-empty name
        // skips this step.
        selectedAccount = getPayInfo();
        CompanyInfoPresenter<CreateOrderView> presenter = getPresenter();
        CountryCodeEntry account = selectedAccount;
        if (account != null && TextUtils.isEmpty(account.name) && !TextUtils.isEmpty(account.code)) {
            if (presenter.isViewAttached()) {
                presenter.getView().refreshView();
            }
        }

        // The company id comes from the host activity through getOrderCode and goes into the
        // request's "companyId" parameter; the reply goes to the presenter's addressCallback.
        CompanyInfoPresenter<CreateOrderView> presenter2 = getPresenter();
        FragmentActivity context = getActivity();
        if (presenter2.isViewAttached()) {
            presenter2.companyId = presenter2.getView().getOrderCode();
        }
        presenter2.companyDataSource = new RecentCityAdapter(context);
        presenter2.companyPresenter = new AccountCenterRequest();
        presenter2.companyPresenter.params.put("companyId", presenter2.companyId);
        presenter2.companyPresenter.sendRequest(presenter2.addressCallback);

        if (presenter2.isViewAttached()) {
            // Right after the request is sent, the list is bound to the same adapter object the
            // presenter keeps, so later changes to that adapter's items show in this list.
            presenter2.companyBalance = (presenter2.getView()).getPayInfo();
            presenter2.getView().showItems(presenter2.companyDataSource);
        }
        return view;
    }

    @Override
    public final CountryCodeEntry getPayInfo() {
        return ((CompanyOptionsActivity) getActivity()).settleCenter;
    }

    @Override
    public final String getOrderCode() {
        return ((CompanyOptionsActivity) getActivity()).companyId;
    }

    @Override
    public final void refreshView() {
        // A null account or an empty code leaves the input as it is.
        if ((selectedAccount != null) && (selectedAccount.code.length() != 0)) {
            inputAccount.setText(selectedAccount.code);
            inputAccount.setFocusable(true);
            inputAccount.setFocusableInTouchMode(true);
            inputAccount.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CompanyInfoPresenter localCompanyInfoPresenter = getPresenter();
        // Each time the fragment resumes, the base loading indicator is shown or hidden to match
        // the presenter's enabled flag.
        super.showLoading(localCompanyInfoPresenter.enabled);
    }

    @Override
    public final void showLoading(boolean loading) {
        super.showLoading(loading);
    }

    @Override
    public final void hideEmpty() {
        this.noMessageLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showEmpty() {
        this.noMessageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showItems(RecentCityAdapter items) {
        accountList.setAdapter(items);
    }

    /**
     * callback comes from BaseFragment; when none is set, the selection is dropped without error.
     */
    private void notifySelection(CountryCodeEntry account) {
        if (callback != null) {
            callback.onResult(account);
        }
    }

    /**
     * Does nothing while the activity is missing or finishing; the keyboard is hidden using the
     * window token of this fragment's root view.
     */
    private void hideKeyboard() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            InputMethodManager localInputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
            if ((localInputMethodManager != null) && (getView() != null)) {
                localInputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Built before the try so the finally block can pass it to onClickAdvice, even on the early
        // return.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // Clicks do nothing on rooted devices, though onClickAdvice still runs.
            if (AppUtils.isDeviceRooted()) {
                return;
            }
            switch (v.getId()) {
                case R.id.back_title:
                    // Back clears every enabled flag so no item stays marked, refreshes the list
                    // and closes without calling the callback.
                    CompanyInfoPresenter presenter = getPresenter();
                    if (presenter.companyDataSource != null) {
                        for (int i = 0; i < presenter.companyDataSource.getCount(); i++) {
                            if (presenter.companyDataSource.getItem(i).enabled) {
                                presenter.companyDataSource.getItem(i).enabled = false;
                            }
                        }
                        presenter.companyDataSource.notifyDataSetChanged();
                    }
                    hideKeyboard();
                    onFragmentVisible();
                    break;
                case R.id.text_btn:
                    hideKeyboard();
                    // The "nonuse" button reports an entry whose name and code are both empty
                    // rather than null, then closes.
                    CountryCodeEntry account = new CountryCodeEntry();
                    account.name = "";
                    account.code = "";
                    notifySelection(account);
                    onFragmentVisible();
                    break;
                case R.id.clear_button:
                    // Clearing the text also fires the AccountCenterTextWatcher added in
                    // onCreateView.
                    inputAccount.setText("");
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CompanyInfoPresenter presenter = getPresenter();
        // A position at or past the adapter count changes nothing: with 3 items, position 3 keeps
        // the old flags and companyEntry, yet that earlier companyEntry, possibly null, is still
        // reported below.
        if ((presenter.companyDataSource != null) && (position < presenter.companyDataSource.getCount())) {
            for (int i = 0; i < presenter.companyDataSource.getCount(); i++) {
                if (presenter.companyDataSource.getItem(i).enabled) {
                    presenter.companyDataSource.getItem(i).enabled = false;
                }
            }
            presenter.companyEntry = presenter.companyDataSource.getItem(position);
            presenter.companyEntry.enabled = true;
        }

        if (presenter.companyDataSource != null) {
            presenter.companyDataSource.notifyDataSetChanged();
        }
        notifySelection(getPresenter().companyEntry);
        hideKeyboard();
        onFragmentVisible();
    }

    @Override
    public final boolean onBackPressed() {
        // Returns true so the back press is consumed here; the screen closes without reporting a
        // selection.
        onFragmentVisible();
        return true;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
