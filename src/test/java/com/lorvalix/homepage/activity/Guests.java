package com.lorvalix.homepage.activity;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.stubserver.ApiServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DynamicKeyManager;
import unnamed.PreferenceStore;

/**
 * The party and invitation tests start from here: the API replacement, a member the server knows,
 * logged in on this device, located in Beijing (city 1).
 */
public final class Guests {

	public final ApiServer server;

	public Guests() {
		server = StubHost.start();
		PilotApp.setApiHost(null);
		DynamicKeyManager.clearDynamicKey();
		BaseCityInfo city = new BaseCityInfo();
		city.cityId = "1";
		city.city_name = "北京";
		city.city_lat = 39.904211;
		city.city_lng = 116.407394;
		city.poi_name = "天安门";
		city.poi_address = "北京市东城区长安街";
		PilotApp.getCurrentApp().cityInfo = city;
	}

	/** The member with that id and phone, logged in on this device from now on. */
	public JSONObject logIn(String id, String tel) {
		Map<String, JSONObject> members = server.shared("members", ConcurrentHashMap::new);
		JSONObject member = members.computeIfAbsent(id, k -> new JSONObject());
		member.put("id", id);
		member.put("tel", tel);
		PreferenceStore.putString("key_uuid", "u-" + id);
		server.sessions.put("u-" + id, id);
		Account account = new Account();
		account.id = id;
		account.tel = tel;
		PilotApp.setAccount(account);
		return member;
	}
}
