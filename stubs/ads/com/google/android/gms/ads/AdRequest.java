package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads request. No device is a test device, since no ad is served.
 */
public class AdRequest {

	private AdRequest() {
	}

	/**
	 * Always false here; the real AdRequest is true on a registered test device.
	 */
	public boolean isTestDevice(Context context) {
		return false;
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
