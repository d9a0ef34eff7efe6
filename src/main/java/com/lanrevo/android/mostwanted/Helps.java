/*
 * Static helpers for turning scraped HTML and XML into plain text, resolving country names from
 * string resources, and showing UI pieces such as a progress dialog and an AdMob banner. The text
 * path usually runs stripBeginEnd and stripHtmlTags through stripAllHtml, then stripHtmlEntities
 * for the entities left over. The DOM helpers read text and attributes from parsed elements. The
 * locale fields are shared static state, set by setLanguageAndCountry, which getDefaultRequests
 * calls before reading Config's registry. The banner path defers loadBanner until the container is
 * laid out, so getAdSize can measure the container's width.
 */
package com.lanrevo.android.mostwanted;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.group.BaseSourceGroup;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Helps {

	/**
	 * Maps each literal entity string, named or numeric, to its replacement. Some replacements are
	 * approximations, for example "&hellip;" to "..." and both dashes to "-". Every value is
	 * shorter than its key, which stripHtmlEntities relies on to stop.
	 */
	private static final Map<String, String> MAP_HTML_ENTITIES = new HashMap<String, String>();
	
	/**
	 * These stay null until setLanguageAndCountry runs; country is stored lower-cased.
	 */
	public static Locale locale;
	public static String language;
	public static String country;

	static {
		MAP_HTML_ENTITIES.put("&amp;","&");
		MAP_HTML_ENTITIES.put("&Agrave;","À");
		MAP_HTML_ENTITIES.put("&Aacute;","Á");
		MAP_HTML_ENTITIES.put("&Acirc;","Â");
		MAP_HTML_ENTITIES.put("&Atilde;","Ã");
		MAP_HTML_ENTITIES.put("&Auml;","Ä");
		MAP_HTML_ENTITIES.put("&Aring;","Å");
		MAP_HTML_ENTITIES.put("&AElig;","Æ");
		MAP_HTML_ENTITIES.put("&Ccedil;","Ç");
		MAP_HTML_ENTITIES.put("&Egrave;","È");
		MAP_HTML_ENTITIES.put("&Eacute;","É");
		MAP_HTML_ENTITIES.put("&Ecirc;","Ê");
		MAP_HTML_ENTITIES.put("&Euml;","Ë");
		MAP_HTML_ENTITIES.put("&Igrave;","Ì");
		MAP_HTML_ENTITIES.put("&Iacute;","Í");
		MAP_HTML_ENTITIES.put("&Icirc;","Î");
		MAP_HTML_ENTITIES.put("&Iuml;","Ï");
		MAP_HTML_ENTITIES.put("&ETH;","Ð");
		MAP_HTML_ENTITIES.put("&Ntilde;","Ñ");
		MAP_HTML_ENTITIES.put("&Ograve;","Ò");
		MAP_HTML_ENTITIES.put("&Oacute;","Ó");
		MAP_HTML_ENTITIES.put("&Ocirc;","Ô");
		MAP_HTML_ENTITIES.put("&Otilde;","Õ");
		MAP_HTML_ENTITIES.put("&Ouml;","Ö");
		MAP_HTML_ENTITIES.put("&Oslash;","Ø");
		MAP_HTML_ENTITIES.put("&Ugrave;","Ù");
		MAP_HTML_ENTITIES.put("&Uacute;","Ú");
		MAP_HTML_ENTITIES.put("&Ucirc;","Û");
		MAP_HTML_ENTITIES.put("&Uuml;","Ü");
		MAP_HTML_ENTITIES.put("&Yacute;","Ý");
		MAP_HTML_ENTITIES.put("&THORN;","Þ");
		MAP_HTML_ENTITIES.put("&szlig;","ß");
		MAP_HTML_ENTITIES.put("&agrave;","à");
		MAP_HTML_ENTITIES.put("&aacute;","á");
		MAP_HTML_ENTITIES.put("&acirc;","â");
		MAP_HTML_ENTITIES.put("&atilde;","ã");
		MAP_HTML_ENTITIES.put("&auml;","ä");
		MAP_HTML_ENTITIES.put("&aring;","å");
		MAP_HTML_ENTITIES.put("&aelig;","æ");
		MAP_HTML_ENTITIES.put("&ccedil;","ç");
		MAP_HTML_ENTITIES.put("&egrave;","è");
		MAP_HTML_ENTITIES.put("&eacute;","é");
		MAP_HTML_ENTITIES.put("&ecirc;","ê");
		MAP_HTML_ENTITIES.put("&euml;","ë");
		MAP_HTML_ENTITIES.put("&igrave;","ì");
		MAP_HTML_ENTITIES.put("&iacute;","í");
		MAP_HTML_ENTITIES.put("&icirc;","î");
		MAP_HTML_ENTITIES.put("&iuml;","ï");
		MAP_HTML_ENTITIES.put("&eth;","ð");
		MAP_HTML_ENTITIES.put("&ntilde;","ñ");
		MAP_HTML_ENTITIES.put("&ograve;","ò");
		MAP_HTML_ENTITIES.put("&oacute;","ó");
		MAP_HTML_ENTITIES.put("&ocirc;","ô");
		MAP_HTML_ENTITIES.put("&otilde;","õ");
		MAP_HTML_ENTITIES.put("&ouml;","ö");
		MAP_HTML_ENTITIES.put("&oslash;","ø");
		MAP_HTML_ENTITIES.put("&ugrave;","ù");
		MAP_HTML_ENTITIES.put("&uacute;","ú");
		MAP_HTML_ENTITIES.put("&ucirc;","û");
		MAP_HTML_ENTITIES.put("&uuml;","ü");
		MAP_HTML_ENTITIES.put("&yacute;","ý");
		MAP_HTML_ENTITIES.put("&thorn;","þ");
		MAP_HTML_ENTITIES.put("&yuml;","ÿ");
		MAP_HTML_ENTITIES.put("&#039;","\'");
		MAP_HTML_ENTITIES.put("&#39;","\'");
		MAP_HTML_ENTITIES.put("&euro;", "€");
		MAP_HTML_ENTITIES.put("&quot;","\"");
		MAP_HTML_ENTITIES.put("&nbsp;"," ");
		MAP_HTML_ENTITIES.put("&bdquo;","„");
		MAP_HTML_ENTITIES.put("&ldquo;","“");
		MAP_HTML_ENTITIES.put("&lsquo;","‘");
		MAP_HTML_ENTITIES.put("&rsquo;","’");
		MAP_HTML_ENTITIES.put("&sbquo;","‚");
		MAP_HTML_ENTITIES.put("&rdquo;","”");
		MAP_HTML_ENTITIES.put("&raquo;","»");
		MAP_HTML_ENTITIES.put("&laquo;","«");
		MAP_HTML_ENTITIES.put("&rsaquo;","›");
		MAP_HTML_ENTITIES.put("&lsaquo;","‹");
		MAP_HTML_ENTITIES.put("&ndash;","-");
		MAP_HTML_ENTITIES.put("&mdash;","-");
		MAP_HTML_ENTITIES.put("&hellip;","...");
		MAP_HTML_ENTITIES.put("&pound;","£");
		MAP_HTML_ENTITIES.put("&hearts;","♥");			
		MAP_HTML_ENTITIES.put("&#8211;","-");
		MAP_HTML_ENTITIES.put("&#8217;","\'");
	}



	/**
	 * The non-greedy pattern removes each "<...>" separately, so "<b>Name</b> x" becomes "Name x".
	 * Since "." does not match a line break by default, a tag that spans lines is left in place.
	 * The result is trimmed afterwards.
	 */
	private static String stripHtmlTags(String html) {
		if (html == null)
			return null;
		html = html.replaceAll("\\<.*?\\>", ""); // Regex
		html = html.trim();
		return html;
	}

	/**
	 * Handles text cut from the middle of a tag. If a ">" appears before any "<", everything
	 * through it is dropped. Then, with a tag given, the text is cut at the first closing tag.
	 * Example: "x\">John</td>" with tag "td" becomes "John</td>" and then "John". Only the exact
	 * lower-case and upper-case forms of the closing tag are found.
	 */
	private static String stripBeginEnd(String html, String tag) {
		if (html == null)
			return null;
		int posOpen = html.indexOf("<");
		int posClose = html.indexOf(">");
		if (posClose >= 0 && (posOpen < 0 || posOpen > posClose))
			html = html.substring(posClose + 1);
		if (tag != null) {
			int posEnd = html.indexOf("</" + tag + ">");
			if (posEnd < 0)
				posEnd = html.indexOf("</"+ tag.toUpperCase(Locale.ENGLISH) + ">");
			if (posEnd >= 0)
				html = html.substring(0, posEnd);
		}
		return html;
	}
	
	/**
	 * Passes a null tag, so only a leading tag fragment is cut. "&nbsp;" is replaced after the
	 * trim inside stripHtmlTags, so spaces it creates at the ends remain. Other entities are left
	 * for stripHtmlEntities.
	 */
	public static String stripAllHtml(String html) {
		if (html == null)
			return null;
		html = stripBeginEnd(html, null);
		html = stripHtmlTags(html);
		html = html.replace("&nbsp;", " "); // Ersetzung
		return html;
	}

	/**
	 * Replaces known entities and repeats until no key is found, so nested escapes like
	 * "&amp;eacute;" end as "é" after two passes. Returns html unchanged when it lacks "&" or ";".
	 */
	public static String stripHtmlEntities(String html) {
		if (html == null)
			return null;
		// Cheap pre-check: both characters must be present somewhere, in any order, before any map
		// lookup is done.
		if (html.contains("&") && html.contains(";")) {
			boolean found = false;
			Set<String> set = MAP_HTML_ENTITIES.keySet();
			String key;
			// HashMap order is unspecified, so in a single pass "&amp;" may be replaced after the
			// entity it unmasks. The recursive pass catches that. Each pass that finds a key
			// shortens the string, so the recursion ends.
			for (Iterator<String> it = set.iterator(); it.hasNext();) {
				key = it.next();
				if (html.contains(key)) {
					html = html.replace(key, MAP_HTML_ENTITIES.get(key));
					found = true;
				}
			}
			if (found) {
				html = stripHtmlEntities(html); // recursiv
			}
		}
		return html;
	}

	/**
	 * Null passes through unchanged. The legacy mode gives blank-line spacing between block
	 * elements.
	 */
	public static Spanned fromHtml(String html) {
		if (html == null) {
			return null;
		}
		return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
	}
	
	/**
	 * Renders the HTML and keeps only its characters, dropping styling. A null input comes back as
	 * null.
	 */
	public static String getStringFromHtml(String html) {
		Spanned htmlSequence = fromHtml(html);
		return (htmlSequence==null) ? html : htmlSequence.toString();	
	}

	/**
	 * Returns the text after the first "begin", up to the first "end" that follows it. Example:
	 * ("id=42;x", "id=", ";") gives "42". If end is null or absent, the rest of the string is
	 * returned. If begin is absent, the result is null.
	 */
	public static String getSubstring(String html, String begin, String end) {
		if (html == null) {
			return null;
		}
		int posBegin = html.indexOf(begin);
		if (posBegin >= 0) {
			String sub = html.substring(posBegin + begin.length());
			if (end != null) {
				int posEnd = sub.indexOf(end);
				if (posEnd >= 0) {
					sub = sub.substring(0, posEnd);
				}
			}
			return sub;
		}
		return null;
	}
	
	/**
	 * Lower-casing with Locale.ENGLISH keeps the result independent of the device's own case
	 * rules, so "US" always becomes "us".
	 */
	public static void setLanguageAndCountry() {
		locale = Locale.getDefault();
		if (locale == null) {
			locale = Locale.US;
		}
		language = locale.getLanguage();
		country = locale.getCountry().toLowerCase(Locale.ENGLISH);
	}

	/**
	 * Joins every registry key with commas, in HashMap order, with no trailing comma. It also
	 * refreshes the shared locale fields as a side effect. Null entries are skipped, but addToMap
	 * only stores constructed objects.
	 */
	public static String getDefaultRequests() {
		Helps.setLanguageAndCountry();
		StringBuilder requests = new StringBuilder();
		Map<String, BaseSourceGroup> map = Config.getSourceMap();
		BaseSource baseSource;
		for (String key : map.keySet()) {
			baseSource = map.get(key);
			if (baseSource != null) {
				if (requests.length() > 0) {
					requests.append(",");
				}
				requests.append(key);
			}
		}
		return requests.toString();
	}

	/**
	 * Form-URL-encodes the text, so "John Doe" in UTF-8 becomes "John+Doe". If encoding fails, for
	 * example because of an unknown charset name, the stack trace is printed and the original text
	 * is returned unencoded.
	 */
	public static String getEncodedString(String name, String charset) {
		if (name != null) {
			try {
				name = URLEncoder.encode(name, charset);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return name;
	}

	/**
	 * Takes the first matching descendant in document order and joins the values of its direct
	 * children only. Text and CDATA children count; element children have null values and are
	 * skipped. So "<name>John <b>X</b> Doe</name>" yields "John  Doe". Returns null when the tag
	 * is missing or the element has no children.
	 */
	public static String getNodeValue(Element element, String tag) {
		if (tag == null) {
			return null;
		}
		NodeList list = element.getElementsByTagName(tag);
		if (list == null || list.getLength() == 0)
			return null;
		Node item = list.item(0);
		if (item == null)
			return null;
		list = item.getChildNodes();
		if (list == null || list.getLength() == 0)
			return null;
		String value;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getLength(); i++) {
			value = list.item(i).getNodeValue();
			if (value != null)
				sb.append(value);
		}
		return sb.toString();
	}

	/**
	 * Reads the named attribute's value, or returns null when the element has no attributes or
	 * none with that name.
	 */
	public static String getAttributeValue(Element node, String tag) {
		NamedNodeMap map = node.getAttributes();
		if (map == null)
			return null;
		Node item = map.getNamedItem(tag);
		if (item == null)
			return null;
		return item.getNodeValue();
	}

	/**
	 * The dialog is shown before it is returned, so the caller must keep the reference to dismiss
	 * it.
	 */
	public static AlertDialog showProgressDialog(Activity activity, String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.progress);
        builder.setTitle(title);
		builder.setMessage(msg);
		AlertDialog dialog = builder.create();
		dialog.show();
		return dialog;
	}
	
	/**
	 * Reads a static int field of a generated resource class by name. For a static field the
	 * argument to getInt is ignored. Any failure, such as a missing field, yields -1.
	 */
	public static int getResId(String name, Class<?> res) {
		try {
			Field field = res.getDeclaredField(name);
			return field.getInt(field);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * Key "DE" looks up country_de. If that resource reads "A - B", the result is "DE (B)". If the
	 * resource is missing or has no " - ", only the key is returned. Requiring resKey > 0 excludes
	 * both -1 and 0.
	 */
	public static String getCountryKeyAndName(Context context, String key) {
		StringBuilder sb = new StringBuilder();
		sb.append(key);
        int resKey = getResId("country_"+key.toLowerCase(Locale.ROOT), R.string.class);
		if (resKey > 0) {
			String value = context.getString(resKey);
			String[] parts = value.split(" - ");
			if (parts.length > 1) {
				sb.append(" (").append(parts[1]).append(")");
			}
		}
		return sb.toString();
	}

	/**
	 * Uses the same lookup, but returns only the part after the first " - ". Parts beyond the
	 * second are ignored, and when no name is found the key itself is returned.
	 */
	public static String getCountryNameByKey(Context context, String key) {
        int resKey = getResId("country_"+key.toLowerCase(Locale.ROOT), R.string.class);
		if (resKey > 0) {
			String value = context.getString(resKey);
			String[] parts = value.split(" - ");
			if (parts.length > 1) {
				return parts[1];
			}
		}
		return key;
	}

    /**
     * Posting to the container runs loadBanner after the view has been laid out, so its width is
     * known. Returns null if the activity is null or its layout has no such container.
     */
    public static FrameLayout buildAdContainerView(Activity activity) {
	    if (activity==null) {
			return null;
		}
		final FrameLayout adContainerView = activity.findViewById(R.id.ad_view_container);
		if (adContainerView != null) {
			adContainerView.post(new Runnable() { // view created
					@Override
					public void run() {
						loadBanner(activity, adContainerView);
					}
				});
		}
		return adContainerView;
	}

	// - - - - - - - - - - AdMob Banner - - - - - - - - - -

	private static void loadBanner(Activity activity, FrameLayout adContainerView) {
		// Removing existing children before adding the new AdView keeps repeated calls from
		// stacking banners in the container.
		AdView adView = new AdView(activity);
		adView.setAdUnitId(activity.getString(R.string.admob));
		adContainerView.removeAllViews();
		adContainerView.addView(adView);

		// The size is set after the view is attached, and before loadAd, which needs a size.
		AdSize adSize = getAdSize(activity, adContainerView);
		adView.setAdSize(adSize);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		if (adRequest.isTestDevice(activity)) {
			// This only logs a marker; the ad is requested the same way on test devices.
			System.out.println("test");
		}
		adView.loadAd(adRequest);
	}

	// - - - - - - - - - - AdMob Banner Size (start) - - - - - - - - - -
	private static AdSize getAdSize(Activity activity, FrameLayout adContainerView) {
		// Measures the display to get its density and to provide a fallback width.
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;
		// The width is still 0 if the container has not been laid out; then the full screen width
		// is used.
		float adWidthPixels = adContainerView.getWidth();
		if (adWidthPixels == 0) { // initalization
			adWidthPixels = outMetrics.widthPixels;
		}
		// Converts pixels to density-independent units. For example, 1080 px at density 2.625
		// gives 411. The adaptive size picks a banner height for that width in the current
		// orientation.
		int adWidth = (int) (adWidthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
	// - - - - - - - - - - AdMob Banner Size (end) - - - - - - - - - -

}
