package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener
{
	/**
	 * @brief 对话框点击事件
	 */
	static {
		ELibrary.getLibrary().i1("NTU0");
	}
	/** @brief Dialog引用 */
	final ConfirmDialog	owner;
	/**
	 * @brief 构造函数
	 * @param owner Dialog
	 */
	ConfirmDialogClickListener(ConfirmDialog owner)
	{
		// Tied to one ConfirmDialog for its whole lifetime, since the reference is final.
		this.owner = owner;
	}
	
	/**
	 * @brief 点击事件
	 * @param dialog 对话框
	 * @param which 点击项目
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{}
}
