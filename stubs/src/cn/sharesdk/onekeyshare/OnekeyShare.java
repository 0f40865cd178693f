package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for ShareSDK's one-key share panel (its setters are the obfuscated a..g): a(Context)
 * shares title, text and link through Android's own share chooser.
 */
public class OnekeyShare {
	private String title;
	private String titleUrl;
	private String text;
	private String imageUrl;
	private String url;
	private String site;
	private String siteUrl;

	/**
	 * 关闭sso授权: nothing is authorized here.
	 */
	public void a() {
	}

	// 标题
	public void a(String title) {
		this.title = title;
	}

	// 标题的网络链接
	public void b(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	// 分享文本
	public void c(String text) {
		this.text = text;
	}

	// 图片的网络地址
	public void d(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	// 链接
	public void e(String url) {
		this.url = url;
	}

	// 分享此内容的网站名称
	public void f(String site) {
		this.site = site;
	}

	// 分享此内容的网站地址
	public void g(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	// 显示分享
	public void a(Context context) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
		context.startActivity(Intent.createChooser(intent, site));
	}
}
