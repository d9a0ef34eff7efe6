/*
 * Holds the display data shared by every search source: a name, flag and logo drawable ids, a
 * homepage URL and whether it lists wanted or missing persons. Subclasses set these fields
 * directly or through the four-argument constructor.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.R;

import java.io.Serializable;

public abstract class BaseSource implements Serializable  {

    public enum TYPE {
        WANTED, MISSING, BOTH;
    }

    protected String name;  // full name
    /**
     * Both drawable ids default to R.drawable.empty, so a source built without them still has an
     * image id to show.
     */
    protected int logoid = R.drawable.empty;
    protected int flagid = R.drawable.empty;
    protected TYPE type = TYPE.WANTED;  // Default
    protected String urlHomepage;
    protected final boolean isGovernment = true;

    public BaseSource() {}

    public BaseSource(int flagid, int logoid, String name, String urlHomepage) {
        this.flagid = flagid;
        this.logoid = logoid;
        this.name = name;
        this.urlHomepage = urlHomepage;
    }

    public int getLogoid() {
        return logoid;
    }
    public int getFlagid() {
        return flagid;
    }
    public String getName() {
        return name;
    }
    public String getUrlHomepage() {
        return urlHomepage;
    }
    public TYPE getType() {
        return type;
    }

    /**
     * Orders sources by name, and a null argument sorts before this one. Throws
     * NullPointerException when this source's name is null.
     */
    public int compareTo(BaseSource another) {
        if (another == null) return 1;
        return name.compareTo(another.name);
    }

    public boolean isGovernment() {
        return isGovernment;
    }
}
