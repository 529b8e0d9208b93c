package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.Map;

public final class AlertDialogHelper {

    static {
        ELibrary.getLibrary().i1("MjY3");
    }

    /**
     * The button listeners dismiss this dialog, so it must be set before any button can be
     * clicked.
     */
    AlertDialog myDialog;

    /**
     * The left and right button ids of each DialogInfo.layoutType; the one-button dialog (0) has
     * only a left one. The clicked id reaches ConfirmDialog.onButtonClick, onLeftButtonClick and
     * onRightButtonClick.
     */
    private static final int[][] BUTTON_IDS = {
            {R.id.onetitle_onebutton_button},
            {R.id.onetitle_twobutton_leftbutton, R.id.onetitle_twobutton_rightbutton},
            {R.id.onetitle_onedesc_twobutton_style1_leftbutton, R.id.onetitle_onedesc_twobutton_style1_rightbutton},
            {R.id.onetitle_onedesc_twobutton_style2_leftbutton, R.id.onetitle_onedesc_twobutton_style2_rightbutton},
            {R.id.onetitle_onedesc_twobutton_style3_leftbutton, R.id.onetitle_onedesc_twobutton_style3_rightbutton},
            {R.id.onetitle_twodesc_twobutton_leftbutton, R.id.onetitle_twodesc_twobutton_rightbutton},
            {R.id.onetitle_thirddesc_twobutton_leftbutton, R.id.onetitle_thirddesc_twobutton_rightbutton},
            {R.id.onelocationimg_twodesc_twobutton_leftbutton, R.id.onelocationimg_twodesc_twobutton_rightbutton},
            {R.id.onetitle_onedesc_oneradiogroup_twobutton_style_leftbutton, R.id.onetitle_onedesc_oneradiogroup_twobutton_style_rightbutton},
    };

    /**
     * Builds and shows the dialog dialogInfo describes: its title, message and hint (the ones that
     * are set), the picture or options of its layoutType, and its buttons, whose clicks go to
     * callback. A cancel (back key, or a touch outside) goes to callback.setOnCancleClick.
     */
    public final AlertDialog createDialog(Context context, DialogInfo dialogInfo, ConfirmDialog callback) {
        int type = dialogInfo.layoutType;
        int margin = context.getResources().getDimensionPixelSize(R.dimen.dd_dimen_20px);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(context.getResources().getColor(R.color.white));
        content.setPadding(margin, margin, margin, margin);
        if (type == 7) {
            ImageView picture = new ImageView(context);
            picture.setImageResource(R.drawable.dispatch_up_location);
            content.addView(picture);
        }
        if (type == 3) {
            // Title and description sit in a RelativeLayout, the description below the title, and
            // keep their ids, so a caller can place the description anew.
            RelativeLayout texts = new RelativeLayout(context);
            TextView title = newText(context, dialogInfo.title);
            title.setId(R.id.onetitle_onedesc_twobutton_style2_title);
            texts.addView(title);
            TextView desc = newText(context, dialogInfo.message);
            desc.setId(R.id.onetitle_onedesc_twobutton_style2_desc);
            RelativeLayout.LayoutParams below = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            below.addRule(RelativeLayout.BELOW, R.id.onetitle_onedesc_twobutton_style2_title);
            texts.addView(desc, below);
            content.addView(texts);
        } else {
            content.addView(newText(context, dialogInfo.title));
            content.addView(newText(context, dialogInfo.message));
        }
        content.addView(newText(context, dialogInfo.hint));
        if (type == 8 && dialogInfo.options != null) {
            RadioGroup group = new RadioGroup(context);
            for (final Map.Entry<String, String> option : dialogInfo.options.entrySet()) {
                RadioButton button = new RadioButton(context);
                button.setText(option.getValue());
                button.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.setRadioButtonChanged(option.getKey());
                    }
                });
                group.addView(button);
            }
            content.addView(group);
        }
        LinearLayout buttons = new LinearLayout(context);
        for (int id : BUTTON_IDS[type]) {
            Button button = new Button(context);
            button.setId(id);
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(buttons);

        myDialog = new AlertDialog.Builder(context).create();
        myDialog.setCancelable(dialogInfo.cancelable);
        myDialog.setOnCancelListener(dialog -> {
            if (callback != null) {
                callback.setOnCancleClick();
            }
        });
        // An AlertDialog puts its own layout in place when first shown, so the content is set
        // after show().
        myDialog.show();
        myDialog.getWindow().setContentView(content);
        setupButtons(dialogInfo, callback);
        return myDialog;
    }

    /**
     * A text line of the dialog; one with no text is left out of sight.
     */
    private static TextView newText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(context.getResources().getColor(R.color.color_343434));
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * Labels the dialog's buttons with leftText and rightText (a button without a label is left
     * out of sight) and gives them the click listeners of the layoutType, which pass the click to
     * callback and close the dialog.
     */
    private void setupButtons(DialogInfo dialogInfo, ConfirmDialog callback) {
        View.OnClickListener left;
        View.OnClickListener right = null;
        switch (dialogInfo.layoutType) {
            case 1:
                left = new AlertButtonListener3(this, callback);
                right = new AlertButtonListener4(this, callback);
                break;
            case 2:
                left = new AlertButtonListener5(this, callback);
                right = new AlertButtonListener6(this, callback);
                break;
            case 3:
                left = new AlertButtonListener7(this, callback);
                right = new AlertButtonListener8(this, callback);
                break;
            case 4:
                left = new AlertButtonListener9(this, callback);
                right = new StyleThreeRightListener(this, callback);
                break;
            case 5:
                left = new TwoDescLeftListener(this, callback);
                right = new TwoDescRightListener(this, callback);
                break;
            case 6:
                left = new ThirdDescLeftListener(this, callback);
                right = new AlertButtonListener14(this, callback);
                break;
            case 7:
                left = new AlertButtonListener15(this, callback);
                right = new AlertButtonListener16(this, callback);
                break;
            case 8:
                left = new AlertButtonListener19(this, callback);
                right = new AlertButtonListener20(this, callback);
                break;
            default:
                left = new OneButtonListener(this, callback);
                break;
        }
        int[] ids = BUTTON_IDS[dialogInfo.layoutType];
        String[] labels = {dialogInfo.leftText, dialogInfo.rightText};
        View.OnClickListener[] listeners = {left, right};
        for (int i = 0; i < ids.length; i++) {
            Button button = (Button) myDialog.getWindow().findViewById(ids[i]);
            button.setText(labels[i]);
            button.setVisibility(TextUtils.isEmpty(labels[i]) ? View.GONE : View.VISIBLE);
            button.setOnClickListener(listeners[i]);
        }
    }

    private void fade() {}
}
