/*
 * Singleton that keeps the event code table in a private app file named "eventCodeMap", which
 * holds a JSON object. getEventCodeMap reads and parses the file on first use and caches the
 * resulting map. When the file does not exist, a default one-entry table is written and then read
 * back.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 事件消息表<br/>
 * 
 */
public final class EventCodeStore {
	private Map<String, String> eventCodeMap;
	
	private static EventCodeStore instance = null;
	private Context mContext;
	private Context getContext(){
		if(mContext==null){
			// The application context is fetched once and reused for every file call.
			mContext=PilotApp.getCurrentApp().getApplicationContext();
		}
		return mContext;
	}
	private EventCodeStore() {
	}

	public static synchronized EventCodeStore getInstance() {
		if (null == instance) {
			instance = new EventCodeStore();
		}
		return instance;
	}

	/**  事件消息表 */
	public final Map<String, String> getEventCodeMap() {
		if (eventCodeMap == null) {
			JSONObject jsonObject;
			try {
				String jsonStr=loadEventCodeMap();
				jsonObject = new JSONObject(jsonStr);
				// A JSONException leaves the map null, so the next call tries the file again.
				eventCodeMap=JsonUtils.parseMap(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return eventCodeMap;
	}
	public final void saveEventCodeMap(String jsonStr){
		FileOutputStream out=null;
		try {
			out=getContext().openFileOutput("eventCodeMap",Context.MODE_PRIVATE);
			// Text is written as UTF-8, matching the decoding in loadEventCodeMap; a failed write
			// is only printed.
			out.write(jsonStr.getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private String loadEventCodeMap() {
		FileInputStream in=null;
		String jsonStr="";
		try {
			in=getContext().openFileInput("eventCodeMap");
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] buffer=new byte[1024];
			int len=-1;
			// Reads in 1024-byte chunks until the end of the stream, so a file of any size is
			// gathered whole.
			while((len=in.read(buffer))!=-1){
				bos.write(buffer, 0, len);
			}
			bos.close();
			byte[] bytes = bos.toByteArray();	
			jsonStr=new String(bytes, "UTF-8");
		} catch(FileNotFoundException e){
			// 文件不存在时写入默认表后重新读取
			Map<String, String> map=new HashMap<String, String>();
			map.put("Key", "Value");
			
			StringBuilder mapObject=JsonUtils.appendMap(map, null);
			String str=mapObject.toString();
			
			// Writes the default table so that the retry below finds a file.
			saveEventCodeMap(str);
			return loadEventCodeMap();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(in!=null){
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return jsonStr;
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
