/*
 * Holds one parsed server reply: the envelope fields (code, status, busiCode, msg, uid, version)
 * plus a payload typed by the Content parameter. The raw body text and the headers come in through
 * the HttpResponse methods and are kept apart from the parsed fields. The Code enum gives names to
 * some known numeric values of code.
 */
package com.lorvalix.base.mapi;

import com.edog.ELibrary;
import com.lorvalix.sdk.http.HttpResponse;
import com.lorvalix.singledex.SingleDex;

import java.util.Map;

public class HttpMapiResponse<Content> implements HttpResponse
{
    
	static
	{
	ELibrary.getLibrary().i1("MjM3OA==");
	}


	/**
	 * Raw number from the reply. Values outside the Code enum are stored as they are, so compare
	 * with Code.value() rather than mapping every code to an enum constant.
	 */
	private int code;
	private String status;
	private String busiCode;
	private String msg;
	private String uid;
	private String version;
	/**
	 * Typed payload; it stays null until setContent is called.
	 */
	private Content content;
	/**
	 * Unparsed body text, kept so it can still be read after the typed fields are filled.
	 */
	private String rawData;
	/**
	 * Null until setHeaders is called; the map passed in is stored by reference.
	 */
	private Map<String,String> headers;

	/**
	 * 解析数据的code.
	 *
	 */
	public enum Code
	{
		/**
		 * uid错误
		 */
		CODE_ERROR_UID(-930),
		/**
		 * 请求太快了
		 */
		CODE_ERROR_REQUEST_QUICKY(-920),
		/**
		 * 成功
		 */
		SUCCESS(1),
		/**
		 * 登录错误
		 */
		CODE_ERROR_LOGIN(5),
		/**
		 * 接口不支持
		 */
		CODE_ERROR_API_NOT_SUPPORT(16);

		/**
		 * Fixed per constant by its constructor argument, for example -930 for CODE_ERROR_UID and
		 * 1 for SUCCESS.
		 */
		private int _value;
		private Code(int value)
		{
			this._value = value;
		}

		/**
		 * 获取枚举的真实int值
		 */
		public final int value(){
			// getCode() returns a plain int, so a check reads like getCode() ==
			// Code.SUCCESS.value(), which is 1 == 1.
			return this._value;
		}

		private void fade(){

			System.out.println(SingleDex.class);
		}
	}
	
	public int getCode()
	{
		return code;
	}

	public void setCode(int code)
	{
		this.code = code;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getBusiCode()
	{
		return busiCode;
	}

	public void setBusiCode(String busiCode)
	{
		this.busiCode = busiCode;
	}

	public String getMsg()
	{
		return msg;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public String getUid()
	{
		return uid;
	}

	public void setUid(String uid)
	{
		this.uid = uid;
	}


	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public Content getContent()
	{
		return content;
	}

	public void setContent(Content content)
	{
		this.content = content;
	}

	@Override
	public String rawData()
	{
		return rawData;
	}
	@Override
	public void putRawData(String rawData)
	{
		this.rawData = rawData;
	}
	@Override
	public void setHeaders(Map<String, String> headers)
	{
		this.headers = headers;
	}
	@Override
	public Map<String, String> headers()
	{
		return headers;
	}
	
	private void fade()
	{

	}
}
