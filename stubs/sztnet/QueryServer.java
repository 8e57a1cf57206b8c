// Stand-in for the card issuer's query service, which can't be reached from here: an HTTP server on
// 127.0.0.1 that answers POST /sztnet/qryCard.do (form field cardno) from a card data file.
// Start: java -cp target/classes sztnet.QueryServer <port> [cards file, default stubs/sztnet/cards.csv]
package sztnet;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class QueryServer {
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	public static void main(String[] args) throws IOException {
		Path cards = Paths.get(args.length > 1 ? args[1] : "stubs/sztnet/cards.csv");
		HttpServer server = start(Integer.parseInt(args[0]), cards);
		System.out.println("query service on http://127.0.0.1:" + server.getAddress().getPort() + "/sztnet/qryCard.do");
	}

	/** Starts the server on the port (0 picks a free one) and returns it. */
	public static HttpServer start(int port, Path cards) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/sztnet/qryCard.do", exchange -> answer(exchange, cards));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, Path cards) throws IOException {
		if (!"POST".equals(exchange.getRequestMethod())) {
			exchange.sendResponseHeaders(405, -1);
			exchange.close();
			return;
		}
		String cardNo = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "cardno");
		String[] card = null;
		for (String line : Files.readAllLines(cards, StandardCharsets.UTF_8)) {
			String[] fields = line.split(",");
			if (!line.startsWith("#") && fields.length == 3 && fields[0].trim().equals(cardNo)) {
				card = fields;
			}
		}
		StringBuilder page = new StringBuilder("<html><head><meta charset=\"UTF-8\"></head><body><table>\n");
		page.append("<tr><td>查询时间：</td><td>").append(LocalDateTime.now().format(TIME)).append("</td></tr>\n");
		if (card == null) {
			page.append("<tr><td colspan=\"2\">无此卡记录</td></tr>\n");
		} else {
			String balance = new BigDecimal(card[1].trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
			page.append("<tr><td>卡号：</td><td>").append(cardNo).append("</td></tr>\n");
			page.append("<tr><td>余额（截止到").append(card[2].trim()).append("）：</td><td>").append(balance).append("元</td></tr>\n");
		}
		byte[] body = page.append("</table></body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String formField(String form, String name) {
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
				return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			}
		}
		return "";
	}
}
