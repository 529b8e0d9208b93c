package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountStatus;

/**
 * Button handler for the family account status dialog. It keeps the detail activity and the status
 * whose content the dialog shows.
 */
public final class FamilyAccountStatusDialogListener extends ConfirmDialog
{
	/** @brief 家人账号状态对话框的按钮事件 */
	static {
		ELibrary.getLibrary().i1("NTQ1");
	}
	/** @brief Activity上下文 */
	final FamilyAccountDetailActivity	activity;
	/** @brief 对话框需要用的状态显示内容 */
	final FamilyAccountStatus						status;
	/**
	 * @brief 构造函数
	 * @param activity 上下文
	 * @param status 状态对象
	 */
	public FamilyAccountStatusDialogListener(
			FamilyAccountDetailActivity activity, FamilyAccountStatus status)
	{
		// Both references are final, so a listener stays tied to the activity and status it was
		// built with.
		this.activity = activity;
		this.status = status;
	}
	
	/**
	 * @brief 左侧点击
	 * @param whichbutton 按钮
	 */
	/**
	 * A refused change: the name shown goes back to the account's.
	 */
	@Override
	public final void onLeftButtonClick(int whichbutton)
	{
		if (!status.status && FamilyAccountDetailActivity.getDetail(activity) != null) {
			FamilyAccountDetailActivity.getNameEdit(activity).setText(FamilyAccountDetailActivity.getDetail(activity).name);
			FamilyAccountDetailActivity.setNameEditable(activity, false);
		}
	}
	
	/**
	 * @brief 右侧点击
	 * @param whichbutton 按钮
	 */
	@Override
	public final void onRightButtonClick(int whichbutton)
	{}
	
	private void fade()
	{}
}
