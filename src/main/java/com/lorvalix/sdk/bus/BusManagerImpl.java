/*
 * A final implementation of bup whose object list and single instance are static, so every user of
 * the class shares them.
 */
package com.lorvalix.sdk.bus;

import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import unnamed.bup;

/**
 * description : Bus的实现 
 * 
 */
public final class BusManagerImpl implements bup {
	enum ObjectType {
		UNSUPPORT, BUNDLE, INTENT, BUSCALLBACK;
		private void fade(){
			System.out.println(SingleDex.class);
		}
	}
	
	private static ArrayList<Object> objects = new ArrayList<Object>();
	private static bup instance = null;

	private void fade(){
		System.out.println(SingleDex.class);
	}
}
