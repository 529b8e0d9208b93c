/*
 * Adds a multipart body (form fields, files and a part name) to the URL-signed request it extends.
 * The signed URL is still built from non-transient fields. Everything set here reaches the sender
 * only through the HttpMultiRequest getters.
 */
package com.lorvalix.base.mapi;

import com.edog.ELibrary;
import com.lorvalix.sdk.http.HttpMultiRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpMultiMapiRequest extends HttpMapiRequest implements HttpMultiRequest
{
    
	static
	{
	ELibrary.getLibrary().i1("MjQwNQ==");
	}

	/**
	 * Null until setFilePartName is called; no default part name is supplied.
	 */
	private transient String mFileParts;
    /**
     * Both collections start empty rather than null. The three are the multipart body, so they
     * are transient: the URL's parameters leave them out.
     */
    private transient Map<String,String> mParams = new HashMap<>();
    
    private transient List<File> mFileList = new ArrayList<>();
    
    public HttpMultiMapiRequest()
    {
       
    }

    @Override
    public String getFileParts()
    {
        return mFileParts;
    }

    @Override
    public List<File> getFileList()
    {
        // Returns the live list, so a caller that changes it changes what this request sends.
        return mFileList;
    }

    @Override
    public Map<String, String> getParams()
    {
        return mParams;
    }
    
    /**
     * A repeated key replaces the earlier value; only the last value for a key is sent.
     */
    public void setParam(String key, String value)
    {
        mParams.put(key, value);
    }
    
    public void setFilePartName(String mFileParts)
    {
        this.mFileParts = mFileParts;
    }
    
    /**
     * Appends in call order and does not remove duplicates, so the same file passed twice appears
     * twice.
     */
    public void setFile(File file)
    {
        mFileList.add(file);
    }
	
	private void fade()
	{

	}
}
