/*
 * Stand-in for the app's servers (the API at BASE_URL, the gatekeeper, LBS): a small loopback
 * HTTP server that keeps its state in memory and answers each path from what it is sent and what
 * it holds. Replies have the form the app's parsers read: {"code":1,"msg":"","uid":"..","content":..}.
 *
 * Each area of the app registers its paths in its own handler class (see register() below), e.g.
 * BaseApi for start-up and host navigation. A handler returns the "content" of a success reply,
 * or throws ApiError for a reply with another code. Requests are signed by the client: the server
 * checks "sign" = md5(sorted k=v joined by & + dynamic key) against the key the client registered
 * through /resource/common/refreshKey, and answers SECRETKEY_EXPIRED (13) when it does not match.
 *
 * Start alone: java -cp <classes and fastjson> com.lorvalix.stubserver.ApiServer [port]
 */
package com.lorvalix.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiServer {

	/** Path prefix of the mapi table in URLCenter. */
	public static final String MAPI = "/resource/m/ucar/";

	/** A request as the handlers see it. */
	public static final class Call {
		public final String path;
		public final Map<String, String> params;
		public final byte[] body;
		public final ApiServer server;

		Call(ApiServer server, String path, Map<String, String> params, byte[] body) {
			this.server = server;
			this.path = path;
			this.params = params;
			this.body = body;
		}

		public String get(String name) {
			return params.get(name);
		}

		public String require(String name) throws ApiError {
			String value = params.get(name);
			if (value == null || value.isEmpty()) {
				throw new ApiError(9, "缺少参数 " + name);
			}
			return value;
		}

		public int getInt(String name, int defaultValue) {
			try {
				return Integer.parseInt(params.get(name));
			} catch (RuntimeException e) {
				return defaultValue;
			}
		}

		/** The page asked for (pageNo from 1, pageSize or else defaultSize) of the items. */
		public <T> List<T> page(List<T> items, int defaultSize) {
			int size = Math.max(1, getInt("pageSize", defaultSize));
			int from = Math.min(items.size(), (Math.max(1, getInt("pageNo", 1)) - 1) * size);
			return items.subList(from, Math.min(items.size(), from + size));
		}

		/** The member this request is made for: the one its uid was given at login, or null. */
		public String memberId() {
			return server.sessions.get(params.get("uid"));
		}
	}

	/** A reply with a code other than success. */
	public static final class ApiError extends Exception {
		public final int code;

		public ApiError(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	/** Answers one path. */
	public interface Handler {
		Object handle(Call call) throws ApiError;
	}

	/** Answers one path with a raw body (the gatekeeper's plain JSON). */
	public interface RawHandler {
		String handle(Call call) throws ApiError;
	}

	/** Answers one path with bytes of the type given at registration (a picture, a file); null: 404. */
	public interface FileHandler {
		byte[] handle(Call call);
	}

	private final HttpServer http;
	private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
	private final Map<String, RawHandler> rawHandlers = new ConcurrentHashMap<>();
	private final Map<String, FileHandler> fileHandlers = new ConcurrentHashMap<>();
	private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
	/** uid -> dynamic key the client registered. */
	final Map<String, String> keys = new ConcurrentHashMap<>();
	/** uid -> member id, set at login. */
	public final Map<String, String> sessions = new ConcurrentHashMap<>();
	/** State that the areas share (members, orders, ...), by name. */
	public final Map<String, Object> state = new ConcurrentHashMap<>();
	/** Every path asked, in order: what a test or a person running it can read. */
	public final List<String> log = new CopyOnWriteArrayList<>();
	private int nextUid = 1;

	public ApiServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::serve);
		register();
	}

	/** The areas of the app, each adding its own paths. */
	private void register() {
		BaseApi.register(this);
		AccountApi.register(this);
		MineApi.register(this);
		HomeApi.register(this);
		BaseDataApi.register(this);
		PromotionApi.register(this);
		TripApi.register(this);
		MainPageApi.register(this);
		OrderApi.register(this);
		FlightApi.register(this);
		TripHistoryApi.register(this);
		UpdateApi.register(this);
		WalletApi.register(this);
		PayApi.register(this);
		PartyApi.register(this);
		EnterpriseApi.register(this);
		FamilyApi.register(this);
		InvoiceApi.register(this);
	}

	public void on(String mapiPath, Handler handler) {
		handlers.put(MAPI + mapiPath, handler);
	}

	public void onPath(String fullPath, Handler handler) {
		handlers.put(fullPath, handler);
	}

	public void onRaw(String fullPath, RawHandler handler) {
		rawHandlers.put(fullPath, handler);
	}

	public void onFile(String fullPath, String contentType, FileHandler handler) {
		fileHandlers.put(fullPath, handler);
		fileTypes.put(fullPath, contentType);
	}

	public ApiServer start() {
		http.start();
		return this;
	}

	public void stop() {
		http.stop(0);
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String url() {
		return "http://127.0.0.1:" + port();
	}

	@SuppressWarnings("unchecked")
	public synchronized <T> T shared(String name, java.util.function.Supplier<T> create) {
		return (T) state.computeIfAbsent(name, k -> create.get());
	}

	/** A fresh uid for a device that has none yet. */
	synchronized String newUid() {
		return "u" + (nextUid++);
	}

	private void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
		byte[] body = read(exchange.getRequestBody());
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (body.length > 0 && type != null && type.startsWith("application/x-www-form-urlencoded")) {
			params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
		}
		log.add(path);
		System.out.println("[api] " + path + " " + params);
		Call call = new Call(this, path, params, body);
		FileHandler file = fileHandlers.get(path);
		if (file != null) {
			byte[] bytes = file.handle(call);
			exchange.getResponseHeaders().set("Content-Type", fileTypes.get(path));
			exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
			try (OutputStream os = exchange.getResponseBody()) {
				if (bytes != null) {
					os.write(bytes);
				}
			}
			return;
		}
		String reply;
		RawHandler raw = rawHandlers.get(path);
		try {
			if (raw != null) {
				reply = raw.handle(call);
			} else {
				reply = mapi(call);
			}
		} catch (ApiError e) {
			reply = raw != null ? "{\"flag\":false,\"status\":" + e.code + ",\"msg\":" + JSON.toJSONString(e.getMessage()) + "}" : reply(e.code, e.getMessage(), call.get("uid"), null);
		} catch (RuntimeException e) {
			e.printStackTrace();
			reply = reply(7, "服务异常", call.get("uid"), null);
		}
		byte[] out = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	private String mapi(Call call) throws ApiError {
		String uid = call.get("uid");
		if (uid == null || uid.isEmpty()) {
			uid = newUid();
		}
		if (call.path.equals("/resource/common/refreshKey")) {
			String key = call.require("dynamicKey");
			checkSign(call.params, key);
			keys.put(uid, key);
			return reply(1, "", uid, Boolean.TRUE);
		}
		Handler handler = handlers.get(call.path);
		if (handler == null) {
			throw new ApiError(2, "接口不存在");
		}
		String key = keys.get(uid);
		if (key == null) {
			throw new ApiError(13, "密钥已过期");
		}
		checkSign(call.params, key);
		Object content = handler.handle(new Call(this, call.path, withUid(call.params, uid), call.body));
		return reply(1, "", uid, content);
	}

	private static Map<String, String> withUid(Map<String, String> params, String uid) {
		Map<String, String> copy = new HashMap<>(params);
		copy.put("uid", uid);
		return copy;
	}

	private static void checkSign(Map<String, String> params, String key) throws ApiError {
		String sign = params.get("sign");
		TreeMap<String, String> sorted = new TreeMap<>(params);
		sorted.remove("sign");
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> e : sorted.entrySet()) {
			if (text.length() > 0) {
				text.append('&');
			}
			text.append(e.getKey()).append('=').append(e.getValue());
		}
		if (sign == null || !sign.equals(md5(text + key))) {
			throw new ApiError(13, "签名错误");
		}
	}

	static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String reply(int code, String msg, String uid, Object content) {
		JSONObject json = new JSONObject(true);
		json.put("code", code);
		json.put("msg", msg == null ? "" : msg);
		json.put("uid", uid == null ? "" : uid);
		if (content != null) {
			json.put("content", content);
		}
		return json.toJSONString();
	}

	private static Map<String, String> parse(String query) {
		Map<String, String> params = new HashMap<>();
		if (query == null || query.isEmpty()) {
			return params;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return params;
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/** Paths asked so far, newest last, without repeats of the same path next to each other. */
	public List<String> paths() {
		List<String> out = new ArrayList<>();
		for (String p : log) {
			if (out.isEmpty() || !out.get(out.size() - 1).equals(p)) {
				out.add(p);
			}
		}
		return Collections.unmodifiableList(out);
	}

	public static void main(String[] args) throws IOException {
		ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
		System.out.println("API replacement at " + server.url());
	}
}
