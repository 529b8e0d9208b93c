package com.lorvalix.base.mapi.dynamickey;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mapi.HttpMapiRequest;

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

			return null;
		}

		@Override
		public String CID(){

			return null;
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
		
		public String getDynamicKey()
		{
			return null;
		}

		public void setFlag(int flag){

		}

		public int getFlag(){

			return 0;
		}

		private String getSecretKey(){

			return null;
		}


		@Override
		public String buildUrl(){

			return null;
		}
		
		private void fade()
		{

		}
	}
	
	private void fade()
	{

	}
}
