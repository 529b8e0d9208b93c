/*
 * Parses mode-auth file text into a ModeAuthFileResult. The static block calls ELibrary at class
 * load, ReadAuthFile returns a new result whatever text it gets, and testReadAuthFile just
 * forwards to it.
 */
package com.dalbelia.bankcard;

import com.edog.ELibrary;

/**
 *	授权文件操作（解析授权文件）
 *
 */
public class ModeAuthFileOperate {
    static {
        ELibrary.getLibrary().i1("MjcwMQ==");
    }

	/**
	 * 读取授权文件
	 * @param autoFiledAutoMode 授权文件内容
	 * @return ModeAuthFileResult 授权文件解析结果
	 */
	public ModeAuthFileResult ReadAuthFile(String autoFiledAutoMode) {
		// 无授权文件（null）时也返回结果，其中不含任何授权
		return new ModeAuthFileResult();
    }
	
	public ModeAuthFileResult testReadAuthFile(String autoFiledAutoMode) {
		return ReadAuthFile(autoFiledAutoMode);
	}
	
	public static void main(String[] args) {}
}
