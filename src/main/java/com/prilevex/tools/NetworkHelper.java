/*
 * Classifies the active network, reached through the current activity's connectivity service. The
 * result is NoNetwork, Wifi, Cable or Unknown, or, for mobile data, Network2G or Global.
 */
package com.prilevex.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.prilevex.Dandelion;

public class NetworkHelper {

	public static NetworkType currentNetworkType(){
		ConnectivityManager mConnectivityManager = (ConnectivityManager) Dandelion
				.getCurrentActivity().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service is treated the same as having no active network.
		NetworkInfo mNetworkInfo = mConnectivityManager == null ? null
				: mConnectivityManager.getActiveNetworkInfo();

		// A network that exists but is not connected still counts as NoNetwork.
		if ((mNetworkInfo == null) || !mNetworkInfo.isConnected()) {
			return NetworkType.NoNetwork;
		}

		if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			return NetworkType.Wifi;
		} else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			// Only the GPRS, EDGE and CDMA subtypes count as 2G; every other mobile subtype,
			// including unknown ones, returns Global.
			switch (mNetworkInfo.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS: // GPRS
			case TelephonyManager.NETWORK_TYPE_EDGE: // EDGE
			case TelephonyManager.NETWORK_TYPE_CDMA: // CDMA
				return NetworkType.Network2G;
			default:
				return NetworkType.Global;
			}
		} else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
			return NetworkType.Cable;
		} else {
			// Any other connection type, such as Bluetooth or VPN, is reported as Unknown.
			return NetworkType.Unknown;
		}
	}
	
}
