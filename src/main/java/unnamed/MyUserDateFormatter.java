package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

import java.text.DateFormat;

/**
 * Value callback that holds a date format and a time format for MyUserEditInfo.
 */
public final class MyUserDateFormatter implements ValueCallback {

    final MyUserEditInfo activity;

    final DateFormat dateFormat;

    final DateFormat timeFormat;

    static {
        ELibrary.getLibrary().i1("ODI5");
    }

    public MyUserDateFormatter(MyUserEditInfo activity, DateFormat dateFormat, DateFormat timeFormat) {
        this.activity = activity;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    private void fade() {}

    @Override
    public final void onResult(Object object) {
    }
}
