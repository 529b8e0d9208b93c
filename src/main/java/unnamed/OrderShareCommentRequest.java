/*
 * Sends a comment on a shared trip through funID E_ORDERSHARE_COMMENT. Unlike most requests here
 * it leaves loading and toast as BaseRequest sets them, and sendRequest only passes the listener
 * on.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

/**
 * 评论分享行程的请求
 */
public final class OrderShareCommentRequest extends BaseRequest {

    static {
        ELibrary.getLibrary().i1("Nzk4");
    }

    public OrderShareCommentRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_ORDERSHARE_COMMENT;
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }

    private void fade() {
    }


}
