/*
 * Registers named request handlers on the Handlers object that serve the catalogue: cities,
 * banners, filter options, lines, packages, cruises, visas, scenic spots, insurance and news. Each
 * handler reads fields from the Req, takes records from the shared Store lists, and filters them
 * with matches and in. It then sorts and pages them, maps them to the field names the app reads,
 * and returns them through ok, or through fail("1", message) when a record is missing or the input
 * is invalid. The order handlers first need acc.user(r) to return a logged-in user, then record
 * the order through Account. Some handlers also change the stored maps in place: a group order
 * lowers a departure's Seats, and an insurance order raises the product's OrderCount.
 */
package stub.backend;

import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.ok;
import static stub.backend.Store.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.Handlers.Req;

/**
 * Stand-in for the app's backend server: the product catalogue — cities and home page, common
 * lookups and filter options, tours (group, local, free, private, theme), free-travel packages,
 * cruises, visas, scenic spots, insurance and news — with their searches, details and orders.
 */
final class Catalog {
	private final Store st;
	private final Account acc;
	private final HotelFlight travel;

	private static final Map<String, String> LINE_SORT = new HashMap<String, String>();
	static {
		LINE_SORT.put("Clicks", "Clicks");
		LINE_SORT.put("ReserveNum", "Reserve");
		LINE_SORT.put("Reservenum", "Reserve");
		LINE_SORT.put("Price", "Price");
		LINE_SORT.put("Satisfied", "Satisfied");
		LINE_SORT.put("Satisfaction", "Satisfied");
		LINE_SORT.put("StarLevel", "Satisfied"); // 星级：行上显示的满意度
		LINE_SORT.put("TripDays", "Days");
	}

	Catalog(Handlers h) {
		st = h.store;
		acc = h.account;
		travel = h.travel;
		// 城市、首页、通用
		h.on("common.citysboard", this::cityBoard);
		h.on("cities.hot.list", r -> {
			List<Object> hot = new ArrayList<Object>(), cover = new ArrayList<Object>();
			for (Map<String, Object> c : st.list("cities")) {
				Map<String, Object> v = m("Id", c.get("Id"), "City", c.get("Name"), "ImgUrl", st.path(c.get("Img")));
				cover.add(v);
				if (bool(c.get("Hot")))
					hot.add(v);
			}
			return ok(m("hot", hot, "cover", cover));
		});
		h.on("ads.play.list", this::ads);
		h.on("ads.play.index", r -> lines(r, x -> str(x.get("Banner")).equals(r.s("id"))));
		h.on("line.ad", r -> lines(r, x -> matches(r.s("key"), x, "Tags")));
		h.on("common.location", r -> {
			// Type "2"：tCity 为三字码；其他（"1"、"Hotel"）为城市名
			String name = r.has("tCity") ? r.s("tCity") : r.s("fCity");
			Map<String, Object> c = travel.city(name);
			return c == null ? fail("1", "城市不存在：" + name) : ok(m("City", c.get("Id")));
		});
		h.on("common.property", r -> {
			Object p = st.map("properties").get(r.s("Property"));
			return p == null ? fail("1", "无此属性：" + r.s("Property")) : ok(m("Property", p));
		});
		h.on("common.selection", this::selection);
		// 线路
		h.on("line.search", r -> {
			List<Map<String, Object>> l = searchLines(r);
			return ok(m("Count", l.size(), "Lines", briefs(page(l, r.i("PageIndex"), r.i("PageSize")))));
		});
		h.on("line.player.recommend", r -> {
			List<Map<String, Object>> l = searchLines(r);
			if (!r.has("OrderCol"))
				sort(l, "Clicks", true);
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> x : r.i("Top") > 0 ? page(l, 1, r.i("Top")) : page(l, r.i("PageIndex"), r.i("PageSize")))
				items.add(m("autoid", num(x.get("Id")), "title", x.get("Title"), "picture", st.path(x.get("Pic")), "price", x.get("Price"),
						"marketprice", x.get("OrgPrice"), "reservenum", x.get("Reserve"), "satisfaction", x.get("Satisfied")));
			return ok(m("Items", items));
		});
		h.on("theme.hot.list", r -> {
			List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> x : st.list("lines"))
				if (num(x.get("Type")) == 6)
					l.add(x);
			sort(l, "Reserve", true);
			List<Object> res = new ArrayList<Object>();
			for (Map<String, Object> x : r.i("Top") > 0 ? page(l, 1, r.i("Top")) : l)
				res.add(m("Id", num(x.get("Id")), "Title", x.get("Title"), "Thumbnail", st.path(x.get("Pic")), "Price", x.get("Price"),
						"Satisfaction", x.get("Satisfied"), "Count", x.get("Reserve")));
			return ok(res);
		});
		h.on("line.detail", this::lineDetail);
		h.on("line.journey", this::journey);
		h.on("line.gty.order", this::groupOrder);
		// 自由行套餐
		h.on("package.hot", this::hotPackages);
		h.on("package.search.list", this::searchPackages);
		h.on("package.detail", this::packageDetail);
		h.on("package.tuanqilist", r -> {
			Map<String, Object> p = st.find("packages", "Id", r.s("CId"));
			if (p == null)
				return fail("1", "套餐不存在");
			List<Object> res = new ArrayList<Object>();
			for (Map<String, Object> g : maps(p.get("Groups")))
				res.add(m("Id", g.get("Id"), "ComboId", p.get("Id"), "Tourdate", g.get("Date"), "AdultPrice", g.get("AdultPrice"), "Stock", g.get("Stock")));
			return ok(res);
		});
		h.on("package.tuanqi", this::groupDetail);
		h.on("extra.service.options", this::extras);
		// 邮轮
		h.on("cruises.sug.city", r -> {
			List<Object> res = new ArrayList<Object>();
			for (Map<String, Object> c : st.list("cities"))
				if (bool(c.get("Port")))
					res.add(m("Id", c.get("Id"), "City", c.get("Name"), "ImgUrl", st.path(c.get("Img"))));
			return ok(res);
		});
		h.on("cruises.list", this::cruises);
		h.on("cruises.detail", this::cruiseDetail);
		h.on("cruises.room.list", this::cruiseRooms);
		h.on("cruises.order", this::cruiseOrder);
		// 签证
		h.on("visa.index", r -> {
			List<Object> month = new ArrayList<Object>(), personal = new ArrayList<Object>(), friend = new ArrayList<Object>(),
					business = new ArrayList<Object>();
			for (Map<String, Object> v : st.list("visas")) {
				if (bool(v.get("Month")))
					month.add(visaBrief(v));
				String c = str(v.get("Category"));
				(c.startsWith("个人") ? personal : c.startsWith("探亲") ? friend : c.startsWith("商务") ? business : new ArrayList<Object>()).add(visaBrief(v));
			}
			return ok(m("Month", month, "Personal", personal, "Friend", friend, "Bussiness", business));
		});
		h.on("visa.search", this::searchVisas);
		h.on("visa.detail", r -> {
			Map<String, Object> v = st.find("visas", "VId", r.s("VId"));
			if (v == null)
				return fail("1", "签证不存在");
			return ok(m("VId", v.get("VId"), "Name", v.get("Name"), "FlagPicture", st.path(v.get("Flag")), "VisaPlace", v.get("Place"),
					"DurationOfStay", v.get("Stay"), "ExpiryDate", v.get("Expiry"), "WorkDay", v.get("WorkDay"), "Price", v.get("Price"),
					"Services", v.get("Services"), "Notice", v.get("Materials"), "Content", v.get("Notice"))); // 应用把 Content 当须知、Notice 当材料
		});
		h.on("visa.order", this::visaOrder);
		// 景点
		h.on("scenic.turn", r -> {
			List<Object> res = new ArrayList<Object>();
			for (Map<String, Object> s : st.list("scenics"))
				if (bool(s.get("Banner")) && (r.i("Count") <= 0 || res.size() < r.i("Count")))
					res.add(m("PId", s.get("Id"), "Title", s.get("Name"), "Picture", st.path(s.get("Pic"))));
			return ok(res);
		});
		h.on("scenic.hot", r -> {
			List<Map<String, Object>> l = new ArrayList<Map<String, Object>>(st.list("scenics"));
			sort(l, "Sales", true);
			return ok(scenicBriefs(page(l, 1, 6)));
		});
		h.on("scenic.search", r -> ok(scenicBriefs(page(searchScenics(r), r.i("Page"), r.i("PageSize")))));
		h.on("scenic.recommend", r -> {
			List<Map<String, Object>> l = searchScenics(r);
			if (!r.has("SortName"))
				sort(l, "Sales", true);
			return ok(scenicBriefs(page(l, r.i("PageIndex"), 10)));
		});
		h.on("scenic.detail", this::scenicDetail);
		h.on("scenic.nearby", this::nearby);
		h.on("scenic.order", this::scenicOrder);
		// 保险
		h.on("insurance.list", r -> {
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> i : page(st.list("insurances"), r.i("index"), r.i("page"))) {
				double low = Double.MAX_VALUE;
				for (Map<String, Object> p : maps(i.get("Prices")))
					low = Math.min(low, dbl(p.get("People")));
				items.add(m("Autoid", i.get("Autoid"), "Name", i.get("Name"), "InsurerName", i.get("InsurerName"), "Type", i.get("Type"),
						"Mark", i.get("Mark"), "IconPath", st.img(i.get("Icon")), "ComIconPath", st.img(i.get("ComIcon")),
						"OrderCount", i.get("OrderCount"), "ShowPrice", low));
			}
			return ok(m("Items", items));
		});
		h.on("insurance.price.list", r -> {
			Map<String, Object> i = st.find("insurances", "Autoid", r.s("autoId"));
			if (i == null)
				return fail("1", "保险不存在");
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> p : maps(i.get("Prices")))
				items.add(m("InsuranceID", p.get("Id"), "InsPriceD", p.get("Id"), "GuaType", p.get("GuaType"), "TravelType", p.get("TravelType"),
						"PeoplePrice", p.get("People"), "ChildrenPrice", p.get("Child")));
			return ok(m("Items", items));
		});
		h.on("insurance.getinfo", r -> {
			Map<String, Object> i = st.find("insurances", "Autoid", r.s("autoId"));
			return i == null ? fail("1", "保险不存在") : ok(m("GuaLegal", i.get("GuaLegal"), "SettlementInfo", i.get("SettlementInfo"),
					"SpecialExplain", i.get("SpecialExplain"), "SpecialGua", i.get("SpecialGua")));
		});
		h.on("insurance.order", this::insuranceOrder);
		h.on("insurance.order.detail", this::insured);
		// 资讯
		h.on("news.newslist", r -> {
			List<Map<String, Object>> l = new ArrayList<Map<String, Object>>(st.list("news"));
			sort(l, "AddDate", true);
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> n : page(l, r.i("index"), r.i("page")))
				items.add(m("NewsID", n.get("NewsID"), "Title", n.get("Title")));
			return ok(m("Items", items));
		});
		h.on("news.newsdetail", r -> {
			Map<String, Object> n = st.find("news", "NewsID", r.s("newsID"));
			return n == null ? fail("1", "资讯不存在") : ok(m("Title", n.get("Title"), "AddDate", n.get("AddDate"), "Source", n.get("Source"),
					"NewsType", n.get("NewsType"), "RelativePlace", n.get("Place"), "NoContent", n.get("Content")));
		});
	}

	// ---- 城市与首页 ----

	/** Hots and Citys (by pinyin) for CN and Aboard; Pn is the index letter. */
	private Object cityBoard(Req r) {
		List<Map<String, Object>> all = new ArrayList<Map<String, Object>>(st.list("cities"));
		sort(all, "Pn", false);
		Map<String, Object> cn = m("Hots", new ArrayList<Object>(), "Citys", new ArrayList<Object>());
		Map<String, Object> abroad = m("Hots", new ArrayList<Object>(), "Citys", new ArrayList<Object>());
		for (Map<String, Object> c : all) {
			Map<String, Object> side = bool(c.get("Abroad")) ? abroad : cn;
			Map<String, Object> v = m("Id", c.get("Id"), "Name", c.get("Name"), "Pn", str(c.get("Pn")).substring(0, 1).toUpperCase());
			maps(side.get("Citys")).add(v);
			if (bool(c.get("Hot")))
				maps(side.get("Hots")).add(v);
		}
		return ok(m("CN", cn, "Aboard", abroad));
	}

	/** Type "Index": banners (ItemID opens ads.play.index); "IndexHotSell": destinations of the best-selling lines (the home page's city tiles). */
	private Object ads(Req r) {
		List<Object> res = new ArrayList<Object>();
		if ("IndexHotSell".equals(r.s("Type"))) {
			List<Map<String, Object>> l = new ArrayList<Map<String, Object>>(st.list("lines"));
			sort(l, "Reserve", true);
			Set<Object> seen = new LinkedHashSet<Object>();
			for (Map<String, Object> x : l)
				if (seen.add(x.get("To")) && res.size() < (r.i("PageSize") > 0 ? r.i("PageSize") : 6))
					res.add(m("Id", x.get("Id"), "Name", x.get("To"), "Thumbnail", st.path(x.get("Pic"))));
		} else {
			for (Map<String, Object> b : page(st.list("banners"), r.i("PageIndex"), r.i("PageSize")))
				res.add(m("Id", b.get("Id"), "ItemID", b.get("Id"), "Url", st.path(b.get("Pic")), "LineType", b.get("LineType")));
		}
		return ok(res);
	}

	// ---- 筛选条件 ----

	private Object selection(Req r) {
		String type = r.s("Type"), opt = r.s("Option").toLowerCase();
		Map<String, Object> sel = st.map("selection");
		if ("DianPing".equals(type))
			return ok(m("Day", sel.get("Days"), "Level", sel.get("DianPingLevel"), "Sort", sel.get("DianPingSort")));
		if ("Cruises".equals(type)) {
			if ("days".equals(opt))
				return ok(sel.get("CruiseDays"));
			Set<String> names = new LinkedHashSet<String>();
			for (Map<String, Object> c : st.list("cruises"))
				names.add(str(c.get("brand".equals(opt) ? "Company" : "LinePart")));
			return ok(new ArrayList<Object>(names));
		}
		if ("days".equals(opt))
			return ok(sel.get("Days"));
		if ("price".equals(opt))
			return ok(sel.get(type.contains("Hotel") ? "HotelPrice" : "LinePrice"));
		if ("distance".equals(opt))
			return ok(sel.get("Distance"));
		List<Map<String, Object>> hotels = travel.hotels(r.s("City"), "GHotel".equals(type));
		List<Object> res = new ArrayList<Object>();
		if ("level".equals(opt)) {
			for (Map<String, Object> lv : maps(sel.get("Level")))
				for (Map<String, Object> x : hotels)
					if (num(x.get("Star")) == num(lv.get("Id")) && !res.contains(lv))
						res.add(lv);
		} else if ("brand".equals(opt)) {
			for (Map<String, Object> b : st.list("brands"))
				if (first(hotels, "Brand", b.get("Id")) != null)
					res.add(b);
		} else if ("zone".equals(opt) || "landmark".equals(opt)) {
			String field = "zone".equals(opt) ? "Zone" : "Landmark";
			Set<String> seen = new LinkedHashSet<String>();
			for (Map<String, Object> x : hotels)
				if (seen.add(str(x.get(field))))
					res.add(m("Id", String.valueOf(travel.placeId(field, x.get(field))), "Name", x.get(field)));
		} else {
			return fail("1", "未知的筛选条件：" + type + "/" + r.s("Option"));
		}
		return ok(res);
	}

	// ---- 线路 ----

	private static int lineType(Req r) {
		// XianLu_SouSuo_RSM2.Type 是数字；XianLu_SouSuo_RSM.type 是 "Gty"/"Theme"/"Zyx"，LineType 是数字
		if (r.i("LineType") > 0)
			return r.i("LineType");
		switch (r.s("Type")) {
		case "Gty": return 1;
		case "Zyx": return 3;
		case "Theme": return 6;
		case "5": return 4; // 私享定制：出游方式 5 的线路类型是 4（搜索页 LineType 4）
		default: return r.i("Type");
		}
	}

	/** Lines by type, keyword (title, places, tags), 周边, theme, "lo-hi" price and days; sorted by OrderCol/OrderType. */
	List<Map<String, Object>> searchLines(Req r) {
		int type = lineType(r);
		boolean nearby = "周边".equals(r.s("linestate")) || "周边".equals(r.s("AreaPath"));
		double[] price = range(r.s("Price")), days = range(r.s("TripDays"));
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> x : st.list("lines"))
			if ((type == 0 || num(x.get("Type")) == type) && matches(r.s("KeyWord"), x, "Title", "To", "From", "Tags", "Area")
					&& (!nearby || "周边".equals(x.get("Area"))) && (!r.has("Theme") || r.s("Theme").equals(x.get("Theme")))
					&& in(price, dbl(x.get("Price"))) && in(days, dbl(x.get("Days"))))
				l.add(x);
		sort(l, LINE_SORT.get(r.s("OrderCol")), "desc".equalsIgnoreCase(r.s("OrderType")));
		return l;
	}

	private List<Object> briefs(List<Map<String, Object>> l) {
		List<Object> res = new ArrayList<Object>();
		for (Map<String, Object> x : l)
			res.add(m("Id", x.get("Id"), "Title", x.get("Title"), "Picture", st.path(x.get("Pic")), "Awtripprice", str(x.get("Price")),
					"Orgprice", str(x.get("OrgPrice")), "Reservenum", str(x.get("Reserve")), "Satisfied", str(x.get("Satisfied"))));
		return res;
	}

	interface Test {
		boolean ok(Map<String, Object> x);
	}

	private Object lines(Req r, Test t) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> x : st.list("lines"))
			if (t.ok(x))
				l.add(x);
		return ok(m("Count", l.size(), "Lines", briefs(r.has("PageSize") ? page(l, r.i("PageIndex"), r.i("PageSize")) : l)));
	}

	private Object lineDetail(Req r) {
		Map<String, Object> x = st.find("lines", "Id", r.s("id"));
		if (x == null)
			return fail("1", "线路不存在");
		List<Object> pics = new ArrayList<Object>();
		for (Object p : st.paths(x.get("Pics")))
			pics.add(m("Title", x.get("Title"), "Url", p));
		int comments = 0;
		for (Map<String, Object> c : st.list("comments"))
			if ("line".equals(c.get("Kind")) && str(c.get("To")).equals(str(x.get("Id"))))
				comments++;
		List<Object> dates = new ArrayList<Object>();
		for (Map<String, Object> d : maps(x.get("Dates")))
			dates.add(m("autoid", d.get("Id"), "lineid", num(x.get("Id")), "tourdate", d.get("Date"), "adultprice", d.get("Adult"),
					"childprice", d.get("Child"), "supplieradultprice", d.get("Adult"), "supplierchildprice", d.get("Child"),
					"surplusseat", d.get("Seats"), "isspecial", false, "tourtype", Account.typeName(2), "adddate", today()));
		return ok(m("detail", m("Id", x.get("Id"), "Title", x.get("Title"), "Type", str(x.get("Type")), "Price", str(x.get("Price")),
				"Orgprice", str(x.get("OrgPrice")), "Attachedprice", "0", "Comment", String.valueOf(comments), "Feature", x.get("Feature"),
				"Picture", pics),
				"property", m("Visanotice", x.get("Visa"), "Reminder", x.get("Reminder"), "Feedescription", x.get("Fee"),
						"Journeyfeature", x.get("Feature"), "Trafficinfomation", x.get("Traffic"), "Remarks", "出发地：" + x.get("From")),
				"dataprice", dates));
	}

	/** Day "" gives every day, a day number just that day. */
	private Object journey(Req r) {
		Map<String, Object> x = st.find("lines", "Id", r.s("Id"));
		if (x == null)
			return fail("1", "线路不存在");
		List<Map<String, Object>> days = maps(x.get("Journey"));
		List<Object> pics = st.imgs(x.get("Pics"));
		List<Object> res = new ArrayList<Object>();
		for (int k = 0; k < days.size(); k++) {
			if (r.i("Day") > 0 && r.i("Day") != k + 1)
				continue;
			Map<String, Object> d = days.get(k);
			res.add(m("Id", x.get("Id"), "Startplace", d.get("Title"), "Introduction", d.get("Intro"), "Dinner", d.get("Dinner"),
					"Accommodation", d.get("Stay"), "Daytotal", str(x.get("Days")),
					"Picture", pics.isEmpty() ? null : arr(m("Url", pics.get(k % pics.size())))));
		}
		return ok(res);
	}

	private Object groupOrder(Req r) {
		Map<String, Object> u = acc.user(r);
		if (u == null)
			return fail("1", "请先登录");
		Map<String, Object> x = st.find("lines", "Id", r.s("FromId"));
		Map<String, Object> d = x == null ? null : first(maps(x.get("Dates")), "Id", r.s("DateId"));
		if (d == null)
			return fail("1", "团期不存在");
		int people = r.i("Adults") + r.i("Kids");
		if (r.i("Adults") <= 0)
			return fail("1", "请选择出行人数");
		if (people > num(d.get("Seats")))
			return fail("1", "余位不足");
		d.put("Seats", num(d.get("Seats")) - people);
		Map<String, Object> o = acc.addOrder(u, 2, x.get("Id"), str(x.get("Title")), r.i("Adults") * dbl(d.get("Adult")) + r.i("Kids") * dbl(d.get("Child")));
		Account.fill(o, d.get("Date"), HotelFlight.plusDays(str(d.get("Date")), num(x.get("Days")) - 1), r.s("ContactName"), r.s("ContactPhone"),
				"成人" + r.i("Adults") + "人 儿童" + r.i("Kids") + "人", r.objs("Passengers"));
		acc.applyCoupon(u, r.s("CouponId"), o);
		return ok(m("NewOrderId", o.get("OrderId"), "OrderTypeId", 2));
	}

	// ---- 自由行套餐 ----

	private Map<String, Object> packageItem(Map<String, Object> p, String from) {
		String date = "";
		for (Map<String, Object> g : maps(p.get("Groups")))
			if (date.isEmpty() && str(g.get("Date")).compareTo(from) >= 0)
				date = str(g.get("Date"));
		return m("ComboId", p.get("Id"), "Title", p.get("Title"), "Subtitle", p.get("Subtitle"), "Cover", st.img(p.get("Cover")),
				"Good", p.get("Good"), "People", p.get("People"), "Price", p.get("Price"), "Price2", p.get("Price2"), "SleepNights", p.get("Nights"),
				"TripDay", p.get("Days"), "Stay", p.get("Stay"), "Tickets", p.get("Tickets"), "TripNum", p.get("TripNum"),
				"TQGroup", maps(p.get("Groups")).size(), "TourDate", date, "BusinessZone", p.get("Zone"));
	}

	/** Packages with a departure on or after TourDate, best-selling first (Sort "Price": cheapest first). */
	private Object hotPackages(Req r) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>(st.list("packages"));
		if ("Price".equals(r.s("Sort")))
			sort(l, "Price", false);
		else
			sort(l, "Sales", true);
		List<Object> res = new ArrayList<Object>();
		for (Map<String, Object> p : l) {
			Map<String, Object> item = packageItem(p, r.s("TourDate"));
			if (!str(item.get("TourDate")).isEmpty() && (r.i("PageSize") <= 0 || res.size() < r.i("PageSize")))
				res.add(item);
		}
		return ok(res);
	}

	/** KeyWord, Price–Priced (-1 = open), TripDay "lo,hi", Type DiyCN/DiyGN; Sort Sale/Price/Price2 with Desc. */
	private Object searchPackages(Req r) {
		double lo = r.d("Price"), hi = r.d("Priced");
		double[] days = range(r.s("TripDay"));
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : st.list("packages")) {
			double price = dbl(p.get("Price"));
			boolean abroad = bool(p.get("Abroad"));
			if (matches(r.s("KeyWord"), p, "Title", "City", "Zone", "From") && (lo < 0 || price >= lo) && (hi <= 0 || price <= hi)
					&& in(days, dbl(p.get("Days"))) && !("DiyCN".equals(r.s("Type")) && abroad) && !("DiyGN".equals(r.s("Type")) && !abroad))
				l.add(p);
		}
		sort(l, "Sale".equals(r.s("Sort")) ? "Sales" : r.s("Sort"), "desc".equalsIgnoreCase(r.s("Desc")));
		List<Object> items = new ArrayList<Object>();
		for (Map<String, Object> p : page(l, r.i("PageIndex"), r.i("PageSize"))) {
			Map<String, Object> item = packageItem(p, "");
			item.put("Cover", st.path(item.get("Cover"))); // 搜索列表自己加图片主机，热卖（package.hot）照原样显示
			items.add(item);
		}
		return ok(m("Combos", m("Items", items), "Count", l.size()));
	}

	/** The result class is missing from the app; both spellings of imgs/combo are sent. */
	private Object packageDetail(Req r) {
		Map<String, Object> p = st.find("packages", "Id", r.s("id"));
		if (p == null)
			return fail("1", "套餐不存在");
		List<Object> imgs = new ArrayList<Object>();
		for (Object u : st.paths(p.get("Imgs")))
			imgs.add(m("ImgUrl", u));
		double min = Double.MAX_VALUE;
		for (Map<String, Object> g : maps(p.get("Groups")))
			min = Math.min(min, dbl(g.get("AdultPrice")));
		Map<String, Object> combo = m("ComboId", p.get("Id"), "Title", p.get("Title"), "FeesInfo", p.get("FeesInfo"), "BookNotice", p.get("BookNotice"),
				"StrPlaceFrom", p.get("From"), "StrPlaceTo", p.get("City"), "MinPrice", str(min), "Price", str(p.get("Price")),
				"Subtract", p.get("Subtract"), "Bonus", p.get("Bonus"));
		return ok(m("imgs", imgs, "Imgs", imgs, "combo", combo, "Combo", combo));
	}

	private Object groupDetail(Req r) {
		for (Map<String, Object> p : st.list("packages")) {
			Map<String, Object> g = first(maps(p.get("Groups")), "Id", r.s("TId"));
			if (g == null)
				continue;
			String in = str(g.get("Date")), out = HotelFlight.plusDays(in, num(p.get("Nights")));
			List<Object> flights = new ArrayList<Object>();
			List<?> nos = (List<?>) g.get("Flights");
			for (int k = 0; k < nos.size(); k++)
				flights.add(travel.packageLeg(str(nos.get(k)), k == 0 ? in : HotelFlight.plusDays(in, num(p.get("Days")) - 1)));
			return ok(m("Flights", flights, "Hotels", arr(travel.packageHotel(st.find("hotels", "Id", p.get("Hotel")), in, out))));
		}
		return fail("1", "团期不存在");
	}

	/** Add-ons (Type > 0: of that type) and departures on or after DtStart of the packages to CityName. */
	private Object extras(Req r) {
		List<Object> add = new ArrayList<Object>(), combos = new ArrayList<Object>();
		for (Map<String, Object> p : st.list("packages")) {
			if (!matches(r.s("CityName"), p, "City"))
				continue;
			for (Map<String, Object> a : maps(p.get("AddValue")))
				if (r.i("Type") <= 0 || num(a.get("Type")) == r.i("Type"))
					add.add(a);
			List<Object> trips = new ArrayList<Object>();
			for (Map<String, Object> g : maps(p.get("Groups")))
				if (str(g.get("Date")).compareTo(r.s("DtStart")) >= 0)
					trips.add(m("Id", g.get("Id"), "TourDate", g.get("Date"),
							"Prices", arr(m("Type", "成人", "Price", str(g.get("AdultPrice"))))));
			combos.add(m("ComboId", p.get("Id"), "Name", p.get("Title"), "Trip", trips));
		}
		return ok(m("AddValue", add, "Combo", combos));
	}

	// ---- 邮轮 ----

	private Object cruises(Req r) {
		double[] days = range(r.s("Tripdays")), price = range(r.s("Price"));
		String month = r.s("Month").replace("月", "");
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : st.list("cruises")) {
			boolean sails = month.isEmpty();
			for (Map<String, Object> d : maps(c.get("Dates")))
				sails |= str(d.get("Date")).startsWith(month) || (month.matches("\\d{1,2}") && num(str(d.get("Date")).substring(5, 7)) == num(month));
			if (sails && matches(r.s("Keyword"), c, "Title", "Port", "LinePart", "Company", "Theme") && matches(r.s("Company"), c, "Company")
					&& matches(r.s("LinePart"), c, "LinePart") && matches(r.s("Theme"), c, "Theme") && matches(r.s("Region"), c, "Port", "LinePart")
					&& in(days, dbl(c.get("Days"))) && in(price, dbl(c.get("Price"))))
				l.add(c);
		}
		String col = r.s("OrderCol");
		sort(l, col.equalsIgnoreCase("price") ? "Price" : col.equalsIgnoreCase("days") ? "Days" : col.isEmpty() ? "" : "Clicks",
				!"asc".equalsIgnoreCase(r.s("OrderType")));
		List<Object> res = new ArrayList<Object>();
		for (Map<String, Object> c : page(l, r.i("PageIndex"), r.i("PageSize")))
			res.add(m("Id", str(c.get("Id")), "Title", c.get("Title"), "Picture", st.path(c.get("Pic")), "Days", str(c.get("Days")),
					"Price", str(c.get("Price")), "Subject", c.get("Subject"), "Date", maps(c.get("Dates")).get(0).get("Date")));
		return ok(m("Count", l.size(), "Cruises", res));
	}

	private Object cruiseDetail(Req r) {
		Map<String, Object> c = st.find("cruises", "Id", r.s("id"));
		if (c == null)
			return fail("1", "邮轮产品不存在");
		List<Object> pics = new ArrayList<Object>(), dates = new ArrayList<Object>();
		for (Object u : st.paths(c.get("Pics")))
			pics.add(m("Title", c.get("Title"), "Url", u));
		Map<String, Object> cheapest = maps(c.get("Rooms")).get(0);
		for (Map<String, Object> d : maps(c.get("Dates"))) {
			int delta = num(d.get("Price")) - num(c.get("Price"));
			dates.add(m("Id", d.get("Id"), "Datetime", d.get("Date"), "Price", d.get("Price"), "Price2", num(cheapest.get("Price2")) + delta,
					"Price3", cheapest.get("Price3"), "Price4", cheapest.get("Price4")));
		}
		return ok(m("Id", c.get("Id"), "Title", c.get("Title"), "Picture", pics, "Price", c.get("Price"), "MarketPrice", c.get("MarketPrice"),
				"Days", c.get("Days"), "Showid", str(c.get("Id")), "Feature", c.get("Feature"), "TripCharacteristics", c.get("Trip"),
				"DestinationGuides", c.get("Guide"), "FriendshipTips", c.get("Tips"), "RemarksSay", c.get("Remarks"),
				"QuotationContains", c.get("Contains"), "DatePrice", dates));
	}

	/** Room prices for one sailing: the first two berths follow the date's price. */
	private List<Map<String, Object>> rooms(Map<String, Object> c, String date) {
		Map<String, Object> d = first(maps(c.get("Dates")), "Date", date);
		int delta = d == null ? 0 : num(d.get("Price")) - num(c.get("Price"));
		List<Map<String, Object>> res = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> room : maps(c.get("Rooms")))
			res.add(m("Id", room.get("Id"), "Room", room.get("Room"), "Capacity", room.get("Capacity"), "Remark", room.get("Remark"),
					"Picture", st.img(c.get("Pic")), "Price", num(room.get("Price")) + delta, "Price2", num(room.get("Price2")) + delta,
					"Price3", room.get("Price3"), "Price4", room.get("Price4")));
		return res;
	}

	private Object cruiseRooms(Req r) {
		Map<String, Object> c = st.find("cruises", "Id", r.s("Id"));
		return c == null ? fail("1", "邮轮产品不存在") : ok(rooms(c, r.s("Pricedate")));
	}

	/** Total as the room screen counts it: berths 1–4 at Price..Price4, further people at Price. */
	private Object cruiseOrder(Req r) {
		Map<String, Object> u = acc.user(r);
		if (u == null)
			return fail("1", "请先登录");
		Map<String, Object> c = st.find("cruises", "Id", r.s("FromId"));
		if (c == null)
			return fail("1", "邮轮产品不存在");
		if (first(maps(c.get("Dates")), "Date", r.s("DateStart")) == null)
			return fail("1", "航次不存在");
		Map<String, Object> room = first(rooms(c, r.s("DateStart")), "Id", r.s("RoomTypeId"));
		if (room == null)
			return fail("1", "房型不存在");
		int n = r.i("Adults");
		if (n <= 0)
			return fail("1", "请选择入住人数");
		double total = 0;
		for (int k = 1; k <= n; k++)
			total += num(room.get(k == 1 || k > 4 ? "Price" : "Price" + k));
		Map<String, Object> o = acc.addOrder(u, 4, c.get("Id"), c.get("Title") + " " + room.get("Room"), total);
		Account.fill(o, r.s("DateStart"), HotelFlight.plusDays(r.s("DateStart"), num(c.get("Days")) - 1), r.s("ContactName"),
				r.s("ContactPhone"), n + "人", r.objs("Passengers"));
		acc.applyCoupon(u, r.s("CouponId"), o);
		return ok(m("NewOrderId", o.get("OrderId"), "OrderTypeId", 4));
	}

	// ---- 签证 ----

	private Map<String, Object> visaBrief(Map<String, Object> v) {
		return m("VId", v.get("VId"), "Name", v.get("Name"), "FlagPicture", st.path(v.get("Flag")), "Price", v.get("Price"));
	}

	/** Each key (area, category or country; "" and 不限 = any) must match; by clicks, 10 a page, Pages = page count. */
	private Object searchVisas(Req r) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> v : st.list("visas")) {
			boolean ok = true;
			for (Object k : r.l("Keys"))
				ok &= matches(str(k), v, "Area", "Category", "Country", "Name");
			if (ok)
				l.add(v);
		}
		sort(l, "Clicks", !"asc".equalsIgnoreCase(r.s("SortType")));
		List<Object> items = new ArrayList<Object>();
		for (Map<String, Object> v : page(l, r.i("Page"), 10))
			items.add(visaBrief(v));
		return ok(m("Pages", (l.size() + 9) / 10, "Items", items));
	}

	private Object visaOrder(Req r) {
		Map<String, Object> u = acc.user(r);
		if (u == null)
			return fail("1", "请先登录");
		Map<String, Object> v = st.find("visas", "VId", r.s("VId"));
		if (v == null)
			return fail("1", "签证不存在");
		int n = Math.max(r.i("PersonNum"), r.objs("Passengers").size());
		if (n <= 0)
			return fail("1", "请添加申请人");
		Map<String, Object> o = acc.addOrder(u, 7, v.get("VId"), str(v.get("Name")), n * dbl(v.get("Price")));
		Account.fill(o, r.s("Date"), "", r.s("ContactName"), r.s("ContactPhone"), n + "人", r.objs("Passengers"));
		return ok(o.get("OrderId"));
	}

	// ---- 景点 ----

	private List<Object> scenicBriefs(List<Map<String, Object>> l) {
		List<Object> res = new ArrayList<Object>();
		for (Map<String, Object> s : l)
			res.add(m("PId", s.get("Id"), "Title", s.get("Name"), "OpenHours", s.get("Open"), "Price", s.get("Price"), "Sales", s.get("Sales"),
					"Picture", st.path(s.get("Pic"))));
		return res;
	}

	/** Key over name, city and address; SortName price/sales/level with SortType asc/desc. */
	private List<Map<String, Object>> searchScenics(Req r) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> s : st.list("scenics"))
			if (matches(r.s("Key"), s, "Name", "City", "Address"))
				l.add(s);
		String name = r.s("SortName").toLowerCase();
		sort(l, name.contains("price") ? "Price" : name.contains("sale") ? "Sales" : name.contains("level") ? "Level" : "", "desc".equalsIgnoreCase(r.s("SortType")));
		return l;
	}

	/** The app's detail class is missing: its keys (Id, Name, address, …) and JingdianxiangqingSM's are both sent. */
	private Object scenicDetail(Req r) {
		Map<String, Object> s = st.find("scenics", "Id", r.s("SId"));
		if (s == null)
			return fail("1", "景点不存在");
		double lo = Double.MAX_VALUE, hi = 0;
		List<Object> tickets = new ArrayList<Object>();
		for (Map<String, Object> t : maps(s.get("Tickets"))) {
			lo = Math.min(lo, dbl(t.get("Price")));
			hi = Math.max(hi, dbl(t.get("Price")));
			tickets.add(m("TicketId", t.get("Id"), "TicketName", t.get("Name"), "Price", t.get("Price"), "OrgPrice", t.get("OrgPrice")));
		}
		List<Object> pics = st.paths(s.get("Pics"));
		return ok(m("Id", str(s.get("Id")), "Name", s.get("Name"), "address", s.get("Address"),
				"PriceRange", lo == hi ? str(lo) : str(lo) + "-" + str(hi), "Description", s.get("Intro"), "Pictures", pics, "Collection", false,
				"PId", s.get("Id"), "Title", s.get("Name"), "Address", s.get("Address"), "Intro", s.get("Intro"), "TransportGuide", s.get("Traffic"),
				"OpenHours", s.get("Open"), "Notice", s.get("Notice"), "Price", s.get("Price"), "Sales", s.get("Sales"), "Tickets", tickets,
				"Pictrues", pics));
	}

	/** Scenic spots of the place AreaName (a city, or text in the address), nearest to its centre first. */
	private Object nearby(Req r) {
		Map<String, Object> c = travel.city(r.s("AreaName"));
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> x : st.list("scenics")) {
			boolean here = c != null ? str(c.get("Name")).equals(x.get("City")) || str(c.get("Id")).equals(x.get("City"))
					: matches(r.s("AreaName"), x, "Address");
			if (!here)
				continue;
			double km = c == null ? 0 : HotelFlight.meters(dbl(c.get("Lat")), dbl(c.get("Lng")), dbl(x.get("Lat")), dbl(x.get("Lng"))) / 1000;
			l.add(m("PId", num(x.get("Id")), "Title", x.get("Name"), "Picture", st.path(x.get("Pic")), "OpenHours", str(x.get("Open")),
					"Price", num(x.get("Price")), "Sales", num(x.get("Sales")), "km", km));
		}
		sort(l, "km", false);
		for (Map<String, Object> x : l)
			x.remove("km");
		return ok(page(l, r.i("Page"), r.i("PageSize")));
	}

	/** Tickets are priced from the data; the client's TotalPrice is not trusted. */
	private Object scenicOrder(Req r) {
		Map<String, Object> u = acc.user(r);
		if (u == null)
			return fail("1", "请先登录");
		double total = 0;
		int n = 0;
		String title = r.s("Title");
		for (Req t : r.objs("TicketInfo")) {
			Map<String, Object> ticket = null;
			for (Map<String, Object> s : st.list("scenics"))
				if (ticket == null && (ticket = first(maps(s.get("Tickets")), "Id", t.s("TicketId"))) != null && title.isEmpty())
					title = str(s.get("Name"));
			if (ticket == null)
				return fail("1", "门票不存在：" + t.s("TicketId"));
			total += dbl(ticket.get("Price")) * t.i("TicketNum");
			n += t.i("TicketNum");
		}
		if (n <= 0)
			return fail("1", "请选择门票");
		Map<String, Object> o = acc.addOrder(u, 1, r.s("SId"), title, total);
		Account.fill(o, r.s("TourDate"), r.s("TourDate"), r.s("ContactName"), r.s("ContactPhone"), n + "张", new ArrayList<Req>());
		return ok(m("OrderId", o.get("OrderId"), "TypeId", 1, "Name", title));
	}

	// ---- 保险 ----

	private Object insuranceOrder(Req r) {
		Map<String, Object> u = acc.user(r);
		if (u == null)
			return fail("1", "请先登录");
		// InsuranceID 是保险产品的 Autoid；应用按所选方案算好总价 theprice
		for (Map<String, Object> i : st.list("insurances")) {
			if (!str(i.get("Autoid")).equals(r.s("InsuranceID")))
				continue;
			int adults = r.i("adultnumber"), kids = r.i("childrennumber");
			if (adults + kids <= 0)
				return fail("1", "请填写投保人数");
			Map<String, Object> o = acc.addOrder(u, 9, i.get("Autoid"), str(i.get("Name")), r.d("theprice"));
			Account.fill(o, r.s("time1"), r.s("time2"), r.s("name"), "", "成人" + adults + "人 儿童" + kids + "人", new ArrayList<Req>());
			i.put("OrderCount", num(i.get("OrderCount")) + 1);
			return ok(m("orderid", num(o.get("OrderId"))));
		}
		return fail("1", "保险方案不存在");
	}

	/** Attaches the applicant and insured persons to insurance order orderid. */
	private Object insured(Req r) {
		for (Map<String, Object> u : st.list("users")) {
			Map<String, Object> o = first(maps(u.get("Orders")), "OrderId", r.s("orderid"));
			if (o == null)
				continue;
			if (!r.has("applicantname") || !r.has("paperscode"))
				return fail("1", "请填写投保人信息");
			List<Req> people = r.objs("AdultInfo");
			people.addAll(r.objs("ChildreInfo"));
			Account.fill(o, o.get("DtStart"), str(o.get("DtEnd")), r.s("applicantname"), r.s("papersmobile"), str(o.get("Person")), people);
			return ok("True");
		}
		return fail("1", "订单不存在");
	}
}
