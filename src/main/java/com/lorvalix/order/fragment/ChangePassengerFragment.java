/*
 * Edits one passenger's name, phone number with country code, message for the driver and
 * SMS-notify flag, and shows a paged list of history passengers to pick from. All this state lives
 * in one PassengerRequest, which onCreateView creates and seeds from the "passenger_info" argument
 * before it loads the first history page. The contact picker (request 10164) and the country
 * picker (10147) send their results back through onActivityResult, which updates that same
 * request. Tapping complete checks the inputs, copies them into selectPassenger, saves the
 * passenger through PassengerSync and returns it through the activity result and the callback. The
 * static methods at the bottom take the fragment as their first argument so that the listener and
 * callback classes can reach its private fields and methods.
 */
package com.lorvalix.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.ucar.activity.flight.ContactsSelectActivity;
import com.ixratia.ucar.activity.login.SelectPhoneActivity;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.basedata.UCarCountryCode;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AppUtils;
import unnamed.CityRepository;
import unnamed.CouponInfo;
import unnamed.HtmlTextUtil;
import unnamed.OnClickAspectj;
import unnamed.PassengerDeleteCallback;
import unnamed.PassengerFieldWatcher;
import unnamed.PassengerFocusListener;
import unnamed.HistoryPassengerAdapter;
import unnamed.PassengerInputFocusListener;
import unnamed.PassengerItemClickListener;
import unnamed.PassengerRequest;
import unnamed.PassengerRequestCallback;
import unnamed.PassengerScrollListener;
import unnamed.PassengerSync;
import unnamed.PassengerTextWatcher;
import unnamed.PassengerDeleteRequest;

public class ChangePassengerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Join point built once in the static block below; every onClick call wraps it around the
     * click and hands it to OnClickAspectj at the end.
     */
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;
    private View view;
    private TextView countryCodeText;
    private TextView noHistoryText;
    private TextView leftDeleteText;
    private ImageView messageNotifyCheck;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText messageEdit;
    /**
     * Holds the shared state: the selected passenger, the current country code and its
     * isSupportMsg flag. It is created in onCreateView, so every other method here assumes
     * onCreateView has already run.
     */
    private PassengerRequest passengerRequest;
    private ImageView phoneDelete;
    private ImageView nameDelete;
    /**
     * This flag and phoneEnabled are only written and read through the static accessors further
     * down.
     */
    private boolean nameFocusable = true;
    private boolean phoneEnabled = true;

    private PullToRefreshSwapeListView historyList;
    private HistoryPassengerAdapter historyAdapter;
    /**
     * Set from outside through setHasMore and read back through isHasMore.
     */
    private boolean hasMore;
    /**
     * Reset to 1 by loadFirstPage. Later pages are worked out from the adapter's item count in
     * loadMorePassengers, not from this field.
     */
    private int pageIndex = 1;
    /**
     * Read from the "full_screen" argument. It chooses the flag passed to the history adapter and
     * the white-background styling.
     */
    private boolean fullScreen = false;

    public PassengerDeleteRequest sharedHelper;

    // 点击事件切面使用的连接点
    static {
        // Describes onClick(View v) as a method-execution join point, so the advice receives the
        // method name, the parameter type and the return type.
        Factory factory = new Factory("ChangePassengerFragment.java", ChangePassengerFragment.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.ChangePassengerFragment", "android.view.View", "v", "",
                "void"), 616);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment manager attaches the returned view
        // itself.
        view = inflater.inflate(R.layout.change_passenger_fragment, container,
            false);
        // Every request sent from this fragment reuses this one instance, and its showLoading flag
        // is turned off before any request goes out.
        passengerRequest = new PassengerRequest(getActivity());
        passengerRequest.showLoading = false;
        // The title bar's back icon is reused as a close button with the delete image, and its
        // taps go to onClick.
        ImageView backTitle = (ImageView)view.findViewById(R.id.back_title);
        backTitle.setVisibility(View.VISIBLE);
        backTitle.setImageResource(R.drawable.delete_btn);
        backTitle.setOnClickListener(this);
        TextView baseTitle = (TextView)view.findViewById(R.id.base_title);
        baseTitle.setText(getString(R.string.flight_change_passenger2));
        TextView textBtn = (TextView)view.findViewById(R.id.text_btn);
        textBtn.setText(getString(R.string.action_complete));
        textBtn.setVisibility(View.VISIBLE);
        textBtn.setOnClickListener(this);
        noHistoryText = (TextView)view.findViewById(R.id.no_history_contract);
        nameEdit = (EditText)view.findViewById(R.id.passenger_name_et);
        // The name hint uses the coupon subtitle when one is set and falls back to the default
        // prompt when the subtitle is empty or null.
        String subtitle = CouponInfo.CouponInfoHolder.getInstance().getSubtitle();
        if(TextUtils.isEmpty(subtitle)){
            nameEdit.setHint(getResources().getString(R.string.flight_input_passenger_hint));
        } else{
            nameEdit.setHint(subtitle);
        }
        phoneEdit = (EditText)view.findViewById(R.id.phone_number_et);
        phoneDelete = (ImageView)view.findViewById(R.id.phone_del);
        nameDelete = (ImageView)view.findViewById(R.id.name_del);
        messageEdit = (EditText)view.findViewById(R.id.leave_car_message);
        messageNotifyCheck = (ImageView)view.findViewById(R.id.message_notify_check);
        leftDeleteText = (TextView)view.findViewById(R.id.left_delete_tv);
        view.findViewById(R.id.goto_contact_layout).setOnClickListener(this);
        view.findViewById(R.id.message_notify_check_layout).setOnClickListener(this);
        countryCodeText = (TextView)view.findViewById(R.id.phone_list);
        countryCodeText.setOnClickListener(this);
        phoneDelete.setOnClickListener(this);
        nameDelete.setOnClickListener(this);

        // Each watcher and focus listener receives this fragment so it can call back through the
        // static accessors.
        phoneEdit.addTextChangedListener(new PassengerTextWatcher(this));
        nameEdit.addTextChangedListener(new PassengerFieldWatcher(this));
        nameEdit.setOnFocusChangeListener(new PassengerFocusListener(this));
        phoneEdit.setOnFocusChangeListener(new PassengerInputFocusListener(this));

        historyList = (PullToRefreshSwapeListView)view.findViewById(R.id.history_contract);
        // Pull-to-refresh is turned off. The scroll listener set below is the only other hook
        // given to the list.
        historyList.setMode(PullToRefreshBase.Mode.DISABLED);
        historyList.setOnItemClickListener(new PassengerItemClickListener(this));

        historyList.scrollListener = new PassengerScrollListener(this);
        // Bundle.getBoolean returns false when the key is absent, but getArguments() itself must
        // not be null here.
        fullScreen = getArguments().getBoolean("full_screen");
        historyAdapter = new HistoryPassengerAdapter(getActivity(),
            !fullScreen, this);
        historyList.setAdapter(historyAdapter);
        // choosePassenger may leave selectPassenger null, so the block below only fills the form
        // when a passenger was actually chosen.
        passengerRequest
            .choosePassenger((PassengerEntry)getArguments().getSerializable(
                "passenger_info"));
        if (null != passengerRequest.selectPassenger) {
            // The literal text "null" is treated as having no name.
            if (!TextUtils.isEmpty(passengerRequest.selectPassenger.name)
                && !passengerRequest.selectPassenger.name.equals("null")) {
                nameEdit.setText(passengerRequest.selectPassenger.name);
                nameEdit.setSelection(nameEdit.getText().toString().length());
            }
            // Falls back to "86" when the passenger has no country code. applyCountryCode also
            // looks up whether that country supports messages.
            if (!TextUtils.isEmpty(passengerRequest.selectPassenger.countryCode)) {
                applyCountryCode(passengerRequest.selectPassenger.countryCode);
            } else {
                applyCountryCode("86");
            }
            // The length filter is set before setText because TextView applies input filters to
            // setText too. A stored 13-character number under code 86 therefore gets a limit of 13
            // and is not cut to 11.
            applyPhoneLengthFilter(passengerRequest.countryCode.countryCode,
                passengerRequest.selectPassenger.phone);
            phoneEdit.setText(passengerRequest.selectPassenger.phone);
            countryCodeText.setText("+"
                + passengerRequest.countryCode.countryCode);
            // The check image is first set from the stored flag, and the isSupportMsg branch below
            // then overrides it.
            if (passengerRequest.selectPassenger.isMessageNotify.equals("1")) {
                messageNotifyCheck
                    .setBackgroundResource(R.drawable.passenger_selected);
            } else if (passengerRequest.selectPassenger.isMessageNotify
                .equals("0")) {
                messageNotifyCheck
                    .setBackgroundResource(R.drawable.passenger_msg_unselected);
            }
            passengerRequest.isSupportMsg = passengerRequest.countryCode.isSupportMsg;
            if (!TextUtils.isEmpty(passengerRequest.selectPassenger.messageForDriver)) {
                messageEdit
                    .setText(passengerRequest.selectPassenger.messageForDriver);
            }
            // The notify flag is forced to match the country: "0" with the unselected image when
            // the country does not support messages, otherwise "1" with the selected image.
            if (passengerRequest.isSupportMsg == 0) {
                passengerRequest.selectPassenger.isMessageNotify = "0";
                messageNotifyCheck
                    .setBackgroundResource(R.drawable.passenger_msg_unselected);
            } else {
                passengerRequest.selectPassenger.isMessageNotify = "1";
                messageNotifyCheck
                    .setBackgroundResource(R.drawable.passenger_selected);
            }
        }
        // Runs whether or not a passenger was passed in, so the history list always starts loading
        // from page 1.
        loadFirstPage();

        // 全屏模式下使用白色背景和深色文字
        if(fullScreen && view != null){
            view.findViewById(R.id.history_layout).setBackgroundResource(R.drawable.fragment_white_bg_fix);
            ((TextView)view.findViewById(R.id.history_passenger_text)).setTextColor(getResources().getColor(R.color.color_343434));
            ((TextView)view.findViewById(R.id.no_history_contract)).setTextColor(getResources().getColor(R.color.color_343434));
            ((TextView)view.findViewById(R.id.left_delete_tv)).setTextColor(getResources().getColor(R.color.color_343434));
        }

        return view;
    }

    /**
     * Restarts paging at page 1 and hands the page to the request through setSupportMsg before
     * sending it. Results come back to PassengerRequestCallback.
     */
    private void loadFirstPage(){
        pageIndex = 1;
        passengerRequest.setSupportMsg(pageIndex);
        passengerRequest
                .sendRequest(new PassengerRequestCallback(this));
    }

    /**
     * Finds the first history entry whose name, country code and phone all equal the current
     * input, with null and empty values both treated as "". It marks that entry selected and
     * returns true. If nothing matches it returns false and leaves the adapter's selection as it
     * was. For example, an entry ("Li","86","13800000000") matches when the name field reads "Li",
     * the country is 86 and the phone field reads 13800000000.
     */
    private boolean removeDuplicate(){
        // 在历史记录中查找与当前输入相同的乘客并选中
        if (null != historyAdapter && historyAdapter.getCount() > 0) {
            for (int i = 0; i< historyAdapter.getCount(); i++){
                String selectPassengerName = nullToEmpty(historyAdapter.getItem(i).name);
                String selectPassengerCode = nullToEmpty(historyAdapter.getItem(i).countryCode);
                String selectPassengerNumber = nullToEmpty(historyAdapter.getItem(i).phone);
                String chosenPassengerName = nullToEmpty(nameEdit.getText().toString());
                // Uses "" when the request has no country code object, so a null code still
                // compares cleanly.
                String chosenPassengerCode = nullToEmpty(passengerRequest.countryCode != null ? passengerRequest.countryCode.countryCode : "");
                String chosenPassengerNumber = nullToEmpty(phoneEdit.getText().toString());
                if (selectPassengerName.equals(chosenPassengerName)
                        && selectPassengerCode.equals(chosenPassengerCode)
                        && selectPassengerNumber.equals(chosenPassengerNumber)) {
                    historyAdapter.setSelectedPosition(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both come back as "".
     */
    private static String nullToEmpty(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * Replaces every existing filter on the phone field with a single length limit. Other country
     * codes allow 30 characters. Code 86 allows 11, or the length of phoneNum when that is longer:
     * a 13-character phoneNum gives 13.
     */
    private void applyPhoneLengthFilter(String countyCode, String phoneNum) {
        if (!"86".equals(countyCode)) {
            phoneEdit
                    .setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
        } else {
            // countyCode等于86的时候，手机号一直改成11位的话，要是以前输入过超过11位的话，那就显示不出来了，所以这里要考虑这种情况
            int maxLength = 11;
            if (!TextUtils.isEmpty(phoneNum)) {
                int passengerPhoneNumLength = phoneNum.length();
                if (passengerPhoneNumLength > 11) {
                    maxLength = passengerPhoneNumLength;
                }
            }
            phoneEdit
                    .setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        }
    }

    /**
     * Writes the code into the shared countryCode object in place, so that object must not be
     * null. An unknown code sets isSupportMsg to 0. The visible "+code" text is not touched here;
     * callers update it.
     */
    private void applyCountryCode(String cc) {
        UCarCountryCode mUCarCountryCode = CityRepository.CityRepositoryHolder.getInstance().countryModule.getCountryByCode(cc);
        passengerRequest.countryCode.countryCode = cc;
        if (null != mUCarCountryCode) {
            passengerRequest.countryCode.isSupportMsg = mUCarCountryCode.isSupportMsg;
        } else {
            passengerRequest.countryCode.isSupportMsg = 0;
        }
    }

    /**
     * Moves the cursor to the end of whichever field has focus. If neither field has focus,
     * nothing happens.
     */
    private void restoreSelection() {
        if (nameEdit.hasFocus()) {
            nameEdit.setSelection(nameEdit.getText().toString().length());
        } else if (phoneEdit.hasFocus()) {
            phoneEdit.setSelection(phoneEdit.getText().toString().length());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the contact picker started from goto_contact_layout.
        if (requestCode == 10164 && resultCode == Activity.RESULT_OK) {
            PassengerEntry passenger = (PassengerEntry)data.getSerializableExtra("passenger_info");
            passengerRequest.choosePassenger(passenger);
            nameEdit.setText(passengerRequest.selectPassenger.name);
            // Only an "86" passenger changes the shown and stored country. Any other code keeps
            // the current country, so the length filter below uses the current country's code.
            if ("86".equals(passengerRequest.selectPassenger.countryCode)) {
                countryCodeText.setText("+86");
                applyCountryCode("86");
            }
            applyPhoneLengthFilter(passengerRequest.countryCode.countryCode,
                passengerRequest.selectPassenger.phone);
            phoneEdit.setText(passengerRequest.selectPassenger.phone);
            restoreSelection();
            // As in onCreateView, the notify flag is reset to follow the current country's message
            // support.
            passengerRequest.isSupportMsg = passengerRequest.countryCode.isSupportMsg;
            if (passengerRequest.isSupportMsg == 0) {
                passengerRequest.selectPassenger.isMessageNotify = "0";
                messageNotifyCheck
                    .setBackgroundResource(R.drawable.passenger_msg_unselected);
            } else {
                passengerRequest.selectPassenger.isMessageNotify = "1";
                messageNotifyCheck
                    .setBackgroundResource(R.drawable.passenger_selected);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10147) {
            // Result of the country picker started from the phone_list text.
            UCarCountryCode mUCarCountryCode = (UCarCountryCode)data.getSerializableExtra("country");
            if (null != mUCarCountryCode) {
                // An empty code from the picker falls back to "86". isSupportMsg is always copied
                // from the picker's result.
                if (!TextUtils.isEmpty(mUCarCountryCode.countryCode)) {
                    passengerRequest.countryCode.countryCode = mUCarCountryCode.countryCode;
                } else {
                    passengerRequest.countryCode.countryCode = "86";
                }
                passengerRequest.countryCode.isSupportMsg = mUCarCountryCode.isSupportMsg;
                countryCodeText.setText("+"
                    + passengerRequest.countryCode.countryCode);

                // Changing the country can make the input match a different history entry. When
                // none matches, selection is cleared with -1.
                if(!removeDuplicate()){
                    historyAdapter.setSelectedPosition(-1);
                }

                // The trimmed text in the phone field decides whether code 86 needs a limit longer
                // than 11.
                applyPhoneLengthFilter(passengerRequest.countryCode.countryCode,
                        phoneEdit.getText().toString().trim());
                // When the new country cannot receive messages, the user is told with a toast and
                // notify is switched off.
                if (mUCarCountryCode.isSupportMsg == 0) {
                    showToast(getString(R.string.send_msg_tip));
                    passengerRequest.selectPassenger.isMessageNotify = "0";
                    messageNotifyCheck
                        .setBackgroundResource(R.drawable.passenger_msg_unselected);
                } else {
                    passengerRequest.selectPassenger.isMessageNotify = "1";
                    messageNotifyCheck
                        .setBackgroundResource(R.drawable.passenger_selected);
                }
                passengerRequest.isSupportMsg = mUCarCountryCode.isSupportMsg;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Built before the try block so that the finally block can always pass it to the advice,
        // even when the click is ignored or throws.
        JoinPoint point = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
        try{
            // Clicks are ignored when the device is reported as rooted or when the activity is
            // gone or finishing.
            if (!AppUtils.isDeviceRooted() && null != getActivity() && !getActivity().isFinishing()) {
                switch (v.getId()) {
                    // Hides the keyboard before onFragmentVisible runs.
                    case R.id.back_title:
                        ((BaseActivity)getActivity()).hideInputMethod();
                        onFragmentVisible();
                        break;
                    case R.id.phone_list:// 国家码
                        startActivityForResult(new Intent(getActivity(),
                            SelectPhoneActivity.class), 10147);
                        break;
                    case R.id.text_btn:// 完成
                        if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
                            showToast(getString(R.string.flight_input_passenger_hint));
                            break;
                        }
                        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                            showToast(getString(R.string.flight_input_contacts_hint));
                            break;
                        }
                        // For code 86 the field must hold exactly 11 characters. A 13-character
                        // number allowed by the widened filter is still rejected here.
                        if ("86".equals(passengerRequest.countryCode.countryCode)) {
                            int inputLength = phoneEdit.getText().length();
                            if (inputLength != 11) {
                                showToast(getString(R.string.flight_input_phone_error));
                                break;
                            }
                        }

                        // The name and the driver message are escaped through HtmlTextUtil. The
                        // phone number and country code are stored as entered.
                        passengerRequest.selectPassenger.name = HtmlTextUtil.escape(nameEdit.getText().toString());
                        passengerRequest.selectPassenger.phone = phoneEdit.getText().toString();
                        passengerRequest.selectPassenger.countryCode = passengerRequest.countryCode.countryCode;
                        passengerRequest.selectPassenger.messageForDriver = HtmlTextUtil.escape(messageEdit
                            .getText().toString());

                        // The finished passenger is saved under the "key_contacts" key before the
                        // result is returned.
                        PassengerSync
                            .addPassenger("key_contacts", passengerRequest.selectPassenger);
                        // The same intent goes both to the activity result and to the callback,
                        // when a callback is set.
                        Intent data = new Intent();
                        data.putExtra("select_passenger",
                            passengerRequest.selectPassenger);
                        getActivity().setResult(Activity.RESULT_OK, data);
                        ((BaseActivity)getActivity()).hideInputMethod();
                        if (null != callback) {
                            callback.onResult(data);
                        }
                        onFragmentVisible();
                        break;
                    case R.id.phone_del:// 电话清空
                        // Clearing the text fires the phone text watcher just as typing does.
                        phoneEdit.setText(null);
                        break;
                    case R.id.name_del:
                        nameEdit.setText(null);
                        break;
                    case R.id.goto_contact_layout:// 去通讯录
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), ContactsSelectActivity.class);
                            intent.putExtra("title",
                                    getActivity().getString(R.string.flight_change_passenger)
                            );
                            startActivityForResult(intent, 10164);
                            break;
                        }
                        break;
                    case R.id.message_notify_check_layout:// 通知状态变化
                        // The toggle only works when the current country supports messages. A flag
                        // holding anything other than "1" or "0" is left unchanged.
                        if (passengerRequest.isSupportMsg == 1) {
                            if (passengerRequest.selectPassenger.isMessageNotify
                                .equals("1")) {
                                passengerRequest.selectPassenger.isMessageNotify = "0";
                                messageNotifyCheck
                                    .setBackgroundResource(R.drawable.passenger_msg_unselected);
                            } else if (passengerRequest.selectPassenger.isMessageNotify
                                .equals("0")) {
                                passengerRequest.selectPassenger.isMessageNotify = "1";
                                messageNotifyCheck
                                    .setBackgroundResource(R.drawable.passenger_selected);
                            }
                        } else {
                            showToast(getString(R.string.send_msg_tip));
                        }
                        break;
                    default:
                        break;
                }
            }
        }finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(point);
        }


    }

    public static void setPhoneDeleteVisible(ChangePassengerFragment fragment, boolean precondition, int textLength){
        // The clear button shows only when the caller's condition holds and the field is not
        // empty. Otherwise it is set to GONE, so it takes up no layout space.
        if(precondition && textLength > 0){
            fragment.phoneDelete.setVisibility(View.VISIBLE);
        }else{
            fragment.phoneDelete.setVisibility(View.GONE);
        }
    }

    public static void setNameDeleteVisible(ChangePassengerFragment fragment, boolean precondition, int textLength){
        if(precondition && textLength > 0){
            fragment.nameDelete.setVisibility(View.VISIBLE);
        }else{
            fragment.nameDelete.setVisibility(View.GONE);
        }
    }



    public static EditText getPhoneEdit(ChangePassengerFragment fragment) {
        return fragment.phoneEdit;
    }

    public static void applyCountryCode(ChangePassengerFragment fragment, String cc) {
        fragment.applyCountryCode(cc);
    }

    public static void applyPhoneFilter(ChangePassengerFragment fragment, String countyCode, String phoneNum) {
        fragment.applyPhoneLengthFilter(countyCode, phoneNum);
    }

    /**
     * This setter and the ones below return the value they were given.
     */
    public static boolean setPhoneEnabled(ChangePassengerFragment fragment, boolean phoneEnabled) {
        fragment.phoneEnabled = phoneEnabled;
        return phoneEnabled;
    }

    public static PassengerRequest getPassengerRequest(ChangePassengerFragment fragment) {
        return fragment.passengerRequest;
    }

    public static boolean setNameFocusable(ChangePassengerFragment fragment, boolean nameFocusable) {
        fragment.nameFocusable = nameFocusable;
        return nameFocusable;
    }

    public static boolean isPhoneEnabled(ChangePassengerFragment fragment) {
        return fragment.phoneEnabled;
    }

    public static boolean setHasMore(ChangePassengerFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

    public static boolean removeDuplicatePassenger(ChangePassengerFragment fragment) {
        return fragment.removeDuplicate();
    }

    public static HistoryPassengerAdapter getHistoryAdapter(ChangePassengerFragment fragment) {
        return fragment.historyAdapter;
    }

    public static EditText getNameEdit(ChangePassengerFragment fragment) {
        return fragment.nameEdit;
    }

    public static boolean isNameFocusable(ChangePassengerFragment fragment) {
        return fragment.nameFocusable;
    }

    public static TextView getCountryCodeText(ChangePassengerFragment fragment) {
        return fragment.countryCodeText;
    }

    public static void restoreSelection(ChangePassengerFragment fragment) {
        fragment.restoreSelection();
    }

    public static PullToRefreshSwapeListView getHistoryList(ChangePassengerFragment fragment) {
        return fragment.historyList;
    }

    public static ImageView getMessageNotifyCheck(ChangePassengerFragment fragment) {
        return fragment.messageNotifyCheck;
    }

    public static boolean isHasMore(ChangePassengerFragment fragment) {
        return fragment.hasMore;
    }

    public static void loadMorePassengers(ChangePassengerFragment fragment) {
        // The next page is worked out from the items already loaded, assuming 15 per page: 30
        // items gives page 30/15+1 = 3, and 31 also gives 3 because of integer division. pageIndex
        // is not updated here, and the results go to PassengerDeleteCallback.
        fragment.passengerRequest.setSupportMsg(fragment.historyAdapter.getCount() / 15 + 1);
        fragment.passengerRequest
                .sendRequest(new PassengerDeleteCallback(fragment));
    }

    public static TextView getNoHistoryText(ChangePassengerFragment fragment) {
        return fragment.noHistoryText;
    }

    public static TextView getLeftDeleteText(ChangePassengerFragment fragment) {
        return fragment.leftDeleteText;
    }

    public static void loadFirstPageIfEmpty(ChangePassengerFragment fragment) {
        // Reloads from page 1 only when the history list holds no items at all.
        if (fragment.historyAdapter.getCount() == 0) {
            fragment.loadFirstPage();
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
