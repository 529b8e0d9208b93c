/*
 * Android service for ID card authorization whose shown methods hold no logic: onBind returns
 * null, the binder's getIDCardAuth returns 0 and readAssetFile returns null.
 */
package com.dalbelia.bankcard;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Binder;
import android.os.IBinder;

import com.edog.ELibrary;
import com.dalbelia.bankcard.lisence.Common;

public class AuthService extends Service {

    private Common common = new Common();
    private String androId;
    private authBinder authBinder;
    private String deviceId;
    private String simId;
    private String mcode;
    /**
     * Both paths are built once per instance from Common.getSDPath(), and the ID card folder sits
     * inside rootpath with a trailing slash.
     */
    private String idcardpath = common.getSDPath() + "/AndroidWT/IDCard/";
    private String rootpath = common.getSDPath()+"/AndroidWT";
    private int ReturnAuthority;
    private boolean isExist = false;
    private Boolean isTF = false;
    private ModeAuthFileResult mafr = new ModeAuthFileResult();

    static {
        // Runs once when the class is first loaded, before any instance is created.
        ELibrary.getLibrary().i1("MjY5OA==");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means a client calling bindService gets no interface, so authBinder is not
        // handed out from here.
        return null;
    }


    @Override
    public void onCreate() {
    }


    public class authBinder extends Binder {

        static {
            ELibrary.getLibrary().i1("MjY5Nw==");
        }

        public int getIDCardAuth(AuthParameterMessage amp) {
        	return 0;
        }
        

    }
    private String readAssetFile(AssetManager assets, String filename) {
    	return null;
    }

}
