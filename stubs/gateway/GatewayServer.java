/*
 * Stand-in for the payment gateway and its IP service, billing services that can't be had: a plain
 * HTTP server on loopback (JDK HttpServer) that answers the payment SDKs' requests in the form
 * PaymentHttpClient and the tasks read. Start it, and the "gateway.url" system property points the
 * SDKs at it. Orders are known only when a caller adds them (with their amount and, for signing,
 * the card), and stay unpaid unless a caller marks them paid; an unknown token is refused. For the
 * token pay SDK it also keeps the signed cards of its one user, sends SMS codes (printed as "SMS to
 * <mobile>: <code>", and smsCode tells the last one, as the user's phone would) and checks them; a
 * signed card keeps the mobile typed for it, and a payment with the right code is still answered
 * unpaid.
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CipherUtil;

public class GatewayServer {
    /** The system property that the SDKs read for the gateway's address. */
    public static final String SETTING = "gateway.url";

    /** The key version this stand-in hands out when it asks for a request to be re-encrypted. */
    private static final String KEY_VERSION = "standin-1";

    /** What a servlet answers to a request (the request's fields as JSON). */
    public interface Route {
        JSONObject answer(JSONObject request) throws JSONException;
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> answered = new ConcurrentHashMap<>();
    private final AtomicInteger orderCount = new AtomicInteger();
    /** The signed cards of the stand-in's user, by agreement number, in signing order. */
    private final Map<String, JSONObject> signedCards =
            Collections.synchronizedMap(new LinkedHashMap<>());
    private final AtomicInteger agreementCount = new AtomicInteger();
    /**
     * The last SMS code sent for each token, and the mobile typed for signing or a change of bound
     * mobile.
     */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> newMobiles = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final String publicKey;
    private final String privateKey;
    private HttpServer server;
    private ExecutorService executor;
    private String url;

    private static class Order {
        final String token;
        final String bankCode;
        final String authSign;
        final String noOrder;
        final String oidPaybill;
        final String amount;
        final String[] card;
        volatile boolean paid;
        volatile String joinMode = "0";

        Order(String token, String bankCode, String authSign, int number, String amount, String[] card) {
            this.token = token;
            this.bankCode = bankCode;
            this.authSign = authSign;
            this.noOrder = "NO" + number;
            this.oidPaybill = "PB" + number;
            this.amount = amount;
            this.card = card;
        }
    }

    public GatewayServer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KeyPair pair = generator.generateKeyPair();
            publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
            privateKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        route("payinit", this::payInit);
        route("payapply", this::payApply);
        route("ebankPayBillQuery", this::billQuery);
        route("ipservice/ips", this::ipList);
        // The token pay SDK's servlets.
        route("payinit.htm", this::tokenPayInit);
        route("payapply.htm", this::sendCode);
        route("payverify.htm", this::payVerify);
        route("signinit.htm", this::signInit);
        route("signapply.htm", this::sendCode);
        route("signverify.htm", this::signVerify);
        route("cardPreCheck.htm", this::cardPreCheck);
        route("unbindCard.htm", this::unbindCard);
        route("modifyPhoneApply.htm", this::modifyPhoneApply);
        route("modifyPhoneVerify.htm", this::modifyPhoneVerify);
    }

    /**
     * Starts on a free loopback port and points the SDKs at it.
     *
     * @return the base address, e.g. "http://127.0.0.1:40123/"
     */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "gateway-standin");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(SETTING, url);
        return url;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        if (url != null && url.equals(System.getProperty(SETTING))) {
            System.clearProperty(SETTING);
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Sets what a servlet (the path after the base address, e.g. "payinit") answers.
     */
    public void route(String servlet, Route route) {
        routes.put(servlet, route);
    }

    /**
     * How many requests the servlet has answered (requests that had to be re-encrypted first count
     * once).
     */
    public int answeredCount(String servlet) {
        AtomicInteger count = answered.get(servlet);
        return count == null ? 0 : count.get();
    }

    /**
     * Adds an unpaid order to be paid at the given bank.
     *
     * @param bankCode the bank the gateway names for the order, e.g. "01050000"
     * @param authSign how the bank pays it: "0" its web page, "1" its app, "3" the app if present;
     *        for the token SDK, the product that its payinit answers (flag_pay_product), e.g. "1"
     * @param amount the order's amount (money_order), e.g. "12.30"
     * @param card for signing: the card's number, its holder's name and ID number
     * @return the order's token, for the token link "xcpayebankpay://xcpay.xmbankonline.com?token=..."
     *         of the bank SDK or "llsdk://...?token=..." of the token SDK
     */
    public String addOrder(String bankCode, String authSign, String amount, String... card) {
        int number = orderCount.incrementAndGet();
        String token = "TK" + number + Long.toHexString(System.nanoTime());
        orders.put(token, new Order(token, bankCode, authSign, number, amount, card));
        return token;
    }

    public void markPaid(String token) {
        orders.get(token).paid = true;
    }

    /**
     * How a token pay order joins a card (join_mode): "0" picks a signed card or signs a new one
     * when there is none (the default), "2" signs a new card, "4" signs the card the merchant sent.
     */
    public void setJoinMode(String token, String joinMode) {
        orders.get(token).joinMode = joinMode;
    }

    /**
     * Signs a card for the stand-in's user, as an earlier signing would have.
     *
     * @param cardType "0" debit, "1" credit
     * @return the agreement number (no_agree)
     */
    public String addSignedCard(String bankName, String cardNo, String cardType, String bindMob) {
        String noAgree = "AG" + agreementCount.incrementAndGet();
        try {
            JSONObject bank = bankOf(cardNo);
            signedCards.put(noAgree, new JSONObject()
                    .put("agreementno", noAgree)
                    .put("bankname", bankName)
                    .put("bankcode", bank == null ? null : bank.getString("bankcode"))
                    .put("cardtype", cardType)
                    .put("cardtype_name", "1".equals(cardType) ? "信用卡" : "储蓄卡")
                    .put("short_cardno", "1".equals(cardType) ? "信用卡" : "储蓄卡")
                    .put("cardno", cardNo)
                    .put("bind_mob", bindMob)
                    .put("status", "1"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return noAgree;
    }

    public boolean isSigned(String noAgree) {
        return signedCards.containsKey(noAgree);
    }

    /** The bound mobile of a signed card, or null. */
    public String boundMobile(String noAgree) {
        JSONObject card = signedCards.get(noAgree);
        return card == null ? null : card.optString("bind_mob");
    }

    /** The last SMS code sent for the token, or null. */
    public String smsCode(String token) {
        return smsCodes.get(token);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String reply;
        String contentType = "application/json; charset=utf-8";
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                // The IP service's latency probe wants a plain "ok".
                reply = "ok";
                contentType = "text/plain; charset=utf-8";
            } else {
                String servlet = exchange.getRequestURI().getPath().substring(1);
                reply = answer(servlet, body).toString();
            }
        } catch (JSONException e) {
            reply = "{\"ret_code\":\"9999\",\"ret_msg\":\"bad request: " + e.getMessage() + "\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // Each answer closes its connection: a client that kept it for later would, after a stop
        // and a new start on the same port, post into a dead socket ("Connection reset").
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String servlet, String body) throws JSONException {
        JSONObject request;
        String trimmed = body.trim();
        if (trimmed.startsWith("{")) {
            request = new JSONObject(trimmed);
            String envelope = request.optString("busi_encryption_area", null);
            if (envelope != null) {
                // Sealed for another key (the real gateway's), or unreadable: ask for it again
                // sealed with this stand-in's key, as the gateway's key change does.
                String text = KEY_VERSION.equals(request.optString("ver_pub_key"))
                        ? CipherUtil.decrypt(envelope, privateKey) : null;
                if (text == null) {
                    return new JSONObject()
                            .put("ret_code", "444444")
                            .put("ret_msg", "key changed")
                            .put("pub_key", publicKey)
                            .put("ver_pub_key", KEY_VERSION);
                }
                request = new JSONObject(text);
            }
        } else {
            request = parseForm(trimmed);
        }
        Route route = routes.get(servlet);
        if (route == null) {
            return refused("9999", "unknown servlet " + servlet);
        }
        answered.computeIfAbsent(servlet, key -> new AtomicInteger()).incrementAndGet();
        return route.answer(request);
    }

    private JSONObject payInit(JSONObject request) throws JSONException {
        Order order = orders.get(request.optString("token"));
        if (order == null) {
            return refused("1001", "token invalid");
        }
        return new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "ok")
                .put("oid_partner", "201000000000")
                .put("user_id", "standin-user")
                .put("no_order", order.noOrder)
                .put("money_order", order.amount)
                .put("oid_paybill", order.oidPaybill)
                .put("name_goods", "deposit")
                .put("bank_code", order.bankCode)
                .put("url_return", url + "return");
    }

    private JSONObject payApply(JSONObject request) throws JSONException {
        Order order = orders.get(request.optString("token"));
        if (order == null) {
            return refused("1001", "token invalid");
        }
        JSONObject payData = new JSONObject()
                .put("oid_paybill", order.oidPaybill)
                .put("money_order", order.amount)
                .put("TOKEN", order.token);
        return new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "ok")
                .put("auth_sign", order.authSign)
                .put("pay_url", url + "bank/" + order.bankCode)
                .put("pay_data", payData);
    }

    /**
     * trade_state "1" while the order is unpaid (the SDK queries again, then reports waiting for
     * payment), "0" with the payment notice once it is paid.
     */
    private JSONObject billQuery(JSONObject request) throws JSONException {
        Order order = orders.get(request.optString("token"));
        if (order == null) {
            return refused("1001", "token invalid");
        }
        JSONObject reply = new JSONObject().put("ret_code", "0000");
        if (!order.paid) {
            return reply.put("ret_msg", "unpaid").put("trade_state", "1");
        }
        JSONObject notice = new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "交易成功")
                .put("oid_partner", "201000000000")
                .put("no_order", order.noOrder)
                .put("oid_paybill", order.oidPaybill)
                .put("money_order", order.amount)
                .put("result_pay", "SUCCESS");
        return reply.put("ret_msg", "paid").put("trade_state", "0").put("pay_notify", notice);
    }

    /**
     * The IP service lists this server as the only host. It cannot sign the list (the SDK's session
     * key is never issued), so the SDK drops it.
     */
    private JSONObject ipList(JSONObject request) throws JSONException {
        JSONObject data = new JSONObject()
                .put("preferedIp", "")
                .put("ipList", url.substring(0, url.length() - 1));
        return new JSONObject().put("code", "ok").put("data", data).put("sign", "");
    }

    /**
     * payinit of the token SDK: the order, the user's signed cards, and the WeChat request (the
     * "payload", Base64 of JSON) for WeChat pay.
     */
    private JSONObject tokenPayInit(JSONObject request) throws JSONException {
        Order order = orders.get(request.optString("token"));
        if (order == null) {
            return refused("1001", "token invalid");
        }
        JSONArray cards;
        synchronized (signedCards) {
            cards = new JSONArray(new ArrayList<>(signedCards.values()));
        }
        // WeChat issues prepay ids itself and checks the sign against the other fields with the
        // merchant's key, so this made-up prepay id and fixed sign would be refused by WeChat.
        JSONObject metadata = new JSONObject()
                .put("appid", "wx0000standin")
                .put("partnerid", "1900000109")
                .put("prepayid", "wx" + order.noOrder)
                .put("noncestr", Long.toHexString(random.nextLong()))
                .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .put("package", "Sign=WXPay")
                .put("sign", "standin");
        byte[] prepay = new JSONObject().put("metadata", metadata).toString()
                .getBytes(StandardCharsets.UTF_8);
        String payload = Base64.getEncoder().encodeToString(prepay);
        return new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "ok")
                .put("oid_partner", "201000000000")
                .put("user_id", "standin-user")
                .put("no_order", order.noOrder)
                .put("money_order", order.amount)
                .put("oid_paybill", order.oidPaybill)
                .put("name_goods", "deposit")
                .put("flag_pay_product", order.authSign)
                .put("join_mode", order.joinMode)
                .put("mod_passwd", "4")
                .put("bank_signed_list", cards.toString())
                .put("payload", payload);
    }

    /**
     * signinit: the order and the card the merchant sent for signing.
     */
    private JSONObject signInit(JSONObject request) throws JSONException {
        Order order = orders.get(request.optString("token"));
        if (order == null) {
            return refused("1001", "token invalid");
        }
        JSONObject bank = order.card.length == 3 ? bankOf(order.card[0]) : null;
        if (bank == null) {
            return refused("1002", "暂不支持该银行卡");
        }
        JSONArray agreements = new JSONArray().put(new JSONObject()
                .put("agreement_title", "用户服务协议")
                .put("agreement_url", url + "agreement"));
        return new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "ok")
                .put("oid_partner", "201000000000")
                .put("user_id", "standin-user")
                .put("no_order", order.noOrder)
                .put("oid_paybill", order.oidPaybill)
                .put("join_mode", order.joinMode)
                .put("bank_code", bank.getString("bankcode"))
                .put("bank_name", bank.getString("bankname"))
                .put("card_no", order.card[0])
                .put("card_type", bank.getString("cardtype"))
                .put("card_elements", "0000000")
                .put("acct_name", order.card[1])
                .put("id_type", "0")
                .put("id_no", order.card[2])
                .put("agreementList", agreements.toString());
    }

    /**
     * payapply, signapply: a new SMS code is "sent" (8888 asks for it) to the mobile typed, else
     * to the signed card's.
     */
    private JSONObject sendCode(JSONObject request) throws JSONException {
        String token = request.optString("token");
        if (!orders.containsKey(token)) {
            return refused("1001", "token invalid");
        }
        String mobile = request.has("bind_mob") ? request.getString("bind_mob") : boundMobile(request.optString("no_agree"));
        if (request.has("bind_mob")) {
            newMobiles.put(token, mobile);
        }
        text(token, mobile);
        return new JSONObject().put("ret_code", "8888").put("ret_msg", "验证码已发送");
    }

    private void text(String token, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(token, code);
        System.out.println("SMS to " + mobile + ": " + code);
    }

    private boolean codeMatches(JSONObject request) {
        String code = smsCodes.get(request.optString("token"));
        return code != null && code.equals(request.optString("verify_code"));
    }

    /**
     * payverify: the right code is answered with an unpaid payment notice.
     */
    private JSONObject payVerify(JSONObject request) throws JSONException {
        Order order = orders.get(request.optString("token"));
        if (order == null) {
            return refused("1001", "token invalid");
        }
        if (!codeMatches(request)) {
            return refused("1003", "验证码错误");
        }
        JSONObject notice = new JSONObject()
                .put("ret_code", "LE0004")
                .put("ret_msg", "等待支付")
                .put("oid_partner", "201000000000")
                .put("no_order", order.noOrder)
                .put("oid_paybill", order.oidPaybill)
                .put("money_order", order.amount)
                .put("result_pay", "WAITING");
        return new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "unpaid")
                .put("pay_notify", notice);
    }

    /**
     * signverify: the right code signs the order's card for the user, with the mobile typed.
     */
    private JSONObject signVerify(JSONObject request) throws JSONException {
        Order order = orders.get(request.optString("token"));
        if (order == null) {
            return refused("1001", "token invalid");
        }
        if (!codeMatches(request)) {
            return refused("1003", "验证码错误");
        }
        JSONObject bank = bankOf(order.card[0]);
        String noAgree = addSignedCard(bank.getString("bankname"), order.card[0], bank.getString("cardtype"),
                newMobiles.get(order.token));
        JSONObject notice = new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "签约成功")
                .put("oid_partner", "201000000000")
                .put("user_id", "standin-user")
                .put("no_agree", noAgree);
        return new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "ok")
                .put("sign_notify", notice);
    }

    /**
     * cardPreCheck: the bank of a card number prefix (ICBC and CCB debit, CCB credit).
     */
    private JSONObject cardPreCheck(JSONObject request) throws JSONException {
        if (!orders.containsKey(request.optString("token"))) {
            return refused("1001", "token invalid");
        }
        String cardNo = request.optString("card_no");
        JSONObject bank = bankOf(cardNo);
        if (bank == null) {
            return refused("1002", "暂不支持该银行卡");
        }
        return new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "ok")
                .put("flag_cert_vali", "0")
                .put("cardList", new JSONArray().put(bank.put("cardno", cardNo)).toString());
    }

    /** The bank of a card number's prefix (ICBC and CCB debit, CCB credit), or null. */
    private static JSONObject bankOf(String cardNo) throws JSONException {
        if (cardNo.startsWith("622202")) {
            return bank("中国工商银行", "01020000", "0", "19");
        } else if (cardNo.startsWith("622700")) {
            return bank("中国建设银行", "01050000", "0", "19");
        } else if (cardNo.startsWith("436742")) {
            return bank("中国建设银行", "01050000", "1", "16");
        }
        return null;
    }

    private static JSONObject bank(String name, String code, String cardType, String length)
            throws JSONException {
        return new JSONObject()
                .put("bankname", name)
                .put("bankcode", code)
                .put("cardtype", cardType)
                .put("cardlength", length)
                .put("cardname", name)
                .put("fill_element_flag", "0");
    }

    private JSONObject unbindCard(JSONObject request) throws JSONException {
        if (signedCards.remove(request.optString("no_agree")) == null) {
            return refused("1004", "签约协议不存在");
        }
        return new JSONObject().put("ret_code", "0000").put("ret_msg", "ok");
    }

    /**
     * modifyPhoneApply: sends a code for the new mobile of a signed card.
     */
    private JSONObject modifyPhoneApply(JSONObject request) throws JSONException {
        String token = request.optString("token");
        if (!orders.containsKey(token)) {
            return refused("1001", "token invalid");
        }
        newMobiles.put(token, request.optString("bind_mob"));
        text(token, request.optString("bind_mob"));
        return new JSONObject()
                .put("ret_code", "0000")
                .put("ret_msg", "验证码已发送")
                .put("no_agree", request.optString("no_agree"));
    }

    /**
     * modifyPhoneVerify: the right code binds the new mobile to the card.
     */
    private JSONObject modifyPhoneVerify(JSONObject request) throws JSONException {
        if (!codeMatches(request)) {
            return refused("1003", "验证码错误");
        }
        JSONObject card = signedCards.get(request.optString("no_agree"));
        if (card != null) {
            card.put("bind_mob", newMobiles.get(request.optString("token")));
        }
        return new JSONObject().put("ret_code", "0000").put("ret_msg", "ok");
    }

    private static JSONObject refused(String code, String message) throws JSONException {
        return new JSONObject().put("ret_code", code).put("ret_msg", message);
    }

    private static JSONObject parseForm(String body) throws JSONException {
        JSONObject request = new JSONObject();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return request;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
