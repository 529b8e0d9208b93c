package com.lorvalix.base.mapi;

import com.edog.ELibrary;
import com.lorvalix.sdk.http.HttpMultiRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multipart variant that sends string params, a file-part name and files together with the base
 * MAPI request fields.
 */
public abstract class HttpMultiMapiRequest extends HttpMapiRequest implements HttpMultiRequest
{
    
	static
	{
	ELibrary.getLibrary().i1("MjQwNQ==");
	}

	private String mFileParts;
    /**
     * Both collections start empty rather than null.
     */
    private Map<String,String> mParams = new HashMap<>();
    
    private List<File> mFileList = new ArrayList<>();
    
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
        return mFileList;
    }

    @Override
    public Map<String, String> getParams()
    {
        return mParams;
    }
    
    public void setParam(String key, String value)
    {
        mParams.put(key, value);
    }
    
    public void setFilePartName(String mFileParts)
    {
        this.mFileParts = mFileParts;
    }
    
    public void setFile(File file)
    {
        mFileList.add(file);
    }
	
	private void fade()
	{

	}
}
