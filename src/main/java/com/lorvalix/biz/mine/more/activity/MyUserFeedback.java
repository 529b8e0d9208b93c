/*
 * Collects free-text feedback and submits it. The confirm button starts disabled. A
 * FeedbackTextWatcher built with this activity is attached to the edit box. The static getters
 * expose the edit box, confirm button and word-count label to such helpers. On confirm, non-empty
 * text is escaped, placed as the request's only "content" parameter, and sent with a
 * FeedbackCallback bound to this activity.
 */
package com.lorvalix.biz.mine.more.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.FeedbackCallback;
import unnamed.FeedbackRequest;
import unnamed.FeedbackTextWatcher;
import unnamed.HtmlTextUtil;
import unnamed.OnClickAspectj;

public class MyUserFeedback extends BaseActivity implements View.OnClickListener {
    private EditText feedbackEdit;
    private TextView confirmButton;
    private TextView watchWords;
    /**
     * One request object per activity, reused for every submission. Its params are cleared before
     * each send.
     */
    public FeedbackRequest feedbackRequest;
    /**
     * Created at field initialisation with this activity and attached to the edit box in onCreate.
     */
    TextWatcher textWatcher = new FeedbackTextWatcher(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.feedbackRequest = new FeedbackRequest(context);
        setContentView(R.layout.myuser_feedback_layout);
        initTitle(R.string.myuser_feedback);

        feedbackEdit = (EditText) findViewById(R.id.feedback_edit);
        watchWords = (TextView) findViewById(R.id.watchWords);
        confirmButton = (TextView) findViewById(R.id.confirm_button);
        ImageView back = (ImageView) findViewById(R.id.back_title);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        // The word-count label starts as the format string filled with 200.
        watchWords.setText(String.format(getResources().getString(R.string.myuser_feedback_words2), 200));

        feedbackEdit.addTextChangedListener(textWatcher);
        confirmButton.setOnClickListener(this);
        // Starts disabled, so confirm cannot be clicked until something enables the button again.
        confirmButton.setEnabled(false);

    }

    @Override
    public void onClick(View v) {
        // Built before the try so OnClickAspectj.onClickAdvice in finally runs after every click.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            int i = v.getId();
            if (i == R.id.confirm_button) {
                // The rooted-device check applies only to confirm; back still closes the screen on
                // any device.
                if (!AppUtils.isDeviceRooted()) {
                    // 判断是否已经输入内容
                    if (!TextUtils.isEmpty(feedbackEdit.getText().toString())) {
                        // 提交内容
                        FeedbackRequest request = this.feedbackRequest;
                        // The raw text is escaped before sending. The emptiness test above uses
                        // the unescaped text, so whitespace-only input passes it.
                        String content = HtmlTextUtil.escape(feedbackEdit.getText().toString());
                        // Clearing first guarantees "content" is the only parameter on this send,
                        // even when the request object is reused.
                        request.params.clear();
                        request.params.put("content", content);
                        this.feedbackRequest.sendRequest(new FeedbackCallback(this));
                    } else {
                        showToast(getString(R.string.please_input_feedback_content));
                    }
                }
            } else if (i == R.id.back_title) {
                finish();
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        Class cls = SingleDex.class;
        System.out.println(cls);
    }

    public static EditText getFeedbackEdit(MyUserFeedback form) {
        return form.feedbackEdit;
    }

    public static TextView getConfirmButton(MyUserFeedback form) {
        return form.confirmButton;
    }

    private static final JoinPoint.StaticPart onClickJoinPoint;
    static {
        // Static join-point metadata is built once at class load for onClick.
        Factory factory = new Factory("MyUserFeedback.java", MyUserFeedback.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.activity.MyUserFeedback", "android.view.View", "arg0", "", "void"),
                63);}

    public static TextView getWatchWords(final MyUserFeedback form) {
        return form.watchWords;
    }
}
