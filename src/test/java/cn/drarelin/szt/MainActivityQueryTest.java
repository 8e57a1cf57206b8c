/*
 * Checks the card balance query from click to shown text. Server tests start the local QueryServer
 * on a free port and store its URL in the szt.query.url system property. They then type a card
 * number, press Query and wait for the reply to appear in balanceView. Other tests cover a port
 * with nothing listening, an empty card number, the card number kept in SZT_PREF across a pause,
 * and getHTML's parsing of reply text on its own. stopServer runs after every test, so one test's
 * server does not outlive it.
 */
package cn.drarelin.szt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sztnet.QueryServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityQueryTest {
	/**
	 * Stays null in tests that never call startServer, which is why stopServer checks it.
	 */
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			// A delay of 0 stops the server without waiting for open exchanges.
			server.stop(0);
		}
	}

	private void startServer() throws Exception {
		// Port 0 lets the system pick a free port, so the real port is read back from the bound
		// address. The data path is relative to the working directory.
		server = QueryServer.start(0, Paths.get("stubs/sztnet/cards.csv"));
		useQueryPort(server.getAddress().getPort());
	}

	private static void useQueryPort(int port) {
		// System properties are JVM-wide and outlive a test, so each querying test sets the
		// property again before it creates the activity.
		System.setProperty("szt.query.url", "http://127.0.0.1:" + port + "/sztnet/qryCard.do");
	}

	/** Enters the card number, presses Query and waits until MainHandler has shown the reply. */
	static MainActivity query(String cardNo) throws InterruptedException {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.cardNoInput.setText(cardNo);
		main.findViewById(R.id.query).performClick();
		// The dialog must already be showing right after the click. awaitReply then idles the main
		// looper until the dialog closes or 20 s pass, so the check below fails if no reply
		// arrived.
		assertTrue(main.progressDialog.isShowing());
		RunApp.awaitReply(main);
		assertFalse(main.progressDialog.isShowing());
		return main;
	}

	@Test
	public void knownCardShowsQueryTimeCutOffAndBalance() throws Exception {
		startServer();
		String shown = query("328000001").balanceView.getText().toString();
		// The query time is matched only by its shape because the server stamps the current time.
		// The cut-off and the balance must equal the data file's row for this card.
		assertTrue(shown, shown.matches("查询时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\n截止到此：2026-12-15 21:30:12\n卡上余额：25.50元"));
	}

	@Test
	public void unknownCardShowsCardError() throws Exception {
		startServer();
		// For a number with no matching row, the server sends no balance row, and the activity
		// must show the card-error text.
		assertEquals("卡号错误，请重试！", query("123").balanceView.getText().toString());
	}

	@Test
	public void nothingListeningShowsErrorResponse() throws Exception {
		int port;
		// Binding port 0 and closing the socket at once yields a port that is almost surely free.
		// Connecting to it should therefore fail, which must show the error_response text.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		useQueryPort(port);
		MainActivity main = query("328000001");
		assertEquals(main.getString(R.string.error_response), main.balanceView.getText().toString());
	}

	@Test
	public void emptyCardNumberShowsToastAndSendsNothing() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.cardNoInput.setText("");
		main.findViewById(R.id.query).performClick();
		assertEquals(main.getString(R.string.error_null), ShadowToast.getTextOfLatestToast());
		// With an empty number only the error_null toast appears, and the progress dialog never
		// opens.
		assertFalse(main.progressDialog.isShowing());
	}

	@Test
	public void cardNumberSurvivesPauseAndEmptiedFieldIsStoredEmpty() {
		ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
		first.get().cardNoInput.setText("328000002");
		// Pausing and stopping the first instance must store the typed number, and a fresh
		// instance must restore it into the field.
		first.pause().stop();
		MainActivity second = Robolectric.setupActivity(MainActivity.class);
		assertEquals("328000002", second.cardNoInput.getText().toString());

		second.cardNoInput.setText("");
		// Calling onPause directly stores the emptied field. Expecting "" rather than the null
		// default proves the key is written with an empty value, not removed.
		second.onPause();
		assertEquals("", second.getSharedPreferences("SZT_PREF", 0).getString("SZT_HISTORY", null));
	}

	@Test
	public void getHtmlRules() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// Reply text has a query time, then the cut-off after 截止到, then the amount after <td> with
		// two decimals and 元.
		String balance = "2026-12-16 10:00:00 截止到2026-12-15 09:00:00 <td>12.50元";
		// The busy marker wins even when a valid balance follows it.
		assertEquals("系统繁忙，请重试！", main.getHTML("系统繁忙 " + balance));
		// An amount without two decimals ("12元") is treated as a wrong card number.
		assertEquals("卡号错误，请重试！", main.getHTML("2026-12-16 10:00:00 截止到2026-12-15 09:00:00 <td>12元"));
		// With two records in one reply, the result must come from the later one.
		String last = main.getHTML(balance + "\n2026-12-16 11:00:00 截止到2026-12-15 10:00:00 <td>7.00元");
		assertTrue(last, last.endsWith("截止到此：2026-12-15 10:00:00\n卡上余额：7.00元"));
	}
}
