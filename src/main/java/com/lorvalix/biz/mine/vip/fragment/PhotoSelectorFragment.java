/*
 * Shows a sheet with camera, album, cancel and top-area buttons. Each button acts only when the
 * host activity is MyUserEditInfo; it logs an event and then asks the activity to close the
 * fragment named "photo". Camera prepares an output file under the app's external "user" directory
 * and starts capture with request code 101. Album starts an image pick with code 102. The activity
 * handles both results.
 */
package com.lorvalix.biz.mine.vip.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.util.Date;

import com.ixratia.ucar.pilot.R;
import unnamed.AppUtils;
import unnamed.ClientMonitor;

public class PhotoSelectorFragment extends Fragment implements View.OnClickListener {
	
	private View view;
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.myuser_upload_dialog_layout, null);
		view.findViewById(R.id.camera).setOnClickListener(this);
		view.findViewById(R.id.photo).setOnClickListener(this);
		view.findViewById(R.id.cancel).setOnClickListener(this);
		// The top area behaves like cancel.
		view.findViewById(R.id.top).setOnClickListener(this);
		
		return view;
	}
	
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.camera){
			if(getActivity() instanceof MyUserEditInfo){
        		
        		ClientMonitor.logEvent(getActivity(), "GR_xzpz");
				
				MyUserEditInfo eInfo = (MyUserEditInfo) getActivity();
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				
				// Three checks guard the capture: storage mounted, an external files directory
				// available, and storage state mounted again. Each failure shows the same tip and
				// skips the capture, but the sheet still closes.
				if(!AppUtils.isExternalStorageMounted()){
					eInfo.showToast(eInfo.getString(R.string.myuser_edit_info_upload_sd_tip));
				}else{
					String path = null;
					File file = eInfo.getExternalFilesDir("user");
					if(file != null){
						path = file.getPath();
					}
					if(path == null){
						eInfo.showToast(eInfo.getString(R.string.myuser_edit_info_upload_sd_tip));
					}else{
						boolean isSdCardExist = Environment.getExternalStorageState().equals(Environment
								.MEDIA_MOUNTED); //判断sd卡是否存在
						if(isSdCardExist){
							File dir = new File(path);
							if(!dir.exists()){
								dir.mkdirs();
							}
							// The name is the current time in milliseconds: a time of 123456 gives
							// 123456.png.
							String fileName = new Date().getTime()+".png";
							// The path is stored before launching, so the activity knows where the
							// photo lands when result 101 comes back.
							eInfo.photoPath = path+"/"+fileName;
							intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path,
									fileName)));

							try {
								// If no camera app handles the intent, the error is only printed,
								// and the sheet still closes.
								eInfo.startActivityForResult(intent, 101);
							} catch (ActivityNotFoundException e) {
								e.printStackTrace();
							}
						}else{
							eInfo.showToast(eInfo.getString(R.string.myuser_edit_info_upload_sd_tip));
						}
					}
				}
				
				((MyUserEditInfo)getActivity()).closeFragment("photo");
			}
			
		}else if(v.getId() == R.id.photo){
			if(getActivity() instanceof MyUserEditInfo){
        		
        		ClientMonitor.logEvent(getActivity(), "GR_xzxc");
				
				MyUserEditInfo eInfo = (MyUserEditInfo) getActivity();
				Intent intent = new Intent(Intent.ACTION_PICK, null);
				intent.setDataAndType(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
				try{
					eInfo.startActivityForResult(intent, 102);
				}catch(SecurityException e){
					e.printStackTrace();
					eInfo.showToast(eInfo.getString(R.string.action_open_ablum_fail));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				((MyUserEditInfo)getActivity()).closeFragment("photo");
			}
		}else if(v.getId() == R.id.top || v.getId() == R.id.cancel){
			if(getActivity() instanceof MyUserEditInfo){
        		
        		ClientMonitor.logEvent(getActivity(), "GR_xzqx");
				
				((MyUserEditInfo)getActivity()).closeFragment("photo");
			}
		}
		
	}
}
