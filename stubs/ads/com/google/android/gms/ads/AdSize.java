package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads banner size: a width in dp and a fixed banner height.
 */
public class AdSize {

	private final int width;

	private final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		// Height fixed at 50; the real adaptive size depends on the device.
		return new AdSize(width, 50);
	}
}
