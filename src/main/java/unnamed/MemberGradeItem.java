/*
 * Plain holder for one grade that MemberGradeRequest fills from gradeList. The authorities list
 * starts empty, so the parser can add to it without creating one.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.mode.AuthorityDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级列表
 */
public final class MemberGradeItem {

	/**
	 * 等级
	 */
	public int grade;

	/**
	 * 等级描述
	 */
	public String gradeDesc;

	/**
	 *	数据状态
	 */
	public int gradeLevel;

	/**
	 * 会员权限List
	 *
	 * 数据结构参见 {@link AuthorityDto}
	 */
	public List<AuthorityDto> authorities = new ArrayList<AuthorityDto>();

	static {
		ELibrary.getLibrary().i1("ODM5");
	}

	private void fade() {
	}
}
