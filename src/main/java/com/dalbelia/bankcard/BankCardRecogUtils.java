/*
 * Runs bank card recognition on NV21 camera frames through BankCardAPI and releases the recognized
 * number and the issuer details only when a license check passes. Each check first loads
 * authmode.lsc text and parses it with ModeAuthFileOperate. getRecogResult prefers the SD-card
 * copy, while the other methods read only the asset copy. If the file enables project mode for
 * type "14", the app's package name, label and company_name string are checked against the
 * developer code. Otherwise a device activation code is checked against a stored license file, a
 * SQLite row or a device-keyed license record. intiCopyrightLogo may store a Base64-decoded
 * developer code, which intiDevCode returns afterwards.
 */
package com.dalbelia.bankcard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.dalbelia.bankcard.lisence.CDKey;
import com.dalbelia.bankcard.lisence.Common;
import com.dalbelia.bankcard.lisence.DeviceFP;
import com.dalbelia.bankcard.lisence.ProcedureAuthOperate;
import com.dalbelia.bankcard.lisence.SqliteHelperUtils;
import com.dalbelia.bankcard.lisence.TimeService;
import com.dalbelia.bankcard.lisence.DalbeliaLSCOperateTools;
import com.dalbelia.bankcard.lisence.DalbeliaLSCXMLInformation;
import com.dalbelia.cipher.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BankCardRecogUtils {
	/**
	 * Device identifiers read once in the constructor. Each is concatenated with "", so a null
	 * from the platform becomes the text "null" rather than a null reference.
	 */
	private String simId = "";
	private String androId = "";
	private String deviceId = "";
	private BankCardAPI api;
	private Common common = new Common();
	/**
	 * Folder holding the SD-card authmode.lsc that readSDCardFile reads. rootPath is its parent,
	 * and both are created on demand.
	 */
	private String bankCardPath = common.getSDPath() + "/AndroidWT/BandCard/";
	private String rootPath = common.getSDPath() + "/AndroidWT/";
	private AuthService.authBinder authBinder;
	private ResultMessage resultMessage;
	/**
	 * Error code written into the result whenever the per-device check fails. It is static, so all
	 * instances share it.
	 */
	private static int ReturnAuthority = -10012;
	/**
	 * Replaced on each getRecogResult call; intiCopyrightLogo and getBankInfo parse into their own
	 * local results instead.
	 */
	private ModeAuthFileResult mafr;
	private RecogParameterMessage recogParameterMessage;
	private Context context;
	/**
	 * Static, so only the first instance in the process starts TimeService; later instances see it
	 * non-null and skip startService.
	 */
	private static Intent service;
	private String sn1 = "";
	/**
	 * Reads row _id 1 of old_lsc: a license record that getSrcPassword turns into comma-separated
	 * fields when no license file exists yet.
	 */
	private static String query_old_lsc = "select * from old_lsc where _id=1";
	/**
	 * Set by intiCopyrightLogo when the raw developer code gets -10601 and Base64 decoding
	 * succeeds; it stays null otherwise.
	 */
	private String decode_devCode = null;
	
	public BankCardRecogUtils(Context context) {
		super();
		this.context = context;
		api = new BankCardAPI();
		resultMessage = new ResultMessage();
		mafr = new ModeAuthFileResult();
		recogParameterMessage = new RecogParameterMessage();
		// Reading the device id and SIM serial needs phone-state permission on the platform.
		TelephonyManager telephonyManager=(TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = telephonyManager.getDeviceId() + "";
		androId = Settings.Secure.getString(this.context.getContentResolver(),
				Settings.Secure.ANDROID_ID) + "";
		simId = telephonyManager.getSimSerialNumber() + "";
		if(service==null){
			service = new Intent(context, TimeService.class);
			context.startService(service);
		}
	}

	/**
	 * Returns three slots. [0] holds RecognizeNV21's return code, [1] holds the 30 result chars
	 * joined only when the license passes, and [2] holds a failure code as text. Unset slots stay
	 * null. devCode feeds the project check, while the device-type check uses
	 * recogParameterMessage.devcode.
	 */
	public String[] getRecogResult(byte[] data, int imgWidth,int imgHeight, int[] vecRecogRect, int[] paramEx1, int[] paramEx2, String devCode) {
		String[] result= new String[3];
		String center_name = "";
		char[] cVecBankResult = new char[30];
		// Recognition runs before any license check, so [0] is filled even when the number is
		// withheld.
		result[0] = String.valueOf(api.RecognizeNV21(data, imgWidth, imgHeight,
		vecRecogRect, cVecBankResult, cVecBankResult.length,
		paramEx1, paramEx2));
		String autoFiledAutoMode = readSDCardFile();// 读取存放在sd卡上的授权文件
		// The asset copy is read only when the SD-card file is missing or reading it failed.
		if (autoFiledAutoMode == null) {
			autoFiledAutoMode = readAssetFile(context.getAssets(), "authmode.lsc");
		}
		mafr = new ModeAuthFileOperate().ReadAuthFile(autoFiledAutoMode);
		System.out.println("授权文件"+mafr);
		// Stays 0, meaning pass, unless the file or recogParameterMessage asks for the device-type
		// check.
		int devTypeResult=0;
		if (mafr.isCheckDevType("14")
		|| recogParameterMessage.isCheckDevType) { //14是银行卡类型
			// 0为设备类型检查通过
			devTypeResult = mafr.isAllowDevTypeAndDevCode("14", recogParameterMessage.devcode);
		}
		if ((autoFiledAutoMode != null && mafr.isCheckPRJMode("14"))) {// 按照项目授权模式进行验证
			String packageName = context.getPackageName();
			PackageInfo info = null;
			try {
				info = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
			// The app label shown to users is one of the values the project check compares.
			String prjName = info.applicationInfo
					.loadLabel(context.getPackageManager()).toString();
			try {
				// A missing company_name resource makes getString throw, and a fixed fallback name
				// is used instead.
				int id = context.getResources().getIdentifier("company_name",
						"string",
						context.getPackageName());
				String companyName = context.getResources().getString(id);
				center_name = companyName;
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
				center_name = "示例软件";
			}
			if (prjName != null && center_name != null) {
				// Zero means the package name, label and company name all match devCode for type
				// 14.
				resultMessage.ReturnAuthority = mafr.isCheckPRJOK("14", devCode,
						packageName, prjName, center_name);
				if (resultMessage.ReturnAuthority == 0) {
					if(devTypeResult==0){
						//验证通过
						for (int i = 0; i < 30; i++) {
							if(i==0){
								result[1]=String.valueOf(cVecBankResult[i]);
							}else{
								result[1]=result[1]+ cVecBankResult[i];
							}
							
						}
					}
				}
				// A pass leaves [2] null. A project pass with a failed device-type check leaves
				// both [1] and [2] null.
				if(resultMessage.ReturnAuthority!=0){
					result[2] = String.valueOf(resultMessage.ReturnAuthority);
				}
			}
		} else {// 按照用户授权模式进行验证
			if (autoFiledAutoMode == null || autoFiledAutoMode.equals("")) {
				// In user mode, -10401 marks a missing or empty mode file.
				result[2] = "-10401";// 没有授权文件
			} else {
				// Built from version "1.0" and the three device identifiers. Every stored license
				// below is checked against it with CDKey.checkjhm.
				String newAuthCode = new MachineCode().MachineNO("1.0", deviceId, androId, simId);
				boolean authorized = false;
				Common common = new Common();
				// Starts as four empty strings, so the comparisons below still work when no
				// license file is read.
				String[] reaAuthInfo = new String[4];
				reaAuthInfo[0] = "";
				reaAuthInfo[1] = "";
				reaAuthInfo[2] = "";
				reaAuthInfo[3] = "";

				DeviceFP dfp = new DeviceFP();
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				ProcedureAuthOperate pao = new ProcedureAuthOperate(context);
				String dev_id_DB ;
				// License file path for type 14. When it is absent, the SQLite row is tried first
				// and then the device-keyed record.
				String filename = pao.getOriginalAuthFilePathByProjectType("14");
				String filepath_ = common.getSDPath()+ "/AndroidWT/bankcard.lsc";
				File file = new File(filename);
				File file_ = new File(filepath_);
				if (file.exists() || file_.exists() || !file_.exists()) {
					if (!file.exists()) {
						SqliteHelperUtils sqliteHelperUtils = new SqliteHelperUtils(context, "wt.db",2);
						dev_id_DB = sqliteHelperUtils.queryData(query_old_lsc, null);
						// An empty or missing row falls back to the license record kept for this
						// device.
						if(dev_id_DB==null||dev_id_DB.equals("")){
							System.out.println("读取授权文件");
							// The record is looked up by the telephony device id, or by ANDROID_ID
							// when that id is null or empty.
							if (telephonyManager.getDeviceId() == null|| telephonyManager.getDeviceId().equals("")) {
								DalbeliaLSCXMLInformation lsc = DalbeliaLSCOperateTools.ReadAuthFile(Settings.Secure.getString(
										context.getContentResolver(),
										Settings.Secure.ANDROID_ID));
								if (lsc != null) {
									authorized = new CDKey().checkjhm(lsc.anoString,
											newAuthCode, lsc.snoString);
									// The fingerprint's device id is taken from the record only
									// when it is null, a single space or the text "null".
									if(dfp.deviceid==null||dfp.deviceid.equals(" ")||dfp.deviceid.equals("null")){
										dfp.deviceid = lsc.deviceIdString;
									}
								}

							} else {
								DalbeliaLSCXMLInformation lsc = DalbeliaLSCOperateTools.ReadAuthFile(telephonyManager
										.getDeviceId());
								if (lsc != null) {
									authorized = new CDKey().checkjhm(lsc.anoString,
											newAuthCode, lsc.snoString);
									if(dfp.deviceid==null||dfp.deviceid.equals(" ")||dfp.deviceid.equals("null")){
										dfp.deviceid = lsc.deviceIdString;
									}
								}
							}
						}else{
							try {
								Common comm=new Common();
								// Fields 2 and 1 of the decoded row are passed to checkjhm around
								// the activation code. Fewer than three fields throw before the
								// assignment, leaving authorized false.
								String dec=comm.getSrcPassword(dev_id_DB, "PLACEHOLDER_KEY");
								String[] decarry = dec.split(",");
								authorized=new CDKey().checkjhm(decarry[2], newAuthCode , decarry[1]);
								if(dfp.deviceid==null||dfp.deviceid.equals(" ")||dfp.deviceid.equals("null")){
									if(deviceId.equals(reaAuthInfo[3])){
										dfp.deviceid = reaAuthInfo[3];
									}else{
										authorized=false;
									}
								}
								// Creates the dalbelia folder on external storage, then copies the
								// raw row to the license file path, so later calls read the file
								// instead of the database.
								File file_o = new File(Environment.getExternalStorageDirectory().toString()+ "/dalbelia/");
								if (!file_o.exists()) {
									file_o.mkdirs();
								}
								FileOutputStream fop = new FileOutputStream(filename);
								fop.write(dev_id_DB.getBytes());
								fop.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						try {
							// If reading fails, the four empty slots remain and the check below
							// runs on empty strings.
							reaAuthInfo = pao.readOriginalAuthFileContent(filename);
						} catch (Exception e) {
							e.printStackTrace();
						}
						authorized = new CDKey().checkjhm(reaAuthInfo[2],newAuthCode, reaAuthInfo[1]);
						if (dfp.deviceid == null
								|| dfp.deviceid.equals(" ")
								|| dfp.deviceid.equals("null")) {
							// When the fingerprint has no device id, slot 3 of the file must equal
							// this device's id, or the pass is withdrawn.
							if(deviceId.equals(reaAuthInfo[3])){
								dfp.deviceid = reaAuthInfo[3];
							}else{
								authorized=false;
							}
						}
						
						// A file with a second license carries it in slots 7 to 9. That license is
						// tried the same way when the first check fails.
						if(!authorized&&reaAuthInfo.length>=8){
							if(reaAuthInfo[8]!=null&&reaAuthInfo[7]!=null){
								authorized = new CDKey().checkjhm(reaAuthInfo[8], newAuthCode,reaAuthInfo[7]);
							}
							if (dfp.deviceid == null|| dfp.deviceid.equals(" ")|| dfp.deviceid.equals("null")) {
								if(deviceId.equals(reaAuthInfo[9])){
									dfp.deviceid = reaAuthInfo[9];
								}else{
									authorized=false;
								}
							}
						}
					}
				}
				// Same 30-char join as in project mode. A failure puts ReturnAuthority (-10012)
				// into [2].
				if (authorized) { 
					//验证通过
					for (int i = 0; i < 30; i++) { 
						if(i==0){
							result[1]=String.valueOf(cVecBankResult[i]);
						}else{
							result[1]=result[1]+ cVecBankResult[i];
						}
						
					}
				} else {
					result[2] = String.valueOf(ReturnAuthority);
				}
			}
		}
		return result;
	}

	/**
	 * Reads the whole asset as text in the platform charset, with the size taken from available().
	 * Any error, including a missing asset, returns null, which callers treat as no mode file.
	 */
	public String readAssetFile(AssetManager am, String authfile) {
		InputStream inputStream;
		String reaAuthInfo = null;
		try {
			inputStream = am.open(authfile);
			int len = inputStream.available();
			byte[] buffer = new byte[len];
			inputStream.read(buffer);
			inputStream.close();
			reaAuthInfo = new String(buffer);
		} catch (IOException e) {
		} catch (Exception e) {
		}
		return reaAuthInfo;
	}
	
	/**
	 * Keeps saID in sn1 and binds AuthService with BIND_AUTO_CREATE, so the service is created if
	 * it is not running.
	 */
	public void startAuthService(String saID){
		sn1 = saID;
		Intent service = new Intent(context, AuthService.class);
		context.bindService(service, authConn, Context.BIND_AUTO_CREATE);
	}
	
	/**
	 * Both callbacks are empty. The static block makes an ELibrary call when the anonymous class
	 * is initialized.
	 */
	public ServiceConnection authConn = new ServiceConnection() {
		static {
			ELibrary.getLibrary().i1("MjY5OQ==");
		}

		@Override
		public void onServiceConnected(ComponentName cn, IBinder ib) {
		}
		@Override
		public void onServiceDisconnected(ComponentName cn) {
		}
	};
	
	
	/**
	 * Draws the text in white at 57px on a transparent 846x57 bitmap. Null or empty text gets a
	 * default picked by locale language. The view's visibility changes only in project mode:
	 * visible when the raw devCode passes, invisible when only its decoded form passes.
	 */
	public ImageView intiCopyrightLogo( String devCode,String copyright) {
	ImageView logo = new ImageView(context);
	String center_name;
	// width is the bitmap width, while height is the text baseline y. The bitmap height is fixed
	// at 57, and the English default moves the baseline up to 43.
	int width = 846;
	int height = 51;
	if(copyright==null||copyright.equals("")){
		String language = context.getResources().getConfiguration().locale.getLanguage();
		Log.i("TAG",language);
		if(language.equals("zh")){
			copyright = "银行卡识别技术由 示例软件 提供";
		}else if(language.equals("en")){
			copyright = "Copyright © 2015 by ExampleSoft";
			height = 43;
		}else{
			copyright = "Copyright © 2015 by ExampleSoft";
		}
	}
	Bitmap textBitmap = Bitmap
			.createBitmap(width, 57, Bitmap.Config.ARGB_8888);// 创建一个空白的畫布
	Canvas canvas = new Canvas(textBitmap);// 画布
	Paint paint = new Paint();// 画笔
	canvas.drawColor(Color.TRANSPARENT);
	paint.setColor(Color.WHITE);
	paint.setTextSize(57f);
	paint.setAntiAlias(true);
	canvas.drawText(copyright, 0f, height, paint);
	logo.setImageBitmap(textBitmap);

	// 读取assets中的授权文件
	ModeAuthFileOperate mafo = new ModeAuthFileOperate();
	ModeAuthFileResult mafr = new ModeAuthFileResult();
	// Only the asset copy is read here, unlike getRecogResult, which prefers the SD card.
	String autoFiledAutoMode = readAssetFile(context.getAssets(), "authmode.lsc");
		mafr = mafo.ReadAuthFile(autoFiledAutoMode);
		if ((autoFiledAutoMode != null && mafr.isCheckPRJMode("14"))) {// 按照项目授权模式进行验证
			String packageName = context.getPackageName();
			PackageInfo info = null;
			try {
				info = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
			String prjName = info.applicationInfo
					.loadLabel(context.getPackageManager()).toString();
			if (prjName == null) {
				prjName = "";
			}
			try {
				int id = context.getResources().getIdentifier("company_name",
						"string",
						context.getPackageName());
				String companyName = context.getResources().getString(id);
				center_name = companyName;
				if (center_name == null) {
					center_name = "";
				}
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
				center_name = "";
			}
			// A null devCode skips the check, and visibility is left at its default.
			if(devCode!=null){
				int result = mafr.isCheckPRJOK("14", devCode,packageName, prjName, center_name);
				if (result == 0) {// 验证通过
					logo.setVisibility(View.VISIBLE);
				} else if(result == -10601){
					try {
						// Stored before the retry's outcome is known, so intiDevCode returns the
						// decoded code even if the retry fails.
						decode_devCode = new Base64().decodeStrFromStr(devCode);
						result = mafr.isCheckPRJOK("14", decode_devCode,packageName, prjName, center_name);
						if(result==0){
							logo.setVisibility(View.INVISIBLE);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	return logo;
}

	/**
	 * Returns the code stored by intiCopyrightLogo when one exists, else the argument unchanged;
	 * call it after intiCopyrightLogo.
	 */
	public String intiDevCode(String devCode) {
		if(decode_devCode!=null){
			return decode_devCode;
		}else{
			return devCode;
		}
		
	}
	/**
	 * Returns getString's four issuer fields when the license passes. On failure, [0] is "-1" and
	 * [1] is the toast_code string followed by the error code. In project mode, a null devCode or
	 * empty bankResult leaves all four slots null.
	 */
	public String[] getBankInfo(String devCode,String bankResult) {
	// 读取assets中的授权文件
	ModeAuthFileOperate mafo = new ModeAuthFileOperate();
	ModeAuthFileResult mafr = new ModeAuthFileResult();
	String center_name;
	String autoFiledAutoMode = readAssetFile(context.getAssets(), "authmode.lsc");
	mafr = mafo.ReadAuthFile(autoFiledAutoMode);
	String [] result = new String[4];
	if ((autoFiledAutoMode != null && mafr.isCheckPRJMode("14"))) {// 按照项目授权模式进行验证
			String packageName = context.getPackageName();
			PackageInfo info = null;
			try {
				info = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
			String prjName = info.applicationInfo
					.loadLabel(context.getPackageManager()).toString();
			if (prjName == null) {
				prjName = "";
			}
			try {
				int id = context.getResources().getIdentifier("company_name",
						"string",
						context.getPackageName());
				String companyName = context.getResources().getString(id);
				center_name = companyName;
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
				center_name = "";
			}
		// Without a recognized number or developer code, nothing is looked up or reported.
		if (devCode != null && bankResult != null && !bankResult.equals("")) {
			int resultAuthority = mafr.isCheckPRJOK("14", devCode,packageName, prjName, center_name);
			if (resultAuthority == 0) {// 说明密码验证正确
				//授权通过
				result = getString(bankResult);
			} else if(resultAuthority == -10601){
					try {
						String dcode = new Base64().decodeStrFromStr(devCode);
						if (mafr.isCheckPRJOK("14", dcode,packageName, prjName, center_name) == 0) {// 说明密码验证正确
							result = getString( bankResult);
						}else{
							//授权没有通过
							result[0]="-1";
							result[1]=context.getResources().getString(context.getResources().getIdentifier("toast_code", "string",context.getPackageName()))+ resultAuthority;
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
			} else{
				//授权没有通过
				result[0]="-1";
				result[1]=context.getResources().getString(context.getResources().getIdentifier("toast_code", "string",context.getPackageName()))+ resultAuthority;
			}
		}
		} else {// 按照用户授权模式进行验证
			if (autoFiledAutoMode == null || autoFiledAutoMode.equals("")) {
				// 没有授权文件
				result[0]="-1";
				// Concatenating the negative literal appends the text "-10401" to the message.
				result[1]=context.getResources().getString(context.getResources().getIdentifier("toast_code", "string",context.getPackageName()))+ -10401;
			} else {
				// Same per-device check as in getRecogResult; only the way the outcome is reported
				// differs.
				String newAuthCode = new MachineCode().MachineNO("1.0", deviceId, androId, simId);
				boolean authorized = false;
				Common common = new Common();
				String[] reaAuthInfo = new String[4];
				reaAuthInfo[0] = "";
				reaAuthInfo[1] = "";
				reaAuthInfo[2] = "";
				reaAuthInfo[3] = "";

				DeviceFP dfp = new DeviceFP();
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				ProcedureAuthOperate pao = new ProcedureAuthOperate(context);
				String dev_id_DB = null ;
				
				String filename = pao.getOriginalAuthFilePathByProjectType("14");
				String filepath_ = common.getSDPath()+ "/AndroidWT/bankcard.lsc";
				File file = new File(filename);
				File file_ = new File(filepath_);
				if (file.exists() || file_.exists() || !file_.exists()) {
					if (!file.exists()) {
						SqliteHelperUtils sqliteHelperUtils = new SqliteHelperUtils(context, "wt.db",2);
						dev_id_DB = sqliteHelperUtils.queryData(query_old_lsc, null);
						if(dev_id_DB==null||dev_id_DB.equals("")){
							System.out.println("读取授权文件");
							if (telephonyManager.getDeviceId() == null|| telephonyManager.getDeviceId().equals("")) {
								DalbeliaLSCXMLInformation lsc = DalbeliaLSCOperateTools.ReadAuthFile(Settings.Secure.getString(
												context.getContentResolver(),
												Settings.Secure.ANDROID_ID));
								if (lsc != null) {
									authorized = new CDKey().checkjhm(lsc.anoString,newAuthCode, lsc.snoString);
									if (dfp.deviceid == null|| dfp.deviceid.equals(" ")|| dfp.deviceid.equals("null")) {
										dfp.deviceid = lsc.deviceIdString;
									}
								}
		
							} else {
								DalbeliaLSCXMLInformation lsc = DalbeliaLSCOperateTools.ReadAuthFile(telephonyManager
										.getDeviceId());
								if (lsc != null) {
									authorized = new CDKey().checkjhm(lsc.anoString,newAuthCode, lsc.snoString);
									if (dfp.deviceid == null|| dfp.deviceid.equals(" ")|| dfp.deviceid.equals("null")) {
										dfp.deviceid = lsc.deviceIdString;
									}
								}
							}
						}else{
							try {
									Common comm=new Common();
									String dec=comm.getSrcPassword(dev_id_DB, "PLACEHOLDER_KEY");
									String[] decarry = dec.split(",");
									authorized=new CDKey().checkjhm(decarry[2], newAuthCode , decarry[1]);
									if(dfp.deviceid==null||dfp.deviceid.equals(" ")||dfp.deviceid.equals("null")){
										if(deviceId.equals(reaAuthInfo[3])){
											dfp.deviceid = reaAuthInfo[3];
										}else{
											authorized=false;
										}
									}
									File file_o = new File(Environment.getExternalStorageDirectory().toString()+ "/dalbelia/");
									if (!file_o.exists()) {
										file_o.mkdirs();
									}
									FileOutputStream fop = new FileOutputStream(filename);
									fop.write(dev_id_DB.getBytes());
									fop.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						try {
							reaAuthInfo = pao.readOriginalAuthFileContent(filename);
						} catch (Exception e) {
							e.printStackTrace();
						}
						authorized = new CDKey().checkjhm(reaAuthInfo[2],newAuthCode, reaAuthInfo[1]);
						if (dfp.deviceid == null|| dfp.deviceid.equals(" ")|| dfp.deviceid.equals("null")) {
							if(deviceId.equals(reaAuthInfo[3])){
								dfp.deviceid = reaAuthInfo[3];
							}else{
								authorized=false;
							}
						}
						
						if(!authorized&&reaAuthInfo.length>=8){
							if(reaAuthInfo[8]!=null&&reaAuthInfo[7]!=null){
								authorized = new CDKey().checkjhm(reaAuthInfo[8], newAuthCode,reaAuthInfo[7]);
							}
							if (dfp.deviceid == null|| dfp.deviceid.equals(" ")|| dfp.deviceid.equals("null")) {
								if(deviceId.equals(reaAuthInfo[9])){
									dfp.deviceid = reaAuthInfo[9];
								}else{
									authorized=false;
								}
							}
						}
					}
				}
				if (authorized) { // 密码验证正确
					// The passed number is looked up only after the device license holds.
					result = getString(bankResult);
				} else {
					//授权没有通过
					result[0]="-1";
					// On failure, the message is toast_code followed by "-10012".
					result[1]=context.getResources().getString(context.getResources().getIdentifier("toast_code", "string",context.getPackageName()))+String.valueOf(ReturnAuthority);
				}
			}
		}
		return result;
	}

	/**
	 * Splits GetBankInfo's '$'-separated text. Example: "$a$b$c$d$e" gives "a", "b", "c", "d"; the
	 * text after the fifth '$' is dropped, and absent fields stay null. [0] always starts at index
	 * 1, whatever char is at index 0.
	 */
	private String[] getString(String bankResult) {
		String[] result = new String[4];
		BankCardAPI api = new BankCardAPI();
		// 结果各字段以'$'分隔
		StringBuffer bankInfo = new StringBuffer(api.GetBankInfo(bankResult));
		int countSign = 0;
		int temp = 0;
		for (int i = 0; i < bankInfo.length(); i++) {
			if (bankInfo.charAt(i) == '$') {
				countSign++;
				if (countSign == 2) {
					result[0] = bankInfo.substring(1, i);
					temp = i + 1;
				} else if (countSign == 3) {
					result[1] = bankInfo.substring(temp, i);
					temp = i + 1;
				} else if (countSign == 4) {
					result[2] = bankInfo.substring(temp, i);
					temp = i + 1;
				} else if (countSign == 5) {
					result[3] = bankInfo.substring(temp, i);
					temp = i + 1;
				}
			}
		}
		return result;

	}

	// 读取存放在sd卡上的授权文件
	private String readSDCardFile() {
		// Creates the AndroidWT and BandCard folders if missing, then reads BandCard/authmode.lsc
		// whole. A missing file or any error returns null, so the caller falls back to the asset.
		String autoFiledAutoMode = null;
		String infoFilePath = rootPath;
		String filePath = bankCardPath;
		try {
			File file = new File(infoFilePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			File file1 = new File(filePath);
			if (!file1.exists()) {
				file1.mkdirs();
			}
			file1 = new File(filePath + "authmode.lsc");
			if (file1.exists()) {
				FileInputStream fis = new FileInputStream(filePath
						+ "authmode.lsc");
				int len = fis.available();
				byte[] buffer = new byte[len];
				fis.read(buffer);
				fis.close();
				autoFiledAutoMode = new String(buffer);
			}
		} catch (Exception e) {
		}
		return autoFiledAutoMode;
	}
}
