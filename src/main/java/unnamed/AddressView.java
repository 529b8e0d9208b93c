/*
 * Contract for an address-picking screen driven by an AddressSearchPresenter: title, refresh and
 * loading states, editability, list display, toasts, tips and dialogs, keyboard and input access,
 * and handing back a result code with extras.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * 选择地址页面的公共视图接口
 */
public interface AddressView<P extends AddressSearchPresenter> extends MvpView {
    void setTitle(CharSequence titleText);

    void setRefreshing(boolean show);

    void setEditable(boolean enable);

    void onResult(int resultCode, Bundle extras);

    void showList(ArrayList list, boolean show);

    void showToast2(String msg);

    void showTip(String message);

    void showDialog(String message);

    FavoritesListAdapter getAdapter();

    void hideKeyboard();

    void clearInput();

    String getInputText();

    void finishPage();

    void showLoading(boolean isLoading);
}
