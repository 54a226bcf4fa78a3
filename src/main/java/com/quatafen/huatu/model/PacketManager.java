/*
 * Builds request parameter maps, with string keys and string values, for account, project,
 * payment, listing and order operations, reached through one lazily created shared instance. Each
 * builder method creates a new HashMap, fills it and returns it. The manager has no fields, so
 * calls share no state and need no order. Some builders add an entry only when its argument is not
 * the empty string, while others add every argument as given. A last helper joins a list into a
 * single string split by a separator.
 */
package com.quatafen.huatu.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PacketManager {

    /**
     * The JVM initializes this nested class on the first call to getInstance, so INSTANCE is
     * created once, lazily, and class initialization makes that creation thread-safe without
     * locking.
     */
    private static class DataManagerHolder {
        private static final PacketManager INSTANCE = new PacketManager();
    }

    /**
     * Every call returns the same object, and the builders hold no state, so callers may share it
     * freely.
     */
    public static PacketManager getInstance() {
        return DataManagerHolder.INSTANCE;
    }

     /**
      * Each credential is added only when it differs from "". A null argument is not equal to "",
      * so it is stored as a null value, which HashMap allows. For example, login("a", "", "", "x",
      * "") yields {phoneNumber=a, wechatOpenId=x}, so callers pass "" to leave out the login
      * methods they do not use.
      */
     Map<String, String> login(String phoneNumber, String pwd, String email, String wechatOpenId,
                               String qqOpenId) {
        Map<String, String> map = new HashMap<>();
        if (!"".equals(phoneNumber)) {
            map.put("phoneNumber", phoneNumber);
        }
         if (!"".equals(pwd)) {
             map.put("pwd", pwd);
         }
         if (!"".equals(email)) {
             map.put("email", email);
         }
         if (!"".equals(wechatOpenId)) {
             map.put("wechatOpenId", wechatOpenId);
         }
        if (!"".equals(qqOpenId)) {
            map.put("qqOpenId", qqOpenId);
        }
        return map;
    }

     /**
      * Uses the same empty-string rule as login, so an empty phone or email drops its key rather
      * than sending an empty value.
      */
     Map<String, String> sendCode(String phone, String email) {
         Map<String, String> map = new HashMap<>();
         if (!"".equals(phone)) {
             map.put("phone", phone);
         }
         if (!"".equals(email)) {
             map.put("email", email);
         }
         return map;
     }

      /**
       * All three keys are always present, so an empty open id is sent as an empty value rather
       * than left out.
       */
      Map<String, String> unbindOpenId(String userCode, String qqOpenId, String wechatOpenId) {
          Map<String, String> map = new HashMap<>();
          map.put("userCode", userCode);
          map.put("qqOpenId", qqOpenId);
          map.put("wechatOpenId", wechatOpenId);
          return map;
    }
    Map<String, String> checkCode(String phone, String validateCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("validateCode", validateCode);
        return map;
    }

    /**
     * All 24 parameters are Strings and are added without checks, so swapping two arguments at a
     * call site still compiles and silently sends values under the wrong keys. Empty values are
     * kept as entries.
     */
    Map<String, String> publishProject(String isDeposit, String payType, String paySource, String discountId, String wxCode, String submitType, String projectTitle,
                                       String userCode, String type, String areaCode, String areaAddress, String requirement, String budgetMode, String preciseBudget,
                                       String intervalBudget, String closeDate, String budgetCycle, String invoice, String site, String contacts, String phoneNumber, String email
            , String attachmentUrl, String sort) {
        Map<String, String> map = new HashMap<>();
        map.put("isDeposit", isDeposit);
        map.put("payType", payType);
        map.put("paySource", paySource);
        map.put("discountId", discountId);
        map.put("wxCode", wxCode);
        map.put("submitType", submitType);
        map.put("projectTitle", projectTitle);
        map.put("userCode", userCode);
        map.put("type", type);
        map.put("areaCode", areaCode);
        map.put("areaAddress", areaAddress);
        map.put("requirement", requirement);
        map.put("budgetMode", budgetMode);
        map.put("preciseBudget", preciseBudget);
        map.put("intervalBudget", intervalBudget);
        map.put("closeDate", closeDate);
        map.put("budgetCycle", budgetCycle);
        map.put("invoice", invoice);
        map.put("site", site);
        map.put("contacts", contacts);
        map.put("phoneNumber", phoneNumber);
        map.put("email", email);
        map.put("attachmentUrl", attachmentUrl);
        map.put("sort", sort);

        return map;
    }

    /**
     * Only the identifiers that are not empty are sent, so a caller checks either a phone number
     * or an email by passing "" for the other.
     */
    Map<String, String> checkName(String phoneNumber, String email) {
        Map<String, String> map = new HashMap<>();
        if (!"".equals(phoneNumber)) {
            map.put("phoneNumber", phoneNumber);
        }
        if (!"".equals(email)) {
            map.put("email", email);
        }
        return map;
    }
    /**
     * Paging keys are always added, and the search and sort filters only when they are not empty.
     * The parameter order is pageSize then pageNum, the reverse of getDesignerIndex, so check call
     * sites when editing either method.
     */
    Map<String, String> newsList(String pageSize, String pageNum, String postTitle, String classificationId, String field, String sort) {

        Map<String, String> map = new HashMap<>();

        if (!"".equals(postTitle)) {
            map.put("postTitle", postTitle);
        }
        if (!"".equals(field)) {
            map.put("field", field);
        }
        if (!"".equals(sort)) {
            map.put("sort", sort);
        }
        if (!"".equals(classificationId)) {
            map.put("classificationId", classificationId);
        }
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        return map;
    }

    /**
     * Follows newsList's pattern. Paging is always sent, and materialName, field, sort,
     * classificationId and buyType are each dropped when empty.
     */
    Map<String, String> resourceList(String pageSize, String pageNum, String materialName, String classificationId, String field, String sort, String buyType) {
        Map<String, String> map = new HashMap<>();
        if (!"".equals(materialName)) {
            map.put("materialName", materialName);
        }
        if (!"".equals(field)) {
            map.put("field", field);
        }
        if (!"".equals(sort)) {
            map.put("sort", sort);
        }
        if (!"".equals(classificationId)) {
            map.put("classificationId", classificationId);
        }
        if (!"".equals(buyType)) {
            map.put("buyType", buyType);
        }
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        return map;
    }

    /**
     * Sends the phone under the key "phone", while forgetPsd sends the same value under
     * "phoneNumber". Pick the builder whose keys match the request being made.
     */
    Map<String, String> forgetPassword(String phone, String validateCode, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("validateCode", validateCode);
        map.put("pwd", pwd);
        return map;
    }

    /**
     * The four payment fields are always sent. discountId is left out when empty, so an order
     * without a discount carries no discountId key at all.
     */
    Map<String, String> exchangeMaterial(String userCode, String payType, String materialId, String paySource, String discountId) {

        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("payType", payType);
        map.put("materialId", materialId);
        map.put("paySource", paySource);
        if (!"".equals(discountId))
            map.put("discountId", discountId);
        return map;
    }

    Map<String, String> becomeVip(String userCode, String indate, String name, String account,String payType, String paySource,String discountId,String wxCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("indate", indate);
        map.put("name", name);
        map.put("account", account);
        map.put("payType",payType);
        map.put("paySource",paySource);
        map.put("wxCode", "");
        map.put("discountId", discountId);
        return map;
    }

    /**
     * Builds a single-entry map keyed by the user code.
     */
    Map<String, String> cancelAccount(String userCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        return map;
    }
     /**
      * Unlike exchangeMaterial, wxCode and discountId are added even when empty, so the map always
      * has exactly six keys.
      */
     Map<String, String> buyJobPackage(String userCode, String comboId, String payType, String paySource, String wxCode, String discountId) {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("comboId", comboId);
        map.put("payType", payType);
        map.put("paySource", paySource);
        map.put("wxCode", wxCode);
        map.put("discountId", discountId);
        return map;
    }

     Map<String, String> deleteProject(String projectCode, String delReason) {
         Map<String, String> map = new HashMap<>();
         map.put("projectCode", projectCode);
         map.put("delReason", delReason);
         return map;
     }

     /**
      * The parameters come serviceId first, while the map is filled orderNumber first. HashMap has
      * no insertion order, so the put order does not matter.
      */
     Map<String, String> getOrder(String serviceId, String orderNumber) {
         Map<String, String> map = new HashMap<>();
         map.put("orderNumber", orderNumber);
         map.put("serviceId", serviceId);
         return map;
     }

     /**
      * Pairs the add-time id with the status value to be applied. Both are always included.
      */
     Map<String, String> auditAddTime(String addTimeId, String status) {
         Map<String, String> map = new HashMap<>();
         map.put("addTimeId", addTimeId);
         map.put("status", status);
         return map;
     }
    Map<String, String> comFace(String serviceId, String url) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", serviceId);
        map.put("url", url);
        return map;
    }

    /**
     * Both amounts pass through as strings with no numeric parsing, so whatever format the caller
     * supplies is what gets sent.
     */
    Map<String, String> withdraw(String serviceId, String drawMoney, String money) {

        Map<String, String> map = new HashMap<>();
        map.put("serviceId", serviceId);
        map.put("drawMoney", drawMoney);
        map.put("money", money);

        return map;
    }

    /**
     * serviceId and serviceTypeId are always sent, and the other six settings only when they are
     * not empty. This lets callers update a subset of the settings.
     */
    Map<String, String> setOrderSetting(String serviceId, String type, String distance, String useFlg,
                                        String longitude, String latitude, int serviceTypeId, String areaCode) {

        Map<String, String> map = new HashMap<>();


        map.put("serviceId", serviceId);
        if (!"".equals(type)) {
            map.put("type", type);
        }
        if (!"".equals(distance)) {
            map.put("distance", distance);
        }
        if (!"".equals(useFlg)) {
            map.put("useFlg", useFlg);
        }
        if (!"".equals(longitude)) {
            map.put("longitude", longitude);
        }
        if (!"".equals(latitude)) {
            map.put("latitude", latitude);
        }
        if (!"".equals(areaCode)) {
            map.put("areaCode", areaCode);
        }
        // serviceTypeId is the only int parameter here and is turned into text, for example 3
        // becomes "3". As an int it can never be empty, so it is never left out.
        map.put("serviceTypeId", String.valueOf(serviceTypeId));
        return map;
    }

    /**
     * parentInvitateCode is added even when empty, so a registration without an inviter sends an
     * empty value rather than no key.
     */
    Map<String, String> register(String phoneNumber, String pwd, String validateCode, String parentInvitateCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("pwd", pwd);
        map.put("validateCode", validateCode);
        map.put("parentInvitateCode", parentInvitateCode);
        return map;

    }

    /**
     * Takes the same three values as forgetPassword, but uses the key "phoneNumber" for the phone.
     */
    Map<String, String> forgetPsd(String phoneNumber, String pwd, String validateCode) {

        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("pwd", pwd);
        map.put("validateCode", validateCode);
        return map;
    }

    Map<String, String> deductPoint(String userCode, String carCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("carCode", carCode);
        return map;
    }

    /**
     * All four values are sent unconditionally. orderType and carCode travel alongside the order
     * number and the reason.
     */
    Map<String, String> notFinish(String orderNumber, String reason, String orderType, String carCode) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", orderNumber);
        map.put("reason", reason);
        map.put("orderType", orderType);
        map.put("carCode", carCode);
        return map;
    }

    /**
     * The keys match the parameter names exactly, including the underscore in is_illegal, so
     * renaming a parameter does not change the sent key.
     */
    Map<String, String> submit_clue(String carNumber, String imageUrl, String userCode, String is_illegal, String location, String areaCode) {
        Map<String, String> map = new HashMap<>();
        map.put("carNumber", carNumber);
        map.put("imageUrl", imageUrl);
        map.put("userCode", userCode);
        map.put("is_illegal", is_illegal);
        map.put("location", location);
        map.put("areaCode", areaCode);
        return map;
    }

    /**
     * 获取设计师主页
     */
    Map<String, String> getDesignerIndex(String pageNum, String pageSize, String locationCode, String sortType, String realName, String goodAtProfessional, String title, String workingLife, String vipFlag) {
        // All nine values are added without checks, so empty filters are sent as empty strings.
        // Here pageNum comes before pageSize in the parameter list.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("locationCode", locationCode);
        map.put("sortType", sortType);
        map.put("realName", realName);
        map.put("goodAtProfessional", goodAtProfessional);
        map.put("title", title);
        map.put("workingLife", workingLife);
        map.put("vipFlag", vipFlag);

        return map;
    }

    /**
     * Uses the same paging and sort keys as getDesignerIndex, with company filters in place of the
     * personal ones. Every value is always included.
     */
    Map<String, String> getDesignerCompanyIndex(String pageNum, String pageSize, String locationCode, String sortType, String companyName, String mainBusiness, String enterpriseQualification, String vipFlag) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("locationCode", locationCode);
        map.put("sortType", sortType);
        map.put("companyName", companyName);
        map.put("mainBusiness", mainBusiness);
        map.put("enterpriseQualification", enterpriseQualification);
        map.put("vipFlag", vipFlag);
        return map;
    }

    /**
     * Both codes are always sent, keyed as userCode and applicationsCode.
     */
    Map<String, String> issueInviteApplications(String userCode,String applicationsCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("applicationsCode",applicationsCode);
        return map;
    }


    /**
     * Each element is appended through StringBuilder.append(Object), so a null element becomes
     * "null", and a separator follows every element. For example, [a, b] with ',' builds "a,b,",
     * and the trailing character is cut off to give "a,b". A null list throws at list.size().
     */
    public String listToString(List list, char separator) {
        StringBuilder builder=new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i)).append(separator);
        }
        // An empty list leaves the builder empty. Returning early here avoids a substring end
        // index of -1, which would throw.
        if (builder.length() == 0) {
            return "";
        }
        // drop the trailing separator
        return builder.toString().substring(0,builder.toString().length()-1);
    }
}
