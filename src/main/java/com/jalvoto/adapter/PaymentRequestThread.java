/*
 * Posts the payment fields of a KuaiqianzhifudataSM as a UTF-8 form to its SendUrl, on this
 * thread. On an HTTP 200 reply it opens CaifutongzhifuActivity with the reply body as the
 * strResult extra. Any other status leaves the screen unchanged. Any exception inside the try is
 * printed and swallowed, so the caller gets no signal of failure.
 */
package com.jalvoto.adapter;

import android.content.Intent;

import com.jalvoto.CaifutongzhifuActivity;
import com.jalvoto.servicemodel.KuaiqianzhifudataSM;
import com.prilevex.Dandelion;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * 将支付参数提交到服务器，成功后打开支付页面
 */
class PaymentRequestThread extends Thread {
	final PaymentMessageHandler handler;
	/**
	 * Source of the target URL and of every posted field. This thread reads it after start().
	 */
	final KuaiqianzhifudataSM payData;

	PaymentRequestThread(PaymentMessageHandler handler,
			KuaiqianzhifudataSM payData) {
		super();
		this.handler = handler;
		this.payData = payData;
	}

	@Override
	public void run() {

		// SendUrl is only the target and is not posted as a field. A null or malformed value makes
		// the HttpPost constructor throw here, outside the try, which ends the thread with an
		// uncaught exception.
		String SendUrl = payData.SendUrl;
		HttpPost post = new HttpPost(SendUrl);

		String bankId = payData.bankId;
		String bgUrl = payData.bgUrl;
		String ext1 = payData.ext1;
		String ext2 = payData.ext2;
		String inputCharset = payData.inputCharset;
		String language = payData.language;
		String merchantAcctId = payData.merchantAcctId;
		String orderAmount = payData.orderAmount;
		String orderId = payData.orderId;
		String orderTime = payData.orderTime;
		String pageUrl = payData.pageUrl;
		String payerContact = payData.payerContact;
		String payerContactType = payData.payerContactType;
		String payerName = payData.payerName;
		String payType = payData.payType;
		String pid = payData.pid;
		String productDesc = payData.productDesc;
		String productId = payData.productId;
		String productName = payData.productName;
		String productNum = payData.productNum;
		String redoFlag = payData.redoFlag;
		String signMsg = payData.signMsg;
		String signType = payData.signType;
		String version = payData.version;
		// The form body keeps this list order, and the server receives each field under the name
		// spelled here.
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("bankId", bankId));
		paramsList.add(new BasicNameValuePair("bgUrl", bgUrl));
		paramsList.add(new BasicNameValuePair("ext1", ext1));
		paramsList.add(new BasicNameValuePair("ext2", ext2));
		paramsList.add(new BasicNameValuePair("inputCharset", inputCharset));
		paramsList.add(new BasicNameValuePair("orderId", orderId));
		paramsList.add(new BasicNameValuePair("language", language));
		paramsList.add(new BasicNameValuePair("merchantAcctId", merchantAcctId));
		paramsList.add(new BasicNameValuePair("orderAmount", orderAmount));
		paramsList.add(new BasicNameValuePair("orderTime", orderTime));
		paramsList.add(new BasicNameValuePair("pageUrl", pageUrl));
		paramsList.add(new BasicNameValuePair("payerContact", payerContact));
		paramsList.add(new BasicNameValuePair("payerContactType",
				payerContactType));
		paramsList.add(new BasicNameValuePair("payerName", payerName));
		paramsList.add(new BasicNameValuePair("payType", payType));
		paramsList.add(new BasicNameValuePair("pid", pid));
		paramsList.add(new BasicNameValuePair("productDesc", productDesc));
		paramsList.add(new BasicNameValuePair("productDesc", productDesc));
		paramsList.add(new BasicNameValuePair("productId", productId));
		paramsList.add(new BasicNameValuePair("productName", productName));
		paramsList.add(new BasicNameValuePair("productNum", productNum));
		paramsList.add(new BasicNameValuePair("redoFlag", redoFlag));
		paramsList.add(new BasicNameValuePair("signMsg", signMsg));
		paramsList.add(new BasicNameValuePair("signType", signType));
		paramsList.add(new BasicNameValuePair("version", version));
		try {
			// The form is always encoded as UTF-8, whatever inputCharset value is posted inside
			// it.
			post.setEntity(new UrlEncodedFormEntity(paramsList, HTTP.UTF_8));
			// A new DefaultHttpClient serves each request. execute blocks this thread until a
			// reply arrives or an IOException sends control to the catch below.
			HttpResponse response = new DefaultHttpClient().execute(post);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// EntityUtils takes the charset from the response content type, falling back to
				// ISO-8859-1 when none is given.
				String result = EntityUtils.toString(response.getEntity());
				// Dandelion.getActivity() supplies the activity that builds and starts the intent,
				// and startActivity is called from this background thread.
				Intent intent = new Intent(Dandelion.getActivity(),
						CaifutongzhifuActivity.class);
				intent.putExtra("strResult", result);
				Dandelion.getActivity().startActivity(intent);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
