/*
 * Click handler that opens a dialog showing a preference's desc text in the user_preference_remark
 * layout, with the text scrollable and the dialog closing on a touch outside it.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;
import com.lorvalix.singledex.SingleDex;

/**
 * 偏好的监听事件（备注）
 */
class PreferenceRemarkListener implements View.OnClickListener {

    final PreferenceAdapter adapter;
    final UserPreferenceInfo info;

    PreferenceRemarkListener(PreferenceAdapter adapter, UserPreferenceInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        UserPreferenceActivity activity = (UserPreferenceActivity) adapter.context;
        UserPreferenceInfo info = this.info;
        // The dialog is built on the activity's own context field, so the cast of the adapter's
        // context above must hold.
        AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
        dialog.setCanceledOnTouchOutside(true);
        // The layout is set only after show(), since an AlertDialog from create() installs its own
        // content the first time it is shown.
        dialog.show();
        dialog.getWindow().setContentView(R.layout.user_preference_remark);
        TextView remark = (TextView) dialog.getWindow().findViewById(R.id.dialog_remark);
        remark.setMovementMethod(ScrollingMovementMethod.getInstance());
        remark.setText(info.desc);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
