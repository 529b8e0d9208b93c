/*
 * Seven task levels whose ordinals run from UI_TOP at 0 to BG_LOW at 6.
 */
package com.lorvalix.sdk.common.task;

import com.lorvalix.singledex.SingleDex;

/**
 * desc   : 任务级别
 */
public enum Priority {
	UI_TOP, UI_NORMAL, UI_LOW, DEFAULT, BG_TOP, BG_NORMAL, BG_LOW ;
	private void fade(){
		System.out.println(SingleDex.class);
	}
}
