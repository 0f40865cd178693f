/*
 * Registers named request handlers on Handlers, which read a Req and mostly answer through ok or
 * fail, working over the shared Store lists "comments", "suppliers", "guides", "lines" and
 * "notes". Reviews of lines, suppliers, guides and scenic spots all sit in the one "comments"
 * list, tagged by Kind and To. comments() picks them out by kind and by the digit runs found in
 * the id string, newest first. The review statistics in census() and guide() are recomputed from
 * that list on every request. Several handlers change stored maps in place: detail and like calls
 * raise Clicks, Views or Loves, new reviews are appended to "comments", and note comments, replies
 * and notes are added to the notes' own lists.
 */
package stub.backend;

import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.ok;
import static stub.backend.Store.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.Handlers.Req;

/**
 * Stand-in for the app's backend server: reviews and comments (on lines/destinations, suppliers,
 * travel guides and scenic spots) with their statistics, the review space's suppliers, guides and
 * destination trips, and travel notes (list, detail, likes, comments, replies, publishing).
 */
final class Community {
	private final Store st;

	Community(Handlers h) {
		st = h.store;
		// 点评
		h.on("comment.list", this::lineReviews);
		h.on("dianping.comment", r -> {
			// SumScoreType：评论的星数 1–5，-1（或 0）不限
			List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> c : comments(kind(r.i("Type")), r.s("MId")))
				if (r.i("SumScoreType") <= 0 || num(c.get("Star")) == r.i("SumScoreType"))
					l.add(c);
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> c : page(l, r.i("Page"), 10))
				items.add(m("CommentId", c.get("Id"), "UserId", num(c.get("UserId")), "UserName", c.get("UserName"), "Avatar", st.path(c.get("Avatar")),
						"StarCount", c.get("Star"), "Content", c.get("Content"), "Date", c.get("Date"), "ZanCount", c.get("Zan"), "ReplyCount", c.get("Reply")));
			// 管家一条点评也没有时，不筛选的点评回答里没有 Items 列表，管家页（XiangxiCommentCallback）就显示管家详情
			if (r.i("Type") == 3 && r.i("SumScoreType") <= 0 && r.i("CountType") <= 0 && comments("guide", r.s("MId")).isEmpty())
				return m();
			// 没有评论时 Result 为空（目的地点评列表只看 Result 是否为空）
			return ok(items.isEmpty() ? null : m("Items", items));
		});
		h.on("dianping.comment.count", r -> {
			List<Map<String, Object>> l = comments(kind(r.i("Type")), r.s("MId"));
			Map<String, Object> res = m("AllStarCount", l.size());
			for (int s = 1; s <= 5; s++) {
				int n = 0;
				for (Map<String, Object> c : l)
					n += num(c.get("Star")) == s ? 1 : 0;
				// CountType 1：百分数；其他：条数
				res.put("Star" + s, r.i("CountType") == 1 ? (l.isEmpty() ? 0 : Math.round(n * 100f / l.size())) : n);
			}
			return ok(res);
		});
		h.on("scenic.comment", r -> {
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> c : comments("scenic", r.s("PId")))
				items.add(m("PId", num(c.get("To")), "UserName", c.get("UserName"), "Avatar", st.path(c.get("Avatar")), "Date", c.get("Date"),
						"Content", c.get("Content")));
			return ok(m("Total", items.size(), "Items", items));
		});
		h.on("trip.newcomment", r -> {
			if (st.find("lines", "Id", r.s("FromId")) == null)
				return fail("1", "线路不存在");
			Map<String, Object> c = comment(r, "line", r.i("gAll"), r.s("cAll"));
			if (c == null)
				return fail("1", "请先登录并填写点评");
			c.putAll(m("Guide", r.i("gGuide"), "Food", r.i("gFood"), "Trip", r.i("gTrip"), "Room", r.i("gAll"), "Price", r.d("price"),
					"Pics", r.l("Images"), "Texts", m("Guide", r.s("cGuide"), "Food", r.s("cFood"), "Room", r.s("cRoom"), "Trip", r.s("cTrip"))));
			return ok(m("SUCCESS", true));
		});
		h.on("supplier.newcomment", r -> {
			if (st.find("suppliers", "Id", r.s("FromId")) == null)
				return fail("1", "商家不存在");
			return comment(r, "supplier", r.i("SumScore"), r.s("Content")) == null ? fail("1", "请先登录并填写点评") : ok(true);
		});
		h.on("manager.newcomment", r -> {
			if (st.find("guides", "Id", r.s("FromId")) == null)
				return fail("1", "管家不存在");
			Map<String, Object> c = comment(r, "guide", r.i("SumScore"), r.s("Content"));
			if (c == null)
				return fail("1", "请先登录并填写点评");
			c.putAll(m("Service", r.i("Service"), "Specialty", r.i("Specialty"), "Communicate", r.i("Communicate")));
			return ok(true);
		});
		// 点评空间：商家、管家、目的地线路
		h.on("Supplier.List", this::suppliers);
		h.on("Supplier.Detail", r -> {
			Map<String, Object> s = st.find("suppliers", "Id", r.s("Id"));
			if (s == null)
				return fail("1", "商家不存在");
			s.put("Clicks", num(s.get("Clicks")) + 1);
			Map<String, Object> res = m("Pictrue", st.path(s.get("Pictrue")));
			for (String k : new String[] { "Id", "Commpany", "Representative", "Telphone", "Registeredcapital", "Businessscope", "Clicks",
					"Introduction", "Quality", "Publicpraise" })
				res.put(k, s.get(k));
			return ok(res);
		});
		h.on("manager.search", this::guides);
		h.on("manager.detail", r -> {
			Map<String, Object> g = st.find("guides", "Id", r.s("MId"));
			return g == null ? fail("1", "管家不存在") : ok(guide(g));
		});
		h.on("trip.search.list", this::trips);
		h.on("trip.detail", this::tripDetail);
		// 游记
		h.on("travel.noteslist", this::notes);
		h.on("travel.getinfo.app", this::noteDetail);
		h.on("travel.getcommentlist", this::noteComments);
		h.on("travel.love", r -> {
			Map<String, Object> n = st.find("notes", "TravelID", r.s("autoid"));
			if (n == null)
				return fail("1", "游记不存在");
			n.put("Loves", num(n.get("Loves")) + 1);
			return ok(str(n.get("Loves")));
		});
		h.on("travel.comment", r -> {
			Map<String, Object> n = st.find("notes", "TravelID", r.s("TravelID"));
			if (n == null)
				return fail("1", "游记不存在");
			Map<String, Object> u = st.user(r.s("UserId"));
			if (u == null || !r.has("Content"))
				return fail("1", "请先登录并填写评论");
			maps(n.get("Comments")).add(m("commentid", st.next(), "userid", u.get("UserId"), "userName", u.get("Name"), "portrait", u.get("Avatar"),
					"content", r.s("Content"), "adddate", now(), "loves", 0, "Reply", new ArrayList<Object>()));
			return ok("True");
		});
		h.on("travel.commentreply", r -> {
			Map<String, Object> u = st.user(r.s("userid"));
			if (u == null || !r.has("replycontent"))
				return fail("1", "请先登录并填写回复");
			for (Map<String, Object> n : st.list("notes")) {
				Map<String, Object> c = first(maps(n.get("Comments")), "commentid", r.s("commentid"));
				if (c == null)
					continue;
				Map<String, Object> to = st.user(r.s("replyUserid"));
				maps(c.get("Reply")).add(m("replycontent", r.s("replycontent"), "adddate", now(), "userid", u.get("UserId"), "userName", u.get("Name"),
						"replyUserid", r.s("replyUserid"), "replyUserName", to == null ? str(c.get("userName")) : to.get("Name")));
				return ok("True");
			}
			return fail("1", "评论不存在");
		});
		h.on("travel.mynotes", r -> {
			List<Object> items = new ArrayList<Object>();
			for (Map<String, Object> n : st.list("notes"))
				if (str(n.get("UserId")).equals(r.s("UserId")))
					items.add(m("TravelID", n.get("TravelID"), "Title", n.get("Title"), "Intro", n.get("Intro"), "Picture", st.img(n.get("Cover")),
							"AddDate", n.get("AddDate")));
			return ok(m("Items", items));
		});
		// 发表游记（HttpUtils.postTravelNote）：{"UserId","Title","DayCount","CoverPath","days":[{"address","ImgUrl":[{"describe","imgUrl"}]}]}
		h.on("travel.add", r -> {
			Map<String, Object> u = st.user(r.s("UserId"));
			if (u == null || !r.has("Title"))
				return fail("1", "请先登录并填写标题");
			List<Object> days = r.l("days");
			String intro = "";
			for (Req d : r.objs("days"))
				for (Req img : d.objs("ImgUrl"))
					intro += intro.isEmpty() ? img.s("describe") : "";
			int id = st.next();
			st.list("notes").add(m("TravelID", id, "UserId", u.get("UserId"), "UserName", u.get("Name"), "Title", r.s("Title"),
					"Intro", intro.isEmpty() ? r.s("Title") : intro, "Cover", r.s("CoverPath"), "AddDate", now(), "FromType", 1, "Views", 0, "Loves", 0,
					"DayCount", Math.max(r.i("DayCount"), days.size()), "days", days, "Comments", new ArrayList<Object>()));
			return ok(String.valueOf(id));
		});
	}

	// ---- 点评 ----

	/**
	 * dianping.* Type: 3 guide; 2 is sent both by the merchant screens and by the destination review
	 * list, so it reads suppliers and lines (their ids, 1… and 101…, lie apart); anything else a line.
	 */
	private static String kind(int type) {
		return type == 2 ? "supplier line" : type == 3 ? "guide" : "line";
	}

	/** Comments of a kind on the ids in mid ("10" or "[10,20,29]"), newest first. */
	List<Map<String, Object>> comments(String kind, String mid) {
		List<String> ids = new ArrayList<String>();
		for (String s : mid.split("[^0-9]+"))
			if (!s.isEmpty())
				ids.add(s);
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : st.list("comments"))
			if (kind.contains(str(c.get("Kind"))) && ids.contains(str(c.get("To"))))
				l.add(c);
		sort(l, "Date", true);
		return l;
	}

	/** type -1 all, 0 poor (1–2 stars), 1 average (3), 2 good (4–5). */
	private static List<Map<String, Object>> byScore(List<Map<String, Object>> l, int type) {
		if (type < 0 || type > 2)
			return l;
		List<Map<String, Object>> r = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : l) {
			int s = num(c.get("Star"));
			if ((type == 0 && s <= 2) || (type == 1 && s == 3) || (type == 2 && s >= 4))
				r.add(c);
		}
		return r;
	}

	/** A new comment by UserId on FromId; null when the user or the text is missing. */
	private Map<String, Object> comment(Req r, String kind, int star, String text) {
		Map<String, Object> u = st.user(r.s("UserId"));
		if (u == null || text.isEmpty())
			return null;
		Map<String, Object> c = m("Id", st.next(), "Kind", kind, "To", r.s("FromId"), "UserId", u.get("UserId"), "UserName", u.get("Name"),
				"Avatar", u.get("Avatar"), "Star", Math.max(1, Math.min(5, star)), "Content", text, "Date", now(), "Zan", 0, "Reply", 0);
		st.list("comments").add(c);
		return c;
	}

	private static double avg(List<Map<String, Object>> l, String field) {
		double sum = 0;
		for (Map<String, Object> c : l)
			sum += c.containsKey(field) ? dbl(c.get(field)) : dbl(c.get("Star"));
		return l.isEmpty() ? 0 : Math.round(sum * 10 / l.size()) / 10.0;
	}

	/** Reviews of line Id; Sug "Sug" keeps the recommended ones (4 stars up). */
	private Object lineReviews(Req r) {
		List<Map<String, Object>> l = comments("line", r.s("Id"));
		if ("Sug".equals(r.s("Sug")))
			l = byScore(l, 2);
		int useful = 0;
		List<Object> list = new ArrayList<Object>();
		for (Map<String, Object> c : l)
			useful += num(c.get("Zan"));
		for (Map<String, Object> c : page(l, r.i("PageIndex"), r.i("PageSize"))) {
			List<Object> pics = st.paths(c.get("Pics"));
			list.add(m("autoid", c.get("Id"), "parentid", str(c.get("To")), "typeid", 1, "userid", num(c.get("UserId")), "fullname", c.get("UserName"),
					"commontcontent", c.get("Content"), "adddate", c.get("Date"), "returntime", c.get("Date"), "totalscore", c.get("Star"),
					"journeyscore", num(c.containsKey("Trip") ? c.get("Trip") : c.get("Star")), "guidescore", num(c.containsKey("Guide") ? c.get("Guide") : c.get("Star")),
					"accommodationscore", num(c.containsKey("Room") ? c.get("Room") : c.get("Star")), "trafficscore", c.get("Star"), "bookscore", c.get("Star"),
					"peoplenum", 1, "usefulnum", c.get("Zan"), "unusefulnum", 0, "OriginType", 1, "picture", pics.isEmpty() ? "" : pics.get(0)));
		}
		return ok(m("Count", l.size(), "list", list, "UsefulCount", useful));
	}

	// ---- 商家与管家 ----

	/** key over company and scope; Sort 1 recommendation, 2 clicks, 3 reviews; Asc true = descending (as the request class says). */
	private Object suppliers(Req r) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> s : st.list("suppliers"))
			if (matches(r.s("key"), s, "Commpany", "Businessscope")) {
				s.put("Reviews", comments("supplier", str(s.get("Id"))).size());
				l.add(s);
			}
		sort(l, r.i("Sort") == 2 ? "Clicks" : r.i("Sort") == 3 ? "Reviews" : "RecmLevel", bool(r.get("Asc")));
		List<Object> res = new ArrayList<Object>();
		for (Map<String, Object> s : page(l, r.i("Page"), 10))
			res.add(m("Id", s.get("Id"), "Commpany", s.get("Commpany"), "Pictrue", st.img(s.get("Pictrue")), "Businessscope", s.get("Businessscope"),
					"Clicks", s.get("Clicks"), "RecmLevel", s.get("RecmLevel")));
		return ok(res);
	}

	/** A guide with the scores of his comments. */
	private Map<String, Object> guide(Map<String, Object> g) {
		List<Map<String, Object>> l = comments("guide", str(g.get("Id")));
		Map<String, Object> res = m("Avatar", st.img(g.get("Avatar")), "TotalC", l.size(), "SumScore", avg(l, "Star"),
				"AttitudeScore", avg(l, "Service"), "ProfessionScore", avg(l, "Specialty"), "TalkScore", avg(l, "Communicate"));
		for (String k : new String[] { "Id", "Name", "JobLevel", "ResponsibleArea", "WorkingTime", "Speciality", "ServiceCase", "Papers" })
			res.put(k, g.get(k));
		return res;
	}

	/** Key over name, area and speciality; Sort att-/pro-/com- (attitude, profession, talk), Comments, ScoreAll, with -asc/-desc. */
	private Object guides(Req r) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> g : st.list("guides"))
			if (matches(r.s("Key"), g, "Name", "ResponsibleArea", "Speciality"))
				l.add(guide(g));
		String s = r.s("Sort").toLowerCase();
		sort(l, s.startsWith("att") ? "AttitudeScore" : s.startsWith("pro") ? "ProfessionScore" : s.startsWith("com") && !s.startsWith("comments") ? "TalkScore"
				: s.startsWith("comments") || s.startsWith("surge") ? "TotalC" : s.startsWith("scoreall") ? "SumScore" : "", !s.endsWith("asc"));
		return ok(page(l, r.i("Page"), 10));
	}

	/** Review figures of a line: count, average spend, and average scores (1 guide, 2 food, 3 stay, 4 itinerary, 5 overall). */
	private Map<String, Object> census(Map<String, Object> x) {
		List<Map<String, Object>> l = comments("line", str(x.get("Id")));
		return m("fromId", num(x.get("Id")), "type", 1, "num", l.size(), "price", (int) (l.isEmpty() ? dbl(x.get("Price")) : avg(l, "Price")),
				"start1", avg(l, "Guide"), "start2", avg(l, "Food"), "start3", avg(l, "Room"), "start4", avg(l, "Trip"), "start5", avg(l, "Star"));
	}

	/**
	 * Destination trips: Level 1–5 the star (the rounded overall score; else all); KeyWord; DaysStart–DaysEnd;
	 * Sort Gall/Surge/Comments/Price/Trip/Stay/Food/Guid with Asc/Desc.
	 */
	private Object trips(Req r) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> x : st.list("lines")) {
			Map<String, Object> c = census(x);
			if ((r.i("Level") > 0 && Math.round(dbl(c.get("start5"))) != r.i("Level")) || !matches(r.s("KeyWord"), x, "Title", "To", "From", "Tags")
					|| (r.i("DaysEnd") > 0 && (num(x.get("Days")) < r.i("DaysStart") || num(x.get("Days")) > r.i("DaysEnd"))))
				continue;
			l.add(m("fromId", c.get("fromId"), "title", x.get("Title"), "picture", st.path(x.get("Pic")), "traffic", x.get("Traffic"), "hotal", x.get("Stay"),
					"tripnumber", "L" + x.get("Id"), "period", x.get("Days") + "天", "tripDays", x.get("Days"), "targetplace", x.get("To"),
					"price", x.get("Price"), "priced", x.get("OrgPrice"), "num", c.get("num"), "Clicks", x.get("Clicks"),
					"star1", c.get("start1"), "star2", c.get("start2"), "star3", c.get("start3"), "star4", c.get("start4"), "star5", c.get("start5")));
		}
		String s = r.s("Sort").toLowerCase();
		sort(l, s.startsWith("gall") ? "star5" : s.startsWith("surge") ? "Clicks" : s.startsWith("comments") ? "num" : s.startsWith("price") ? "price"
				: s.startsWith("trip") ? "star4" : s.startsWith("stay") ? "star3" : s.startsWith("food") ? "star2" : s.startsWith("guid") ? "star1" : "",
				!s.endsWith("asc"));
		return ok(m("Count", l.size(), "Trips", page(l, r.i("PageIndex"), 10)));
	}

	private Object tripDetail(Req r) {
		Map<String, Object> x = st.find("lines", "Id", r.s("Id"));
		if (x == null)
			return fail("1", "线路不存在");
		List<Object> images = new ArrayList<Object>();
		for (Object u : st.paths(x.get("Pics")))
			images.add(m("imgUrl", u));
		StringBuilder general = new StringBuilder();
		for (Map<String, Object> d : maps(x.get("Journey")))
			general.append(general.length() == 0 ? "" : "，").append(d.get("Title"));
		return ok(m("Images", images, "Census", census(x), "Line", m("autoid", num(x.get("Id")), "title", x.get("Title"), "littletitle", x.get("Feature"),
				"picture", st.img(x.get("Pic")), "price", x.get("Price"), "tripdays", x.get("Days"), "tripnumber", "L" + x.get("Id"),
				"startplace", x.get("From"), "targetplace", x.get("To"), "accommodationtype", x.get("Stay"), "linetype", x.get("Type"),
				"strlineType", Account.typeName(2), "supplierid", x.get("Supplier"), "journeyfeature", "<p>" + x.get("Feature") + "</p>",
				"NOHTMLJF", x.get("Feature"), "journeygeneral", general.toString(), "matchscenic", x.get("To"), "pagedescription", x.get("Fee"))));
	}

	// ---- 游记 ----

	private Map<String, Object> noteItem(Map<String, Object> n) {
		return m("TravelID", n.get("TravelID"), "Title", n.get("Title"), "Picture", st.img(n.get("Cover")), "UserName", n.get("UserName"),
				"AddDate", n.get("AddDate"), "Intro", n.get("Intro"), "FromType", n.get("FromType"), "ViewCount", n.get("Views"),
				"LoveCount", n.get("Loves"), "CommentCount", maps(n.get("Comments")).size());
	}

	/** SortName Clicks (views) or GoodNum (likes) with SortType asc/desc, paged by PageIndex/PageSize. */
	private Object notes(Req r) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> n : st.list("notes"))
			l.add(noteItem(n));
		String f = r.s("SortName");
		sort(l, "Clicks".equalsIgnoreCase(f) ? "ViewCount" : "GoodNum".equalsIgnoreCase(f) ? "LoveCount" : f, !"asc".equalsIgnoreCase(r.s("SortType")));
		return ok(m("Items", page(l, r.i("pageIndex"), r.i("pageSize"))));
	}

	private Object noteDetail(Req r) {
		Map<String, Object> n = st.find("notes", "TravelID", r.s("TravelID"));
		if (n == null)
			return fail("1", "游记不存在");
		n.put("Views", num(n.get("Views")) + 1);
		List<Object> days = new ArrayList<Object>();
		for (Map<String, Object> d : maps(n.get("days"))) {
			List<Object> imgs = new ArrayList<Object>();
			for (Map<String, Object> i : maps(d.get("ImgUrl")))
				imgs.add(m("describe", i.get("describe"), "imgUrl", st.path(i.get("imgUrl"))));
			days.add(m("address", d.get("address"), "ImgUrl", imgs));
		}
		return ok(m("title", n.get("Title"), "cover", st.img(n.get("Cover")), "days", days, "viewCount", n.get("Views"), "loveCount", n.get("Loves"),
				"commentCount", maps(n.get("Comments")).size(), "h5Url", st.base + "/grzx_lvyougongluexiangqing.html?travelId=" + n.get("TravelID")));
	}

	/** Comments of note autoid sorted by orderKew (adddate/loveCount) and orderType; page index, size page. */
	private Object noteComments(Req r) {
		Map<String, Object> n = st.find("notes", "TravelID", r.s("autoid"));
		if (n == null)
			return fail("1", "游记不存在");
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>(maps(n.get("Comments")));
		sort(l, r.s("orderKew").toLowerCase().startsWith("love") ? "loves" : "adddate", !"asc".equalsIgnoreCase(r.s("orderType")));
		List<Object> items = new ArrayList<Object>();
		for (Map<String, Object> c : page(l, r.i("index"), r.i("page")))
			items.add(m("commentid", c.get("commentid"), "userid", num(c.get("userid")), "userName", c.get("userName"), "portrait", st.path(c.get("portrait")),
					"commontcontent", c.get("content"), "adddate", c.get("adddate"), "loveCount", str(c.get("loves")),
					"replyCount", String.valueOf(maps(c.get("Reply")).size()), "Reply", c.get("Reply")));
		return ok(m("Items", items));
	}
}
