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
		return null;
    }
	
	public ModeAuthFileResult testReadAuthFile(String autoFiledAutoMode) {
		return null;
	}
	
	public static void main(String[] args) {}
}
