package com.lorvalix.base.mapi.common;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiRequest;

import unnamed.ApiCallbackHelper;

/**
 * Request bound to an ApiCallbackHelper. The outer reference is fixed at construction and cannot
 * change.
 */
public class HttpMapiCallbackHelper$1 extends HttpMapiRequest {
	
	static
	{
	ELibrary.getLibrary().i1("MjQwNg==");
	}

	final ApiCallbackHelper outer;
	public HttpMapiCallbackHelper$1(ApiCallbackHelper outer){
		this.outer = outer;
	}
	@Override
	public String apiPath()
	{
		// Stands in until RequestSender sets the real request; it names no server path.
		return "";
	}
	
	private void fade()
	{

	}
}
