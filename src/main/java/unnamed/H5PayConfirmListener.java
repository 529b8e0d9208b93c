/*
 * Dialog click listener made with an H5PayActivity.a instance and the JsResult of a page's
 * JavaScript confirm. It keeps both in final fields.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;
import com.edog.ELibrary;

public final class H5PayConfirmListener implements DialogInterface.OnClickListener {
    final JsResult jsResult;
    final H5PayActivity.a payListener;

    static {
        ELibrary.getLibrary().i1("MjUy");
    }

    /**
     * 构造函数
     *
     * @param payListener 对应H5PayActivity.a的实例
     * @param confirmResult 需要处理的确认事件
     */
    public H5PayConfirmListener(H5PayActivity.a payListener, JsResult confirmResult) {
        this.payListener = payListener;
        this.jsResult = confirmResult;
    }

    /**
     * The body is empty, so the button in which, the dialog and the stored fields go unused when
     * it is clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
