package com.lorvalix.base.mapi;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.sdk.http.HttpRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import unnamed.DynamicKeyManager;
import unnamed.EventIdGenerator2;
import unnamed.PreferenceStore;
import unnamed.RequestManager;

/**
 * Base for MAPI requests. Subclasses must supply apiPath() and may override the other hooks, such
 * as the key-check opt-out below.
 */
public abstract class HttpMapiRequest implements HttpRequest
{
    
    static
	{
	ELibrary.getLibrary().i1("MjM3Ng==");
	}

	private String eventId; 
	private Map<String,String> headers;
	@Override
	public void setHeader(String key, String value)
	{
		if (headers == null)
		{
			headers = new HashMap<String, String>();
		}
		headers.put(key, value);
	}
	/**
	 * Null until setHeader is first called.
	 */
	@Override
	public Map<String, String> headers()
	{
		return headers;
	}
	/**
     * UID
     */
    public String UID()
    {
        // The uid the server handed out in its last reply (ResponseListener keeps it).
        return PreferenceStore.getString("key_uuid", "");
    }

    /**
     * CID
     */
    public String CID()
    {
        return EnvConfig.BASE_CID;
    }

    /**
     * api url
     */
    public String apiHost()
    {
        if (HTTPS())
        {
            return EnvConfig.HTTPS_BASE_UTL;
        }
        // The host set on the debug screen (PilotApp.setApiHost), else the environment's BASE_URL.
        String host = PilotApp.getApiHost();
        if (TextUtils.isEmpty(host))
        {
            host = EnvConfig.BASE_URL;
        }
        return host;
    }

    public abstract String apiPath();

    /**
     * Defaults to false. RefreshKeyModel.RefreshKeyRequest overrides this to return true.
     */
    public boolean isSkipCheckKeyAvalid(){
        return false;
    }

    @Override
    public String buildUrl() {
        return buildUrl(DynamicKeyManager.getDynamicKey());
    }

    /**
     * The parameters are the non-null instance fields that subclasses declare, plus uid and cid;
     * the query is signed with signKey the same way as RequestManager signs its requests.
     */
    protected final String buildUrl(String signKey) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        for (Class<?> type = getClass(); type != HttpMapiRequest.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        params.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        params.put("uid", UID());
        params.put("cid", CID());
        return RequestManager.buildSignedUrl(apiHost() + apiPath(), params, Long.parseLong(EVENT_ID()), signKey);
    }

    public boolean HTTPS() {
        return false;
    }

    /**
     * event-id 请求id（用于追踪）
     */
    public String EVENT_ID()
    {
        // Taken once, so every URL built for this request carries the same id.
        if (eventId == null)
        {
            eventId = EventIdGenerator2.nextEventId();
        }
        return eventId;

    }
	private void fade()
	{

	}
	
}
