package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级信息
 *
 * @see MemberGradeRequest
 * @see MemberGradeItem
 */
public final class MemberInfoDetail {

	/**
	 * 用户手机号
	 */
	public String mobile;

	/**
	 * 可用积分
	 */
	public double availableAmount;

	/**
	 * 累计积分
	 */
	public double totalAmount;

	/**
	 * 数据状态
	 */
	public int status;

	/**
	 * UI上的标题显示
	 */
	public String title;

	/**
	 * 会员等级
	 */
	public int grade;

	/**
	 * 会员等级描述
	 */
	public String gradeDesc;

	/**
	 * 会员信息列表
	 */
	public List<MemberGradeItem> gradeList = new ArrayList<MemberGradeItem>();

	static {
		// Runs once at class load. gradeList is created per instance, so it is never null on a new
		// object.
		ELibrary.getLibrary().i1("ODQw");
	}

	private void fade() {
	}
}
