/*
 * TextWatcher for an EditText. It keeps that view, a length of 15 and an enabled flag that starts
 * true. Its three text callbacks have empty bodies and leave the text unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.edog.ELibrary;

/**
 * 限制输入字符数量的一个简单类
 */
public class LengthLimitWatcher implements TextWatcher {
    private int length;
    private EditText editText;
    private boolean enabled = true;

    static {
        ELibrary.getLibrary().i1("MjQy");
    }

    /**
     * constructor
     *
     * @param editText Take effect on this textview
     */
    public LengthLimitWatcher(EditText editText) {
        this.editText = editText;
        // The length is fixed here, because no constructor takes another value.
        this.length = 15;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}

    private void fade() {}
}
