/*
 * A RequestUnit for uploads that carries an upload key and a file list; upload takes both as
 * arguments.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.network.RequestUnit;

import java.io.File;
import java.util.List;

public final class FileUploadUnit extends RequestUnit {

    private String uploadKey;

    private List<File> files;

    static {
        ELibrary.getLibrary().i1("MjA2");
    }

    public final void upload(String key, List<File> files) {
    }

    private void fade() {}
}
