/*
 * Base for the app's list screens, giving them shared helpers. Source groups are ordered by
 * priority and then by a display name taken from string resources. The kept choice of groups is
 * read from private preferences. Rows are bound to a common item layout, slow work runs on a
 * background thread behind a progress dialog, and links open in an external viewer.
 */
package com.lanrevo.android.mostwanted.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrevo.android.mostwanted.Helps;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.group.BaseSourceGroup;

import java.util.Comparator;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Supplier;

public abstract class BaseListActivity extends AppCompatActivity {
    /**
     * Preferences file and key of the kept choice: the comma-joined names of the shown groups.
     */
    protected static final String PREFS = "settings";
    protected static final String PREF_REQUESTS = "requests";

    /**
     * Higher priority sorts first; for example, a group with priority 5 comes before one with 2.
     * Equal priorities fall back to getName, which needs this activity's resources, so the
     * comparator is an instance field.
     */
    protected final Comparator<BaseSourceGroup> comparator = (group1, group2) -> {
        if (group1.getPriority() > group2.getPriority()) {
            return -1;
        }
        if (group1.getPriority() < group2.getPriority()) {
            return 1;
        }
        return getName(group1).compareTo(getName(group2));
    };

    /**
     * A string resource of the form "DE - Germany" resolves to the display name of country DE in
     * Helps.locale. If the part before " - " is not two letters, or no country name comes out, the
     * part after " - " is used. A resource without " - " is used as it is. A missing or empty name
     * falls back to the group's own getName().
     */
    protected String getName(BaseSourceGroup baseSourceGroup) {
        String name = null;
        if (baseSourceGroup.getNameId() > 0) {
            name = getString(baseSourceGroup.getNameId());
            if (!name.isEmpty()) {
                String[] vals = name.split(" - ");
                if (vals.length > 1) {
                    name = null;
                    if (vals[0].length() == 2) {
                        // Only the country part is displayed, so the "en" language has no effect
                        // on the result. If getDisplayCountry throws, name stays null and vals[1]
                        // is used instead.
                        Locale locale = new Locale("en", vals[0]);
                        try {
                            name = locale.getDisplayCountry(Helps.locale);
                        } catch (NullPointerException e) {
                            // do nothing
                        }
                    }
                    if (name == null || name.isEmpty()) {
                        name = vals[1];
                    }
                }
            }
        }
        if (name == null || name.isEmpty()) {
            name = baseSourceGroup.getName();
        }
        return name;
    }

    /**
     * The kept choice of shown groups; all groups until the user has chosen.
     */
    protected String getRequests() {
        return getSharedPreferences(PREFS, MODE_PRIVATE).getString(PREF_REQUESTS, Helps.getDefaultRequests());
    }

    /**
     * Fills a row of R.layout.item_row with an image and a text.
     */
    protected View bindRow(View row, ViewGroup parent, int imageId, String text) {
        // Reuses a recycled row when one is given and inflates a new one only when row is null. It
        // is not attached to the parent, because the adapter view adds it.
        if (row == null) {
            row = getLayoutInflater().inflate(R.layout.item_row, parent, false);
        }
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(imageId);
        ((TextView) row.findViewById(R.id.text)).setText(text);
        return row;
    }

    /**
     * Runs work off the main thread behind Helps.showProgressDialog, then hands its result to done
     * on the main thread.
     */
    protected <T> void runWithProgress(String title, String message, Supplier<T> work, Consumer<T> done) {
        AlertDialog dialog = Helps.showProgressDialog(this, title, message);
        // Each call starts a new thread, so work must not touch views. The dialog is dismissed
        // before done runs on the main thread.
        new Thread(() -> {
            T result = work.get();
            runOnUiThread(() -> {
                dialog.dismiss();
                done.accept(result);
            });
        }).start();
    }

    protected void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
