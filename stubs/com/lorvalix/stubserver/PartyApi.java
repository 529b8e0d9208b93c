/*
 * Part of the API replacement (see ApiServer): meetings and parties, their invitations and guests,
 * the party configuration and a party's share information.
 *
 * Meetings are held by their organizers, outside the app: MEETINGS are made when first asked for
 * (each with an invitation code, printed to the log, where a person running the server reads it),
 * in the cities of BaseDataApi, from the server's day on for three days. A member joins one with
 * its code (crm/meeting/invitations with inviteCode, as the redeem page sends it) and gets an
 * invitation to it; the home map asks for the member's invitations in its city that are still to
 * be used, the letter shows them, and an order made with one (partyInvitationId, isMeetingOrder)
 * uses it.
 *
 * A party is started in the app (crmsupport/party/add) by its organizer; its share page
 * (crmsupport/party/share) is opened by the guests the organizer sends it to, who take part with
 * their phone there (/app/party/accept, the page's own call, plain JSON). A guest's app then lists
 * the party (crmsupport/party/list) and books a car to it with the invitation (partyInvitationId).
 * An organizer who treats (payType 2) pays up to perMaxPrice for each of count guests, and must
 * have that much in the balance (WalletApi) when starting it.
 *
 * State (server.state, shared by name):
 *   "meetings"           meeting id -> {meetingId, code, name, host, cityId, cityName, postion,
 *                        addr, addrLat, addrLon, beginTime, endTime (ms), meetingDay, amount (yuan a
 *                        ride may cost), isLockAddr, orderType, type}
 *   "meetingInvitations" invitation id -> {invitationId, meetingId, memberId, deleted}
 *   "parties"            party id -> {partyId, memberId, organizerName, name, time (yyyy-MM-dd
 *                        HH:mm:ss), cityId, position, detail, lat, lon, count, payType, perMaxPrice,
 *                        createTime}
 *   "partyInvitations"   invitation id -> {partyInvitationId, partyId, tel, popped}
 *   "partyConfig"        {advanceHours, dayRange}
 * An invitation's status follows from the orders made with it ("orders", see OrderApi): one in
 * service uses it, one finished used it; else it is to be used until its meeting ends or its party
 * is 6 hours past.
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class PartyApi {

	private static final Random RANDOM = new Random();

	/** The meetings made at first use: name, host, city, place, its address and point. */
	static final String[][] MEETINGS = {
			{"年度合作伙伴大会", "华北销售部", "1", "北京", "国家会议中心", "北京市朝阳区天辰东路7号", "40.000920", "116.387463"},
			{"新品发布会", "市场部", "2", "上海", "上海国际会议中心", "上海市浦东新区滨江大道2727号", "31.240566", "121.496660"}};

	/** A party counts as past this long after its time. */
	static final long PARTY_EXPIRES_MS = 6 * 3600000L;

	static void register(ApiServer server) {
		server.on("crm/meeting/invitations", call -> {
			JSONObject member = AccountApi.requireMember(call);
			Map<String, JSONObject> meetings = meetings(call.server);
			long now = TripApi.now(call.server);
			List<JSONObject> found = new ArrayList<>();
			String code = call.get("inviteCode");
			String meetingId = call.get("meetingId");
			if (code != null && !code.trim().isEmpty()) {
				// The code joins the member to its meeting (once).
				JSONObject meeting = null;
				for (JSONObject one : meetings.values()) {
					if (one.getString("code").equalsIgnoreCase(code.trim())) {
						meeting = one;
					}
				}
				if (meeting == null) {
					throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "邀请码无效，请核对后重新输入");
				}
				found.add(meetingInvitation(call.server, member, meeting, true));
			} else {
				String cityId = call.get("cityId");
				for (JSONObject invitation : memberMeetingInvitations(call.server, member)) {
					JSONObject meeting = meetings.get(invitation.getString("meetingId"));
					if (meetingId != null && !meetingId.isEmpty()) {
						if (meetingId.equals(meeting.getString("meetingId"))) {
							found.add(invitation);
						}
					} else if (meetingStatus(call.server, invitation, meeting, now) == 0
							&& (cityId == null || cityId.isEmpty() || cityId.equals(meeting.getString("cityId")))) {
						found.add(invitation);
					}
				}
			}
			JSONArray list = new JSONArray();
			for (JSONObject invitation : found) {
				list.add(invitationEntry(call.server, member, invitation));
			}
			return new JSONObject(true).fluentPut("invitations", list);
		});

		server.on("crm/member/meeting/invitations", call -> {
			JSONObject member = AccountApi.requireMember(call);
			long now = TripApi.now(call.server);
			List<JSONObject> all = memberMeetingInvitations(call.server, member);
			JSONArray list = new JSONArray();
			for (JSONObject invitation : call.page(all, 15)) {
				JSONObject meeting = meetings(call.server).get(invitation.getString("meetingId"));
				JSONObject item = new JSONObject(true);
				item.put("invitationId", invitation.getString("invitationId"));
				item.put("invitationStatus", meetingStatus(call.server, invitation, meeting, now));
				item.put("meetingName", meeting.getString("name"));
				item.put("organizerName", meeting.getString("host"));
				JSONObject order = lastOrder(call.server, invitation.getString("invitationId"));
				item.put("orderId", order == null ? "" : order.getString("orderId"));
				item.put("slng", meeting.getString("addrLon"));
				item.put("slat", meeting.getString("addrLat"));
				item.put("isShowMap", order != null);
				item.put("meetingId", meeting.getString("meetingId"));
				item.put("type", String.valueOf(meeting.getIntValue("type")));
				list.add(item);
			}
			return new JSONObject(true).fluentPut("list", list);
		});

		server.on("crm/member/meeting/invitationDelete", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject invitation = meetingInvitations(call.server).get(call.require("invitationId"));
			if (invitation == null || !member.getString("id").equals(invitation.getString("memberId"))
					|| invitation.getBooleanValue("deleted")) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "邀请函不存在");
			}
			JSONObject meeting = meetings(call.server).get(invitation.getString("meetingId"));
			if (meetingStatus(call.server, invitation, meeting, TripApi.now(call.server)) == 1) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "该邀请函不能删除");
			}
			invitation.put("deleted", true);
			return Boolean.TRUE;
		});

		server.on("crmsupport/party/config", call -> config(call.server));

		server.on("crmsupport/party/add", call -> {
			JSONObject member = AccountApi.requireMember(call);
			JSONObject config = config(call.server);
			String name = call.require("name");
			long time = parseTime(call.require("time"));
			long now = TripApi.now(call.server);
			JSONObject content = new JSONObject(true);
			if (time < now + config.getIntValue("advanceHours") * 3600000L - 60000L
					|| time > now + config.getIntValue("dayRange") * 86400000L) {
				return content.fluentPut("status", 0).fluentPut("msg",
						"请至少提前" + config.getIntValue("advanceHours") + "小时预约，可预约" + config.getIntValue("dayRange") + "天内的用车");
			}
			int count = call.getInt("count", 0);
			int payType = call.getInt("payType", 1);
			double perMaxPrice = parseDouble(call.get("perMaxPrice"));
			if (count < 2 || count > 20) {
				return content.fluentPut("status", 0).fluentPut("msg", "聚会人数为2至20人");
			}
			if (payType == 2) {
				if (perMaxPrice < 50 || perMaxPrice > 999) {
					return content.fluentPut("status", 0).fluentPut("msg", "人均最高价格为50至999元");
				}
				double needed = count * perMaxPrice;
				double balance = WalletApi.balance(member);
				if (balance + 0.005 < needed) {
					return content.fluentPut("status", 2).fluentPut("msg",
							"您请客需预留" + TripApi.money(needed) + "元，账户余额" + TripApi.money(balance) + "元，请先充值");
				}
			}
			Map<String, JSONObject> parties = parties(call.server);
			JSONObject party = new JSONObject(true);
			synchronized (parties) {
				String partyId = "p" + (parties.size() + 1);
				party.put("partyId", partyId);
				party.put("memberId", member.getString("id"));
				party.put("organizerName", displayName(member));
				party.put("name", name);
				party.put("time", call.get("time"));
				party.put("cityId", call.require("cityId"));
				party.put("position", call.require("position"));
				party.put("detail", call.get("detail") == null ? "" : call.get("detail"));
				party.put("lat", call.require("lat"));
				party.put("lon", call.require("lon"));
				party.put("count", count);
				party.put("payType", payType);
				party.put("perMaxPrice", payType == 2 ? perMaxPrice : 0);
				party.put("createTime", now);
				parties.put(partyId, party);
			}
			return content.fluentPut("status", 1).fluentPut("partyId", party.getString("partyId"))
					.fluentPut("msg", "聚会“" + name + "”已发起，快邀请好友吧");
		});

		server.on("crmsupport/party/share", call -> {
			AccountApi.requireMember(call);
			JSONObject party = parties(call.server).get(call.require("partyId"));
			if (party == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "聚会不存在");
			}
			String url = call.server.url() + "/app/party/invite.do?partyId=" + party.getString("partyId");
			JSONObject content = new JSONObject(true);
			content.put("shareTitle", party.getString("organizerName") + "邀请您参加聚会“" + party.getString("name") + "”");
			content.put("shareUrl", url);
			content.put("shareLogo", "");
			content.put("shareContentWX", party.getString("time") + " " + party.getString("position") + "，专车接送");
			content.put("isShare", true);
			content.put("forwardTitle", party.getString("name"));
			content.put("forwardUrl", url);
			return content;
		});

		// The share page's own call: a guest takes part with the phone given there.
		server.onRaw("/app/party/accept", call -> {
			JSONObject party = parties(call.server).get(call.require("partyId"));
			String tel = call.require("tel");
			if (party == null) {
				throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "聚会不存在");
			}
			JSONObject invitation = null;
			Map<String, JSONObject> invitations = partyInvitations(call.server);
			synchronized (invitations) {
				for (JSONObject one : invitations.values()) {
					if (one.getString("partyId").equals(party.getString("partyId")) && one.getString("tel").equals(tel)) {
						invitation = one;
					}
				}
				if (invitation == null) {
					int joined = 0;
					for (JSONObject one : invitations.values()) {
						joined += one.getString("partyId").equals(party.getString("partyId")) ? 1 : 0;
					}
					if (joined >= party.getIntValue("count")) {
						throw new ApiServer.ApiError(AccountApi.PARAM_ERROR, "聚会人数已满");
					}
					invitation = new JSONObject(true);
					invitation.put("partyInvitationId", "pi" + (invitations.size() + 1));
					invitation.put("partyId", party.getString("partyId"));
					invitation.put("tel", tel);
					invitation.put("popped", false);
					invitations.put(invitation.getString("partyInvitationId"), invitation);
				}
			}
			return new JSONObject(true).fluentPut("flag", true).fluentPut("partyInvitationId", invitation.getString("partyInvitationId"))
					.toJSONString();
		});

		server.on("crmsupport/party/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			long now = TripApi.now(call.server);
			String partyId = call.get("partyId");
			String cityId = call.get("cityId");
			JSONArray list = new JSONArray();
			for (JSONObject invitation : memberPartyInvitations(call.server, member)) {
				JSONObject party = parties(call.server).get(invitation.getString("partyId"));
				boolean wanted = partyId != null && !partyId.isEmpty() ? partyId.equals(party.getString("partyId"))
						: partyStatus(call.server, invitation, party, now) == 1
						&& (cityId == null || cityId.isEmpty() || cityId.equals(party.getString("cityId")));
				if (!wanted) {
					continue;
				}
				JSONObject entry = new JSONObject(true);
				entry.put("partyId", party.getString("partyId"));
				entry.put("partyInvitationId", invitation.getString("partyInvitationId"));
				entry.put("name", party.getString("name"));
				entry.put("time", party.getString("time"));
				entry.put("detail", party.getString("detail"));
				entry.put("position", party.getString("position"));
				entry.put("lat", party.getString("lat"));
				entry.put("lon", party.getString("lon"));
				entry.put("cityId", party.getString("cityId"));
				entry.put("perMaxPrice", party.getDoubleValue("perMaxPrice"));
				entry.put("descLine1", "聚会时间：" + party.getString("time"));
				entry.put("descLine2", "聚会地点：" + party.getString("position"));
				entry.put("endDesc", party.getString("organizerName") + "邀请您参加");
				// The letter pops up on the home map the first time the party is listed.
				entry.put("isPop", !invitation.getBooleanValue("popped"));
				invitation.put("popped", true);
				entry.put("payType", party.getIntValue("payType"));
				entry.put("payTypeDesc", payTypeDesc(party));
				list.add(entry);
			}
			return list;
		});

		server.on("crmsupport/member/party/invitations", call -> {
			JSONObject member = AccountApi.requireMember(call);
			long now = TripApi.now(call.server);
			JSONArray list = new JSONArray();
			for (JSONObject invitation : call.page(memberPartyInvitations(call.server, member), 15)) {
				JSONObject party = parties(call.server).get(invitation.getString("partyId"));
				JSONObject item = new JSONObject(true);
				item.put("invitationId", invitation.getString("partyInvitationId"));
				item.put("partyId", party.getString("partyId"));
				item.put("invitationStatus", partyStatus(call.server, invitation, party, now));
				item.put("partyName", party.getString("name"));
				item.put("organizerName", party.getString("organizerName"));
				JSONObject order = lastOrder(call.server, invitation.getString("partyInvitationId"));
				item.put("orderId", order == null ? "" : order.getString("orderId"));
				item.put("slng", party.getString("lon"));
				item.put("slat", party.getString("lat"));
				item.put("isShowMap", order != null);
				list.add(item);
			}
			return new JSONObject(true).fluentPut("list", list);
		});

		server.on("crmsupport/member/party/list", call -> {
			JSONObject member = AccountApi.requireMember(call);
			List<JSONObject> own = new ArrayList<>();
			for (JSONObject party : parties(call.server).values()) {
				if (member.getString("id").equals(party.getString("memberId"))) {
					own.add(party);
				}
			}
			own.sort(Comparator.comparingLong((JSONObject p) -> p.getLongValue("createTime")).reversed()
					.thenComparing(p -> p.getString("partyId"), Comparator.reverseOrder()));
			JSONArray list = new JSONArray();
			for (JSONObject party : call.page(own, 15)) {
				JSONObject item = new JSONObject(true);
				for (String key : new String[] {"partyId", "name", "time", "position", "detail", "payType"}) {
					item.put(key, party.get(key));
				}
				item.put("payTypeDesc", payTypeDesc(party));
				list.add(item);
			}
			return new JSONObject(true).fluentPut("list", list);
		});
	}

	static Map<String, JSONObject> meetings(ApiServer server) {
		return server.shared("meetings", () -> {
			Map<String, JSONObject> meetings = new ConcurrentHashMap<>();
			Calendar day = Calendar.getInstance();
			day.setTimeInMillis(TripApi.now(server));
			day.set(Calendar.HOUR_OF_DAY, 0);
			day.set(Calendar.MINUTE, 0);
			day.set(Calendar.SECOND, 0);
			day.set(Calendar.MILLISECOND, 0);
			String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
			for (int i = 0; i < MEETINGS.length; i++) {
				String[] m = MEETINGS[i];
				StringBuilder code = new StringBuilder("M");
				for (int c = 0; c < 7; c++) {
					code.append(letters.charAt(RANDOM.nextInt(letters.length())));
				}
				JSONObject meeting = new JSONObject(true);
				meeting.put("meetingId", "m" + (i + 1));
				meeting.put("code", code.toString());
				meeting.put("name", m[0]);
				meeting.put("host", m[1]);
				meeting.put("cityId", m[2]);
				meeting.put("cityName", m[3]);
				meeting.put("postion", m[4]);
				meeting.put("addr", m[5]);
				meeting.put("addrLat", m[6]);
				meeting.put("addrLon", m[7]);
				meeting.put("beginTime", day.getTimeInMillis());
				meeting.put("endTime", day.getTimeInMillis() + 3 * 86400000L - 1);
				meeting.put("meetingDay", 3);
				meeting.put("amount", 200);
				meeting.put("isLockAddr", 1);
				meeting.put("orderType", 14);
				meeting.put("type", 1);
				meetings.put(meeting.getString("meetingId"), meeting);
				System.out.println("[meeting] 邀请码 " + code + "：" + m[0] + "（" + m[3] + "）");
			}
			return meetings;
		});
	}

	static Map<String, JSONObject> meetingInvitations(ApiServer server) {
		return server.shared("meetingInvitations", ConcurrentHashMap::new);
	}

	static Map<String, JSONObject> parties(ApiServer server) {
		return server.shared("parties", ConcurrentHashMap::new);
	}

	static Map<String, JSONObject> partyInvitations(ApiServer server) {
		return server.shared("partyInvitations", ConcurrentHashMap::new);
	}

	static JSONObject config(ApiServer server) {
		return server.shared("partyConfig", () -> new JSONObject(true).fluentPut("advanceHours", 2).fluentPut("dayRange", 3));
	}

	/** The member's invitation to the meeting; made when join is set and there is none yet. */
	private static JSONObject meetingInvitation(ApiServer server, JSONObject member, JSONObject meeting, boolean join) {
		Map<String, JSONObject> invitations = meetingInvitations(server);
		synchronized (invitations) {
			for (JSONObject one : invitations.values()) {
				if (one.getString("memberId").equals(member.getString("id")) && one.getString("meetingId").equals(meeting.getString("meetingId"))) {
					one.put("deleted", false);
					return one;
				}
			}
			if (!join) {
				return null;
			}
			JSONObject invitation = new JSONObject(true);
			invitation.put("invitationId", "mi" + (invitations.size() + 1));
			invitation.put("meetingId", meeting.getString("meetingId"));
			invitation.put("memberId", member.getString("id"));
			invitation.put("deleted", false);
			invitations.put(invitation.getString("invitationId"), invitation);
			return invitation;
		}
	}

	/** The member's meeting invitations not deleted, newest first. */
	private static List<JSONObject> memberMeetingInvitations(ApiServer server, JSONObject member) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject one : meetingInvitations(server).values()) {
			if (one.getString("memberId").equals(member.getString("id")) && !one.getBooleanValue("deleted")) {
				list.add(one);
			}
		}
		list.sort(Comparator.comparingInt((JSONObject one) -> Integer.parseInt(one.getString("invitationId").substring(2))).reversed());
		return list;
	}

	/** The party invitations taken with the member's phone, newest first. */
	private static List<JSONObject> memberPartyInvitations(ApiServer server, JSONObject member) {
		List<JSONObject> list = new ArrayList<>();
		String tel = member.getString("tel");
		for (JSONObject one : partyInvitations(server).values()) {
			if (tel != null && tel.equals(one.getString("tel"))) {
				list.add(one);
			}
		}
		list.sort(Comparator.comparingInt((JSONObject one) -> Integer.parseInt(one.getString("partyInvitationId").substring(2))).reversed());
		return list;
	}

	/** The invitation as the app's InvitationEntry reads it. */
	private static JSONObject invitationEntry(ApiServer server, JSONObject member, JSONObject invitation) {
		JSONObject meeting = meetings(server).get(invitation.getString("meetingId"));
		JSONObject entry = new JSONObject(true);
		entry.put("invitationId", invitation.getString("invitationId"));
		entry.put("meetingId", meeting.getString("meetingId"));
		entry.put("orderType", meeting.getIntValue("orderType"));
		entry.put("type", meeting.getIntValue("type"));
		entry.put("host", meeting.getString("host"));
		entry.put("invitee", displayName(member));
		entry.put("name", meeting.getString("name"));
		entry.put("status", meetingStatus(server, invitation, meeting, TripApi.now(server)));
		entry.put("cityId", Integer.parseInt(meeting.getString("cityId")));
		entry.put("cityName", meeting.getString("cityName"));
		entry.put("addr", meeting.getString("addr"));
		entry.put("postion", meeting.getString("postion"));
		entry.put("addrLat", meeting.getString("addrLat"));
		entry.put("addrLon", meeting.getString("addrLon"));
		SimpleDateFormat day = new SimpleDateFormat("M月d日", Locale.CHINA);
		entry.put("descLine1", "会议时间：" + day.format(meeting.getLongValue("beginTime")) + "至" + day.format(meeting.getLongValue("endTime")));
		entry.put("descLine2", "会议期间专车接送，每程" + meeting.getIntValue("amount") + "元以内由" + meeting.getString("host") + "支付");
		entry.put("beginTime", meeting.getLongValue("beginTime"));
		entry.put("endTime", meeting.getLongValue("endTime"));
		entry.put("meetingDay", meeting.getIntValue("meetingDay"));
		entry.put("amount", meeting.getIntValue("amount"));
		entry.put("isLockAddr", meeting.getIntValue("isLockAddr"));
		return entry;
	}

	/** 0 to be used, 1 in use, 3 used, 4 expired (InvitationListMeetingItemInfo). */
	private static int meetingStatus(ApiServer server, JSONObject invitation, JSONObject meeting, long now) {
		JSONObject order = lastOrder(server, invitation.getString("invitationId"));
		if (order != null) {
			return HomeApi.ORDER_ENDED.contains(String.valueOf(order.getString("status")).toLowerCase()) ? 3 : 1;
		}
		return now > meeting.getLongValue("endTime") ? 4 : 0;
	}

	/** 1 to be used, 2 in use, 3 used, 4 expired (InvitationListPartyItemInfo). */
	private static int partyStatus(ApiServer server, JSONObject invitation, JSONObject party, long now) {
		JSONObject order = lastOrder(server, invitation.getString("partyInvitationId"));
		if (order != null) {
			return HomeApi.ORDER_ENDED.contains(String.valueOf(order.getString("status")).toLowerCase()) ? 3 : 2;
		}
		return now > parseTime(party.getString("time")) + PARTY_EXPIRES_MS ? 4 : 1;
	}

	/** The newest order made with the invitation (its partyInvitationId), or null. */
	private static JSONObject lastOrder(ApiServer server, String invitationId) {
		JSONObject last = null;
		for (JSONObject order : HomeApi.orders(server).values()) {
			if (invitationId.equals(order.getString("partyInvitationId"))
					&& (last == null || order.getLongValue("createTime") > last.getLongValue("createTime"))) {
				last = order;
			}
		}
		return last;
	}

	private static String payTypeDesc(JSONObject party) {
		return party.getIntValue("payType") == 2
				? party.getString("organizerName") + "请客，每人最高" + TripApi.money(party.getDoubleValue("perMaxPrice")) + "元"
				: "AA制，各付车费";
	}

	private static String displayName(JSONObject member) {
		String name = member.getString("name");
		return name != null && !name.isEmpty() ? name : member.getString("tel");
	}

	private static long parseTime(String time) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
		} catch (ParseException | NullPointerException e) {
			return 0;
		}
	}

	private static double parseDouble(String value) {
		try {
			return Double.parseDouble(value);
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
