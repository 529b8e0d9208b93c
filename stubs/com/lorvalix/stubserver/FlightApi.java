/*
 * Part of the API replacement (see ApiServer): flights, for the airport orders (接机 7, 送机 8).
 *
 * The timetable is held as data: each flight by number, the weekdays it flies (1 Monday .. 7
 * Sunday), and its legs, each from an airport to an airport with its departure and arrival times
 * (an arrival earlier than the departure lands the next day). The airports are held per city, with
 * their codes, terminals and coordinates; the city ids are those of the base data (BaseDataApi).
 *
 * price/flight/flightinfo/detail (flightNum, flightDate yyyy-MM-dd, cityId): the legs of that
 * flight on that day, as FlightCityInfo reads them; an empty list when the number is not known or
 * the flight does not fly that weekday. A leg is served (serv) when the city it lands in has the
 * airport pick-up service (service group 7 of the base data); else servDesc says why not.
 *
 * No state: the timetable does not change.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class FlightApi {

	/** Airports: code, terminal, name, city id, city name, latitude, longitude. */
	static final String[][] AIRPORTS = {
			{"PEK", "T2", "首都国际机场", "1", "北京", "40.080111", "116.584556"},
			{"PEK", "T3", "首都国际机场", "1", "北京", "40.052539", "116.611485"},
			{"PKX", "", "大兴国际机场", "1", "北京", "39.509945", "116.410950"},
			{"PVG", "T1", "浦东国际机场", "2", "上海", "31.151800", "121.799100"},
			{"SHA", "T2", "虹桥国际机场", "2", "上海", "31.194400", "121.336000"},
			{"CAN", "T2", "白云国际机场", "3", "广州", "23.392436", "113.298786"},
			{"SZX", "T3", "宝安国际机场", "4", "深圳", "22.639258", "113.810664"},
			{"CTU", "T2", "双流国际机场", "5", "成都", "30.578528", "103.947086"},
			{"KMG", "", "长水国际机场", "", "昆明", "25.101944", "102.929167"}};

	/**
	 * Flights: number, weekdays flown, then per leg: departure airport code+terminal, departure
	 * time, arrival airport code+terminal, arrival time.
	 */
	static final String[][] FLIGHTS = {
			{"CA1501", "1234567", "PEK T3", "08:00", "SHA T2", "10:15"},
			{"MU5102", "1234567", "SHA T2", "11:30", "PEK T2", "13:45"},
			{"CZ3101", "12345", "CAN T2", "08:05", "PEK T2", "11:20"},
			{"ZH9101", "67", "SZX T3", "09:40", "PKX ", "12:55"},
			{"HO1252", "1234567", "PKX ", "21:50", "PVG T1", "00:05"},
			{"CA4111", "1357", "CTU T2", "07:30", "PEK T3", "10:20", "PEK T3", "11:30", "KMG ", "15:05"},
			{"MU5301", "246", "PVG T1", "14:00", "CAN T2", "16:25"}};

	static void register(ApiServer server) {
		server.on("price/flight/flightinfo/detail", call -> {
			String number = call.require("flightNum").trim().toUpperCase(Locale.ROOT);
			Date day = day(call.require("flightDate"));
			JSONArray legs = new JSONArray();
			String[] flight = flight(number);
			if (flight == null || !fliesOn(flight, day)) {
				return legs;
			}
			JSONArray served = (JSONArray) BaseDataApi.baseData(call.server).get("cityList").getJSONObject("info")
					.getJSONObject("group").get("7");
			for (int i = 2; i + 3 < flight.length; i += 4) {
				legs.add(leg(number, day, flight[i], flight[i + 1], flight[i + 2], flight[i + 3], served));
			}
			return legs;
		});
	}

	static String[] flight(String number) {
		for (String[] flight : FLIGHTS) {
			if (flight[0].equals(number)) {
				return flight;
			}
		}
		return null;
	}

	/** The airport with this code and terminal ("PEK T3", "PKX "). */
	static String[] airport(String codeAndTerminal) {
		String[] parts = codeAndTerminal.split(" ", -1);
		for (String[] airport : AIRPORTS) {
			if (airport[0].equals(parts[0]) && airport[1].equals(parts.length > 1 ? parts[1] : "")) {
				return airport;
			}
		}
		throw new IllegalStateException("no airport " + codeAndTerminal);
	}

	private static boolean fliesOn(String[] flight, Date day) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(day);
		int weekday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
		return flight[1].indexOf((char) ('0' + weekday)) >= 0;
	}

	private static Date day(String text) throws ApiServer.ApiError {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
		format.setLenient(false);
		try {
			return format.parse(text);
		} catch (ParseException e) {
			throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "航班日期格式错误");
		}
	}

	private static JSONObject leg(String number, Date day, String from, String departs, String to, String arrives, JSONArray served) {
		String[] dep = airport(from);
		String[] arr = airport(to);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
		String depDate = format.format(day);
		boolean nextDay = arrives.compareTo(departs) < 0;
		String arrDate = nextDay ? format.format(new Date(day.getTime() + 24L * 3600 * 1000)) : depDate;
		JSONObject leg = new JSONObject(true);
		leg.put("flightNum", number);
		leg.put("depAirCode", dep[0]);
		leg.put("depAirport", dep[2]);
		leg.put("depCityCode", dep[0]);
		leg.put("depCityId", dep[3]);
		leg.put("depCityName", dep[4]);
		leg.put("depTerminal", dep[1]);
		leg.put("depTerminalCode", terminalCode(dep[1]));
		leg.put("depLat", dep[5]);
		leg.put("depLon", dep[6]);
		leg.put("depDate", depDate);
		leg.put("depTime", departs);
		leg.put("depDateTime", depDate + " " + departs);
		leg.put("arrAirCode", arr[0]);
		leg.put("arrAirport", arr[2]);
		leg.put("arrCityCode", arr[0]);
		leg.put("arrCityId", arr[3]);
		leg.put("arrCityName", arr[4]);
		leg.put("arrTerminal", arr[1]);
		leg.put("arrTerminalCode", terminalCode(arr[1]));
		leg.put("arrlat", arr[5]);
		leg.put("arrlon", arr[6]);
		leg.put("arrDate", arrDate);
		leg.put("arrTime", arrives);
		leg.put("arrDateTime", arrDate + " " + arrives);
		leg.put("isFlightBetweenTwoDay", nextDay);
		boolean serv = !arr[3].isEmpty() && served != null && served.contains(Integer.parseInt(arr[3]));
		leg.put("serv", serv);
		leg.put("servDesc", serv ? "" : arr[4] + "暂未开通接机服务");
		return leg;
	}

	/** The terminal's number ("T3" is 3), "" for an airport of one terminal. */
	private static String terminalCode(String terminal) {
		return terminal.startsWith("T") ? terminal.substring(1) : "";
	}
}
