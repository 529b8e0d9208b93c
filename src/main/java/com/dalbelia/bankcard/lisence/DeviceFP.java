/*
 * Parcelable holder for three device identity strings, written and read in one fixed order.
 * getDeviceT reads the cid of the block device whose type is "sd", but only while external storage
 * is mounted.
 */
package com.dalbelia.bankcard.lisence;

import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class DeviceFP implements Parcelable {
    public String deviceid;
    public String androidid;
    public String simno;

    /**
     * Android looks up this static CREATOR field by name to rebuild a DeviceFP from a Parcel.
     */
    public static final Creator CREATOR = new DeviceFPCreator();

    public int describeContents() {
        return 0;
    }

    /**
     * Parcel strings are read back by position, so this order must match the private Parcel
     * constructor exactly.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.deviceid);
        out.writeString(this.androidid);
        out.writeString(this.simno);
    }

    private DeviceFP(Parcel in) {
        this.deviceid = in.readString();
        this.androidid = in.readString();
        this.simno = in.readString();
    }

    public DeviceFP() {
    }

	public String getDeviceT() {
		String fPath = null;					//fPath = "/sys/block/mmcblk0/device/"
		String temp="";							//fPath = "/sys/block/mmcblk1/device/"
												//fPath = null
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

			try {
				BufferedReader reader = new BufferedReader(new FileReader("/sys/block/mmcblk0/device/type"));
				// Later matches overwrite fPath, so mmcblk2 beats mmcblk1, which beats mmcblk0; a
				// missing type file jumps to the catch and skips the higher indexes. Example:
				// mmcblk0 "MMC" and mmcblk1 "SD" give "/sys/block/mmcblk1/device/".
				if (reader.readLine().toLowerCase().contentEquals("sd")) {
					fPath = "/sys/block/mmcblk0/device/";
				}
				reader = new BufferedReader(new FileReader("/sys/block/mmcblk1/device/type"));
				if (reader.readLine().toLowerCase().contentEquals("sd")) {
					fPath = "/sys/block/mmcblk1/device/";
				}

				reader = new BufferedReader(new FileReader("/sys/block/mmcblk2/device/type"));
				if (reader.readLine().toLowerCase().contentEquals("sd")) {
					fPath = "/sys/block/mmcblk2/device/";
				}

			} catch (FileNotFoundException e) {
				System.out.println("FileNotFoundExceptionDeviceFP");
			} catch (IOException e) {
				System.out.println("IOExceptionDeviceFP");
			}

			try {
				// With no match, fPath is null and the path becomes "nullcid", which fails and
				// leaves temp as "".
				temp = new BufferedReader(new FileReader(fPath + "cid")).readLine();

			} catch (FileNotFoundException e) {
				System.out.println("FileNotFoundExceptionDeviceFP");
			} catch (IOException e) {
				System.out.println("IOExceptionDeviceFP");
			}
		}
		// Returns "" when storage is unmounted or a read fails.
		return temp;
	}
}
