package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

/**
 * Text watcher for MyUserEditInfo. For each edit, the before, on and after callbacks run in that
 * order.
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

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
