/*
 * Receives an outside launch and turns it into a jump to the main map; the launch is either a URI
 * with the ucar2015 prefix or an intent whose pushJump extra holds JSON. handleIntent picks the
 * source and the JSON text. parseAndJump reads the p, pa, v and c fields, logs an event and runs
 * start-up initialisation. It then starts MainMapActivity with the fields in a bundle and
 * finishes. The static jumpSource records which path was taken and stays set afterwards.
 */
package com.ixratia.ucar.activity.pilot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.singledex.SingleDex;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ConfigManager;
import unnamed.DnsUtils;
import unnamed.ClientMonitor;
import unnamed.PromotionManager;
import unnamed.Logger;
import unnamed.JsonParser;
import unnamed.AppLaunchState;

/**
 * 外部唤醒（URL scheme / 推送）的接受Activity
 *
 */
public class InvokeTransferActivity extends Activity {
    public static String jumpSource = "";
    private String protocol = "";
    private String version = "";
    private String clientId = "";
    private String parameters = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent();
    }

    private void handleIntent() {
        if(getIntent() != null) {
            Uri uri = getIntent().getData();
            if(uri != null && !TextUtils.isEmpty(uri.toString())
                    && uri.toString().contains("ucar2015://host/?")) {
                jumpSource = "URL_scheme";
                String params = uri.toString();
                String parString = URLDecoder.decode(params.substring(17));
                parseAndJump(parString);
            } else {
                // Without the prefix, the pushJump extra is used instead; when that is empty too,
                // nothing is parsed and no jump starts.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("pushJump"))) {
                    jumpSource = "URL_apns";
                    parseAndJump(getIntent().getStringExtra("pushJump"));
                }
            }
        }
    }

    private void parseAndJump(String str) {
        try {
            // optString gives "" for a missing key. If the text is not JSON, the fields keep their
            // previous values and the jump still goes ahead.
            JSONObject json = new JSONObject(str);
            protocol = json.optString("p");
            parameters = json.optString("pa");
            version = json.optString("v");
            clientId = json.optString("c");
        } catch (Exception e) {
            Logger.logWarning("InvokeTransferActivity", e);
        }
        Logger.debug("p= " + protocol + " pa= " + parameters + " v= " + version + " c= " + clientId);

        // parseAndJump is only reached after jumpSource is set, so from this class the event is
        // logged every time; the parameters field is not part of it.
        if (!TextUtils.isEmpty(jumpSource)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("p", protocol);
            params.put("v", version);
            params.put("c", clientId);
            ClientMonitor.logEvent(this, jumpSource, "attributes",params);
        }
        Bundle params = new Bundle();
        params.putString("protocol", protocol);
        params.putString("version", version);
        params.putString("clientid", clientId);
        params.putString("parameters", parameters);

        // These start-up steps run in this order before the main map opens. The promotion refresh
        // is wrapped so that its failure does not stop the jump.
        AppLaunchState.getInstance().markLaunched();
        DnsUtils.initDns();
        ConfigManager.getInstance();
        ConfigManager.init();
        ConfigManager.clear();
        try {
            PromotionManager.reset();
            PromotionManager.getInstance().refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonParser.install();
        Intent intent = new Intent(this, MainMapActivity.class);
        intent.putExtra("transferJump", params);
        // With NEW_TASK and SINGLE_TOP, a MainMapActivity already at the top receives the bundle
        // through onNewIntent instead of a second copy starting. finish removes this activity from
        // the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
