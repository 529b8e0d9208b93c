package com.lorvalix.base.mapi;

import com.edog.ELibrary;
import com.lorvalix.sdk.http.HttpRequest;

import java.util.Map;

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
		
	}
	@Override
	public Map<String, String> headers()
	{
		return null;
	}
	/**
     * UID
     */
    public String UID()
    {
        return null;
    }

    /**
     * CID
     */
    public String CID()
    {
        return null;
    }

    /**
     * api url
     */
    public String apiHost()
    {
        return null;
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
        return null;
    }

    public boolean HTTPS() {
        return false;
    }

    /**
     * event-id 请求id（用于追踪）
     */
    public String EVENT_ID()
    {
        return null;

    }
	private void fade()
	{

	}
	
}
