/*
 * Single-method, no-argument callback interface that implementers supply.
 */
package com.lanrevo.android.mostwanted;

public interface OnItemSelected {

	public void onItemSelected();

}
