/*
 * A Parcelable holder for an int code, a package string, a class name and an Intent, written and
 * read field by field so it can be passed between processes.
 */
package com.lorvalix.plugin.service;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorvalix.singledex.SingleDex;

import unnamed.IPCBeanCreator;

public class IPCBean implements Parcelable {

	public int what ;
	public String pkg ;
	public String className = "" ;
	public Intent intent ;
	public IPCBean() {
	}
	public enum IPCDataEnum {
		DEFAULT , START  ;
		private void fade(){
			System.out.println(SingleDex.class);
		}
	}
	
	/**
	 * Reads fields in the same order writeToParcel writes them (int, string, string, Intent), so
	 * changing one side alone misreads every later field; a className written as null comes back
	 * null, not "".
	 */
	public IPCBean(Parcel parcel) {
		what = parcel.readInt() ;
		pkg = parcel.readString() ;
		className = parcel.readString() ;
		intent = parcel.readParcelable(Intent.class.getClassLoader()) ;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(what) ;
		out.writeString(pkg) ;
		out.writeString(className) ;
		out.writeParcelable(intent, flags) ;
	}
	
	public static final Parcelable.Creator<IPCBean> CREATOR = new IPCBeanCreator() ;
	private void fade(){
		System.out.println(SingleDex.class);
	}
}
