package com.lorvalix.base.mapi.dynamickey;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mapi.HttpMapiRequest;
import com.lorvalix.base.network.URLCenter;

import java.util.UUID;

public final  class RefreshKeyModel {
	
	static
	{
	ELibrary.getLibrary().i1("MjQwOA==");
	}

	/**
	 * Request that refreshes the dynamic key. isSkipCheckKeyAvalid() returns true, so this request
	 * skips the key-validity check.
	 */
	public static class RefreshKeyRequest extends HttpMapiRequest {
		
		static
		{
		ELibrary.getLibrary().i1("MjQwNw==");
		}

		private String dynamicKey;

		/**
		 * Starts at 1 until set.
		 */
		private int flag = 1;
		private String deviceId;

		@Override
		public String apiPath(){

			return new URLCenter().getUrl(URLCenter.eARFuncID.E_COMMON_REFRESH_KEY);
		}

		@Override
		public String CID(){

			return super.CID();
		}

		@Override
		public boolean isSkipCheckKeyAvalid(){
			return true;
		}

		public RefreshKeyRequest() {
			// Read once at construction, so a later device id change does not reach an existing
			// request.
			deviceId = PilotApp.getDeviceId_2();
		}
		
		/**
		 * The new key this request hands to the server, made on first use. RefreshKeyCallback
		 * saves it once the server has accepted it.
		 */
		public String getDynamicKey()
		{
			if (dynamicKey == null)
			{
				dynamicKey = UUID.randomUUID().toString().replace("-", "");
			}
			return dynamicKey;
		}

		public void setFlag(int flag){

			this.flag = flag;
		}

		public int getFlag(){

			return flag;
		}

		/**
		 * There is no valid dynamic key yet, so the request is signed with the key it hands over.
		 */
		private String getSecretKey(){

			return getDynamicKey();
		}


		@Override
		public String buildUrl(){

			return buildUrl(getSecretKey());
		}
		
		private void fade()
		{

		}
	}
	
	private void fade()
	{

	}
}
