// Stand-in for the app's server (the huatu API at :8089): home, ads, projects and bids, designers, companies, materials, courses, posts.
package standin.server;

import standin.server.Store.Q;
import standin.server.Store.Row;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.Store.money;
import static standin.server.Store.num;
import static standin.server.Store.out;
import static standin.server.Store.outAll;
import static standin.server.Store.page;
import static standin.server.Store.pairText;
import static standin.server.Store.pairs;
import static standin.server.Store.q;

/** The market side of the app: everything that is published, listed, bought and reviewed. */
final class MarketApi extends Api {

    MarketApi(Store db, Map<String, StandInServer.H> routes) {
        super(db, routes);
        // ------------------------------------------------ home, ads, posts and news
        on("api/mine/home", r -> outAll("HomeImgEntity", db.t("homeImgs")));
        on("api/mine/carousel", r -> outAll("ADEntity", db.q("ads").eq("space", r.s("space")).eq("status", "1").rows));
        on("api/mine/advList", r -> page(db.q("ads").eq("userCode", user(r).s("userCode")).sort("applyTime", true).rows, r, "LR_ADEntity"));
        on("api/mine/advertising", this::advertising);
        on("api/information/list", r -> page(articles("news", r, "lookNum", "createTime"), r, "NewsEntity"));
        on("api/post/list", r -> page(articles("posts", r, "lookNum", "replyNum", "createTime"), r, "PostEntity"));
        // ------------------------------------------------ projects and bids
        on("pc/project/getAllSearchCondition", r -> {
            Row c = (Row) db.cfg.get("projectConditions");
            List<Object> l = new ArrayList<>();
            for (String k : new String[]{"types", "statuses", "budgets"}) l.add(out("ProjectTypeEntity", row("list", pairs(c.s(k)))));
            return l;
        });
        on("api/project/getMyProjectList", r -> {
            String me = user(r).s("userCode");
            Q q = q(views(db.all("projects", p -> p.s("publishCode").equals(me)))).eq("delFlag", r.s("delFlag").isEmpty() ? "0" : r.s("delFlag"));
            return page(filterProjects(q, r).rows, r, "ProjectEntity");
        });
        on("api/project/getProjectList", r -> {
            Q q = q(views(db.all("projects", p -> "0".equals(p.s("delFlag")) && !"1".equals(p.s("status")))))
                    .eq("publishCode", r.s("userCode")).area("areaCode", r.s("areaCode")).like("projectTitle", r.s("projectTitle"));
            return page(filterProjects(q, r).rows, r, "ProjectEntity");
        });
        on("api/project/getMyBidProjectList", r -> {
            List<Row> l = new ArrayList<>();
            for (Row b : db.q("bids").eq("userCode", user(r).s("userCode")).sort("createTime", true).rows) {
                Row p = db.find("projects", "projectCode", b.s("projectCode"));
                if (p != null) l.add(view(p).set("offer", b.s("offer")).set("bidAreaAddress", b.s("bidAreaAddress"))
                        .set("workCycle", b.s("workCycle")).set("bidRemark", b.s("bidRemark")));
            }
            return page(l, r, "BidEntity");
        });
        on("api/project/publishProject", this::publishProject);
        on("api/project/submitTender", this::submitTender);
        on("api/project/deleteProject", r -> {
            Row p = db.must("projects", "projectCode", r.s("projectCode"), "项目不存在");
            need("0".equals(p.s("delFlag")), "项目已删除");
            need(!"3".equals(p.s("status")), "合作中的项目不能删除");
            if ("2".equals(p.s("status"))) p.set("status", "6");
            p.set("delFlag", "1");
            return "删除成功";
        });
        on("api/project/getBidDesignList", r -> {
            Row p = db.must("projects", "projectCode", r.s("projectCode"), "项目不存在");
            List<Row> l = new ArrayList<>();
            for (Row b : db.q("bids").eq("projectCode", p.s("projectCode")).sort("createTime", true).rows) {
                Row u = db.find("users", "userCode", b.s("userCode"));
                if (u != null) l.add(bidder(u, b).set("check", String.valueOf(b.s("userCode").equals(p.s("winnerCode")))));
            }
            return page(l, r, "LR_BidDesignerEntity");
        });
        on("api/project/getInviteDesignList", r -> {
            Row p = db.must("projects", "projectCode", r.s("projectCode"), "项目不存在");
            String code = p.s("projectCode");
            List<Row> l = new ArrayList<>();
            for (Row u : db.q("users").eq("roleType", "0").sort("isRecommend", true).rows) {
                String uc = u.s("userCode");
                if (uc.equals(p.s("publishCode")) || db.count("bids", b -> code.equals(b.s("projectCode")) && uc.equals(b.s("userCode"))) > 0) continue;
                boolean invited = db.count("projectInvites", i -> code.equals(i.s("projectCode")) && uc.equals(i.s("userCode"))) > 0;
                l.add(bidder(u, null).set("check", String.valueOf(invited)));
            }
            return page(l, r, "LR_BidDesignerEntity");
        });
        on("api/project/confirmInvite", r -> {
            Row p = db.must("projects", "projectCode", r.s("projectCode"), "项目不存在");
            need("2".equals(p.s("status")), "该项目不在招标中");
            need(!r.s("userCode").isEmpty(), "请选择设计师");
            for (String uc : r.s("userCode").split(",")) {
                db.must("users", "userCode", uc.trim(), "设计师不存在");
                if (db.count("projectInvites", i -> p.s("projectCode").equals(i.s("projectCode")) && uc.trim().equals(i.s("userCode"))) == 0)
                    db.add("projectInvites", row("projectCode", p.s("projectCode"), "userCode", uc.trim(), "createTime", Store.now()));
            }
            return "邀请成功";
        });
        on("api/project/winningTender", r -> {
            Row p = db.must("projects", "projectCode", r.s("projectCode"), "项目不存在");
            need("2".equals(p.s("status")), "该项目不在招标中");
            need(p.s("winnerCode").isEmpty(), "该项目已选定中标者");
            need(db.count("bids", b -> p.s("projectCode").equals(b.s("projectCode")) && r.s("userCode").equals(b.s("userCode"))) > 0, "该设计师未投标此项目");
            p.set("winnerCode", r.s("userCode")).set("status", "3").set("winTime", Store.now());
            Row w = db.find("users", "userCode", r.s("userCode"));
            if (w != null) w.set("orderNumber", String.valueOf(num(w.s("orderNumber"), 0) + 1));
            return "选标成功";
        });
        on("api/project/getWinProjectList", r -> {
            List<Row> l = new ArrayList<>();
            for (Row p : db.q("projects").is(p -> !p.s("winnerCode").isEmpty()).sort("winTime", true).rows)
                l.add(row("winningName", displayName(db.find("users", "userCode", p.s("winnerCode"))), "statusName", "已中标",
                        "projectTitle", p.s("projectTitle"), "projectCode", p.s("projectCode")));
            return outAll("DynamicEntity", l);
        });
        // ------------------------------------------------ designers, companies, cases
        on("api/designer/designerIndex", r -> {
            String name = r.s("realName");
            Q q = cards("0", r).is(u -> u.s("realName").contains(name) || u.s("name").contains(name)).eq("goodAtProfessional", r.s("goodAtProfessional"))
                    .eq("titleLevel", r.s("title")).eq("workingLife", r.s("workingLife"));
            return page(sortCards(q, r.s("sortType"), "orderNumber", "workingLife", "creditScorer").rows, r, "DesignerIndexEntity");
        });
        on("api/designer/designerRecommend", r -> page(sortCards(cards("0", r).eq("isRecommend", "1"), "", "").rows, r, "DesignerEntity"));
        on("api/designerCompany/designerCompanyIndex", r -> {
            String name = r.s("companyName");
            Q q = cards("1", r).is(u -> u.s("companyName").contains(name) || u.s("name").contains(name)).eq("mainBusinessId", r.s("mainBusiness"))
                    .eq("qualificationLevel", r.s("enterpriseQualification"));
            return page(sortCards(q, r.s("sortType"), "orderNumber", "creditScorer").rows, r, "CompanyEntity");
        });
        on("api/designerCompany/designerCompanyRecommend", r -> page(sortCards(cards("1", r).eq("isRecommend", "1"), "", "").rows, r, "CompanyEntity"));
        on("api/designer/getAllMainBusiness", r -> outAll("MajorFilterEntity", List.of(row("list", pairs(db.dict("major"))))));
        on("api/designer/getAllGoodAtProfessional", r -> out("MajorFilterEntity", row("list", pairs(db.dict("professional")))));
        on("api/casePlan/casePlanList", r -> page(db.q("cases").eq("userCode", user(r).s("userCode")).sort("createTime", true).rows, r, "MyCaseBean"));
        on("api/casePlan/removeCasePlan", r -> {
            db.t("cases").remove(db.must("cases", "id", r.s("id"), "案例不存在"));
            return "删除成功";
        });
        // ------------------------------------------------ materials
        on("api/material/getMaterialType", r -> {
            List<Row> l = new ArrayList<>();
            for (Row t : db.q("materialTypes").eq("type", r.s("type")).rows) l.add(row("name", t.s("name"), "list", pairs(t.s("list"))));
            return outAll("MaterialTypeEntity", l);
        });
        on("api/material/list", r -> {
            String buy = r.s("buyType");
            Q q = q(db.all("materials", m -> "1".equals(m.s("review")) && "0".equals(m.s("shelf")))).eq("classificationId", r.s("classificationId"))
                    .like("materialName", r.s("materialName")).is(m -> buy.isEmpty() || buy.equals(buyType(m)));
            String field = "1".equals(r.s("field")) ? "price" : "2".equals(r.s("field")) ? "createTime" : "";
            return page((field.isEmpty() ? q.sort("createTime", true) : q.sort(field, "1".equals(r.s("sort")))).rows, r, "ResourceEntity");
        });
        on("api/material/getMaterialPicture", r -> {
            List<Row> l = new ArrayList<>();
            for (Row m : db.q("materials").eq("review", "1").eq("shelf", "0").sort("downloads", true).rows)
                if (l.size() < 5) l.add(row("url", m.s("coverPicturePath"), "id", m.s("id"), "price", m.s("price")));
            return outAll("HotSourceBean", l);
        });
        on("api/material/listMyMaterial", r -> page(db.q("materials").eq("userCode", user(r).s("userCode")).sort("createTime", true).rows, r, "LR_MaterialListBean"));
        on("api/materialOrder/listMaterialOrder", r -> {
            List<Row> l = new ArrayList<>();
            for (Row o : db.q("materialOrders").eq("userCode", user(r).s("userCode")).sort("payTime", true).rows) {
                Row m = db.find("materials", "id", o.s("materialId"));
                if (m != null) l.add(m.copy().set("orderNumber", o.s("orderNumber")).set("payTime", o.s("payTime")));
            }
            return page(l, r, "LR_MaterialListBean");
        });
        on("api/material/updateShelf", r -> {
            Row m = db.must("materials", "id", r.s("materialId"), "素材不存在");
            need("1".equals(m.s("review")), "素材审核通过后才能上下架");
            need(r.s("shelfStatus").matches("[01]"), "上下架状态不正确");
            m.set("shelf", r.s("shelfStatus"));
            return "0".equals(r.s("shelfStatus")) ? "上架成功" : "下架成功";
        });
        on("api/material/deteleMaterial", r -> {
            db.t("materials").remove(db.must("materials", "id", r.s("materialId"), "素材不存在"));
            return "删除成功";
        });
        on("api/materialOrder/downloadMaterial", r -> {
            Row m = db.must("materials", "id", r.s("id"), "素材不存在");
            m.set("downloads", String.valueOf(num(m.s("downloads"), 0) + 1));
            return m.s("filePath");
        });
        on("api/materialOrder/exchangeMaterial", this::exchangeMaterial);
        // ------------------------------------------------ courses
        on("api/course/courseList", r -> {
            Q q = q(courses(db.all("courses", c -> "2".equals(c.s("status"))), "")).eq("type", r.s("type"))
                    .eq("categoryCode", r.s("categoryCode")).like("title", r.s("name"));
            String[] keys = {"", "lookNum", "studyNumber", "price", "assessScore"};
            int k = num(r.s("sort"), 0);
            q = k > 0 && k < keys.length ? q.sort(keys[k], !"0".equals(r.s("order"))) : q.sort("createTime", true);
            return page(q.rows, r, "LR_MyCourseBean");
        });
        on("api/course/searchCourse", r -> page(q(courses(db.all("courses", c -> "2".equals(c.s("status"))), ""))
                .like("title", r.s("title")).sort("createTime", true).rows, r, "LR_MyCourseBean"));
        on("api/course/myCourse", r -> {
            String me = user(r).s("userCode");
            List<Row> l = "1".equals(r.s("status"))
                    ? db.all("courses", c -> enrolled(me, c))
                    : db.all("courses", c -> me.equals(c.s("userCode")) && (r.s("status").isEmpty() || r.s("status").equals(c.s("status"))));
            return page(q(courses(l, me)).sort("createTime", true).rows, r, "LR_MyCourseBean");
        });
        on("api/course/courseDetail", r -> {
            Row c = db.must("courses", "courseCode", r.s("courseCode"), "课程不存在");
            Row v = courses(List.of(c), r.s("userCode")).get(0);
            need("2".equals(c.s("status")) || "1".equals(v.s("isSelf")) || "1".equals(v.s("isEnroll")), "课程已下架");
            c.set("lookNum", String.valueOf(num(c.s("lookNum"), 0) + 1));
            return out("0".equals(c.s("type")) ? "CourseOnlineDetailBean" : "CourseOfflineDetailBean", v);
        });
        on("api/course/courseSubscription", r -> {
            Row u = user(r), c = buyable(r, u);
            need(!enrolled(u.s("userCode"), c), "您已购买该课程");
            return pay(r, u, money(c.s("price")), "购买课程", () -> enroll(u, c, u.s("name"), u.s("phoneNumber")));
        });
        on("api/course/courseEnroll", r -> {
            Row u = user(r);
            need(!r.s("name").isEmpty(), "请输入姓名");
            need(r.s("tel").matches("1\\d{10}"), "请输入正确的联系方式");
            Row c = buyable(r, u);
            need(!enrolled(u.s("userCode"), c), "您已报名该课程");
            enroll(u, c, r.s("name"), r.s("tel"));
            return "报名成功";
        });
        on("api/course/lowerShelf", r -> {
            Row c = db.must("courses", "courseCode", r.s("courseCode"), "课程不存在");
            need(r.s("status").matches("[02]"), "课程状态不正确");
            c.set("status", r.s("status"));
            return "0".equals(r.s("status")) ? "下架成功" : "上架成功";
        });
        on("api/course/removeCourse", r -> {
            Row c = db.must("courses", "courseCode", r.s("courseCode"), "课程不存在");
            need(!"2".equals(c.s("status")), "请先下架课程");
            db.t("courses").remove(c);
            return "删除成功";
        });
        on("api/course/courseAssess", this::assess);
        on("api/course/assessList", r -> {
            List<Row> l = new ArrayList<>();
            for (Row a : db.q("assess").eq("courseCode", r.s("courseCode")).sort("assessTime", true).rows) {
                Row u = db.find("users", "userCode", a.s("userCode"));
                l.add(a.copy().set("userName", u == null ? "已注销用户" : u.s("name")).set("headImageUrl", u == null ? "" : u.s("headImageUrl")));
            }
            return page(l, r, "LR_CourseEvaluationBean");
        });
    }

    // ------------------------------------------------ posts and news

    private List<Row> articles(String table, Req r, String... sortKeys) {
        Q q = db.q(table).eq("classificationId", r.s("classificationId")).like("postTitle", r.s("postTitle"));
        int f = num(r.s("field"), 0);
        if (f > 0 && f <= sortKeys.length) return q.sort(sortKeys[f - 1], "1".equals(r.s("sort"))).rows;
        return q.sort("createTime", true).sort("isTop", true).rows;
    }

    private Object advertising(Req r) {
        Row u = user(r);
        String space = r.s("type");
        String place = ((Row) db.cfg.get("adSpaces")).s(space);
        need(!place.isEmpty(), "请选择广告位");
        // adPrice is the price of one slot for adDays days; a booking pays for the days it asks
        String days = r.s("workCycle").isEmpty() ? db.cfg.s("adDays") : r.s("workCycle");
        BigDecimal amount = money(db.cfg.s("adPrice")).multiply(new BigDecimal(num(days, 0)))
                .divide(new BigDecimal(num(db.cfg.s("adDays"), 1)), 2, RoundingMode.HALF_UP);
        return pay(r, u, amount, "广告预定", () -> db.add("ads", row("space", space, "advertisingPlace", place, "userCode", u.s("userCode"),
                "adverstisingUrl", r.s("projectImg"), "linkUrl", r.s("site"), "account", amount.toPlainString(),
                "timeLong", days, "applyTime", Store.now(), "status", "0")));
    }

    // ------------------------------------------------ projects

    private Row view(Row p) {
        String code = p.s("projectCode");
        return p.copy().set("bidNumber", String.valueOf(db.count("bids", b -> code.equals(b.s("projectCode")))))
                .set("isBid", p.s("winnerCode").isEmpty() ? "0" : "1");
    }

    private List<Row> views(List<Row> ps) {
        List<Row> l = new ArrayList<>();
        for (Row p : ps) l.add(view(p));
        return l;
    }

    /** status, type, budget range; field 1 budget / 2 bids / 3 progress / 4 time, sort "1" = descending. */
    private Q filterProjects(Q q, Req r) {
        String type = r.s("type");
        q.eq("status", r.s("status")).eq("intervalBudget", r.s("intervalBudget"))
                .is(p -> type.isEmpty() || type.equals(p.s("typeId")) || type.equals(p.s("type")));
        String[] keys = {"", "budget", "bidNumber", "status", "createTime"};
        int f = num(r.s("field"), 0);
        return f > 0 && f < keys.length ? q.sort(keys[f], "1".equals(r.s("sort"))) : q.sort("createTime", true);
    }

    private Object publishProject(Req r) {
        Row u = user(r);
        need(!r.s("projectTitle").isEmpty(), "请输入项目名称");
        need(!r.s("areaCode").isEmpty(), "请选择项目地区");
        need(!r.s("closeDate").isEmpty(), "请选择截止日期");
        need(!r.s("preciseBudget").isEmpty() || !r.s("intervalBudget").isEmpty(), "请填写项目预算");
        Row old = num(r.s("id"), 0) > 0 ? db.find("projects", "id", r.s("id")) : null;
        need(old == null || u.s("userCode").equals(old.s("publishCode")), "只能修改自己的项目");
        BigDecimal deposit = "1".equals(r.s("isDeposit")) && old == null ? money(db.cfg.s("projectDeposit")) : BigDecimal.ZERO;
        return pay(r, u, deposit, "发布项目", () -> {
            Row p = old != null ? old : db.add("projects", row("projectCode", db.id("P"), "publishCode", u.s("userCode"),
                    "status", "2", "delFlag", "0", "winnerCode", "", "remark", "", "createTime", Store.now()));
            p.set("id", p.s("projectCode").substring(1));
            for (String k : new String[]{"projectTitle", "areaCode", "requirement", "budgetMode", "preciseBudget", "intervalBudget", "closeDate",
                    "budgetCycle", "invoice", "site", "contacts", "phoneNumber", "email", "projectImg", "attachmentFormList", "submitType"})
                p.set(k, r.s(k));
            String typeText = pairText(((Row) db.cfg.get("projectConditions")).s("types"), r.s("type"));
            p.set("typeId", typeText.equals(r.s("type")) ? "" : r.s("type")).set("type", typeText);
            p.set("areaAddress", areaName(r.s("areaCode")) + (r.s("areaAddress").isEmpty() ? "" : " " + r.s("areaAddress")));
            p.set("budget", !r.s("preciseBudget").isEmpty() ? r.s("preciseBudget")
                    : pairText(((Row) db.cfg.get("projectConditions")).s("budgets"), r.s("intervalBudget")));
        });
    }

    private Object submitTender(Req r) {
        Row u = user(r);
        Row p = db.must("projects", "projectCode", r.s("projectCode"), "项目不存在");
        need("2".equals(p.s("status")) && "0".equals(p.s("delFlag")), "该项目不在招标中");
        need(!u.s("userCode").equals(p.s("publishCode")), "不能投标自己的项目");
        need(db.count("bids", b -> p.s("projectCode").equals(b.s("projectCode")) && u.s("userCode").equals(b.s("userCode"))) == 0, "您已投过该项目");
        need(!r.s("offer").isEmpty(), "请输入报价");
        BigDecimal cost = "1".equals(r.s("isPay")) ? money(db.cfg.s("bidCost")) : BigDecimal.ZERO;
        return pay(r, u, cost, "项目投标", () -> db.add("bids", row("projectCode", p.s("projectCode"), "userCode", u.s("userCode"),
                "offer", r.s("offer"), "workCycle", r.s("workCycle"), "areaCode", r.s("areaCode"),
                "bidAreaAddress", (areaName(r.s("areaCode")) + " " + r.s("areaAddress")).trim(), "bidRemark", r.s("bidRemark"),
                "contacts", r.s("contacts"), "phoneNumber", r.s("phoneNumber"), "email", r.s("email"), "createTime", Store.now())));
    }

    private Row bidder(Row u, Row bid) {
        String uc = u.s("userCode");
        Row v = card(u).set("bidCount", String.valueOf(db.count("bids", b -> uc.equals(b.s("userCode")))))
                .set("evaluateLevel", u.s("creditScorer")).set("check", "false");
        if (bid != null) for (String k : new String[]{"offer", "bidAreaAddress", "workCycle", "bidRemark"}) v.set(k, bid.s(k));
        return v;
    }

    // ------------------------------------------------ designers and companies

    private Q cards(String role, Req r) {
        List<Row> l = new ArrayList<>();
        for (Row u : db.all("users", u -> role.equals(u.s("roleType")))) l.add(card(u));
        return q(l).area("locationCode", r.s("locationCode")).eq("vipFlag", r.s("vipFlag"));
    }

    /** sortType "" / "0" = overall (recommended first, then rating); n = the n-th key, descending. */
    private static Q sortCards(Q q, String sortType, String... keys) {
        int k = num(sortType, 0);
        if (k > 0 && k <= keys.length) return q.sort(keys[k - 1], true);
        return q.sort("proScoring", true).sort("isRecommend", true);
    }

    // ------------------------------------------------ materials

    private static String buyType(Row m) {
        boolean points = num(m.s("integral"), 0) > 0;
        return money(m.s("price")).signum() > 0 ? (points ? "3" : "2") : points ? "1" : "0";
    }

    private Object exchangeMaterial(Req r) {
        Row u = user(r);
        Row m = db.must("materials", "id", r.s("materialId"), "素材不存在");
        need("1".equals(m.s("review")) && "0".equals(m.s("shelf")), "素材已下架");
        need(!u.s("userCode").equals(m.s("userCode")), "自己的素材，不用兑换");
        need(db.count("materialOrders", o -> u.s("userCode").equals(o.s("userCode")) && m.s("id").equals(o.s("materialId"))) == 0, "您已拥有该素材");
        BigDecimal price = money(m.s("price"));
        int integral = num(m.s("integral"), 0);
        need(!"0".equals(r.s("payType")) || price.signum() == 0, "该素材需付费购买");
        need(num(u.s("points"), 0) >= integral, "积分不足");
        return pay(r, u, price, "兑换素材", () -> {
            if (integral > 0) points(u, -integral, "兑换素材");
            db.add("materialOrders", row("orderNumber", db.id("MO"), "userCode", u.s("userCode"), "materialId", m.s("id"), "payTime", Store.now()));
        });
    }

    // ------------------------------------------------ courses

    private boolean enrolled(String user, Row c) {
        return db.count("enrolls", e -> user.equals(e.s("userCode")) && c.s("courseCode").equals(e.s("courseCode"))) > 0;
    }

    /** Course rows with their live numbers; isSelf / isEnroll / isAssess for the viewing user. */
    private List<Row> courses(List<Row> cs, String viewer) {
        List<Row> l = new ArrayList<>();
        for (Row c : cs) {
            String code = c.s("courseCode");
            List<Row> as = db.all("assess", a -> code.equals(a.s("courseCode")));
            double sum = 0;
            for (Row a : as) sum += num(a.s("assessScore"), 0);
            Row owner = db.find("users", "userCode", c.s("userCode"));
            l.add(c.copy().set("studyNumber", String.valueOf(db.count("enrolls", e -> code.equals(e.s("courseCode")))))
                    .set("assessScore", as.isEmpty() ? "" : String.format("%.1f", sum / as.size()))
                    .set("userName", displayName(owner))
                    .set("isSelf", viewer.equals(c.s("userCode")) ? "1" : "0")
                    .set("isEnroll", !viewer.isEmpty() && enrolled(viewer, c) ? "1" : "0")
                    .set("isAssess", db.count("assess", a -> code.equals(a.s("courseCode")) && viewer.equals(a.s("userCode"))) > 0 ? "1" : "0"));
        }
        return l;
    }

    private Row buyable(Req r, Row u) {
        Row c = db.must("courses", "courseCode", r.s("courseCode"), "课程不存在");
        need("2".equals(c.s("status")), "课程已下架");
        need(!u.s("userCode").equals(c.s("userCode")), "不能购买自己的课程");
        return c;
    }

    private void enroll(Row u, Row c, String name, String tel) {
        db.add("enrolls", row("userCode", u.s("userCode"), "courseCode", c.s("courseCode"), "name", name, "tel", tel, "createTime", Store.now()));
    }

    private Object assess(Req r) {
        Row u = user(r);
        String score = r.s("assessScore"), content = r.s("assessContent");
        need(!content.isEmpty(), "请输入评价内容");
        need(num(score, 0) >= 1 && num(score, 0) <= 5, "请选择评分");
        Row c = db.must("courses", "courseCode", r.s("courseCode"), "课程不存在");
        need(enrolled(u.s("userCode"), c), "请先购买或报名该课程");
        need(db.count("assess", a -> c.s("courseCode").equals(a.s("courseCode")) && u.s("userCode").equals(a.s("userCode"))) == 0, "您已评价过该课程");
        db.add("assess", row("courseCode", c.s("courseCode"), "userCode", u.s("userCode"), "assessScore", String.valueOf(num(score, 0)),
                "assessContent", content, "type", r.s("type"), "assessTime", Store.now()));
        return "评价成功";
    }
}
