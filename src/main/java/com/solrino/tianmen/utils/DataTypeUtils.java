/*
 * Builds fixed option lists for selection choices, each item a DataTypeBean pairing a numeric code
 * with a display label: ID document types, gender, document validity period, enterprise credential
 * types and ethnic groups. Every builder allocates a new ArrayList per call, so a caller can add,
 * remove or reorder items without affecting later calls. When the boolean flag is true, one extra
 * code-0 item labelled as unrestricted goes at the front, which moves every other item one
 * position later. All other entries appear in the order written.
 */
package com.solrino.tianmen.utils;

import com.solrino.tianmen.ui.activity.model.DataTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so the builders share no state and can be called in any order.
 */
public class DataTypeUtils {

    /**
     * 创建证件类型数据
     * @param isShowCountryName 是否显示的不限字样
     */
    public static List<DataTypeBean> buildCredentialsTypeDataList(boolean isShowCountryName){
        // The list holds six items without the flag and seven with it.
        List<DataTypeBean> countryList=new ArrayList<>();
        // Because the optional item is prepended, positions depend on the flag: the passport item
        // is at index 1 when the flag is false and at index 2 when it is true. Callers that map a
        // selected position back to an item must therefore build the list with the same flag.
        if(isShowCountryName)countryList.add(new DataTypeBean(0,"证件类型不限"));
        countryList.add(new DataTypeBean(111,"居民身份证"));
        countryList.add(new DataTypeBean(414,"普通护照"));
        countryList.add(new DataTypeBean(513,"往来港澳通行证"));
        countryList.add(new DataTypeBean(517,"往来台湾通行证"));
        countryList.add(new DataTypeBean(516,"港澳居民往来内地通行证"));
        countryList.add(new DataTypeBean(511,"台湾居民往来大陆通行证"));
        return countryList;
    }

    /**
     * 创建性别
     * @param isShowCountryName 是否显示的不限字样
     */
    public static List<DataTypeBean> buildGenderDataList(boolean isShowCountryName){
        // The list holds two items without the flag and three with it; code 0 appears only as that
        // optional first item.
        List<DataTypeBean> genderList=new ArrayList<>();
        if(isShowCountryName)genderList.add(new DataTypeBean(0,"性别不限"));
        genderList.add(new DataTypeBean(513,"男"));
        genderList.add(new DataTypeBean(514,"女"));
        return genderList;
    }

    /**
     * 证件有限期
     * @param isShowCountryName 是否显示的不限字样
     */
    public static List<DataTypeBean> buildCredentialsValidPeriod(boolean isShowCountryName){
        List<DataTypeBean> credentialsPeriodList=new ArrayList<>();
        // This optional item's label is the bare unrestricted text, without the category word the
        // other builders put in front of it.
        if(isShowCountryName)credentialsPeriodList.add(new DataTypeBean(0,"不限"));
        // The period items follow in ascending length, 5, 10, 15 and 20 years, and end with the
        // long-term option.
        credentialsPeriodList.add(new DataTypeBean(513,"5年"));
        credentialsPeriodList.add(new DataTypeBean(514,"10年"));
        credentialsPeriodList.add(new DataTypeBean(513,"15年"));
        credentialsPeriodList.add(new DataTypeBean(514,"20年"));
        credentialsPeriodList.add(new DataTypeBean(513,"长期有效"));
        return credentialsPeriodList;
    }

    /**
     * Builds the enterprise credential type choices: the unified social credit code and the
     * business registration number, with the optional code-0 item in front when the flag is true.
     */
    public static List<DataTypeBean> buildEnterpriseCredentials(boolean isShowCountryName){
        List<DataTypeBean> credentialsPeriodList=new ArrayList<>();
        if(isShowCountryName)credentialsPeriodList.add(new DataTypeBean(0,"类型不限"));
        credentialsPeriodList.add(new DataTypeBean(513,"统一社会信用代码"));
        credentialsPeriodList.add(new DataTypeBean(514,"工商注册号"));
        return credentialsPeriodList;
    }


    /**
     * @param isShowCountryName
     * 获取民族数据
     */
    public static List<DataTypeBean> buildEthnicGroupDataList(boolean isShowCountryName){
        // The 56 ethnic-group items carry consecutive codes from 516 to 571. With the flag false
        // an item's index equals its code minus 516, and with the flag true it equals its code
        // minus 515. For example, the Han item, code 516, is at index 0 or 1 respectively.
        List<DataTypeBean> credentialsPeriodList=new ArrayList<>();
        if(isShowCountryName)credentialsPeriodList.add(new DataTypeBean(0,"民族不限"));
        credentialsPeriodList.add(new DataTypeBean(516,"汉族"));
        credentialsPeriodList.add(new DataTypeBean(517,"蒙古族"));
        credentialsPeriodList.add(new DataTypeBean(518,"回族"));
        credentialsPeriodList.add(new DataTypeBean(519,"藏族"));
        credentialsPeriodList.add(new DataTypeBean(520,"维吾尔族"));
        credentialsPeriodList.add(new DataTypeBean(521,"苗族"));
        credentialsPeriodList.add(new DataTypeBean(522,"彝族"));
        credentialsPeriodList.add(new DataTypeBean(523,"壮族"));
        credentialsPeriodList.add(new DataTypeBean(524,"布依族"));
        credentialsPeriodList.add(new DataTypeBean(525,"朝鲜族"));
        credentialsPeriodList.add(new DataTypeBean(526,"满族"));
        credentialsPeriodList.add(new DataTypeBean(527,"侗族"));
        credentialsPeriodList.add(new DataTypeBean(528,"瑶族"));
        credentialsPeriodList.add(new DataTypeBean(529,"白族"));
        credentialsPeriodList.add(new DataTypeBean(530,"土家族"));
        credentialsPeriodList.add(new DataTypeBean(531,"哈尼族"));
        credentialsPeriodList.add(new DataTypeBean(532,"哈萨克族"));
        credentialsPeriodList.add(new DataTypeBean(533,"傣族"));
        credentialsPeriodList.add(new DataTypeBean(534,"黎族"));
        credentialsPeriodList.add(new DataTypeBean(535,"傈僳族"));
        credentialsPeriodList.add(new DataTypeBean(536,"佤族"));
        credentialsPeriodList.add(new DataTypeBean(537,"畲族"));
        credentialsPeriodList.add(new DataTypeBean(538,"高山族"));
        credentialsPeriodList.add(new DataTypeBean(539,"拉祜族"));
        credentialsPeriodList.add(new DataTypeBean(540,"水族"));
        credentialsPeriodList.add(new DataTypeBean(541,"东乡族"));
        credentialsPeriodList.add(new DataTypeBean(542,"纳西族"));
        credentialsPeriodList.add(new DataTypeBean(543,"景颇族"));
        credentialsPeriodList.add(new DataTypeBean(544,"柯尔克孜族"));
        credentialsPeriodList.add(new DataTypeBean(545,"土族"));
        credentialsPeriodList.add(new DataTypeBean(546,"达斡尔族"));
        credentialsPeriodList.add(new DataTypeBean(547,"仫佬族"));
        credentialsPeriodList.add(new DataTypeBean(548,"羌族"));
        credentialsPeriodList.add(new DataTypeBean(549,"布朗族"));
        credentialsPeriodList.add(new DataTypeBean(550,"撒拉族"));
        credentialsPeriodList.add(new DataTypeBean(551,"毛南族"));
        credentialsPeriodList.add(new DataTypeBean(552,"仡佬族"));
        credentialsPeriodList.add(new DataTypeBean(553,"锡伯族"));
        credentialsPeriodList.add(new DataTypeBean(554,"阿昌族"));
        credentialsPeriodList.add(new DataTypeBean(555,"普米族"));
        credentialsPeriodList.add(new DataTypeBean(556,"塔吉克族"));
        credentialsPeriodList.add(new DataTypeBean(557,"怒族"));
        credentialsPeriodList.add(new DataTypeBean(558,"乌孜别克族"));
        credentialsPeriodList.add(new DataTypeBean(559,"俄罗斯族"));
        credentialsPeriodList.add(new DataTypeBean(560,"鄂温克族"));
        credentialsPeriodList.add(new DataTypeBean(561,"德昂族"));
        credentialsPeriodList.add(new DataTypeBean(562,"保安族"));
        credentialsPeriodList.add(new DataTypeBean(563,"裕固族"));
        credentialsPeriodList.add(new DataTypeBean(564,"京族"));
        credentialsPeriodList.add(new DataTypeBean(565,"塔塔尔族"));
        credentialsPeriodList.add(new DataTypeBean(566,"独龙族"));
        credentialsPeriodList.add(new DataTypeBean(567,"鄂伦春族"));
        credentialsPeriodList.add(new DataTypeBean(568,"赫哲族"));
        credentialsPeriodList.add(new DataTypeBean(569,"门巴族"));
        credentialsPeriodList.add(new DataTypeBean(570,"珞巴族"));
        credentialsPeriodList.add(new DataTypeBean(571,"基诺族"));
        return credentialsPeriodList;
    }
}
