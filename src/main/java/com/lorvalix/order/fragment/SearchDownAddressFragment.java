/*
 * Hosts the screen where the user picks or searches a drop-off address in a chosen city, acting as
 * the view half of a lazily created FavoritesPresenter that holds the search state. onCreateView
 * first restores the presenter from the fragment arguments, then wires the input, the city label,
 * the back button and the text button, loads the located city's addresses and schedules the soft
 * keyboard. A city pick returns through onActivityResult. A pick from the pushed
 * CommonAddressWidget returns through onFragmentResult into onResult, which passes it to the host
 * activity or to this fragment's own result. One Handler carries the delayed keyboard task and is
 * emptied when the view is destroyed.
 */
package com.lorvalix.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.order.activity.SearchDownAddressActivity;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import unnamed.AddressSearchPresenter;
import unnamed.AlertDialogHelper;
import unnamed.AppUtils;
import unnamed.DialogInfo;
import unnamed.FavoriteAddressView;
import unnamed.FavoritesListAdapter;
import unnamed.FavoritesPresenter;
import unnamed.SearchDownAddressDialogCallback;
import unnamed.SearchDownAddressSelectListener;
import unnamed.SearchDownClearClickListener;
import unnamed.SearchDownDialogCallback;
import unnamed.SearchDownEditorActionListener;
import unnamed.SearchDownHandler;
import unnamed.SearchDownKeyboardRunnable;
import unnamed.SearchDownRefreshClickListener;
import unnamed.SearchDownTextWatcher;

/**
 * Implements FavoriteAddressView, so the presenter drives the list, hint, title, dialogs and
 * toasts through the overridden view methods below.
 */
public class SearchDownAddressFragment extends BaseFragment implements View.OnClickListener, FavoriteAddressView<FavoritesPresenter> {
    private View locationFailView;
    private ImageView arrowView;
    private TextView cityNameView;
    public SwipeLayout addressListView;
    private AutoCompleteTextView searchInputView;
    public FavoritesListAdapter adapter;
    private TextView leftSlideView;
    private View view;
    /**
     * Stays null until getPresenter() first runs. Every other member reads it through
     * getPresenter(), never through the field directly.
     */
    FavoritesPresenter presenter = null;
    // 消息类型
    private final int msgSearch;
    /**
     * Only msgHide is used in this class: queued messages of this type are removed before the
     * keyboard task is scheduled or cancelled.
     */
    private final int msgHide;
    /**
     * Receives this fragment in its constructor. It is built in the fragment constructor, so it
     * exists before any view does.
     */
    public Handler handler;
    // 延迟弹出软键盘的任务
    private Runnable showKeyboardTask;

    /**
     * Fixes the message codes at 1000 and 1001 and builds the handler and keyboard task, both
     * bound to this fragment.
     */
    public SearchDownAddressFragment() {
        msgSearch = 1000;
        msgHide = 1001;
        handler = new SearchDownHandler(this);
        showKeyboardTask = new SearchDownKeyboardRunnable(this);
    }

    /**
     * These static getters let the separate handler, runnable and listener classes, which are
     * given this fragment, reach its private views.
     */
    public static AutoCompleteTextView getSearchInput(SearchDownAddressFragment fragment) {
        return fragment.searchInputView;
    }

    public static SwipeLayout getAddressListView(SearchDownAddressFragment fragment) {
        return fragment.addressListView;
    }

    public static TextView getLeftSlideView(SearchDownAddressFragment fragment) {
        return fragment.leftSlideView;
    }

    /**
     * Creates the presenter on first use with the current activity. It also sets presenter.view
     * explicitly, so later getView() calls return this fragment.
     */
    public final FavoritesPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FavoritesPresenter<>(getActivity(), this);
            presenter.view = this;
        }
        return presenter;
    }

    /**
     * 创建SearchDownAddressFragment实例
     * @param bt argument
     * @return SearchDownAddressFragment
     */
    public static final SearchDownAddressFragment newInstance(Bundle bt) {
        // Arguments set here are read in onCreateView by restoreFromBundle, so every mode flag the
        // presenter reports comes from this bundle.
        SearchDownAddressFragment fragment = new SearchDownAddressFragment();
        fragment.setArguments(bt);
        return fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning true reports every touch as consumed.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider returned here is discarded. initData then runs once per fragment creation,
        // before any view exists.
        getPresenter().getLocationProvider();
        getPresenter().initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before any presenter check below, because isCommon, isAddressSaved and
        // isAddressEditable depend on the restored arguments.
        getPresenter().restoreFromBundle(getArguments());
        view = inflater.inflate(R.layout.fragment_search_down_address, null);
        // Despite its name, showToast2 writes into the base_title text view, so this sets the page
        // title.
        showToast2(getString(R.string.select_start_address));

        // The text button stays hidden unless the page is neither in common-address mode nor in
        // saved-address mode.
        if (!getPresenter().isCommon() && !getPresenter().isAddressSaved()) {
            String text = getString(R.string.common_address);
            TextView btn = (TextView) view.findViewById(R.id.text_btn);
            btn.setVisibility(View.VISIBLE);
            btn.setText(text);
        }

        locationFailView = view.findViewById(R.id.search_location_fail);
        arrowView = (ImageView)view.findViewById(R.id.arrow);
        cityNameView = (TextView)view.findViewById(R.id.city_name);
        cityNameView.setOnClickListener(this);
        leftSlideView = (TextView) view.findViewById(R.id.left_slide);
        ImageView back = (ImageView)view.findViewById(R.id.back_title);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        searchInputView = (AutoCompleteTextView)view.findViewById(R.id.search_location_input);
        searchInputView.setOnClickListener(this);
        addressListView = (SwipeLayout)view.findViewById(R.id.search_location_addresslist);
        view.findViewById(R.id.text_btn).setOnClickListener(this);
        getPresenter().resetFilter();
        // When the address is not editable, the arrow is hidden. onClick also ignores taps on the
        // city label in that case.
        if (!getPresenter().isAddressEditable()) {
            arrowView.setVisibility(View.INVISIBLE);
        }

        getPresenter().setCity(getString(R.string.no_city));
        // getAdapter returns null when none of its three presenter checks holds, and the list then
        // gets no adapter.
        adapter = getAdapter();
        addressListView.setAdapter(adapter);
        // Sets addressListView.isOpen to false.
        setEditable(false);

        leftSlideView.setVisibility(View.VISIBLE);
        // Empties the input and the list before the presenter refills it.
        clearAll();
        getPresenter().refreshAddressList();
        getPresenter().onSearchStart();
        AddressSearchPresenter searchPresenter = getPresenter();
        // City data is only requested when the location provider already knows a city id. With an
        // empty id, the list stays as refreshAddressList left it.
        if (!TextUtils.isEmpty(searchPresenter.getLocationProvider().cityInfo.cityId)) {
            searchPresenter.loadCityData(searchPresenter.getLocationProvider().cityInfo.cityId);
        }
        searchInputView.setOnEditorActionListener(new SearchDownEditorActionListener(this));
        searchInputView.setOnClickListener(new SearchDownClearClickListener(this));
        searchInputView.addTextChangedListener(new SearchDownTextWatcher(this));
        // The refresh listener on the title is only attached in debug builds.
        if (EnvConfig.IS_DEBUG) {
            view.findViewById(R.id.base_title).setOnClickListener(new SearchDownRefreshClickListener(this));
        }

        searchInputView.setFocusable(true);
        searchInputView.setFocusableInTouchMode(true);
        searchInputView.requestFocus();
        // Removing the earlier task and any queued msgHide first means repeated view creation
        // never leaves two keyboard tasks pending. The task then runs 500 ms after the view is
        // returned.
        handler.removeCallbacks(showKeyboardTask);
        handler.removeMessages(msgHide);
        handler.postDelayed(showKeyboardTask, 500);
        return view;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
    	// When AppUtils.isDeviceRooted() reports true, every click handled here is ignored.
    	if(AppUtils.isDeviceRooted()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.city_name) {
            if(getPresenter().isAddressEditable()) {
                Intent intent = new Intent();
                intent.setClassName(getBaseActivity(), "com.ixratia.ucar.activity.flight.SelectCityActivity");
                // isEnd is the inverse of isSearchEnabled. Request code 10171 is the one
                // onActivityResult checks.
                intent.putExtra("isEnd", !getPresenter().isSearchEnabled());
                intent.putExtra("cityListType", getPresenter().getPageCount());
                startActivityForResult(intent, 10171);
            }
        } else if (id == R.id.text_btn) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("config", getPresenter().configs);
            bundle.putBoolean("isfromdispatch", getPresenter().isFromDispatch);
            bundle.putString("beginlat", getPresenter().beginLat);
            bundle.putString("beginlon", getPresenter().beginLon);
            bundle.putString("orderId", getPresenter().orderId);
            // The widget's isEnd flag is the presenter's city-changed state, not the
            // search-enabled state used for the city picker.
            bundle.putBoolean("isEnd", getPresenter().isCityChanged());
            CommonAddressWidget saddress = CommonAddressWidget.newInstance(bundle);

            // Fragment 切换
            getBaseActivity().pushFragmentForResult(saddress, 100);
            if (addressListView.isSwipeOpen()) {
                addressListView.dismissSwipe();
            }
            // The rest only hides the keyboard, so it is skipped once the activity is gone or
            // finishing.
            if(getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            handler.removeCallbacks(showKeyboardTask);
            handler.removeMessages(msgHide);

            /**获取InputMethodManager，隐藏软键盘*/
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides using the search input's token, but only when the activity currently has a
            // focused view with a window token.
            if(imm != null && getActivity() != null && getActivity().getBaseContext() != null && getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                /**隐藏软键盘*/
                imm.hideSoftInputFromWindow(searchInputView.getWindowToken(), 0);
            }
        } else if (R.id.back_title == id) {
            onFragmentHidden();
            // A request code of 0 means this fragment was not pushed for a result, so the host
            // SearchDownAddressActivity is restored with no data.
            if(mRequestCode == 0 && getActivity() instanceof SearchDownAddressActivity) {
                ((SearchDownAddressActivity) getActivity()).restoreInstanceState(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's code 10171 is handled. A cancelled pick leaves the current city
        // and list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 10171) {
            BaseCityInfo mcity = (BaseCityInfo) data.getSerializableExtra("select_city");
            getPresenter().setCurrentCity(mcity);
            getPresenter().setCityInfo(mcity);
            // The label goes back to the no-city text and old results are cleared before new data
            // for the picked city is requested.
            getPresenter().setCity(getString(R.string.no_city));
            getPresenter().clearSearchResults();
            clearAll();
            FavoritesPresenter cityPresenter = getPresenter();
            // Common-address mode reloads the saved list. Otherwise the city's data is loaded when
            // an id exists, and the list is just cleared when it doesn't.
            if (cityPresenter.isCommon()) {
                cityPresenter.refreshAddressList();
            } else if (!TextUtils.isEmpty(cityPresenter.getLocationProvider().cityInfo.cityId)) {
                cityPresenter.loadCityData(cityPresenter.getLocationProvider().cityInfo.cityId);
            } else {
                ((FavoriteAddressView) cityPresenter.getView()).hideKeyboard();
            }
        }

    }

    @Override
    public final FavoritesListAdapter getAdapter() {
        // After the first assignment the cached adapter is returned. The changed-city and
        // saved-address cases build the same adapter; a common address pushed for the widget's
        // result (a request code) gives its pick back to the widget, one opened by a screen of
        // its own (the user centre's common addresses) to that screen.
        if (adapter == null) {
            if (getPresenter().isCityChanged()) {
                return new FavoritesListAdapter(getBaseActivity(), this, "002", false);
            } else if (getPresenter().isCommon()) {
                return new FavoritesListAdapter(getBaseActivity(), this, "002", mRequestCode != 0);
            } else if (getPresenter().isAddressSaved()) {
                return new FavoritesListAdapter(getBaseActivity(), this, "002", false);
            }
        }
        return adapter;
    }

    @Override
    public final void showList(ArrayList popAddressList, boolean isEnd) {
        if (adapter != null) {
            adapter.clear();
            adapter.setList(popAddressList);
            adapter.selectListener = new SearchDownAddressSelectListener(this, isEnd);
        }
    }

    /**
     * 清空输入框和地址列表
     */
    private void clearAll() {
        // Setting empty text also fires the attached text watcher when one is present.
        searchInputView.setText("");
        hideKeyboard();
    }

    /**
     * 显示頭部导航
     *
     * @param cityName 字符串
     */
    @Override
    public final void showToast2(String cityName) {
        TextView baseTitle = (TextView) view.findViewById(R.id.base_title);
        baseTitle.setText(cityName);
    }

    /**
     * 设置文本框的提示
     *
     * @param tip 字符串
     */
    @Override
    public final void showTip(String tip) {
        if (searchInputView != null) {
            searchInputView.setHint(tip);
        }
    }

    /**
     * 清空地址列表
     */
    @Override
    public final void hideKeyboard() {
        // Despite its name, this only clears the adapter's rows and does not touch the soft
        // keyboard.
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * 显示或隐藏定位失败提示
     */
    @Override
    public final void setRefreshing(boolean reffresh) {
        // True clears the list and shows the location-failure view. False only hides that view.
        if (reffresh) {
            hideKeyboard();
            locationFailView.setVisibility(View.VISIBLE);
        } else {
            locationFailView.setVisibility(View.GONE);
        }
    }

    /**
     * 提示输入搜索内容
     */
    @Override
    public final void clearInput() {
        // getString needs an attached context, so the prompt is skipped when the fragment is not
        // added.
        if (isAdded()) {
            super.showToast(getString(R.string.flight_input_search_text));
        }
    }

    @Override
    public final void setEditable(boolean editable) {
        addressListView.isOpen = editable;
    }

    @Override
    public final String getInputText() {
        // Returns the adapter's type string, which showDialog sets, rather than the text in the
        // search box.
        return adapter.type;
    }

    @Override
    public final void showLoading(boolean showInput) {
        super.showLoading(showInput);
    }

    @Override
    public final void finishPage() {
        // Only shows the city-not-open toast; the page stays open.
        super.showToast(getString(R.string.order_city_not_open));
    }

    /**
     * Toast
     */
    @Override
    public final void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public final void showDialog(String type) {
        // Stores the given type on the adapter, the same value getInputText later returns. It is
        // dropped when no adapter exists.
        if (adapter != null) {
            adapter.type = type;
        }
    }

    /**
     * Title
     */
    @Override
    public final void setTitle(CharSequence cityName) {
        cityNameView.setText(cityName);
    }

    @Override
    public final void saveAddress(String fullName, String fullAddress, String text, final FavoritesAddressItem addressItem) {
        DialogInfo dialogInfo = DialogInfo.create("修改目的地?", "新目的地会通知给您的司机", "取消", "确定修改");
        // The change itself is left to SearchDownAddressDialogCallback, which receives the item
        // and the three strings.
        new AlertDialogHelper().createDialog(getBaseActivity(), dialogInfo, new SearchDownAddressDialogCallback(this, addressItem, fullName, fullAddress, text));
    }

    @Override
    public final void showError(String msg) {
        DialogInfo dialogInfo = DialogInfo.singleButton(msg, "确定");
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
        alertDialogHelper.createDialog(getBaseActivity(), dialogInfo, new SearchDownDialogCallback(this));
    }

    @Override
    public final void onResult(int resultCode, Bundle bundle) {
        // Three cases: with data and a SearchDownAddressActivity host, the activity takes the
        // bundle; with data and another host, it becomes this fragment's result before hiding;
        // with no data, the fragment just hides.
        if (bundle != null && getActivity() instanceof SearchDownAddressActivity) {
            ((SearchDownAddressActivity) getActivity()).restoreInstanceState(bundle);
        } else if (bundle != null) {
            setFragmentResult(resultCode, bundle);
            onFragmentHidden();
        } else {
            onFragmentHidden();
        }
    }

    @Override
    public final boolean onBackPressed() {
        super.onBackPressed();
        // Mirrors the back button. It restores the host with no data only when this fragment was
        // not opened for a result, and always reports false.
        if(getActivity() instanceof SearchDownAddressActivity && mRequestCode == 0) {
            ((SearchDownAddressActivity) getActivity()).restoreInstanceState(null);
        }
        return false;
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        onResult(resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message, so the delayed keyboard task
        // cannot run after the views are gone.
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void fade() {

        System.out.println(SingleDex.class);
    }
}
