package stub.backend;

import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.ok;
import static stub.backend.Store.*;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.Handlers.Req;

/**
 * Stand-in for the app's backend server: hotels (domestic and international: lists, details,
 * rooms, orders, which also carry free-travel package orders) and flights (airport cities,
 * search, airlines, detail, orders). Flights of the data set fly every day.
 */
final class HotelFlight {
	private final Store st;
	private final Account acc;

	HotelFlight(Handlers h) {
		st = h.store;
		acc = h.account;
		// 国内酒店
		h.on("hotel.list", this::domesticHotels);
		h.on("hotel.detail", this::domesticDetail);
		h.on("hotel.detail.extendtion", r -> {
			Map<String, Object> x = st.find("hotels", "Id", r.s("Id"));
			return x == null ? fail("1", "酒店不存在") : ok(m("Detail", m("Name", x.get("Name"), "Phone", x.get("Phone"), "Address", x.get("Address"),
					"EstablishmentDate", x.get("Established"), "DiningAmenities", x.get("Dining"), "GeneralAmenities", x.get("Facilities"),
					"IntroEditor", x.get("Intro"), "Traffic", x.get("Traffic"))));
		});
		// 国际酒店
		h.on("ghotel.search.list", this::globalHotels);
		h.on("ghotel.search.detail", r -> {
			Map<String, Object> x = st.find("hotels", "Id", r.s("hotelId"));
			if (x == null)
				return fail("1", "酒店不存在");
			List<Object> images = new ArrayList<Object>(), amenities = new ArrayList<Object>();
			for (Object u : st.imgs(x.get("Pics")))
				images.add(m("type", 0, "url", u)); // 横幅只取 type 0 的图片
			String[] fac = str(x.get("Facilities")).split(",");
			for (int k = 0; k < fac.length; k++)
				amenities.add(m("amenityId", k + 1, "amenity", fac[k]));
			StringBuilder rooms = new StringBuilder();
			for (Map<String, Object> room : maps(x.get("Rooms")))
				rooms.append(room.get("Name")).append("（").append(room.get("Bed")).append("，").append(room.get("Breakfast")).append("）；");
			return ok(m("HotelSummary", m("name", x.get("Name"), "nameEN", x.get("NameEN"), "address1", x.get("Address"),
					"hotelRating", str(dbl(x.get("Star")) * 10), "shortDescription", x.get("Intro"), "roomInformation", rooms.toString()),
					"HotelDetails", m("areaInformation", x.get("Zone") + "，" + x.get("Traffic")), "HotelImages", images,
					"PropertyAmenities", amenities));
		});
		h.on("ghotel.room.apponly", this::globalRooms);
		h.on("hotel.order.create", this::hotelOrder);
		h.on("ghotel.order.create", this::hotelOrder);
		// 机票
		h.on("flightcity.inland.all", r -> flightCities(false, false));
		h.on("flightcity.inland.hot", r -> flightCities(false, true));
		h.on("flightcity.inter.hot", r -> flightCities(true, true));
		h.on("flight.search", this::searchFlights);
		h.on("flight.aircarrier", r -> {
			Set<String> codes = new LinkedHashSet<String>();
			for (Map<String, Object> f : route(r.s("OrgCityCode"), r.s("DstCityCode")))
				codes.add(str(f.get("Air")));
			List<Object> items = new ArrayList<Object>();
			for (String c : codes)
				items.add(m("CarrierCode", c, "CarrierName", airline(c)));
			return ok(m("Items", items));
		});
		h.on("flight.detail", this::flightDetail);
		h.on("flight.order", this::flightOrder);
	}

	// ---- 城市、日期、距离 ----

	/** City by Id, name, city code, the hotel search's default city id ("0101") or airport code. */
	Map<String, Object> city(String key) {
		for (Map<String, Object> c : st.list("cities"))
			if (key.equals(c.get("Id")) || key.equals(c.get("Name")) || key.equalsIgnoreCase(str(c.get("Code"))) || key.equals(c.get("HotelCity")))
				return c;
		for (Map<String, Object> f : st.list("flights")) {
			if (key.equalsIgnoreCase(str(f.get("OrgPort"))))
				return city(str(f.get("Org")));
			if (key.equalsIgnoreCase(str(f.get("DstPort"))))
				return city(str(f.get("Dst")));
		}
		return null;
	}

	static String plusDays(String date, int days) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c = Calendar.getInstance();
			c.setTime(f.parse(date));
			c.add(Calendar.DATE, days);
			return f.format(c.getTime());
		} catch (ParseException e) {
			return date;
		}
	}

	/** Nights between two dates, at least 1. */
	static int nights(String in, String out) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			return (int) Math.max(1, Math.round((f.parse(out).getTime() - f.parse(in).getTime()) / 86400000.0));
		} catch (ParseException e) {
			return 1;
		}
	}

	static String weekday(String date) {
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
			return "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
		} catch (ParseException e) {
			return "";
		}
	}

	static double meters(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	// ---- 酒店 ----

	/** Hotels of a city (any city when blank), domestic or international. */
	List<Map<String, Object>> hotels(String city, boolean abroad) {
		Map<String, Object> c = city.isEmpty() ? null : city(city);
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> x : st.list("hotels"))
			if (bool(x.get("Abroad")) == abroad && (city.isEmpty() || (c != null && c.get("Id").equals(x.get("City")))))
				l.add(x);
		return l;
	}

	/** Stable id of a zone or landmark: its place among all hotels' distinct values, from 1. */
	int placeId(String field, Object value) {
		List<String> seen = new ArrayList<String>();
		for (Map<String, Object> x : st.list("hotels"))
			if (!seen.contains(str(x.get(field))))
				seen.add(str(x.get(field)));
		return seen.indexOf(str(value)) + 1;
	}

	double lowRate(Map<String, Object> x) {
		double low = Double.MAX_VALUE;
		for (Map<String, Object> room : maps(x.get("Rooms")))
			low = Math.min(low, dbl(room.get("Price")));
		return low;
	}

	private Map<String, Object> hotelItem(Map<String, Object> x, double distance) {
		int reviews = num(x.get("Reviews")), good = (int) Math.round(reviews * dbl(x.get("Rating")) / 5);
		Map<String, Object> c = city(str(x.get("City")));
		return m("HotelId", x.get("Id"), "LowRate", lowRate(x), "Facilities", x.get("Facilities"), "Distance", distance,
				"Detail", m("HotelName", x.get("Name"), "City", x.get("City"), "CityName", c.get("Name"), "Address", x.get("Address"),
						"Phone", x.get("Phone"), "StarRate", x.get("Star"), "Category", x.get("Star"), "ThumbNailUrl", st.img(x.get("Pic")),
						"Review", m("Count", reviews, "Good", good, "", good, "Poor", reviews - good, "Score", str(x.get("Rating")))));
	}

	/**
	 * By CityId (and QueryText: name, address, zone, landmark, brand or level name) or by position within Radius metres; StarRate ("4" or "4,5"), BrandId,
	 * LowRate–HighRate (0 = open), DistrictId/LocationId (zone id or name); Sort StarRankDesc, RateAsc,
	 * RateDesc, DistanceAsc.
	 */
	private Object domesticHotels(Req r) {
		Req pos = r.o("position");
		Map<String, Object> c = city(r.s("CityId"));
		double lat = pos.has("Latitude") ? pos.d("Latitude") : c == null ? 0 : dbl(c.get("Lat"));
		double lng = pos.has("Longitude") ? pos.d("Longitude") : c == null ? 0 : dbl(c.get("Lng"));
		String query = r.has("QueryText") ? r.s("QueryText") : r.s("propertyName");
		String place = r.has("DistrictId") ? r.s("DistrictId") : r.s("LocationId");
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> x : hotels(pos.has("Latitude") ? "" : r.s("CityId"), false)) {
			double d = meters(lat, lng, dbl(x.get("Lat")), dbl(x.get("Lng")));
			double low = lowRate(x);
			// 智能查询也按品牌名、星级名（关键字页选品牌、星级时带来的文字）
			Map<String, Object> brand = st.find("brands", "Id", x.get("Brand")), level = first(maps(st.map("selection").get("Level")), "Id", x.get("Star"));
			if ((matches(query, x, "Name", "Address", "Zone", "Landmark") || (brand != null && matches(query, brand, "Name")) || (level != null && matches(query, level, "Name")))
					&& (!pos.has("Radius") || d <= pos.d("Radius"))
					&& (!r.has("StarRate") || ("," + r.s("StarRate") + ",").contains("," + x.get("Star") + ","))
					&& (!r.has("BrandId") || r.s("BrandId").equals(str(x.get("Brand")))) && low >= r.d("LowRate")
					&& (r.d("HighRate") <= 0 || low <= r.d("HighRate"))
					&& (place.isEmpty() || place.equals(x.get("Zone")) || place.equals(String.valueOf(placeId("Zone", x.get("Zone"))))))
				l.add(hotelItem(x, Math.round(d / 100) / 10.0));
		}
		String sortBy = r.s("Sort");
		if (sortBy.startsWith("Rate"))
			sort(l, "LowRate", sortBy.endsWith("Desc"));
		else if (sortBy.startsWith("Distance"))
			sort(l, "Distance", false);
		else if (sortBy.startsWith("StarRank"))
			l.sort((a, b) -> Integer.compare(num(((Map<?, ?>) b.get("Detail")).get("StarRate")), num(((Map<?, ?>) a.get("Detail")).get("StarRate"))));
		return ok(m("Count", l.size(), "Hotels", page(l, r.i("PageIndex"), r.i("PageSize"))));
	}

	private List<Object> ratePlans(Map<String, Object> x, String in, String out, String roomId) {
		int n = nights(in, out);
		List<Object> rooms = new ArrayList<Object>();
		for (Map<String, Object> room : maps(x.get("Rooms")))
			if (roomId.isEmpty() || roomId.equals(room.get("Id")))
				rooms.add(m("RoomId", room.get("Id"), "Name", room.get("Name"), "Description", room.get("Bed") + "，" + room.get("Breakfast") + "，WiFi" + room.get("Wifi"),
						"RatePlans", arr(m("RoomTypeId", room.get("Id"), "RatePlanId", num(room.get("Id")), "Status", num(room.get("Stock")) > 0,
								"AverageRate", room.get("Price"), "TotalRate", dbl(room.get("Price")) * n, "MinAmount", 1))));
		return rooms;
	}

	/** HotelIds "a,b" for the dates; Result.Rooms (and rooms) repeat the first hotel's rooms. */
	private Object domesticDetail(Req r) {
		List<Object> hotels = new ArrayList<Object>();
		List<Object> first = null;
		for (String id : r.s("HotelIds").split(",")) {
			Map<String, Object> x = st.find("hotels", "Id", id.trim());
			if (x == null)
				continue;
			List<Object> rooms = ratePlans(x, r.s("ArrivalDate"), r.s("DepartureDate"), r.s("RoomTypeId"));
			if (first == null)
				first = rooms;
			List<Object> images = new ArrayList<Object>();
			for (Object u : st.imgs(x.get("Pics")))
				images.add(m("Type", 5, "Locations", arr(m("SizeType", 1, "Url", u))));
			hotels.add(m("HotelId", x.get("Id"), "LowRate", lowRate(x), "Facilities", x.get("Facilities"), "Images", images, "Rooms", rooms,
					"Detail", m("HotelName", x.get("Name"), "StarRate", x.get("Star"), "Address", x.get("Address"), "Phone", x.get("Phone"),
							"Features", x.get("Intro"), "GeneralAmenities", x.get("Facilities"), "Traffic", x.get("Traffic"))));
		}
		if (hotels.isEmpty())
			return fail("1", "酒店不存在");
		return ok(m("Count", hotels.size(), "Hotels", hotels, "Rooms", first, "rooms", first));
	}

	/** International hotels of destinationId; minRate–maxRate, stars up to maxStarRating, propertyName (a name or, from the brand filter, a brand's name). */
	private Object globalHotels(Req r) {
		List<Object> l = new ArrayList<Object>();
		for (Map<String, Object> x : hotels(r.s("destinationId"), true)) {
			double low = lowRate(x);
			Map<String, Object> brand = st.find("brands", "Id", x.get("Brand"));
			if ((matches(r.s("propertyName"), x, "Name", "NameEN") || (brand != null && matches(r.s("propertyName"), brand, "Name"))) && low >= r.d("minRate") && (r.d("maxRate") <= 0 || low <= r.d("maxRate"))
					&& (r.i("maxStarRating") <= 0 || num(x.get("Star")) <= r.i("maxStarRating")))
				l.add(m("HotelId", x.get("Id"), "Name", x.get("Name"), "NameEN", x.get("NameEN"), "LowRate", str(low),
						"Location", x.get("Zone"), "PropertyRating", str(x.get("Star")), "Address1", x.get("Address"),
						"ThumbNailUrl", st.img(x.get("Pic"))));
		}
		return ok(m("HotelCount", l.size(), "HotelList", m("GlobalHotelInfo", page(l, r.i("pageIndex"), r.i("pageSize"))),
				"eanCacheLocation", "", "eanCatchKey", ""));
	}

	private Object globalRooms(Req r) {
		Map<String, Object> x = st.find("hotels", "Id", r.s("hotelID"));
		if (x == null)
			return fail("1", "酒店不存在");
		int n = nights(r.s("checkInDate"), r.s("checkOutDate")), count = Math.max(1, r.objs("RoomGroup").size());
		List<Object> res = new ArrayList<Object>();
		for (Map<String, Object> room : maps(x.get("Rooms")))
			if (num(room.get("Stock")) >= count)
				res.add(m("roomTypeCode", room.get("Id"), "rateCode", room.get("Id"), "roomTypeDescription", room.get("Name"),
						"promoDescription", room.get("Breakfast"), "currentAllotment", room.get("Stock"), "BedTypes", arr(m("description", room.get("Bed"))),
						"ChargeableRateInfo", m("maxNightlyRate", room.get("Price"), "total", dbl(room.get("Price")) * n * count)));
		return ok(res);
	}

	Map<String, Object> packageHotel(Map<String, Object> x, String in, String out) {
		List<Object> pics = new ArrayList<Object>(), rooms = new ArrayList<Object>();
		List<Object> urls = st.imgs(x.get("Pics"));
		for (int k = 0; k < urls.size(); k++)
			pics.add(m("Url", urls.get(k), "IsCoverImage", k == 0 ? 1 : 0, "Size", 1, "WaterMark", 0));
		for (Map<String, Object> room : maps(x.get("Rooms")))
			rooms.add(m("RoomId", num(room.get("Id")), "RoomName", room.get("Name"), "BedType", room.get("Bed"), "Breakfast", room.get("Breakfast"),
					"Wifi", room.get("Wifi"), "Price", room.get("Price")));
		return m("HotelCode", num(x.get("Id")), "HotelName", x.get("Name"), "Address", x.get("Address"), "StarRate", x.get("Star"),
				"Facilities", x.get("Facilities"), "Intro", x.get("Intro"), "Traffic", x.get("Traffic"), "InDate", in, "OutDate", out,
				"Nights", nights(in, out), "Picture", pics, "Rooms", rooms);
	}

	/**
	 * Hotel orders (Jiudian_DingdanRSM) and package orders (ZiyouxingdingdantijiaoRSM2): rooms ×
	 * nights × count, flights × travellers, add-ons × number; a package per adult: its departure's
	 * price, the rooms and the add-ons.
	 */
	private Object hotelOrder(Req r) {
		Map<String, Object> u = acc.user(r);
		if (u == null)
			return fail("1", "请先登录");
		Map<String, Object> pkg = st.find("packages", "Id", r.s("FromId"));
		List<Req> hs = r.objs("Hotels"), fs = r.objs("Flights");
		if (pkg == null && !hs.isEmpty()) // the package confirm screen names its package as the hotels' PlanId
			pkg = st.find("packages", "Id", hs.get(0).s("PlanId"));
		if (hs.isEmpty() && fs.isEmpty() && pkg == null)
			return fail("1", "缺少预订内容");
		double total = 0, roomEach = 0, addEach = 0;
		List<Object> hotelRows = new ArrayList<Object>(), flightRows = new ArrayList<Object>();
		Map<Map<String, Object>, Integer> taken = new IdentityHashMap<Map<String, Object>, Integer>();
		String title = "", start = r.s("Date"), end = "", from = r.s("FromId");
		for (Req h : hs) {
			Map<String, Object> x = st.find("hotels", "Id", h.s("HotelId"));
			Map<String, Object> room = x == null ? null : first(maps(x.get("Rooms")), "Id", h.has("RoomId") ? h.s("RoomId") : h.s("PlanId"));
			if (room == null)
				return fail("1", "房型不存在");
			int count = Math.max(1, h.i("RoomCount")), n = nights(h.s("htStart"), h.s("htEnd"));
			if (num(room.get("Stock")) < count)
				return fail("1", "房量不足");
			taken.put(room, count);
			from = from.isEmpty() ? str(x.get("Id")) : from;
			double price = dbl(room.get("Price")) * n * count;
			total += price;
			roomEach += dbl(room.get("Price"));
			title += (title.isEmpty() ? "" : "+") + x.get("Name");
			start = start.isEmpty() ? h.s("htStart") : start;
			end = h.s("htEnd");
			hotelRows.add(m("HotelCode", x.get("Id"), "HotelName", x.get("Name"), "RoomId", room.get("Id"), "RoomName", room.get("Name"),
					"RatePlanId", num(room.get("Id")), "Bed", room.get("Bed"), "Breakfast", room.get("Breakfast"), "RoomCount", count, "Price", price,
					"StartDate", h.s("htStart"), "StopDate", h.s("htEnd"), "ArriveLatesTime", "18:00", "Status", "待确认"));
		}
		for (Req f : fs) {
			Map<String, Object> fl = st.find("flights", "No", f.s("ftNums"));
			Map<String, Object> cabin = fl == null ? null : cabin(fl, f.s("Cabins"));
			if (cabin == null)
				return fail("1", "航班不存在：" + f.s("ftNums"));
			Map<String, Object> row = flightRow(fl, cabin, f.s("ftStart"), r.i("Adult"), r.i("Kid"));
			// As the custom trip's screens price it: one fare a leg, besides the room.
			total += dbl(cabin.get("Price"));
			flightRows.add(row);
			title = title.isEmpty() && pkg == null ? cityName(fl.get("Org")) + "-" + cityName(fl.get("Dst")) + " " + fl.get("No") : title;
			from = from.isEmpty() ? str(fl.get("No")) : from;
		}
		for (Req a : r.objs("Attaches"))
			for (Map<String, Object> p : st.list("packages")) {
				Map<String, Object> add = first(maps(p.get("AddValue")), "Id", a.s("Id"));
				if (add != null) {
					total += dbl(add.get("Discount")) * Math.max(1, a.i("Num"));
					addEach += dbl(add.get("Price")) * Math.max(1, a.i("Num"));
				}
			}
		if (pkg != null) {
			title = str(pkg.get("Title"));
			Map<String, Object> g = first(maps(pkg.get("Groups")), "Date", r.s("Date"));
			// As the package screens price it: per adult, the date's price, the room and the add-ons.
			total = Math.max(1, r.i("Adult")) * (dbl((g != null ? g : maps(pkg.get("Groups")).get(0)).get("AdultPrice")) + roomEach + addEach);
			end = end.isEmpty() ? plusDays(start, num(pkg.get("Days")) - 1) : end;
		}
		for (Map.Entry<Map<String, Object>, Integer> t : taken.entrySet())
			t.getKey().put("Stock", num(t.getKey().get("Stock")) - t.getValue());
		Map<String, Object> o = acc.addOrder(u, pkg != null || !fs.isEmpty() ? 5 : 3, from, title, total);
		Req contacts = r.o("Contacts");
		Account.fill(o, start, end, contacts.s("Name"), contacts.has("Mobile") ? contacts.s("Mobile") : contacts.s("Telphone"),
				"成人" + r.i("Adult") + "人 儿童" + r.i("Kid") + "人", r.objs("Guests"));
		o.put("Hotels", hotelRows);
		o.put("Flights", flightRows);
		o.put("Remarks", r.s("Remark"));
		if (!hotelRows.isEmpty())
			o.put("HotelId", num(((Map<?, ?>) hotelRows.get(0)).get("HotelCode")));
		// The confirm screen asks order.coupons with type 2 for a package only; a custom trip or hotel-only order asks none.
		acc.applyCoupon(u, r.s("SaveOffId"), o, pkg != null ? "2" : "");
		return ok(m("SUCCESS", true));
	}

	// ---- 机票 ----

	private String airline(Object code) {
		Map<String, Object> a = st.find("airlines", "Code", code);
		return a == null ? str(code) : str(a.get("Name"));
	}

	private String airport(Object code) {
		return str(st.map("airports").get(str(code)));
	}

	private String cityName(Object code) {
		Map<String, Object> c = city(str(code));
		return c == null ? str(code) : str(c.get("Name"));
	}

	static String cabinType(Object code) {
		return "F".equals(code) ? "FIRST" : "C".equals(code) ? "BUSINESS" : "ECONOMY";
	}

	static String cabinName(Object code) {
		return "F".equals(code) ? "头等舱" : "C".equals(code) ? "商务舱" : "经济舱";
	}

	/** Cabin by code ("Y"), kind ("ECONOMY") or name ("经济舱", "海南航空|经济舱" from the package forms); blank or "ALL" gives the cheapest. */
	private static Map<String, Object> cabin(Map<String, Object> f, String key) {
		Map<String, Object> best = null;
		for (Map<String, Object> c : maps(f.get("Cabins"))) {
			if (!key.isEmpty() && !"ALL".equals(key) && !key.equals(c.get("Code")) && !key.equals(cabinType(c.get("Code"))) && !key.endsWith(cabinName(c.get("Code"))))
				continue;
			if (best == null || dbl(c.get("Price")) < dbl(best.get("Price")))
				best = c;
		}
		return best;
	}

	/** "2小时15分"; an arrival "10:45+1" is on the next day. */
	static String duration(String from, String to) {
		int mins = minutes(from, to);
		return mins / 60 + "小时" + mins % 60 + "分";
	}

	static int minutes(String from, String to) {
		int a = Integer.parseInt(from.substring(0, 2)) * 60 + Integer.parseInt(from.substring(3, 5));
		int b = Integer.parseInt(to.substring(0, 2)) * 60 + Integer.parseInt(to.substring(3, 5)) + (to.endsWith("+1") ? 1440 : 0);
		return b - a;
	}

	/** Flights between two cities (city or airport codes, names or ids; blank = any). */
	private List<Map<String, Object>> route(String org, String dst) {
		Map<String, Object> o = org.isEmpty() ? null : city(org), d = dst.isEmpty() ? null : city(dst);
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> f : st.list("flights"))
			if ((org.isEmpty() || (o != null && o.get("Code").equals(f.get("Org")))) && (dst.isEmpty() || (d != null && d.get("Code").equals(f.get("Dst")))))
				l.add(f);
		return l;
	}

	private Object flightCities(boolean abroad, boolean hotOnly) {
		List<Object> res = new ArrayList<Object>();
		for (Map<String, Object> c : st.list("cities"))
			if (bool(c.get("Abroad")) == abroad && (!hotOnly || bool(c.get("Hot"))))
				res.add(m("CityName", c.get("Name"), "CityCode", c.get("Code"), "CityNameEn", c.get("En"), "CityFullPin", c.get("Pn"),
						"CityShortPin", c.get("Sp")));
		return ok(res);
	}

	/** Departure hours of DepTimeInterval: a band name or the filter screens' "6:00-12:00". */
	private static boolean inInterval(String interval, String time) {
		int h = Integer.parseInt(time.substring(0, 2));
		switch (interval) {
		case "Earlymorning": return h < 8;
		case "Forenoon": return h >= 8 && h < 12;
		case "Noon": return h >= 12 && h < 14;
		case "Afternoon": return h >= 14 && h < 18;
		case "Evening": return h >= 18;
		default:
			String[] band = interval.split("-");
			return band.length != 2 || (h >= Integer.parseInt(band[0].split(":")[0]) && h < Integer.parseInt(band[1].split(":")[0]));
		}
	}

	private Map<String, Object> leg(Map<String, Object> f) {
		return m("FlightNo", f.get("No"), "AirlineCode", f.get("Air"), "AirlineName", airline(f.get("Air")), "OrgCityCode", f.get("Org"),
				"OrgCityName", cityName(f.get("Org")), "DstCityCode", f.get("Dst"), "DstCityName", cityName(f.get("Dst")), "OrgAirportCode", f.get("OrgPort"),
				"OrgAirportName", airport(f.get("OrgPort")), "DstAirportCode", f.get("DstPort"), "DstAirportName", airport(f.get("DstPort")),
				"OrgTerm", f.get("OrgTerm"), "DstTerm", f.get("DstTerm"), "OrgTime", f.get("OrgTime"), "DstTime", str(f.get("DstTime")).replace("+1", ""),
				"Duration", duration(str(f.get("OrgTime")), str(f.get("DstTime"))), "PlaneStyle", f.get("Plane"));
	}

	private double childPrice(Map<String, Object> cabin) {
		return Math.round(dbl(cabin.get("Price")) / 2);
	}

	/** Org→Dst flights with a cabin of CabinType, airline, time band; Sort Price-/Time- asc/desc; the cheapest cabin is shown. */
	private Object searchFlights(Req r) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> f : route(r.s("OrgCityCode"), r.s("DstCityCode"))) {
			Map<String, Object> c = cabin(f, r.s("CabinType"));
			if (c == null || (r.has("DepAirlineCode") && !r.s("DepAirlineCode").equals(f.get("Air"))) || !inInterval(r.s("DepTimeInterval"), str(f.get("OrgTime"))))
				continue;
			Map<String, Object> item = leg(f);
			item.put("CabinType", cabinType(c.get("Code")));
			item.put("CabinTypeName", cabinName(c.get("Code")));
			item.put("AdultPrice", c.get("Price"));
			item.put("ChildPrice", childPrice(c));
			item.put("DiscountRateExp", 100);
			item.put("UsedMinutes", minutes(str(f.get("OrgTime")), str(f.get("DstTime"))));
			items.add(item);
		}
		String s = r.s("Sort");
		sort(items, s.startsWith("Time") || s.startsWith("FlightTime") ? "OrgTime" : s.startsWith("UsedHours") ? "UsedMinutes" : "AdultPrice", s.endsWith("desc"));
		Map<String, Object> o = city(r.s("OrgCityCode")), d = city(r.s("DstCityCode"));
		return ok(m("OrgCityCode", r.s("OrgCityCode"), "OrgCityName", o == null ? "" : o.get("Name"), "DstCityCode", r.s("DstCityCode"),
				"DstCityName", d == null ? "" : d.get("Name"), "DepDate", r.s("DepDate"), "DayOfWeek", weekday(r.s("DepDate")),
				"AirItems", page(items, r.i("PageIndex"), r.i("PageSize"))));
	}

	private Object flightDetail(Req r) {
		Map<String, Object> f = st.find("flights", "No", r.s("FlightNo"));
		if (f == null)
			return fail("1", "航班不存在");
		String arrive = str(f.get("DstTime")).endsWith("+1") ? plusDays(r.s("DepDate"), 1) : r.s("DepDate");
		Map<String, Object> res = leg(f);
		List<Object> cabins = new ArrayList<Object>();
		for (Map<String, Object> c : maps(f.get("Cabins")))
			cabins.add(m("CabinCode", c.get("Code"), "CabinType", cabinType(c.get("Code")), "CabinTypeName", cabinName(c.get("Code")),
					"AdultPrice", c.get("Price"), "AdultTaxes", f.get("Tax"), "ChildPrice", childPrice(c), "ChildTaxes", num(f.get("Tax")) / 2,
					"DiscountRateExp", 100, "Stock", c.get("Stock"), "Rules", "起飞前24小时以外免费退改，24小时以内收取票面价20%手续费"));
		Map<String, Object> c0 = cabin(f, r.s("CabinType"));
		res.putAll(m("DepDate", r.s("DepDate"), "DayOfWeek", weekday(r.s("DepDate")), "DstDate", arrive, "DstDayOfWeek", weekday(arrive),
				"HasMeal", bool(f.get("Meal")), "CabinType", c0 == null ? "" : cabinType(c0.get("Code")),
				"CabinTypeName", c0 == null ? "" : cabinName(c0.get("Code")), "Cabins", cabins));
		return ok(res);
	}

	/** One leg of an order: adults at fare + tax, children at half fare + half tax. */
	private Map<String, Object> flightRow(Map<String, Object> f, Map<String, Object> c, String date, int adults, int kids) {
		double tax = dbl(f.get("Tax"));
		double total = adults * (dbl(c.get("Price")) + tax) + kids * (childPrice(c) + tax / 2);
		return m("FlightNo", f.get("No"), "Carrier", f.get("Air"), "CarrierName", airline(f.get("Air")), "CabinType", cabinName(c.get("Code")),
				"FromCity", f.get("Org"), "FromCityName", cityName(f.get("Org")), "ToCity", f.get("Dst"), "ToCityName", cityName(f.get("Dst")),
				"OrgAirport", f.get("OrgPort"), "OrgAirportName", airport(f.get("OrgPort")), "DstAirport", f.get("DstPort"),
				"DstAirportName", airport(f.get("DstPort")), "StartTerm", f.get("OrgTerm"), "EndTerm", f.get("DstTerm"), "FromDate", date,
				"FromTime", f.get("OrgTime"), "ToDate", str(f.get("DstTime")).endsWith("+1") ? plusDays(date, 1) : date,
				"ToTime", str(f.get("DstTime")).replace("+1", ""), "Duration", duration(str(f.get("OrgTime")), str(f.get("DstTime"))),
				"PlaneStyleCode", f.get("Plane"), "PlaneStyleName", f.get("Plane"), "Adults", adults, "Kid", kids, "Taxes", tax * adults + tax / 2 * kids,
				"FinalPrice", total, "TotalPrice", total, "IsTransfer", false, "IsTransferTag", "直飞", "StopNumber", "0", "Transfers", "");
	}

	Map<String, Object> packageLeg(String no, String date) {
		Map<String, Object> f = st.find("flights", "No", no);
		Map<String, Object> res = leg(f), c = cabin(f, "Y");
		res.put("DepDate", date);
		res.put("Cabins", m("CabinTypeName", cabinName(c.get("Code")), "ChildPrice", childPrice(c), "DiscountRateExp", 1));
		return res;
	}

	private Object flightOrder(Req r) {
		Map<String, Object> u = acc.user(r);
		if (u == null)
			return fail("1", "请先登录");
		int adults = r.i("Adults"), kids = r.i("Kids");
		if (adults + kids <= 0)
			return fail("1", "请添加乘机人");
		List<Object> rows = new ArrayList<Object>();
		List<Map<String, Object>> cabins = new ArrayList<Map<String, Object>>();
		double total = 0;
		String title = "";
		for (String leg : r.has("RtnFlightNo") ? new String[] { "Dep", "Rtn" } : new String[] { "Dep" }) {
			Map<String, Object> f = st.find("flights", "No", r.s(leg + "FlightNo"));
			Map<String, Object> c = f == null ? null : cabin(f, r.has(leg + "CabinCode") ? r.s(leg + "CabinCode") : r.s(leg + "CabinType"));
			if (c == null)
				return fail("1", "航班或舱位不存在：" + r.s(leg + "FlightNo"));
			if (num(c.get("Stock")) < adults + kids)
				return fail("1", "余票不足");
			Map<String, Object> row = flightRow(f, c, r.s(leg + "Date"), adults, kids);
			rows.add(row);
			cabins.add(c);
			total += dbl(row.get("TotalPrice"));
			title += (title.isEmpty() ? "" : " / ") + cityName(f.get("Org")) + "-" + cityName(f.get("Dst")) + " " + f.get("No");
		}
		for (Map<String, Object> c : cabins)
			c.put("Stock", num(c.get("Stock")) - adults - kids);
		Map<String, Object> o = acc.addOrder(u, 10, r.s("DepFlightNo"), title, total);
		Account.fill(o, r.s("DepDate"), r.s("RtnDate"), r.s("ContactName"), r.s("ContactMobile"), "成人" + adults + "人 儿童" + kids + "人",
				r.objs("Passengers"));
		o.put("Flights", rows);
		return ok(m("OrderId", o.get("OrderId"), "Type", 10, "SourceType", 0));
	}
}
