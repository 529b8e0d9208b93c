package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

import java.text.DateFormat;
import java.text.ParseException;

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

    /**
     * The birthday picked, "yyyy-M-d" as the date picker sends it, shown in the birthday field as
     * the picker's other format ("yyyy年MM月dd日").
     */
    @Override
    public final void onResult(Object object) {
        try {
            MyUserEditInfo.getBirthEdit(activity).setText(timeFormat.format(dateFormat.parse((String) object)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
