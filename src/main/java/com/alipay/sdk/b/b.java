/*
 * As a Runnable, fetches a config result using the held context and applies its b field to the a_2
 * object. It then writes that object's timeout and tbreturl values as JSON under
 * alipay_cashier_dynamic_config, swallowing all failures.
 */
package com.alipay.sdk.b;

import android.content.Context;

import com.alipay.sdk.util.i;

import org.json.JSONObject;

final class b implements Runnable {
  final a_2 b_3;
  final Context a;

  b(a_2 config, Context context) {
    this.b_3 = config;
    this.a = context;
  }

  @Override
  public final void run() {
	
    try {
    	com.alipay.sdk.e.a.a_2 configFetcher = new com.alipay.sdk.e.a.a_2();
    	com.alipay.sdk.e.b configResult = configFetcher.a(this.a);

        if (null != configResult) {
        	this.b_3.a(configResult.b);
        	a_2 config = this.b_3;
        	// persist the updated dynamic config
        	try {
        		JSONObject object = new JSONObject();
        		object.put("timeout", config.a());
        		object.put("tbreturl", config.a);
        		// The write uses the context from com.alipay.sdk.f.b.a(), not the one held by this
        		// Runnable.
        		i.a(com.alipay.sdk.f.b.a().a, "alipay_cashier_dynamic_config", object.toString());
        	} catch (Exception e) {
        	}
        }
    } catch (Throwable e) {
    }
  }
}
