/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: the licence file a project type was activated
 * with, kept under the external storage's dalbelia/ folder. The licence format and its key are the
 * vendor's and are not made here (GUIDE: the licence stays in force with no key): a file there is
 * read as the fields it holds between commas, which no activation code of the SDK matches.
 */
package com.dalbelia.bankcard.lisence;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ProcedureAuthOperate {

	public ProcedureAuthOperate(Context context) {
	}

	/** Where the licence of the project type is kept (14: bank cards). */
	public String getOriginalAuthFilePathByProjectType(String projectType) {
		return Environment.getExternalStorageDirectory().toString() + "/dalbelia/" + projectType + ".lsc";
	}

	public String[] readOriginalAuthFileContent(String path) throws IOException {
		File file = new File(path);
		byte[] bytes = new byte[(int) file.length()];
		try (FileInputStream in = new FileInputStream(file)) {
			int read = 0;
			while (read < bytes.length) {
				int n = in.read(bytes, read, bytes.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
		}
		return new String(bytes, "UTF-8").split(",");
	}
}
