/*
 * Carries a bank card's details as public fields. Each String field starts as an empty string, not
 * null, and payMode starts at -1, the unset value, so a fresh instance names no card type.
 */
package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class CreditCardInfo extends BaseEntry {
    static {
        ELibrary.getLibrary().i1("MjU4NQ==");
    }
    public String companyId="";
    public String bankId="";
    public String cardName="";
    public String cardNo="";
    public String cvv2="";
    public String identityCard="";
    public String identityType="";
    public String memberId="";
    public String cardMobile="";
    public String month="";
    public String year="";
    public String creaditBankId="";
    public String creaditBankName="";
    public String cardId="";
    public String bankAbbr="";
    public String verifycode="";
    public String token="";
    public String recordId="";
    public int payMode=-1;// 0:借记卡,1:信用卡,不填时由后台自动判断

    private void fade() {
    }
}
