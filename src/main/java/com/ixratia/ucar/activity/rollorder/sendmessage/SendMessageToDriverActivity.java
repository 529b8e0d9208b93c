/*
 * Runs the screen where a passenger writes a message to the driver of one order, or reviews,
 * resends or revokes a message already sent. onCreate finds the views, works out the row width for
 * the phrase buttons and requests the preset phrases. initMessageState reads the intent's
 * isHaveMessage flag and shows either the editor or the sent-message panel. addButtonRows wraps
 * the phrase texts into rows of buttons, and bindButtonClicks attaches listeners to them. Each
 * action sends a request whose callback class reaches the private state through the static
 * accessors, and MessageHandler opens the soft keyboard 800 ms after the editor appears.
 */
package com.ixratia.ucar.activity.rollorder.sendmessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.PutDriverMessageRequest;
import unnamed.PutDriverMessageStatusRequest;
import unnamed.RevokeDriverMessageRequest;
import unnamed.SendDriverMessageRequest;
import unnamed.SendMessageCallbackWithGetStatus;
import unnamed.SendMessageCallbackWithPutStatus;
import unnamed.SendMessageCallbackWithRequest;
import unnamed.SendMessageCallbackWithRevoke;
import unnamed.SendMessageCallbackWithWriter;
import unnamed.SendMessageOnClickListener;
import unnamed.SendMessageTextWatcher;
import unnamed.UserPreferenceFetchRequest;

public class SendMessageToDriverActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout sendLayout;
    private RelativeLayout retryContainer;
    private TextView titleView;
    private TextView subTitleView;
    private ImageView backView;
    private LinearLayout sendMessageLayout;
    private LinearLayout happyLayout;
    private TextView sentMessageView;
    private EditText messageInput;
    private Button retryButton;
    private Button revokeButton;

    /**
     * Read from the intent's isHaveMessage extra; it selects the panel shown and whether requests
     * carry status 1 (new) or 2 (existing).
     */
    private boolean isHaveMessage;
    private String orderId;
    /**
     * Width of the default display in pixels, taken once in onCreate.
     */
    private int screenWidth;
    /**
     * Width of every phrase row: screenWidth minus buttonHeight. A 1080 px screen with a 60 px
     * button height gives 1020 px.
     */
    private int rowWidth;
    private int buttonHeight;
    /**
     * Phrase texts laid out as buttons; onActivityResult empties it before the phrases are loaded
     * again.
     */
    private ArrayList<String> messageTexts = new ArrayList();
    private ArrayList<UserPreferenceInfo> preferenceList = new ArrayList();
    /**
     * Every button that addButtonRows places, across all calls; bindButtonClicks gives each of
     * them a listener.
     */
    private ArrayList<Button> buttons = new ArrayList();
    private MessageHandler handler = new MessageHandler();

    private UserMessageStatus retryStatus;
    private UserMessageStatus revokeStatus;
    private String message;
    private UserMessageStatus status;
    /**
     * True only while the editor panel is active; onActivityResult ignores results when it is
     * false.
     */
    private boolean isSending = false;
    private boolean isFirstTime = true;

    // Accessors used by the request callbacks and listeners.
    public static TextView getSubTitleView(SendMessageToDriverActivity activity) {
        return activity.subTitleView;
    }

    public static UserMessageStatus setRetryStatus(SendMessageToDriverActivity activity, UserMessageStatus retryStatus) {
        activity.retryStatus = retryStatus;
        return retryStatus;
    }

    public static String setMessage(SendMessageToDriverActivity activity, String message) {
        activity.message = message;
        return message;
    }

    public static ArrayList setPreferenceList(SendMessageToDriverActivity activity, ArrayList preferenceList) {
        activity.preferenceList = preferenceList;
        return preferenceList;
    }

    public static void buildButtonRows(SendMessageToDriverActivity activity, LinearLayout parentLayout, ArrayList textList) {
        activity.addButtonRows(parentLayout, textList);
    }

    public static UserMessageStatus setRevokeStatus(SendMessageToDriverActivity activity, UserMessageStatus revokeStatus) {
        activity.revokeStatus = revokeStatus;
        return revokeStatus;
    }

    public static ArrayList getPreferenceList(SendMessageToDriverActivity activity) {
        return activity.preferenceList;
    }

    public static UserMessageStatus setStatus(SendMessageToDriverActivity activity, UserMessageStatus status) {
        activity.status = status;
        return status;
    }

    public static ArrayList getMessageTexts(SendMessageToDriverActivity activity) {
        return activity.messageTexts;
    }

    public static boolean isFirstTime(SendMessageToDriverActivity activity) {
        return activity.isFirstTime;
    }

    // Shows either the editor for a new message or the already sent one, depending on the intent.
    public static void initMessageState(SendMessageToDriverActivity activity) {
        // The mode and order id are read from the intent again on every call, so a later call can
        // change mode.
        activity.isHaveMessage = activity.getIntent().getBooleanExtra("isHaveMessage", false);
        activity.orderId = activity.getIntent().getStringExtra("orderId");
        // Sent-message mode hides the editor and the send action, then fetches the existing
        // message's status for this order through SendMessageCallbackWithGetStatus.
        if (activity.isHaveMessage) {
            activity.isSending = false;
            activity.sendLayout.setVisibility(View.GONE);
            activity.subTitleView.setVisibility(View.GONE);
            activity.retryContainer.setVisibility(View.VISIBLE);
            SendDriverMessageRequest request = new SendDriverMessageRequest(activity.context);
            String orderId = activity.orderId;
            request.params.put("orderId", orderId);
            request.sendRequest(new SendMessageCallbackWithGetStatus(activity, request));
            // Phrases are laid out here as well, but this branch does not call bindButtonClicks,
            // so these buttons get no listeners.
            if (activity.messageTexts != null && activity.messageTexts.size() > 0) {
                activity.addButtonRows(activity.happyLayout, activity.messageTexts);
            }
        } else {
            // Editor mode shows the send action and the input, lays out the phrases and makes them
            // clickable.
            activity.isSending = true;
            activity.subTitleView.setVisibility(View.VISIBLE);
            activity.sendLayout.setVisibility(View.VISIBLE);
            activity.retryContainer.setVisibility(View.GONE);
            if (activity.messageTexts != null && activity.messageTexts.size() > 0) {
                activity.addButtonRows(activity.sendMessageLayout, activity.messageTexts);
                activity.bindButtonClicks();
            }
            activity.messageInput.setFocusableInTouchMode(true);
            activity.messageInput.requestFocus();
            // MessageHandler handles what 1 by showing the input method, so the keyboard opens 800
            // ms after focus is requested.
            activity.handler.sendEmptyMessageDelayed(1, 800L);
        }
    }

    /**
     * Returns the new value, which is always false.
     */
    public static boolean clearFirstTime(SendMessageToDriverActivity activity) {
        activity.isFirstTime = false;
        return false;
    }

    public static LinearLayout getSendLayout(SendMessageToDriverActivity activity) {
        return activity.sendLayout;
    }

    public static LinearLayout getSendMessageLayout(SendMessageToDriverActivity activity) {
        return activity.sendMessageLayout;
    }

    public static ArrayList getButtons(SendMessageToDriverActivity activity) {
        return activity.buttons;
    }

    public static UserMessageStatus getRetryStatus(SendMessageToDriverActivity activity) {
        return activity.retryStatus;
    }

    public static UserMessageStatus getRevokeStatus(SendMessageToDriverActivity activity) {
        return activity.revokeStatus;
    }

    public static UserMessageStatus getStatus(SendMessageToDriverActivity activity) {
        return activity.status;
    }

    public static String getMessage(SendMessageToDriverActivity activity) {
        return activity.message;
    }

    public static EditText getMessageInput(SendMessageToDriverActivity activity) {
        return activity.messageInput;
    }

    public static MessageHandler getMessageHandler(SendMessageToDriverActivity activity) {
        return activity.handler;
    }

    /**
     * Returns the new value, which is always true.
     */
    public static boolean markSending(SendMessageToDriverActivity activity) {
        activity.isSending = true;
        return true;
    }

    public static RelativeLayout getRetryContainer(SendMessageToDriverActivity activity) {
        return activity.retryContainer;
    }

    public static TextView getSentMessageView(SendMessageToDriverActivity activity) {
        return activity.sentMessageView;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_send_message_to_driver_layout);

        titleView = (TextView) findViewById(R.id.base_title);
        titleView.setText(getString(R.string.send_to_message_title));

        subTitleView = (TextView) findViewById(R.id.sub_title);
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setText(getString(R.string.send_to_message_send));

        backView = (ImageView) findViewById(R.id.back_title);
        sendLayout = (LinearLayout) findViewById(R.id.ll_send);
        retryContainer = (RelativeLayout) findViewById(R.id.ll_retry);

        sendMessageLayout = (LinearLayout) findViewById(R.id.ll_send_message);
        happyLayout = (LinearLayout) findViewById(R.id.ll_retry_user_happy);
        messageInput = (EditText) findViewById(R.id.user_driver_message);
        sentMessageView = (TextView) findViewById(R.id.tv_has_send_message);
        // Lets a long sent message scroll inside its TextView.
        sentMessageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        retryButton = (Button) findViewById(R.id.bt_retry_message);
        revokeButton = (Button) findViewById(R.id.bt_revoke_message);

        // Display width in raw pixels; it feeds rowWidth, so every phrase row is sized from it.
        screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        buttonHeight = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_60px);
        // The row is narrower than the screen by one button height.
        rowWidth = screenWidth - buttonHeight;

        backView.setOnClickListener(this);
        sendMessageLayout.setOnClickListener(this);

        subTitleView.setOnClickListener(this);
        // The send action starts disabled.
        subTitleView.setEnabled(false);

        retryButton.setOnClickListener(this);
        revokeButton.setOnClickListener(this);
        messageInput.addTextChangedListener(new SendMessageTextWatcher(this));

        // The preset phrases come back through SendMessageCallbackWithRequest.
        loadHappyMessages();
    }

    /**
     * Greedy line wrapping. Each text is measured with no size limit and its width added to
     * currentWidth. Once items startIndex..i plus (i - startIndex) gaps of dd_dimen_20px exceed
     * rowWidth, items startIndex..i-1 are inflated again into a new row, and the overflowing item
     * starts the next row. An empty list adds no rows.
     */
    private void addButtonRows(LinearLayout parentLayout, ArrayList<String> textList) {
        LinearLayout rowLayout;
        int startIndex = 0;
        boolean isFirstRow = true;
        int currentWidth = 0;
        int size = textList.size();
        int isFull = 0;

        for (int i = 0; i < size; i++) {
            String buttonText = textList.get(i);
            // This button is only measured. The buttons placed in rows are inflated again below.
            Button button = (Button) LayoutInflater.from(this).inflate(R.layout.user_happy_button, null);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, this.buttonHeight);
            // 16 is Gravity.CENTER_VERTICAL.
            buttonParams.gravity = 16;
            button.setLayoutParams(buttonParams);
            button.setText(buttonText);
            // Both specs are MeasureSpec.UNSPECIFIED with size 0, so getMeasuredWidth gives the
            // text's natural width.
            button.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            currentWidth = button.getMeasuredWidth() + currentWidth;

            // i > startIndex means a row never closes on its first item, so a text wider than
            // rowWidth still gets a row of its own. With rowWidth 1000, a 20 px gap and widths
            // 400, 400, 300: at i=2 the total is 1100 + 40 = 1140 > 1000, so items 0 and 1 form a
            // row.
            if (i > startIndex && (i - startIndex) * this.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_20px) + currentWidth > this.rowWidth) {
                rowLayout = createRow(isFirstRow);
                if (isFirstRow) {
                    isFirstRow = false;
                }
                // The first button of a row gets no left margin, so the gaps counted above match
                // the margins added.
                for (int k = startIndex; k < i; ++k) {
                    buttonText = textList.get(k);
                    button = (Button) LayoutInflater.from(this).inflate(R.layout.user_happy_button, null);
                    buttonParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, this.buttonHeight);
                    buttonParams.gravity = 16;
                    if (k != startIndex) {
                        buttonParams.leftMargin = this.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_20px);
                    }
                    button.setLayoutParams(buttonParams);
                    button.setText(buttonText);
                    this.buttons.add(button);
                    // Counts buttons already placed in full rows; the tail block below starts from
                    // this index.
                    ++isFull;
                    rowLayout.addView(button);
                }
                currentWidth = 0;
                // the item that overflowed is measured again as the first one of the next row
                startIndex = i;
                // Stepping i back makes the loop measure the overflowing item again as the only
                // item of the new row. In the example, i returns to 2 with currentWidth reset, and
                // the loop ends.
                i = i - 1;
                parentLayout.addView(rowLayout);
            }
        }

        // The items left after the last full row go into a final row. In the example, item 2 (300
        // px) lands here.
        if (isFull < size) {
            // This row always gets the top margin, even when it is the only row.
            rowLayout = this.createRow(false);
            for (int i = isFull; i < size; ++i) {
                String buttonText = textList.get(i);
                Button button = (Button) LayoutInflater.from(this).inflate(R.layout.user_happy_button, null);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, this.buttonHeight);
                buttonParams.gravity = 16;
                if (i != isFull) {
                    buttonParams.leftMargin = this.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_20px);
                }
                button.setLayoutParams(buttonParams);
                button.setText(buttonText);
                buttons.add(button);
                rowLayout.addView(button);
            }
            parentLayout.addView(rowLayout);
        }
    }

    private LinearLayout createRow(boolean isFirstRow) {
        LinearLayout row = new LinearLayout(context);
        // Rows have a fixed size of rowWidth by buttonHeight. Every row except the first is
        // separated from the one above by dd_dimen_20px.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(this.rowWidth, this.buttonHeight);
        if (!isFirstRow) {
            rowParams.topMargin = this.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_20px);
        }
        row.setLayoutParams(rowParams);
        return row;
    }

    private void loadHappyMessages() {
        UserPreferenceFetchRequest request = new UserPreferenceFetchRequest(this.context);
        request.sendRequest(new SendMessageCallbackWithRequest(this, request));
    }

    @Override
    public void onClick(View view) {
        // Every click is ignored while AppUtils.isDeviceRooted() returns true.
        if (AppUtils.isDeviceRooted()) {
            return;
        }

        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.bt_revoke_message:
                RevokeDriverMessageRequest revokeRequest = new RevokeDriverMessageRequest(context);
                revokeRequest.params.put("orderId", orderId);
                revokeRequest.sendRequest(new SendMessageCallbackWithRevoke(this, revokeRequest));
                break;
            case R.id.bt_retry_message:
                // Resend marks the message 1 when the screen opened without a message, otherwise
                // 2.
                int status = !isHaveMessage ? 1 : 2;
                PutDriverMessageStatusRequest request = new PutDriverMessageStatusRequest(context);
                request.updateStatus(orderId, status);
                request.sendRequest(new SendMessageCallbackWithPutStatus(this, request));
                break;
            case R.id.ll_send_message:
                Intent intent = new Intent(context, UserPreferenceActivity.class);
                // Request code 1008 is the only one onActivityResult acts on.
                SendMessageToDriverActivity.this.startActivityForResult(intent, 1008);
                break;
            case R.id.sub_title:
                hideInputMethod();

                // The input text is sent as typed; nothing here checks it for emptiness.
                String message = messageInput.getText().toString();
                status = !isHaveMessage ? 1 : 2;
                PutDriverMessageRequest messageRequest = new PutDriverMessageRequest(context);
                messageRequest.params.put("orderId", orderId);
                messageRequest.params.put("mesageToDriver", message);
                // isNewOrModify uses the same 1/2 mapping as the resend status.
                messageRequest.params.put("isNewOrModify", status);
                messageRequest.sendRequest(new SendMessageCallbackWithWriter(this, messageRequest));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is acted on only while the editor mode is active.
        if (resultCode == Activity.RESULT_OK && requestCode == 1008 && isSending) {
            subTitleView.setVisibility(View.VISIBLE);

            sendLayout.setVisibility(View.VISIBLE);
            retryContainer.setVisibility(View.GONE);
            messageInput.setFocusableInTouchMode(true);
            messageInput.requestFocus();
            // Restores the text kept in message, which callbacks set through setMessage, and puts
            // the cursor at its end.
            if (!TextUtils.isEmpty(message)) {
                messageInput.setText(message);
                messageInput.setSelection(message.length());
            }

            messageInput.setFocusableInTouchMode(true);
            messageInput.requestFocus();
            // Queues the keyboard again, as initMessageState does for the editor.
            handler.sendEmptyMessageDelayed(1, 800L);
            // The old phrases and rows are dropped before reloading, so the edited preferences
            // replace them instead of being appended.
            messageTexts.clear();
            sendMessageLayout.removeAllViews();
            loadHappyMessages();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a pending keyboard request so it cannot run after the screen is destroyed.
            handler.removeMessages(1);
        }
    }

    public final void bindButtonClicks() {
        if (buttons != null && buttons.size() > 0) {
            for (Button button : buttons) {
                // Each button gets its own listener instance bound to this activity.
                button.setOnClickListener(new SendMessageOnClickListener(this));
            }
        }
    }

    /**
     * Created in a field initializer, so the no-argument Handler constructor binds it to the
     * looper of the thread that builds the activity.
     */
    public final class MessageHandler extends Handler {

        static {
            ELibrary.getLibrary().i1("MjIwNw==");
        }

        @Override
        public final void handleMessage(Message message) {
            // Only what 1 is handled; other codes are ignored.
            switch (message.what) {
                case 1:
                    AppUtils.showInputMethod(context);
                    return;
                default:
            }
        }

        private void fade() {
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
