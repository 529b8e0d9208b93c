package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 数据库管理类
 */
public final class DbManager {
    public SqlStatements sqlStatements;
    private String TAG = "UCarDBMgr";
    private BaseDataDbHelper dbHelper;
    private boolean isOpen = false;
    private Context context;

    static {
        ELibrary.getLibrary().i1("MjM4");
    }

    private DbManager() {
        // Runs while DbManagerHolder initializes, so PilotApp must already supply a context when
        // getInstance is first called.
        init(PilotApp.getContext());
    }

    public final void init(Context context) {}

    public static boolean isConnected() {
        return false;
    }

    /**
     * 关闭数据库
     */
    private void closeDatabase() {}

    /**
     * 添加一条数据
     */
    public final void insertData(String type, Object[] bindArgs) {}

    /**
     * 更新数据库表中的某一条数据
     */
    public final void updateData(String type, Object[] bindArgs) {}

    /**
     * 运行查询
     */
    public final Cursor query(String type, String[] selectionArgs) {
        return null;
    }

    public static void copyStream(InputStream is, OutputStream os) {}

    public final void release() {}

    private void fade() {}

    public static final class DbManagerHolder {
        /**
         * Holder idiom: the JVM initializes this field once, thread-safely, when getInstance first
         * touches the holder class. A failure here leaves the holder class unusable.
         */
        private static DbManager instance = new DbManager();

        public static DbManager getInstance() {
            return instance;
        }

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }
}
