/*
 * Adds a fixed search URL to the base display data. Instances are fully set at construction and
 * expose the URL through getUrlSearch. The six-argument constructor also chooses the list type,
 * which otherwise stays WANTED as set in BaseSource.
 */
package com.lanrevo.android.mostwanted.source;

/**
 * Source without own search logic, holding only its display data and search URL.
 */
public class DummySource extends BaseSource {

    protected final String urlSearch;

    public DummySource(int flagid, int logoid, String name, String urlHomepage, String urlSearch) {
        super(flagid, logoid, name, urlHomepage);
        this.urlSearch = urlSearch;
    }
    public DummySource(int flagid, int logoid, String name, String urlHomepage, String urlSearch, BaseSource.TYPE type) {
        super(flagid, logoid, name, urlHomepage);
        this.urlSearch = urlSearch;
        this.type = type;
    }

    // -------------------------------------------------------------------------------
    // GETTER
    // -------------------------------------------------------------------------------
    public String getUrlSearch() {
        return urlSearch;
    }

}
