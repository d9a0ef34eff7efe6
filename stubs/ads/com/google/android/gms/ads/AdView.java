package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads banner view. Ad services are not rebuilt here: this view
 * keeps what it is given and shows no ad.
 */
public class AdView extends View {

	private String adUnitId;

	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Unlike the real AdView, a second id does not throw.
	 */
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Takes no height, since there is no ad to show.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
	}

	/**
	 * Loads nothing; there is no ad network behind this stand-in.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
