/*
 * Abstract base for a country or region group that holds its own array of BaseSource entries, a
 * string resource id for its label and a priority value. Subclasses set these fields in their
 * no-argument constructors.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.source.BaseSource;

public abstract class BaseSourceGroup extends BaseSource {

    protected int nameId;
    protected int priority;

    protected BaseSource[] baseSources;

    /**
     * Starts with an empty array, so getBaseSources returns no null for a subclass that never
     * assigns the array.
     */
    public BaseSourceGroup() {
        this.baseSources = new BaseSource[0];
    }

    public BaseSourceGroup(int flagid, int logoid, String name, String urlHomepage, BaseSource[] baseSources) {
        super(flagid, logoid, name, urlHomepage);
        this.baseSources = baseSources;
    }

    public BaseSource[] getBaseSources() {
        return baseSources;
    }

    public int getNameId() {
        return nameId;
    }

    public int getPriority() {
        return priority;
    }
}
