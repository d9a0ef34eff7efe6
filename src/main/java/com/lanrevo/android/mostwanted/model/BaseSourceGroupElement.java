package com.lanrevo.android.mostwanted.model;

import com.lanrevo.android.mostwanted.source.group.BaseSourceGroup;

/**
 * Pairs a source group with an on/off flag; the group is fixed at construction and the flag may
 * change.
 */
public class BaseSourceGroupElement {

	public final BaseSourceGroup source;
	
	public boolean enabled;

	public BaseSourceGroupElement(BaseSourceGroup source, boolean enabled) {
		super();
		this.source = source;
		this.enabled = enabled;
	}

}
