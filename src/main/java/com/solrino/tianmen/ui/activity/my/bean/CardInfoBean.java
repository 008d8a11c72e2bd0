/*
 * Describes one bound certificate in a single flat class, with fields for all three card kinds and
 * only getters. It implements Serializable, so a whole instance can be carried in an Intent or
 * Bundle extra; NewMyFragment passes a tapped card to AddCardActivity.
 */
package com.solrino.tianmen.ui.activity.my.bean;

import java.io.Serializable;

/**
 * 用户绑定的一张证件。type: 1 身份证，2 社保卡，3 驾驶证；picUrls 为逗号分隔的图片地址。
 */
public class CardInfoBean implements Serializable {

    /**
     * NewMyFragment maps 1 to 3 to card titles; any other value gives an empty title and never
     * counts as a bound type.
     */
    private int type;
    private String realName;
    private String customerSex;
    private String nation;
    private String birthDate;
    private String address;
    private String idNumber;
    private String signUnit;
    private String validityTime;
    private String certNumber;
    private String issueBank;
    private String country;
    private String fileNumber;
    private String driveModel;
    private String driveRecord;
    /**
     * Kept as one string, so callers split it on commas to get the individual image addresses.
     */
    private String picUrls;

    public int getType() {
        return type;
    }

    public String getRealName() {
        return realName;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getSignUnit() {
        return signUnit;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getIssueBank() {
        return issueBank;
    }

    public String getCountry() {
        return country;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public String getDriveModel() {
        return driveModel;
    }

    public String getDriveRecord() {
        return driveRecord;
    }

    public String getPicUrls() {
        return picUrls;
    }
}
