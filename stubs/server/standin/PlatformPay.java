/*
 * Stand-in for the 91 platform's pay server, which cannot be had (a part of PlatformServer): the
 * pay services, over a user's account kept here. The account starts empty and unpaid; only a
 * test's own call (recharge) puts money on it, and the products it sells are the ones a test lists
 * (product). Buying takes the price from the balance and keeps the product as bought and unused
 * until the app uses it. The app's currency is 91 beans unless a test sets its own (currency).
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlatformPay {
	/** Server code of a buy the balance cannot pay (the SDK shows it as -4003). */
	public static final int BALANCE_SHORT = 4003;
	/** Server code of a product or order it does not know. */
	public static final int UNKNOWN = 1;
	/** Server code of a wrong pay password. */
	public static final int PASSWORD_WRONG = 23002;

	public static double balance;
	/** The pay password the user set; none at first. */
	public static String payPassword;
	/** product id -> its details, as the product services answer them */
	public static final Map<String, JSONObject> products = new LinkedHashMap<>();
	/** bought and not yet used: {ProductId, ProductName, Count} */
	public static final List<JSONObject> unused = new ArrayList<>();
	/** serial, product id, name, time, count, price of each buy */
	public static final List<String[]> payRecords = new ArrayList<>();
	/** {Name, Date, Amount} of each recharge */
	public static final List<JSONObject> recharges = new ArrayList<>();
	public static String notice = "";
	/** The app's own currency {name, unit}; null while the app pays in 91 beans. */
	public static String[] currency;
	private static final Map<String, JSONObject> orders = new LinkedHashMap<>();

	static void register() {
		PlatformServer.command(101, (request, reply) -> {
			reply.put("NeedCheckPayPassword", "1");
			return payPassword != null && payPassword.equals(request.optString("PayPassword")) ? 0 : PASSWORD_WRONG;
		});
		PlatformServer.command(114, (request, reply) -> {
			JSONObject product = products.get(request.optString("ProductId"));
			if (product == null) {
				return UNKNOWN;
			}
			copy(product, reply);
			return 0;
		});
		PlatformServer.command(102, (request, reply) -> {
			if (!products.containsKey(request.optString("ProductId"))) {
				return UNKNOWN;
			}
			String serial = "ORDER-" + (orders.size() + 1);
			orders.put(serial, request);
			reply.put("ResultCode", 0);
			reply.put("OrderSerial", serial);
			return 0;
		});
		PlatformServer.command(103, (request, reply) -> {
			reply.put("Balance", String.format("%.2f", balance));
			return 0;
		});
		PlatformServer.command(104, (request, reply) -> {
			if (!products.containsKey(request.optString("ProductId"))) {
				return UNKNOWN;
			}
			if (!buy(request.optString("ProductId"), request.optInt("ProductCount", 1))) {
				return BALANCE_SHORT;
			}
			reply.put("Balance", balance);
			return 0;
		});
		PlatformServer.command(105, (request, reply) -> {
			StringBuilder data = new StringBuilder();
			List page = page(payRecords, request.optInt("PageNo", 1), request.optInt("PageSize", 10));
			for (Object record : page) {
				data.append(data.length() == 0 ? "" : ";").append(String.join(",", (String[]) record));
			}
			reply.put("TotalCount", String.valueOf(payRecords.size()));
			reply.put("Data", data.toString());
			return 0;
		});
		PlatformServer.command(107, (request, reply) -> {
			reply.put("Balance", balance);
			reply.put("CurrencyName", currency == null ? "91豆" : currency[0]);
			reply.put("CurrencyUnit", currency == null ? "个" : currency[1]);
			reply.put("CurrencyType", currency == null ? 0 : 1);
			return 0;
		});
		PlatformServer.command(108, (request, reply) -> {
			boolean known = products.containsKey(request.optString("ProductId"));
			boolean paid = known && buy(request.optString("ProductId"), request.optInt("ProductCount", 1));
			reply.put("ResultCode", paid ? 0 : 11);
			return known ? 0 : UNKNOWN;
		});
		PlatformServer.command(109, (request, reply) -> list(reply, unused, request));
		PlatformServer.command(110, (request, reply) -> {
			reply.put("Success", use(request.optString("ProductId"), request.optInt("ProductCount", 1)) ? 1 : 0);
			return 0;
		});
		PlatformServer.command(111, (request, reply) -> {
			String month = request.optString("DateInterval", "");
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject recharge : recharges) {
				if (month.isEmpty() || recharge.getString("Date").replace("-", "").startsWith(month)) {
					rows.add(recharge);
				}
			}
			return list(reply, rows, request);
		});
		PlatformServer.command(112, (request, reply) -> list(reply, new ArrayList<>(products.values()), request));
		PlatformServer.command(113, (request, reply) -> {
			reply.put("Notice", notice);
			return 0;
		});
	}

	/** Empties the account, the products and the records. */
	public static void reset() {
		balance = 0;
		payPassword = null;
		products.clear();
		unused.clear();
		payRecords.clear();
		recharges.clear();
		orders.clear();
		notice = "";
		currency = null;
	}

	/** Sells a product at a price in 91 beans. */
	public static void product(String id, String name, double price) throws Exception {
		JSONObject product = new JSONObject();
		product.put("ProductId", id);
		product.put("ProductName", name);
		product.put("ProductPrice", price);
		product.put("ProductOrginalPrice", price);
		product.put("Description", name);
		products.put(id, product);
	}

	/** Puts money on the account, as a recharge paid the named way would. */
	public static void recharge(double amount, String way) throws Exception {
		balance += amount;
		JSONObject recharge = new JSONObject();
		recharge.put("Name", way);
		recharge.put("Date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		recharge.put("Amount", amount);
		recharges.add(recharge);
	}

	private static boolean buy(String productId, int count) throws Exception {
		JSONObject product = products.get(productId);
		double total = product.getDouble("ProductPrice") * count;
		if (total > balance) {
			return false;
		}
		balance -= total;
		JSONObject bought = new JSONObject();
		bought.put("ProductId", productId);
		bought.put("ProductName", product.getString("ProductName"));
		bought.put("Count", count);
		unused.add(bought);
		payRecords.add(new String[] {"PAY-" + (payRecords.size() + 1), productId,
				product.getString("ProductName"), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
				String.valueOf(count), String.format("%.2f", total)});
		return true;
	}

	/** Uses count of a bought product; false when that many are not there. */
	private static boolean use(String productId, int count) throws Exception {
		for (JSONObject bought : unused) {
			if (bought.getString("ProductId").equals(productId) && bought.getInt("Count") >= count) {
				bought.put("Count", bought.getInt("Count") - count);
				if (bought.getInt("Count") == 0) {
					unused.remove(bought);
				}
				return true;
			}
		}
		return false;
	}

	private static int list(JSONObject reply, List<JSONObject> rows, JSONObject request) throws Exception {
		reply.put("TotalCount", rows.size());
		reply.put("List", new JSONArray(page(rows, request.optInt("PageIndex", 1), request.optInt("PageSize", 10))));
		return 0;
	}

	private static List page(List rows, int page, int size) {
		int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
		return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
	}

	private static void copy(JSONObject from, JSONObject to) throws Exception {
		for (java.util.Iterator<String> keys = from.keys(); keys.hasNext();) {
			String key = keys.next();
			to.put(key, from.get(key));
		}
	}
}
