/*
 * Main screen of a card balance query. onCreate finds the views, builds the progress dialog and
 * POST request, attaches the button listeners, restores the last card number and starts analytics,
 * ads and offers. A query click runs QueryTask on a worker thread; QueryTask fills requestParams,
 * sends httpPost, stores the parsed text in resultText and messages handler. MainHandler then
 * closes progressDialog and shows resultText. The card number is saved on every pause, and the ad
 * callbacks only log events.
 */
package cn.drarelin.szt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;
import com.admogo.AdMogoManager;
import com.feedback.NotificationType;
import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.youmi.android.appoffers.YoumiOffersManager;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;

public class MainActivity extends Activity implements AdMogoListener {
	/**
	 * The request, its parameter list and the last response live on the activity and are reused by
	 * each QueryTask, which locks the activity while using them.
	 */
	HttpPost httpPost;
	List requestParams;
	HttpResponse httpResponse;
	TextView balanceView;
	TextView tipsView;
	EditText cardNoInput;
	private String queryUrl;
	private Spanned tipsText;
	private Button queryButton;
	private Button recommendButton;
	ImageButton detailButton;
	/**
	 * Written by QueryTask on the worker thread just before it sends a message, and read by
	 * MainHandler on the main thread.
	 */
	String resultText;
	ProgressDialog progressDialog;
	/**
	 * Time of the last Back press that showed the exit toast; starting at 0 means the first press
	 * always shows the toast.
	 */
	private long lastBackTime = 0L;

	/**
	 * The handler is built while the activity is constructed on the main thread, so its messages
	 * are handled on that thread, where views may be touched.
	 */
	Handler handler = new MainHandler(this);

	/**
	 * Must run after findViews, since the three buttons are null until then.
	 */
	public void addListeners() {
		queryButton.setOnClickListener(new QueryClickListener(this));
		recommendButton.setOnClickListener(new RecommendAppClickListener(this));
		detailButton.setOnClickListener(new ReadMoreClickListener(this));
	}

	/**
	 * adLayout is only checked for presence; the ad view is added to the window content as a
	 * bottom-aligned overlay, not placed inside adLayout.
	 */
	public void ads() {
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		if (adLayout != null) {
			AdMogoLayout adView = new AdMogoLayout(this,
					"YOUR_ADMOGO_APP_KEY", false);
			FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layout.bottomMargin = 0;
			adView.setAdMogoListener(this);
			layout.gravity = Gravity.BOTTOM;
			addContentView(adView, layout);
		}
	}

	/**
	 * Also assigns tipsView, which setParams uses, so this runs first in onCreate.
	 */
	public void findViews() {
		tipsText = Html
				.fromHtml("友情提醒：<br>"
						+ "\t1.由于网络以及深圳通官网的不稳定性，若超时请重试。<br>"
						+ "\t2.查询时间为服务器时间，非本机时间；由于深圳通交易数据不是即时上传，"
						+ "查询结果有可能与卡内信息存在差异，为此查询结果仅供参考，"
						+ "如对查询结果有疑问请与深圳通公司客户服务部联系。<br>"
						+ "\t3.只能查询余额，若要查询详细记录，请通过地铁车站内设置的自助查询机"
						+ "查询最近10笔交易记录，也可以通过巴士车辆收费机查询最近一笔交易记录。<br>"
						+ "\t4.免责声明：本应用非官方出品，任何使用本应用提供的信息作为依据而"
						+ "对第三方造成的各类损失，均由信息使用方负责，本人不承担任何法律责任。<br>"
						+ "\t5.本服务所提供数据的解释权归深圳通公司所有。<br>");

		balanceView = (TextView) findViewById(R.id.field_balance);
		tipsView = (TextView) findViewById(R.id.field_tips);
		tipsView.setText(tipsText);
		cardNoInput = (EditText) findViewById(R.id.cardno);
		recommendButton = (Button) findViewById(R.id.recommend);
		queryButton = (Button) findViewById(R.id.query);
		detailButton = (ImageButton)findViewById(R.id.detail_more);
	}

	/**
	 * Works out the text shown in balanceView from the raw reply page: a busy marker gives the
	 * busy message, a matching record gives query time, cut-off time and balance, and anything
	 * else keeps the default card-number error.
	 */
	public String getHTML(String response) {
		String result = "卡号错误，请重试！";
		Pattern busyPattern = Pattern.compile("系统繁忙");
		Matcher busyMatcher = busyPattern.matcher(response);
		if (busyMatcher.find()) {
			result = "系统繁忙，请重试！";
		} else {
			// Group 1 is the first timestamp, group 3 the timestamp after the character 到, and
			// group 5 a decimal amount ending in 元 that follows a closing angle bracket, for
			// example 12.50元.
			Pattern pattern = Pattern
					.compile("(\\d{4}-\\d{2}-\\d{2}\\s\\d{2}:\\d{2}:\\d{2})([\\s\\S]*到)([0-9]{4}-[0-9]{2}-[0-9]{2}\\s[0-9]{2}:[0-9]{2}:[0-9]{2})([\\s\\S]*\\>)(\\d{1,}\\.\\d{0,}元)");

			Matcher m = pattern.matcher(response);
			// Each match overwrites result, so if the page holds several records, the last one is
			// shown.
			while (m.find()) {
				result = "查询时间：" + m.group(1) + "\n截止到此：" + m.group(3)
						+ "\n卡上余额：" + m.group(5);
			}
		}
		return result;
	}

	@Override
	public void onClickAd() {
		MobclickAgent.onEvent(this, "ad_click", "click");

	}

	@Override
	public void onCloseMogoDialog() {
		MobclickAgent.onEvent(this, "ad_click", "close");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		findViews();
		setParams();
		addListeners();

		// Restores the card number that onPause saved; an empty stored value leaves the input as
		// laid out.
		SharedPreferences sp = getSharedPreferences("SZT_PREF", MODE_PRIVATE);
		String cardNo = sp.getString("SZT_HISTORY", "");
		if (!"".equals(cardNo)) {
			cardNoInput.setText(cardNo);
		}
		ads();
		
		MobclickAgent.setUpdateOnlyWifi(false); 
		MobclickAgent.update(this);
		MobclickAgent.onError(this);
		UMFeedbackService.enableNewReplyNotification(this, NotificationType.AlertDialog);
		// The offers manager is set up here because the recommend, detail and homepage buttons all
		// show its app list later.
		YoumiOffersManager.init(this, "YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, 1, Menu.NONE, R.string.about_title);
		menu.add(Menu.NONE, 2, Menu.NONE, R.string.feedback);
		menu.add(Menu.NONE, 3, Menu.NONE, R.string.quit);
		return true;
	}

	@Override
	protected void onDestroy() {
		// AdMogoManager.clear runs before super.onDestroy; killProcess then ends the whole
		// process, so nothing stays running after this screen closes.
		AdMogoManager.clear();
		super.onDestroy();
	    android.os.Process.killProcess(android.os.Process.myPid()); 
		
	}

	@Override
	public void onFailedReceiveAd() {
		MobclickAgent.onEvent(this, "ad_click", "failed");

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			long currentTime = System.currentTimeMillis();
			// Two presses within 2000 ms exit: with a press at 10000 ms and another at 11500 ms,
			// the gap is 1500 ≤ 2000, so finish() runs; a gap of 2500 only shows the toast again
			// and resets the time.
			if (currentTime - lastBackTime > 2000L) {
				Toast.makeText(this, R.string.exit_confirm, 1000).show();
				lastBackTime = System.currentTimeMillis();
			} else {
				finish();
			}
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// The ids 1, 2 and 3 are the ones given to about, feedback and quit in
		// onCreateOptionsMenu.
		switch (item.getItemId()) {
		case 1:
			MobclickAgent.onEvent(this, "menu_event", "about");
			new AlertDialog.Builder(this)
					.setTitle(getText(R.string.about_title))
					.setMessage(
							String.format(getString(R.string.about_msg),
									Utils.getVersionNumber(this)))
					.setNegativeButton(R.string.label_ok,
							new NoOpDialogClickListener(this))
					.setPositiveButton(R.string.label_homepage,
							new HomepageMenuClickListener(this)).show();
			break;
		case 2:
			MobclickAgent.onEvent(this, "menu_event", "feedback");
			UMFeedbackService.openUmengFeedbackSDK(MainActivity.this);
			break;

		case 3:
			finish();
			break;

		}
		return true;

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// Saving on every pause keeps the last typed number even if the process is later killed,
		// and onCreate reads the same key back.
		getSharedPreferences("SZT_PREF", MODE_PRIVATE).edit()
				.putString("SZT_HISTORY", cardNoInput.getText().toString())
				.commit();
	}

	@Override
	public void onReceiveAd() {
		MobclickAgent.onEvent(this, "ad_click", "display");
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Must follow findViews, because tipsView is used here; the null check keeps an existing
	 * dialog if this is called again.
	 */
	public void setParams() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(getString(R.string.progress_querying));

		tipsView.setMovementMethod(ScrollingMovementMethod.getInstance());
		// The system property szt.query.url points the query elsewhere, such as a local stand-in.
		queryUrl = System.getProperty("szt.query.url", "http://121.15.13.49:8080/sztnet/qryCard.do");
		httpPost = new HttpPost(queryUrl);
		// One list is kept and cleared by QueryTask before each query, so only the current card
		// number is sent.
		requestParams = new ArrayList();
	}
}
