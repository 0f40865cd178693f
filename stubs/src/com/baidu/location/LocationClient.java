package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu location SDK's client. There is no device position here: it answers a
 * fixed location, set by the system properties baidu.location.latitude, .longitude, .city and
 * .address (default Beijing, the app's own fallback), on the main thread after start() and
 * requestLocation().
 */
public class LocationClient {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<BDLocationListener>();
	private LocationClientOption option;
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		started = true;
		requestLocation();
	}

	public void stop() {
		started = false;
	}

	public int requestLocation() {
		if (!started)
			return 1;
		final BDLocation location = new BDLocation(
				Double.parseDouble(System.getProperty("baidu.location.latitude", "39.909603")),
				Double.parseDouble(System.getProperty("baidu.location.longitude", "116.397224")),
				System.getProperty("baidu.location.city", "北京"),
				System.getProperty("baidu.location.address", "北京市东城区东长安街"));
		handler.post(new Runnable() {
			@Override
			public void run() {
				// A client stopped before the answer arrives no longer reports it.
				if (!started)
					return;
				for (BDLocationListener listener : listeners)
					listener.onReceiveLocation(location);
			}
		});
		return 0;
	}
}
