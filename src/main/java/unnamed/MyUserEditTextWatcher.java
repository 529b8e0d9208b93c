package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

/**
 * Text watcher on the name field of MyUserEditInfo.
 */
public final class MyUserEditTextWatcher implements TextWatcher {

    final MyUserEditInfo activity;

    static {
        // Runs once, at class initialisation.
        ELibrary.getLibrary().i1("ODI3");
    }

    public MyUserEditTextWatcher(MyUserEditInfo activity) {
        this.activity = activity;
    }

    private void fade() {}

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    /**
     * Keeps the name within the 30 bytes the save check allows (a non-ASCII character counts
     * two), dropping what is typed beyond.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        while (editable.toString().replaceAll("[^\\x00-\\xff]", "**").length() > 30) {
            editable.delete(editable.length() - 1, editable.length());
        }
    }
}
