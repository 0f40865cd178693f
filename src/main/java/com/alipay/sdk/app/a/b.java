/*
 * As a Runnable, first retries a record left under the preference key
 * alipay_cashier_statistic_record, then hands its own record to a fresh store object; every
 * failure is swallowed.
 */
package com.alipay.sdk.app.a;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alipay.sdk.util.i;

import java.io.IOException;

final class b implements Runnable {
  final Context a;
  final String b;

  b(Context context, String record) {
    this.a = context;
    this.b = record;
  }

  @Override
  public final void run() {
	  com.alipay.sdk.e.a.b store = new com.alipay.sdk.e.a.b();
	  
      try {
          String previousRecord = i.a(this.a, "alipay_cashier_statistic_record");
          
          if (!TextUtils.isEmpty(previousRecord)) {
              // A non-null result counts as success, and only then is the key removed, so a failed
              // retry keeps the old record for the next run.
              if (store.a(this.a, previousRecord) != null) {
                  PreferenceManager.getDefaultSharedPreferences(this.a)
                          .edit().remove("alipay_cashier_statistic_record").commit();
              }
          }
      } catch (Throwable e) {
    	  
      }
    
      try {
          // never runs; keeps the IOException handler below valid for the compiler
          if (false) {
              throw (IOException) null;
          }
          if (!TextUtils.isEmpty(this.b)) {
              store.a(this.a, this.b);
          }
      } catch (IOException e) {
          // Only an IOException keeps the current record, saved under the same key; any other
          // failure drops it.
          i.a(this.a, "alipay_cashier_statistic_record",
                  this.b);
      } catch (Throwable e) {
      }
      
  }
}
