/*
 * Account detail record of public fields with no behaviour: profile, grade, balance, card and
 * deposit details, plus lists of functions, notes and recharge texts. Most strings default to
 * empty and numbers to 0, so unset fields read as blank. email, statusDesc, gradeDesc, picUrl,
 * insuranceDesc, realNameBirthdayDesc and countryCode have no default and stay null until set.
 */
package com.lorvalix.biz.mine.vip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.base.mode.UserFunction;

import java.util.ArrayList;
import java.util.List;

public class UserDetailEntry extends BaseEntry{
	/**
	 * Like noteList and rechargeDescList, this starts empty, so it is never null before it is
	 * filled.
	 */
	public List<UserFunction> userFuncList = new ArrayList<UserFunction>();
	public String statusDesc;
	public boolean isFamily;
	public int grade;
	public String gradeDesc;
	public String picUrl;
	public int accountBalance = 0;
	public String  creditCardNo="";
	public String  creditCardStatusDesc="";
	public int creditCardStatus=0;
	public int sex=0;
	public String tel="";
	public String name="";
	public String deskey="";
	public String bank="";
	public List<String> noteList = new ArrayList<String>();
	public String cardId="";
	public String cashCouponNum="";
	public String dealsInfo="";
	public String creditCardPromptMsg="";
	public String bankAbbr="";
	public String identityCard = "";
	public String email;
	public int status;
	public int account = 0;
	public int deposit = 0;
	public int cashCouponAmount = 0;
	public String insuranceDesc;
	public ArrayList<String> rechargeDescList = new ArrayList<String>();
	public boolean isCompany = false;
	public String shareTip = "";
	public String birthday = "";
	public String modifyBirthdayDesc = "";
	public String realName = "";
	public String realNameBirthdayDesc;
	public String countryCode;
	public boolean isShowRedPoint = false;
	static {
		ELibrary.getLibrary().i1("MjU2NA==");
	}
	
	private void fade() {
		return;
	}
}
