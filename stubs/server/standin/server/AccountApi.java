// Stand-in for the app's server (the huatu API at :8089): accounts, codes, wallet, VIP, packages, uploads, areas.
package standin.server;

import standin.server.Store.Row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static standin.server.Store.money;
import static standin.server.Store.out;
import static standin.server.Store.outAll;
import static standin.server.Store.page;

/** Login, registration, verification codes, profile, pay password, wallet/points/coupons, VIP and job packages. */
final class AccountApi extends Api {
    private static final String EMAIL = "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", PHONE = "1\\d{10}";

    AccountApi(Store db, Map<String, StandInServer.H> routes) {
        super(db, routes);
        on("api/userLogin/login", this::login);
        on("api/userLogin/userDetails", r -> out("UserEntity", userView(user(r))));
        on("api/validatecode/sendValidateCode", r -> sendCode(r.s("phone")));
        on("api/validatecodeEmail/sendValidateCodeEmail", r -> sendCode(r.s("email")));
        on("api/validatecode/checkValidateCode", r -> checkCode(r.s("phone"), r.s("validateCode")));
        on("api/validatecodeEmail/checkValidateEmailCode", r -> checkCode(r.s("email"), r.s("validateCode")));
        on("api/registerUser/checkName", r -> {
            need(!r.any("phoneNumber", "email").isEmpty(), "账号不能为空");
            return account(r.any("phoneNumber", "email")) == null ? "0" : "1";
        });
        on("api/registerUser/register", this::register);
        on("api/registerUser/forgetPassword", this::forgetPassword);
        on("api/registerUser/cancelAccount", r -> {
            Row u = user(r);
            db.t("users").remove(u);
            db.payAuth.remove(u.s("userCode"));
            return "账号已注销";
        });
        on("api/registerUser/getIsPayPwd", r -> {
            boolean set = !user(r).s("payPwd").isEmpty();
            return pwdBean(set ? "0" : "1", set ? "已设置支付密码" : "未设置支付密码");
        });
        on("api/registerUser/getPayPwd", r -> {
            Row u = user(r);
            need(!u.s("payPwd").isEmpty(), "请先设置支付密码");
            need(u.s("payPwd").equals(r.s("payPwd")), "支付密码错误");
            db.payAuth.put(u.s("userCode"), System.currentTimeMillis() + 5 * 60000L);
            return pwdBean("0", "支付密码正确");
        });
        on("api/registerUser/setPayPwd", r -> {
            Row u = user(r);
            need(r.s("payPwd").matches("\\d{6}"), "请输入6位数字支付密码");
            need(u.s("payPwd").isEmpty(), "已设置过支付密码，请使用忘记密码重置");
            u.set("payPwd", r.s("payPwd"));
            return pwdBean("0", "支付密码设置成功");
        });
        on("api/registerUser/resetPayPwd", r -> {
            Row u = user(r);
            need(r.s("phoneNumber").equals(u.s("phoneNumber")), "手机号与账号不符");
            need(db.codeOk(r.s("phoneNumber"), r.s("code")), "验证码错误");
            need(u.s("cardNumber").isEmpty() || r.s("cardNumber").isEmpty() || u.s("cardNumber").equalsIgnoreCase(r.s("cardNumber")), "身份证号不正确");
            need(r.s("newPwd").matches("\\d{6}"), "请输入6位数字支付密码");
            u.set("payPwd", r.s("newPwd"));
            db.codes.remove(r.s("phoneNumber"));
            return pwdBean("0", "支付密码重置成功");
        });
        on("api/registerUser/addOpenId", r -> {
            Row u = user(r);
            need(!r.any("qqOpenId", "wechatOpenId").isEmpty(), "授权信息为空");
            for (String k : new String[]{"qqOpenId", "wechatOpenId"}) {
                if (r.s(k).isEmpty()) continue;
                Row other = db.find("users", k, r.s(k));
                need(other == null || other == u, "该账号已绑定其他用户");
                u.set(k, r.s(k));
            }
            return "绑定成功";
        });
        on("api/registerUser/unbindOpenId", r -> {
            Row u = user(r);
            need(!r.any("qqOpenId", "wechatOpenId").isEmpty(), "请选择要解绑的账号");
            for (String k : new String[]{"qqOpenId", "wechatOpenId"}) {
                if (r.s(k).isEmpty()) continue;
                need(r.s(k).equals(u.s(k)), "未绑定该账号");
                u.set(k, "");
            }
            return "解绑成功";
        });
        on("api/mine/authentication", r -> {
            Row u = user(r);
            need(!r.s("realName").isEmpty(), "请输入真实姓名");
            need(r.s("cardNumber").matches("\\d{17}[\\dXx]"), "请输入正确的身份证号");
            need(!r.s("cardMainUrl").isEmpty() && !r.s("cardBackUrl").isEmpty(), "请上传身份证正反面照片");
            for (String k : new String[]{"realName", "cardNumber", "cardMainUrl", "cardBackUrl"}) u.set(k, r.s(k));
            u.set("authStatus", "1").set("authReason", "");
            return "认证成功";
        });
        on("api/designer/designerDisplay", r -> out("RealNameEntity", user(r)));
        on("api/mine/grade", r -> out("GradeEntity", user(r)));
        // the home page asks for guests too: a guest has no unread messages
        on("api/mine/readFlag", r -> out("ReadFlagEntity", r.s("userCode").isEmpty() ? row("readFlag", "1") : user(r)));
        on("api/mine/customer", r -> outAll("CustomerEntity", db.q("customers").eq("type", r.s("type")).rows));
        on("api/mine/agreement", r -> {
            String text = ((Row) db.cfg.get("agreements")).s(r.s("type"));
            need(!text.isEmpty(), "协议不存在");
            return out("AgreementEntity", row("content", text));
        });
        on("api/common/getRule", r -> db.cfg.s("apiHost") + "/files/rule.html");
        on("api/version/checkVersion", r -> {
            need(!r.s("terminal").isEmpty(), "缺少终端类型");
            Row v = ((Row) db.cfg.get("version")).copy();
            return out("VersionEntity", v.set("downloadUrl", db.cfg.s("apiHost") + "/files/" + db.cfg.s("apkName")));
        });
        on("api/version/checkPutAway", r -> db.cfg.s("putAway"));
        on("api/mine/pointsDetails", r -> page(db.q("pointRecords").eq("userCode", user(r).s("userCode"))
                .eq("status", r.s("status")).sort("createTime", true).rows, r, "PointsEntity"));
        on("api/mine/walletDetails", r -> page(db.q("walletRecords").eq("userCode", user(r).s("userCode"))
                .eq("status", r.s("status")).sort("createTime", true).rows, r, "WalletEntity"));
        on("api/mine/coupon", r -> {
            List<Row> l = new ArrayList<>();
            String me = user(r).s("userCode");
            for (Row c : db.all("coupons", c -> c.s("userCode").equals(me))) {
                String st = "0".equals(c.s("status")) && Store.daysUntil(c.s("endTime")) < 0 ? "2" : c.s("status");
                if (r.s("status").isEmpty() || r.s("status").equals(st))
                    l.add(c.copy().set("discountId", c.s("id")).set("discountMoneyStr", c.s("discountMoney")).set("conditionMoneyStr", c.s("conditionMoney") + "元")
                            .set("conditionMoney", money(c.s("conditionMoney")).movePointRight(2).intValue())); // 门槛以分计（CouponAdapter /100）
            }
            return page(l, r, "LR_CouponEntity");
        });
        on("api/mine/vipPackage", r -> outAll("VipPackageEntity", db.t("vipPackages")));
        on("api/mine/becomeVip", r -> {
            Row u = user(r), p = db.must("vipPackages", "vipPackageName", r.s("name"), "请先选择会员种类");
            int days = Store.num(p.s("indate"), 0);
            return pay(r, u, money(p.s("price")), "开通会员", () -> u.set("vipFlag", "1")
                    .set("vipEndTime", addDays("1".equals(vip(u)) ? u.s("vipEndTime") : "", days)));
        });
        on("api/tdPosition/jobPackage", r -> outAll("JobPackageEntity", db.t("jobPackages")));
        on("api/tdPosition/purchaseRecord", r -> page(db.q("jobPurchases").eq("userCode", user(r).s("userCode"))
                .sort("buyTime", true).rows, r, "LR_JPRecordEntity"));
        on("api/tdPosition/buyJobPackage", r -> {
            Row u = user(r), p = db.must("jobPackages", "id", r.s("comboId"), "请选择职位套餐");
            need(org(u), "仅企业用户可购买职位套餐");
            int days = Store.num(p.s("usefulLife"), 0);
            return pay(r, u, money(p.s("price")), "购买职位套餐", () -> {
                db.add("jobPurchases", row("userCode", u.s("userCode"), "comboName", p.s("comboName"), "usefulLife", p.s("usefulLife"), "buyTime", Store.now()));
                u.set("jobExpire", addDays(jobPackage(u) ? u.s("jobExpire") : "", days));
            });
        });
        on("api/tdPosition/expireDate", r -> {
            Row u = user(r);
            return out("ExpireDateEntity", row("expireDate", jobPackage(u) ? u.s("jobExpire") : ""));
        });
        on("api/common/ImgUpload", r -> out("UploadEntity", row("filePath", store(r, "IMG"))));
        on("api/common/fileUpload", r -> out("UploadFileBean", row("filePath", store(r, "FILE"), "fileName", r.fileName, "sourePath", "")));
        on("api/common/getProvince", r -> {
            List<Row> l = new ArrayList<>();
            for (Row p : db.t("provinces")) l.add(p.copy().set("id", p.s("areaCode")));
            return outAll("ProvinceEntity", l);
        });
        on("api/common/getCityByProvince", r -> {
            need(!r.s("pcode").isEmpty(), "请选择省份");
            return outAll("CityEntity", db.q("cities").eq("pcode", r.s("pcode")).rows);
        });
    }

    private Row account(String acc) {
        return db.find("users", acc.contains("@") ? "email" : "phoneNumber", acc);
    }

    private Object login(Req r) {
        String qq = r.s("qqOpenId"), wx = r.s("wechatOpenId");
        if (!qq.isEmpty() || !wx.isEmpty()) {
            Row u = qq.isEmpty() ? db.find("users", "wechatOpenId", wx) : db.find("users", "qqOpenId", qq);
            if (u == null) return out("LoginEntity", row("otherLoginType", qq.isEmpty() ? "2" : "1", "loginType", "0"));
            return loggedIn(u);
        }
        String acc = r.any("phoneNumber", "email");
        need(!acc.isEmpty(), "请输入账号");
        need(!r.s("pwd").isEmpty(), "请输入密码");
        Row u = db.must("users", r.s("phoneNumber").isEmpty() ? "email" : "phoneNumber", acc, "账号不存在");
        need(u.s("pwd").equals(r.s("pwd")), "密码错误");
        return loggedIn(u);
    }

    private Object loggedIn(Row u) {
        Row resume = db.find("resumes", "userCode", u.s("userCode"));
        return out("LoginEntity", row("userCode", u.s("userCode"), "roleType", u.s("roleType"),
                "resumeCode", resume == null ? "" : resume.s("resumeCode"), "otherLoginType", "0", "loginType", "1"));
    }

    /** Not in ApiService: the H5 registration pages (perfect / enterprise) finish through this call. */
    private Object register(Req r) {
        String acc = r.any("phone", "email");
        need(!acc.isEmpty(), "请输入手机号");
        boolean mail = isMail(acc);
        need(account(acc) == null, "该账号已注册");
        need(db.codeOk(acc, r.s("validateCode")), "验证码错误");
        checkPwd(r);
        need(r.s("roleType").matches("[0-3]"), "请选择账号类型");
        for (String k : new String[]{"qqOpenId", "wechatOpenId"}) need(r.s(k).isEmpty() || db.find("users", k, r.s(k)) == null, "该账号已绑定其他用户");
        String code = db.id("U");
        String name = r.any("name", "companyName", "realName");
        Row u = row("userCode", code, mail ? "email" : "phoneNumber", acc, "pwd", r.s("pwd"), "roleType", r.s("roleType"),
                "name", name.isEmpty() ? "用户" + acc.substring(Math.max(0, acc.length() - 4)) : name,
                "realName", r.s("realName"), "companyName", r.s("companyName"), "locationCode", r.s("areaCode"),
                "headImageUrl", "/files/seed-head-new.png", "roleStatus", "0", "authStatus", "", "vipFlag", "0", "wallet", "0.00",
                "points", "0", "grade", "", "readFlag", "1", "orderNumber", "0", "proScoring", "0", "creditScorer", "0",
                "isRecommend", "0", "freeInvites", db.cfg.s("freeInvites"), "qqOpenId", r.s("qqOpenId"),
                "wechatOpenId", r.s("wechatOpenId"), "invitateCode", code.substring(1) + "HT");
        db.add("users", u);
        db.codes.remove(acc);
        Row inviter = db.find("users", "invitateCode", r.s("parentInvitateCode"));
        if (inviter != null) points(inviter, Store.num(db.cfg.s("invitePoints"), 0), "邀请好友注册");
        return code;
    }

    private Object forgetPassword(Req r) {
        String acc = r.s("phone");
        Row u = account(acc);
        need(u != null, "账号不存在");
        need(db.codeOk(acc, r.s("validateCode")), "验证码错误");
        checkPwd(r);
        u.set("pwd", r.s("pwd"));
        db.codes.remove(acc);
        return "密码修改成功";
    }

    /** Sends a code: printed on the console in place of the SMS / e-mail, kept for lastCode(). */
    private Object sendCode(String acc) {
        need(!acc.isEmpty(), "请输入手机号或邮箱");
        boolean mail = isMail(acc);
        String code = db.newCode(acc);
        System.out.println("[stand-in " + (mail ? "e-mail" : "SMS") + "] verification code for " + acc + ": " + code);
        return out("SendCodeEntity", new Row());
    }

    /** Refuses a malformed phone number or e-mail address; true for an e-mail address. */
    private static boolean isMail(String acc) {
        boolean mail = acc.contains("@");
        need(acc.matches(mail ? EMAIL : PHONE), mail ? "请输入正确的邮箱号" : "请输入正确的手机号");
        return mail;
    }

    private static void checkPwd(Req r) {
        need(r.s("pwd").length() >= 6 && r.s("pwd").length() <= 12, "请输入6到12位的密码");
    }

    private Object checkCode(String acc, String code) {
        need(!acc.isEmpty(), "账号不能为空");
        need(db.codeOk(acc, code), "验证码错误");
        return "1";
    }

    private static Object pwdBean(String data, String msg) {
        return out("CheckBalancePasswordBean", row("data", data, "msg", msg));
    }

    private Row userView(Row u) {
        String code = u.s("invitateCode");
        return u.copy().set("vipFlag", vip(u)).set("authFlag", "1".equals(u.s("authStatus")) ? "1" : "0").set("inviteUrl", db.cfg.s("h5Host") + "/drawH/#/invite?invitateCode=") // the app appends the code
                .set("inviteQRcode", "/files/seed-qr-" + code + ".png");
    }

    private String store(Req r, String prefix) {
        need(r.file != null, "请选择要上传的文件");
        String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')).toLowerCase() : "";
        String name = db.id(prefix) + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : "");
        db.files.put(name, r.file);
        return "/files/" + name;
    }

    /** A date "days" after a "yyyy-MM-dd" base (or after today when the base is empty). */
    private static String addDays(String base, int days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        long from = System.currentTimeMillis();
        try {
            if (!base.isEmpty()) from = f.parse(base.substring(0, 10)).getTime();
        } catch (Exception ignored) {
            // unreadable: count from today
        }
        return f.format(new Date(from + days * 86400000L));
    }
}
