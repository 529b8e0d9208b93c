/*
 * One toast shared by the whole app, with its own layout, shown low and centred on the screen.
 * getInstance builds it on first use, and setText writes into that layout's text view.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvalix.singledex.SingleDex;

/**
 * Custom Toast
 * Thread-safe Singleton with custom layout and gravity positioning.
 */
public final class CustomToast extends Toast {
    private TextView textView;
    private LayoutInflater inflater;
    private View view;

    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees its fields
     * set.
     */
    private static volatile CustomToast instance;
    private static Object LOCK = new Object();

    private CustomToast(Context context) {
        super(context);
    }

    public static CustomToast getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Built on the application context, so the shared toast does not keep the
                    // calling activity.
                    CustomToast toast = new CustomToast(context.getApplicationContext());
                    toast.inflater = LayoutInflater.from(context.getApplicationContext());
                    toast.view = toast.inflater.inflate(R.layout.toast_layout, null);
                    toast.setView(toast.view);
                    // Lifted above the bottom edge by the dd_dimen_100px dimension.
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                            context.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_100px));
                    toast.textView = (TextView) toast.view.findViewById(R.id.TextViewInfo);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    // Published only once every field is set, so the unlocked check never returns
                    // a half-built toast.
                    instance = toast;
                }
            }
        }
        return instance;
    }

    @Override
    public final void setText(CharSequence s) {
        instance.textView.setText(s);
    }

    @Override
    public final void show() {
        super.show();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
