/*
 * Shows a payment page in a JavaScript-enabled WebView. When GlobalState.payChannel is "_99bill",
 * HTML from the "strResult" extra is written to kuaiqian.html in the app's files directory and
 * loaded from there as a file URL. Otherwise GlobalState.payUrl is loaded directly. The title text
 * uses the same channel check.
 */
package com.jalvoto;

import android.os.Bundle;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.ui.TitleBarUI;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class CaifutongzhifuActivity extends BaseActivity {
	private WebView webView;
	private TitleBarUI titleBar;

	private WebViewClient webViewClient = new CaifutongzhifuWebViewClient(CaifutongzhifuActivity.this);

	private void loadPayPage() {
		webView = (WebView) findViewById(R.id.webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(webViewClient);

		// payChannel must not be null, since equals is called on it. On this branch the strResult
		// extra must be present, because buf.toString() runs before the write.
		if (GlobalState.payChannel.equals("_99bill")) {
			String buf = getIntent().getStringExtra("strResult");
			webView.getSettings().setDefaultTextEncodingName("UTF-8");
			LogUtil.info("info", "=====<><><>Html文本内容buf<><>=====" + buf.toString());
			// 应用私有目录路径
			String path = getFilesDir() + "/kuaiqian.html";
			writeHtmlFile(path, buf);
			String PAY_URL = "file:///" + path;
			webView.loadUrl(PAY_URL);
		} else {
			webView.loadUrl(GlobalState.payUrl);
		}
	}

	// 根据值写入文件到指定路径
	public static void writeHtmlFile(String path, String content) {
		// Errors are only printed, and the writer is closed in finally, so the caller cannot tell
		// a failed write. loadPayPage loads the file URL either way. OutputStreamWriter here uses
		// the platform default charset.
		BufferedWriter bw = null;
		try {
			// The second argument false opens in overwrite mode, so the file's earlier content
			// is replaced by the new content.
			bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path, false)));
			bw.write(content);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bw != null) {
					bw.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.back_button);
		if (GlobalState.payChannel.equals("_99bill")) {
			titleBar.setZhongjianText("快钱支付");
		} else {
			titleBar.setZhongjianText("财付通支付");
		}
		titleBar.setListener(new CaifutongzhifuTitleListener(CaifutongzhifuActivity.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caifutongzhifu);
		loadPayPage();
		initTitleBar();
	}
}
