/*
 * Offers a grid of built-in service icons with labels, plus camera and album buttons, for a
 * CustomIconActivity host. Taps on grid items go to ServiceIconItemClickListener. Camera and album
 * start the host's activity for result with request codes 101 and 102, then close this fragment
 * through the host's closeFragment("icon"), as the top area does.
 */
package com.ixratia.ucar.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.homepage.activity.CustomIconActivity;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.ServiceIconItemClickListener;

public class ServiceIconSelectorFragment extends BaseFragment implements
		View.OnClickListener {
	private View view;
	/**
	 * Read in parallel with iconNames by index; both arrays have 12 entries, so each icon gets the
	 * label at the same position.
	 */
	private int[] iconResIds = new int[]{R.drawable.service_default_icon, R.drawable.icon_home, R.drawable.icon_work, R.drawable.icon_hospital,
			R.drawable.icon_children, R.drawable.icon_golf, R.drawable.icon_hotal, R.drawable.icon_film, R.drawable.icon_sport,
			R.drawable.icon_shopping, R.drawable.icon_female, R.drawable.icon_train};
	private String[] iconNames = new String[]{"通用","回家", "上班", "医院", "孩子", "高尔夫", "酒店", "电影院","运动场", "购物", "女人", "火车"};
	private GridView iconGrid;
	private List<Map<String, Object>> iconData;
	private SimpleAdapter iconAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.service_icon_upload_layout, null);
		view.findViewById(R.id.camera).setOnClickListener(this);
		view.findViewById(R.id.photo).setOnClickListener(this);
		view.findViewById(R.id.top).setOnClickListener(this);
		
		iconGrid = (GridView) view.findViewById(R.id.service_grid);
		iconData = new ArrayList<Map<String, Object>>();
		// loadIcons appends to the iconData field and returns it, so the list created just before
		// must exist when it runs.
		iconData = loadIcons();
		// The "image" and "text" keys of each map fill the icon and name views of each grid item.
		iconAdapter = new SimpleAdapter(getActivity(), iconData,
				R.layout.item_service_icon, new String[] { "image", "text" },
				new int[] { R.id.service_icon, R.id.service_icon_name });
		iconGrid.setAdapter(iconAdapter);
		iconGrid.setOnItemClickListener(new ServiceIconItemClickListener(this));
		return view;
	}

	private List<Map<String, Object>> loadIcons()
	{
		for (int i = 0; i < iconResIds.length; i++)
		{
			Map<String, Object> viewMap = new HashMap<String, Object>();
			viewMap.put("image", iconResIds[i]);
			viewMap.put("text", iconNames[i]);
			iconData.add(viewMap);
		}
		return iconData;
	}

	public static int[] getIconResIds(ServiceIconSelectorFragment ssf)
	{
		return ssf.iconResIds;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.cancel:
		case R.id.top:
		{
			// When the host is not a CustomIconActivity, taps do nothing.
			if(getActivity() instanceof CustomIconActivity)
			{
				CustomIconActivity activity = ((CustomIconActivity)getActivity());
				activity.closeFragment("icon");
			}
			break;
		}
		case R.id.camera:
		{	
			if(getActivity() instanceof CustomIconActivity)
			{
				CustomIconActivity activity = ((CustomIconActivity)getActivity());
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				boolean dirOk = false;
				// The capture only starts when shared storage is mounted and the icon
				// directory exists or can be created. Every other path shows the storage toast.
				if (AppUtils.isExternalStorageMounted()) {
					File dir = activity.getExternalFilesDir("icon");
					if (dir != null) {
						String path = dir.getPath();
						if (path != null) {
							dirOk = CustomIconActivity.ensureDirectory(path);
							if (dirOk) {
								Date date = new Date();
								long timestamp = date.getTime();
								String name = timestamp + ".png";
								activity.iconPath = path + "/" + name;
								File f = new File(path, name);
								intent.putExtra("output", Uri.fromFile(f));
								activity.startActivityForResult(intent, 101);
							}
						}
					}
				}
				if (!dirOk) {
					activity.showToast(activity.getString(R.string.myuser_edit_info_upload_sd_tip));
				}
				
				((CustomIconActivity)getActivity()).closeFragment("icon");
			}
			break;
		}
		case R.id.photo:
		{
			if(getActivity() instanceof CustomIconActivity)
			{
				CustomIconActivity activity = (CustomIconActivity)getActivity();
				// Picks from the shared image collection, limited to image MIME types; the result
				// returns to the activity under request code 102.
				Intent albumIntent = new Intent("android.intent.action.PICK", null);
				albumIntent.setDataAndType(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						"image/*");
				activity.startActivityForResult(albumIntent, 102);
				((CustomIconActivity)getActivity()).closeFragment("icon");
			}
			break;
		}
		}
	}

	private void fade()
	{
	       System.out.println(SingleDex.class);
	}
}
