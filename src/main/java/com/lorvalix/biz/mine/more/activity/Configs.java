/*
 * Holds the options passed to the address picker as the Serializable "config" extra. By default,
 * cities and the star are clickable, the star is shown, and it is not placed on the left.
 */
package com.lorvalix.biz.mine.more.activity;

import com.edog.ELibrary;

import java.io.Serializable;

public class Configs implements Serializable {

	static {
		ELibrary.getLibrary().i1("MjUxNg==");
	}
	
	private static final long serialVersionUID = 6016400273011739762L;

	// 点击城市的选项开关
	public boolean cityClickable;
	// 常用地址是否显示★星
	public boolean showStar;
	// 如果能够显示常用地址,★星是否可以点击
	public boolean starClickable;

	// 如果能够显示常用地址,★星是否显示在左侧
	public boolean starAtLeft;

	public Configs() {
		cityClickable = true;
		showStar = true;
		starClickable = true;
		starAtLeft = false;
	}
	private void fade() {
	}
}
