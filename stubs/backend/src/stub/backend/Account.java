package stub.backend;

import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.ok;
import static stub.backend.Store.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.Handlers.Req;

/**
 * Stand-in for the app's backend server: accounts and everything kept per user — SMS codes,
 * register and log in, passwords, profile, frequent contacts and addresses, favourites, points,
 * coupons and gift exchange, feedback, orders of every kind, private custom-tour requests.
 */
final class Account {
	private final Store st;
	private final Random random = new Random();

	static final String[] STATES = { "待确认", "待审核", "审核中", "待支付", "", "", "", "", "待评价", "交易完成", "已取消" };

	static String typeName(int type) {
		switch (type) {
		case 1: return "景点门票";
		case 2: return "跟团游";
		case 3: return "酒店";
		case 4: return "邮轮";
		case 5: return "自由行";
		case 7: return "签证";
		case 9: return "保险";
		case 10: return "机票";
		default: return "其他";
		}
	}

	Account(Handlers h) {
		st = h.store;
		// 注册与登录
		h.on("common.sms", this::sms);
		h.on("pseronal.cheackuser", r -> {
			if (!r.has("mobile"))
				return fail("1", "手机号不能为空");
			return byPhone(r.s("mobile")) == null ? ok("未注册") : fail("1", "该手机号已注册");
		});
		h.on("Register", this::register);
		h.on("login", this::login);
		h.on("personal.findpwd", r -> {
			Map<String, Object> u = byPhone(r.s("PhoneNo"));
			if (u == null)
				return fail("用户不存在", "用户不存在");
			if (!r.has("NewPwd"))
				return fail("1", "新密码不能为空");
			if (st.smsCodes.remove(r.s("PhoneNo")) == null)
				return fail("1", "请先获取验证码");
			u.put("Password", r.s("NewPwd"));
			return ok("True");
		});
		h.on("Updatepassword", r -> {
			Map<String, Object> u = st.user(r.s("UserId"));
			if (u == null)
				return fail("1", "用户不存在");
			if (!str(u.get("Password")).equals(r.s("OldPwd")))
				return fail("1", "原密码错误");
			if (!r.has("NewPwd"))
				return fail("1", "新密码不能为空");
			u.put("Password", r.s("NewPwd"));
			return ok("True");
		});
		// 个人资料
		h.on("personal.userinfo", this::userInfo);
		h.on("pseronal.update", this::updateInfo);
		// 常用联系人、常用地址
		h.on("Contact.List", r -> userList(r.s("UserId"), "Contacts"));
		h.on("Contact.Detail", r -> {
			for (Map<String, Object> u : st.list("users")) {
				Map<String, Object> c = first(maps(u.get("Contacts")), "Id", r.s("Id"));
				if (c != null)
					return ok(c);
			}
			return fail("1", "联系人不存在");
		});
		h.on("Contact.Update", r -> save(r.s("UserId"), "Contacts", r.o("Contact"),
				"Username", "Sex", "Certificatestype", "Certificatesnum", "Phone", "Telphone", "Email", "Birthday"));
		h.on("Contact.Delete", r -> remove(r.s("UserId"), "Contacts", r.s("ContactId")));
		h.on("Address.List", r -> userList(r.s("UserId"), "Addresses"));
		h.on("Address.Detail", r -> {
			Map<String, Object> u = st.user(r.s("UserId"));
			Map<String, Object> a = u == null ? null : first(maps(u.get("Addresses")), "Id", r.s("AddressId"));
			return a == null ? fail("1", "地址不存在") : ok(a);
		});
		h.on("Address.Update", r -> save(r.s("UserId"), "Addresses", r.o("Address"),
				"Consignee", "Address", "Telphone", "Email", "Postcode", "Mobile"));
		h.on("Address.Delete", r -> remove(r.s("UserId"), "Addresses", r.s("Id")));
		// 收藏
		h.on("personal.add", this::addFavorite);
		h.on("personal.collection", this::favorites);
		h.on("personal.collection.check", r -> {
			boolean in = favorite(r.s("Userid"), r.s("Type"), r.s("Fromid")) != null;
			Map<String, Object> res = ok(in ? "已收藏" : "未收藏");
			res.put("States", in);
			return res;
		});
		h.on("personal.collection.delete", r -> {
			Map<String, Object> u = st.user(r.s("Userid"));
			if (u == null)
				return fail("1", "用户不存在");
			Map<String, Object> f = favorite(r.s("Userid"), r.s("Type"), r.s("Id"));
			if (f == null)
				f = first(maps(u.get("Favorites")), "Id", r.s("Id"));
			return ok(f != null && maps(u.get("Favorites")).remove(f));
		});
		// 积分、优惠券、积分商城
		h.on("integral.list", this::points);
		h.on("personal.mycoupons", this::myCoupons);
		h.on("order.coupons", this::usableCoupons);
		h.on("gift.list", this::gifts);
		h.on("gift.detail", r -> {
			Map<String, Object> g = st.find("gifts", "Id", r.s("Id"));
			if (g == null)
				return fail("1", "礼品不存在");
			List<Object> express = new ArrayList<Object>();
			for (Object e : (List<?>) g.get("Express"))
				express.add(m("Name", e));
			return ok(m("Id", g.get("Id"), "Title", g.get("Title"), "Picture", st.path(g.get("Picture")), "Stock", g.get("Stock"),
					"Score", g.get("Point"), "ExpressType", express));
		});
		h.on("integral.exchange", this::exchange);
		h.on("suggestion.insert", r -> {
			if (!r.has("Msg"))
				return fail("1", "反馈内容不能为空");
			st.list("feedback").add(m("UserId", r.s("UserId"), "Msg", r.s("Msg"), "Date", now()));
			return ok(m("SUCCESS", true));
		});
		// 订单
		h.on("order.list", this::orders);
		h.on("order.detail", this::orderDetail);
		h.on("order.cancel", r -> {
			Map<String, Object> o = order(r.s("UserId"), r.has("OrderId") ? r.s("OrderId") : r.s("id"));
			if (o == null)
				return fail("1", "订单不存在");
			if (num(o.get("State")) >= 8)
				return fail("1", "订单状态为" + STATES[num(o.get("State"))] + "，不能取消");
			o.put("State", 10);
			o.put("Remarks", r.s("Reason"));
			return ok("True");
		});
		// 私享定制需求
		h.on("Privatecustom", this::customTour);
		h.on("order.custom", r -> {
			List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> c : st.list("customs"))
				if (str(c.get("UserId")).equals(r.s("UserId")))
					mine.add(c);
			sort(mine, "AddDate", true);
			return ok(page(mine, r.i("PageIndex"), r.i("PageSize")));
		});
		h.on("order.customdetail", r -> {
			Map<String, Object> c = st.find("customs", "id", r.s("Id"));
			return c == null ? fail("1", "需求不存在") : ok(c);
		});
		h.on("order.customcancel", r -> {
			Map<String, Object> c = st.find("customs", "id", r.has("id") ? r.s("id") : r.s("OrderId"));
			if (c == null)
				return fail("1", "需求不存在");
			c.put("Progress", "已取消");
			return ok("0");
		});
	}

	// ---- 注册与登录 ----

	Map<String, Object> byPhone(String phone) {
		if (phone.isEmpty())
			return null;
		Map<String, Object> u = st.find("users", "Username", phone);
		return u != null ? u : st.find("users", "CellPhone", phone);
	}

	/** Sends (logs) a 6-digit code to PhoneNo and keeps it per phone; the app compares its input with Result. */
	private Object sms(Req r) {
		if (!r.has("PhoneNo"))
			return fail("1", "手机号不能为空");
		String code = String.format("%06d", random.nextInt(1000000));
		st.smsCodes.put(r.s("PhoneNo"), code);
		String text = r.has("OrderNo") ? "订单" + r.s("OrderNo") + "金额" + r.s("Amount") + "，验证码" + code : "验证码" + code;
		System.out.println("[backend] SMS to " + r.s("PhoneNo") + " (type " + r.s("Type") + "): " + text);
		return ok(code);
	}

	private Object register(Req r) {
		if (!r.has("Username") || !r.has("Password"))
			return fail("1", "用户名和密码不能为空");
		if (byPhone(r.s("Username")) != null)
			return fail("用户名已存在", "用户名已存在");
		// 注册前须先向该手机发过验证码（用户输入的验证码由应用比对）
		if (st.smsCodes.remove(r.s("Username")) == null)
			return fail("1", "请先获取验证码");
		Map<String, Object> u = m("UserId", String.valueOf(st.next()), "Username", r.s("Username"), "Password", r.s("Password"),
				"Name", r.s("Username"), "Gender", "", "Avatar", "", "Address", "", "Email", "", "CellPhone", r.s("Username"),
				"Telephone", "", "Postcode", "", "Birthday", "", "Receiving", "", "Points", 0);
		for (String l : new String[] { "PointRecords", "Coupons", "Contacts", "Addresses", "Favorites", "Orders" })
			u.put(l, new ArrayList<Object>());
		st.list("users").add(u);
		return ok(m("UserId", u.get("UserId"), "uname", u.get("Username"), "Avatar", st.img(u.get("Avatar"))));
	}

	private Object login(Req r) {
		Map<String, Object> u = byPhone(r.s("Username"));
		if (u == null)
			return fail("用户不存在", "用户不存在");
		if (!str(u.get("Password")).equals(r.s("Password")))
			return fail("密码错误", "密码错误");
		return ok(m("UserId", u.get("UserId"), "UserName", u.get("Name"), "Avatar", st.img(u.get("Avatar"))));
	}

	// ---- 个人资料 ----

	private static final String[] PROFILE = { "Name", "Gender", "Avatar", "Address", "Email", "CellPhone", "Telephone", "Postcode", "Birthday" };

	private Object userInfo(Req r) {
		Map<String, Object> u = st.user(r.s("UserId"));
		if (u == null)
			return fail("1", "用户不存在");
		Map<String, Object> res = new LinkedHashMap<String, Object>();
		for (String k : PROFILE)
			res.put(k, str(u.get(k)));
		res.put("Avatar", st.img(u.get("Avatar")));
		res.put("Receiving", str(u.get("Receiving")));
		return ok(res);
	}

	/** Fields left blank keep their value; Avatar may be the URL an upload returned. */
	private Object updateInfo(Req r) {
		Map<String, Object> u = st.user(r.s("UserId"));
		if (u == null)
			return fail("1", "用户不存在");
		for (String k : PROFILE)
			if (r.has(k))
				u.put(k, r.s(k));
		return ok("True");
	}

	// ---- 联系人与地址：UserId 下的小列表 ----

	private Object userList(String userId, String list) {
		Map<String, Object> u = st.user(userId);
		return u == null ? fail("1", "用户不存在") : ok(maps(u.get(list)));
	}

	/** Id 0 adds a record (new Id), any other Id updates that record of the user. */
	private Object save(String userId, String list, Req rec, String... fields) {
		Map<String, Object> u = st.user(userId);
		if (u == null)
			return fail("1", "用户不存在");
		Map<String, Object> row;
		if (rec.i("Id") == 0) {
			row = m("Id", st.next());
			maps(u.get(list)).add(row);
		} else {
			row = first(maps(u.get(list)), "Id", rec.i("Id"));
			if (row == null)
				return fail("1", "记录不存在");
		}
		for (String f : fields)
			row.put(f, rec.s(f));
		return ok("True");
	}

	private Object remove(String userId, String list, String id) {
		Map<String, Object> u = st.user(userId);
		if (u == null)
			return fail("1", "用户不存在");
		Map<String, Object> row = first(maps(u.get(list)), "Id", id);
		if (row == null)
			return fail("1", "记录不存在");
		maps(u.get(list)).remove(row);
		return ok("True");
	}

	// ---- 收藏 ----

	private Map<String, Object> favorite(String userId, String type, String fromId) {
		Map<String, Object> u = st.user(userId);
		if (u == null)
			return null;
		for (Map<String, Object> f : maps(u.get("Favorites")))
			if (str(f.get("Fromid")).equals(fromId) && (type.isEmpty() || str(f.get("Type")).equals(type)))
				return f;
		return null;
	}

	/** Result "1" added, "2" already there. */
	private Object addFavorite(Req r) {
		Map<String, Object> u = st.user(r.s("Userid"));
		if (u == null)
			return fail("1", "请先登录");
		if (!r.has("Fromid"))
			return fail("1", "缺少Fromid");
		if (favorite(r.s("Userid"), r.s("Type"), r.s("Fromid")) != null)
			return ok("2");
		maps(u.get("Favorites")).add(m("Id", String.valueOf(st.next()), "Type", r.s("Type"), "Fromid", r.s("Fromid"),
				"Title", r.s("Title"), "Price", r.s("Price"), "AddTime", now()));
		return ok("1");
	}

	/** Favourites of a type ("" or "-1" all) added within the last Sift days (7, 30, 90, 365), newest first, paged; Count beside Result. */
	private Object favorites(Req r) {
		Map<String, Object> u = st.user(r.s("UserId"));
		if (u == null)
			return fail("1", "用户不存在");
		String since = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - r.i("Sift") * 86400000L));
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> f : maps(u.get("Favorites")))
			if ((!r.has("Type") || r.s("Type").equals("-1") || str(f.get("Type")).equals(r.s("Type")))
					&& (!r.has("Sift") || str(f.get("AddTime")).compareTo(since) >= 0))
				l.add(f);
		sort(l, "AddTime", true);
		Map<String, Object> res = ok(m("Collection", page(l, r.i("PageIndex"), r.i("PageSize"))));
		res.put("Count", l.size());
		return res;
	}

	// ---- 积分与优惠券 ----

	private Object points(Req r) {
		Map<String, Object> u = st.user(r.s("UserId"));
		if (u == null)
			return fail("1", "用户不存在");
		List<Map<String, Object>> rec = new ArrayList<Map<String, Object>>(maps(u.get("PointRecords")));
		sort(rec, "Time", true);
		return ok(m("UserJiFen", num(u.get("Points")), "Record", rec));
	}

	/** Pic: a path for 我的优惠券 (its list adds the image host), a full URL for the order's coupon pick (shown as given). */
	private Map<String, Object> couponView(Map<String, Object> held, boolean path) {
		Map<String, Object> c = st.find("coupons", "Id", held.get("Coupon"));
		return m("AutoId", held.get("AutoId"), "GiftId", c.get("Id"), "Name", c.get("Name"), "Pic", path ? st.path(c.get("Pic")) : st.img(c.get("Pic")),
				"Type", c.get("Type"), "Range", c.get("Range"), "MarketPrice", c.get("Value"), "Status", held.get("Status"),
				"ReceiveTime", held.get("ReceiveTime"), "ExpiredTime", held.get("ExpiredTime"));
	}

	private Object myCoupons(Req r) {
		Map<String, Object> u = st.user(r.s("UserId"));
		if (u == null)
			return fail("1", "用户不存在");
		List<Object> unused = new ArrayList<Object>(), used = new ArrayList<Object>();
		for (Map<String, Object> held : maps(u.get("Coupons"))) {
			boolean expired = str(held.get("ExpiredTime")).compareTo(today()) < 0;
			("0".equals(str(held.get("Status"))) && !expired ? unused : used).add(couponView(held, true));
		}
		return ok(m("Unused", unused, "Used", used));
	}

	/** Unused coupons of the product type (or 通用 "0") whose threshold the price reaches, plus the standing promotion. */
	private Object usableCoupons(Req r) {
		Map<String, Object> u = st.user(r.s("UserId"));
		if (u == null)
			return fail("1", "用户不存在");
		String type = r.s("type");
		List<Object> infos = new ArrayList<Object>();
		for (Map<String, Object> held : maps(u.get("Coupons"))) {
			Map<String, Object> c = st.find("coupons", "Id", held.get("Coupon"));
			if ("0".equals(str(held.get("Status"))) && str(held.get("ExpiredTime")).compareTo(today()) >= 0
					&& (str(c.get("Type")).equals(type) || "0".equals(str(c.get("Type")))) && dbl(c.get("Min")) <= r.d("price"))
				infos.add(couponView(held, false));
		}
		Map<String, Object> p = promotion(type, r.d("price"));
		return ok(m("Infos", infos, "ReliefPrice", p == null ? 0 : p.get("Relief"), "Remark", p == null ? "" : p.get("Remark")));
	}

	/** The largest standing promotion of the product type whose threshold the price reaches; null if none. */
	private Map<String, Object> promotion(String type, double price) {
		Map<String, Object> best = null;
		for (Map<String, Object> p : st.list("promotions"))
			if (str(p.get("Type")).equals(type) && price >= dbl(p.get("Min")) && (best == null || dbl(p.get("Relief")) > dbl(best.get("Relief"))))
				best = p;
		return best;
	}

	/**
	 * Takes the standing promotion of the order's type off its total (order.coupons showed it), then
	 * uses coupon AutoId of the user (if unused) on the order: marks it used and takes its value off the total.
	 */
	void applyCoupon(Map<String, Object> u, String autoId, Map<String, Object> order) {
		applyCoupon(u, autoId, order, str(order.get("Type")));
	}

	/** As above, with the product type that the order screen's order.coupons query named. */
	void applyCoupon(Map<String, Object> u, String autoId, Map<String, Object> order, String couponType) {
		Map<String, Object> p = promotion(couponType, dbl(order.get("TotalPrice")));
		if (p != null)
			order.put("TotalPrice", Math.max(0, dbl(order.get("TotalPrice")) - dbl(p.get("Relief"))));
		Map<String, Object> held = first(maps(u.get("Coupons")), "AutoId", autoId);
		if (held == null || !"0".equals(str(held.get("Status"))))
			return;
		held.put("Status", "1");
		Map<String, Object> c = st.find("coupons", "Id", held.get("Coupon"));
		order.put("Coupon", c.get("Name"));
		order.put("TotalPrice", Math.max(0, dbl(order.get("TotalPrice")) - dbl(c.get("Value"))));
	}

	// ---- 积分商城 ----

	private Object gifts(Req r) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> g : st.list("gifts"))
			if (num(g.get("Type")) == r.i("Type"))
				l.add(g);
		// SortName：0 名称，2 金额，3 积分，4 热度，5 推荐；SortType 1 为降序
		String[] keys = { "Title", "Title", "Price", "Point", "Clicks", "Recommend" };
		sort(l, keys[Math.max(0, Math.min(5, r.i("SortName")))], r.i("SortType") == 1);
		List<Object> res = new ArrayList<Object>();
		for (Map<String, Object> g : page(l, r.i("Page"), 10))
			res.add(m("Id", g.get("Id"), "Type", str(g.get("Type")), "Title", g.get("Title"), "Picture", st.path(g.get("Picture")),
					"Point", g.get("Point"), "Price", g.get("Price"), "Count", g.get("Stock"), "Page", Math.max(1, r.i("Page"))));
		return ok(res);
	}

	private Object exchange(Req r) {
		Map<String, Object> u = st.user(r.s("UserId"));
		if (u == null)
			return fail("1", "请先登录");
		Map<String, Object> g = st.find("gifts", "Id", r.s("Id"));
		if (g == null)
			return fail("1", "礼品不存在");
		int count = Math.max(1, r.i("Count"));
		int cost = num(g.get("Point")) * count;
		if (num(g.get("Stock")) < count)
			return fail("1", "库存不足");
		if (num(u.get("Points")) < cost)
			return fail("1", "积分不足");
		if ("Express".equals(r.s("Type")) && !r.o("AddressInfo").has("Address"))
			return fail("1", "请填写收货地址");
		g.put("Stock", num(g.get("Stock")) - count);
		u.put("Points", num(u.get("Points")) - cost);
		maps(u.get("PointRecords")).add(m("Name", "兑换 " + g.get("Title") + " ×" + count, "Time", now(), "JiFen", -cost));
		return ok("True");
	}

	// ---- 订单 ----

	/** Adds an order of the user; the caller has computed the total. */
	Map<String, Object> addOrder(Map<String, Object> u, int type, Object fromId, String title, double total) {
		Map<String, Object> o = m("OrderId", String.valueOf(st.next()), "Type", type,
				"FromId", str(fromId), "Title", title, "State", 0, "TotalPrice", Math.max(0, total), "AddTime", now(),
				"DtStart", "", "DtEnd", "", "Contact", "", "Mobile", "", "Person", "", "Remarks", "", "Coupon", "",
				"Guests", new ArrayList<Object>());
		maps(u.get("Orders")).add(o);
		return o;
	}

	/** Dates, contact and travellers of an order; traveller keys differ between the order requests. */
	static void fill(Map<String, Object> o, Object start, Object end, String contact, String mobile, String person, List<Req> people) {
		o.put("DtStart", str(start));
		o.put("DtEnd", str(end));
		o.put("Contact", contact);
		o.put("Mobile", mobile);
		o.put("Person", person);
		List<Object> guests = new ArrayList<Object>();
		for (Req p : people) {
			String name = p.has("PassengerName") ? p.s("PassengerName") : p.has("Name") ? p.s("Name") : p.s("applicantname");
			String id = p.has("CertificateNumber") ? p.s("CertificateNumber") : p.has("CertificateNum") ? p.s("CertificateNum")
					: p.has("Certificates") ? p.s("Certificates") : p.s("paperscode");
			guests.add(m("Name", name, "Certificates", id, "Phone", p.s("Phone")));
		}
		o.put("Guests", guests);
	}

	Map<String, Object> order(String userId, String orderId) {
		Map<String, Object> u = st.user(userId);
		return u == null ? null : first(maps(u.get("Orders")), "OrderId", orderId);
	}

	/** OrderState 0 all, 1 completed, 2 unfinished, 3 to review; Period in days (1/2/3 = month/quarter/year, ≤0 all). */
	private Object orders(Req r) {
		Map<String, Object> u = st.user(r.s("UserId"));
		if (u == null)
			return fail("1", "用户不存在");
		int period = r.i("Period");
		int days = period == 1 ? 30 : period == 2 ? 90 : period == 3 ? 365 : period;
		String since = days > 0 ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L)) : "";
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> o : maps(u.get("Orders"))) {
			int s = num(o.get("State"));
			boolean want = r.i("OrderState") == 1 ? s == 9 : r.i("OrderState") == 2 ? s <= 3 : r.i("OrderState") == 3 ? s == 8 : true;
			if (want && str(o.get("AddTime")).compareTo(since) >= 0)
				l.add(o);
		}
		sort(l, r.i("OrderBy") == 1 ? "OrderId" : r.i("OrderBy") == 2 ? "TotalPrice" : "AddTime", r.i("OrderBy") != 1);
		List<Object> res = new ArrayList<Object>();
		for (Map<String, Object> o : page(l, r.i("PageIndex"), r.i("PageSize"))) {
			int type = num(o.get("Type")), s = num(o.get("State"));
			res.add(m("Id", o.get("OrderId"), "OrderId", o.get("OrderId"), "Title", o.get("Title"), "AddTime", o.get("AddTime"),
					"TotalPrice", o.get("TotalPrice"), "IntOrderType", type, "OrderType", typeName(type), "IntOrderState", s,
					"OrderState", STATES[s], "IntSourceType", 0));
		}
		return ok(m("Count", l.size(), "Orders", res));
	}

	private Object orderDetail(Req r) {
		Map<String, Object> o = order(r.s("UserId"), r.s("OrderId"));
		if (o == null)
			return fail("1", "订单不存在");
		Map<String, Object> res = new LinkedHashMap<String, Object>(o);
		res.put("AddDate", o.get("AddTime"));
		res.put("OrderState", STATES[num(o.get("State"))]);
		res.put("OrderTypeId", o.get("Type"));
		res.put("UserId", r.s("UserId"));
		res.put("TotalPrice", o.get("TotalPrice"));
		res.put("Person", persons(str(o.get("Person"))));
		return ok(res);
	}

	/** The order's people as the detail screens read them, "成人数,儿童数": "成人2人 儿童1人" → "2,1", "3人" → "3,0". */
	static String persons(String person) {
		if (person.matches("\\d+,\\d+"))
			return person;
		Matcher n = Pattern.compile("\\d+").matcher(person);
		String adults = n.find() ? n.group() : "0";
		String kids = person.contains("儿童") && n.find() ? n.group() : "0";
		return adults + "," + kids;
	}

	// ---- 私享定制 ----

	private static final String[][] CUSTOM = { { "Startplace", "StartPlace" }, { "Destnplace", "DestnPlace" }, { "Startdate", "StartDate" },
			{ "TrafficType", "Traffic" }, { "TrafficRemark", "TrafficRemark" }, { "Property", "TravelProperty" }, { "HotelLevel", "RoomLevel" },
			{ "HotelRemark", "RoomRemark" }, { "MealCost", "MealCost" }, { "MealRemark", "MealRemak" }, { "ScenicCost", "Scenic" },
			{ "ScenicRemark", "ScenicRemark" }, { "GuideCost", "TourGuide" }, { "GuideRemark", "TourGuideRemark" }, { "CarCost", "RentCar" },
			{ "CarRemark", "RentCarRemark" }, { "ShoppingCost", "Shopping" }, { "ShoppingRemark", "ShoppingRemark" }, { "MeetingCost", "Meeting" },
			{ "MeetingRemark", "MeetingRemark" }, { "Other", "OtherNeed" }, { "ContactName", "ContactName" }, { "ContactMobile", "ContactMobilePhone" },
			{ "ContactTelphone", "ContactTelphone" }, { "ContactEmail", "ContactEmail" }, { "ContactCompany", "ContactCompany" },
			{ "Connectime", "CanConnectTime" }, { "UserId", "UserId" } };

	private Object customTour(Req r) {
		if (!r.has("Destnplace") || !r.has("ContactName") || !r.has("ContactMobile"))
			return fail("1", "请填写目的地与联系人");
		String id = String.valueOf(st.next());
		Map<String, Object> c = m("id", id, "AutoId", id, "AddDate", now(), "OriginType", "App", "Progress", "待处理");
		for (String[] f : CUSTOM)
			c.put(f[1], r.s(f[0]));
		c.put("StartDate", r.s("Startdate") + "T00:00:00"); // 服务端的日期时间形式，详情页按 "yyyy-MM-dd HH:mm:ss" 读
		c.put("TripDayMin", r.i("TripdayMin"));
		c.put("TripDayMax", r.i("TripdayMax"));
		c.put("TravelerAdult", r.i("TravelerAdult"));
		c.put("TravelerChild", r.i("TravelerChild"));
		c.put("AvgPriceMin", r.d("PriceMin"));
		c.put("AvgPriceMax", r.d("PriceMax"));
		st.list("customs").add(c);
		return ok("True");
	}

	/** The user of an order request, or null (the caller answers 请先登录). */
	Map<String, Object> user(Req r) {
		return st.user(r.s("UserId"));
	}
}
