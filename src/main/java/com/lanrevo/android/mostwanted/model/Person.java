/*
 * Holds one wanted person as string attributes keyed by the KEY_ constants, plus lists of images,
 * links and files and the key of the source that produced it. Sources fill it from JSON through
 * the setAttribute variants. These resolve a key spec (a plain key, "+"-joined keys or a dotted
 * path) to text, and setValue then drops placeholder values before storing. Values are read back
 * by key with getValue, and getAge turns the age text into a number.
 */
package com.lanrevo.android.mostwanted.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Person implements Serializable {

	public Person() {
	}

	public static final String KEY_NAME = "name";

	public static final String KEY_ALIAS = "alias";

	public static final String KEY_FORENAME = "forename";

	public static final String KEY_EVENT = "event";

	public static final String KEY_ORIGINAL_URL = "original_url";

	public static final String KEY_DETAILS_URL = "details_url";

	public static final String KEY_NATIONALITY = "nationality";

	public static final String KEY_ENTITY_ID = "entity_id";

	public static final String KEY_SEX_ID = "sex_id";

	public static final String KEY_SUMMARY = "summary";

	public static final String KEY_IMAGES_URL = "images_url";

	public static final String KEY_THUMBNAIL_URL = "thumbnail_url";

	public static final String KEY_AGE = "age";

	public static final String KEY_SUBJECT = "subject";

	public static final String KEY_WANTED_BY = "wanted_by";

	public static final String KEY_DESCRIPTION = "description";

	public static final String KEY_REWARD = "reward";

	public static final String KEY_WARNING = "warning";

	public static final String KEY_BORN = "born";

	public static final String KEY_LANGUAGES = "languages";

	public static final String KEY_PLACE = "place";

	public static final String KEY_BIRTH_COUNTRY = "birth_country";

	public static final String KEY_WANTED_COUNTRY = "wanted_country";

	public static final String KEY_STATUS = "status";

	public static final String KEY_FATHER = "father";

	public static final String KEY_MOTHER = "mother";

	public static final String KEY_BODY_ATTRIBUTES = "body_attributes";

	public static final String KEY_PREFERRED_COUNTRIES = "preferred_countries";

	public static final String KEY_UN_REFERENCE = "un_reference";

	private static final long serialVersionUID = 1L;

	private final Map<String, String> mapPerson = new HashMap<>();

	private final List<String> lstImages = new ArrayList<>();

	private final List<String> lstLinks = new ArrayList<>();

	private final List<String> lstFiles = new ArrayList<>();

	private String sourceKey;

	/**
	 * Removes "years" and pads a single digit, so only one- or two-digit ages parse. For example,
	 * "7 years" gives "07" and then 7, while "105" or "about 30" give -1.
	 */
	public int getAge() {
		int age = -1;
		String ageString = getValue(KEY_AGE);
		if (ageString != null) {
			ageString = ageString.replace("years", "").trim();
			if (ageString.length() == 1) {
				ageString = "0" + ageString;
			}
			if (ageString.length() == 2
					&& (ageString.charAt(0) >= '0' && ageString.charAt(0) <= '9'
					&& ageString.charAt(1) >= '0' && ageString.charAt(1) <= '9')) {
				age = Integer.parseInt(ageString);
			}
		}
		return age;
	}

	public String getValue(String name) {
		return mapPerson.get(name);
	}

	public void setAttribute(JSONObject json, String key) {
		setAttribute(json, key, key);
	}

	public void setValue(String key, String val) {
		// Empty and placeholder values such as "0", "null", "Unknown", "N/A" or "na" are not
		// stored, so any earlier value for the key stays in place.
		if (val != null && !val.isEmpty() && !" ".equals(val) && !"0".equals(val) && !"null".equals(val) && !"Unknown".equals(val) && !"N/A".equals(val) && !"na".equals(val)) {
			mapPerson.put(key, val);
		}
	}

	public void setAttribute(JSONObject json, String key, String jsonKey) {
		String val = getAttribute(json, jsonKey);
		setValue(key, val);
	}

	public void setAttribute(JSONObject json, String key, String jsonKey, String delimiter) {
		String val = getAttribute(json, jsonKey, delimiter);
		setValue(key, val);
	}

	public void setAttributeFromArray(JSONObject json, String key, String jsonKey, String delimiter) {
		String val = getAttributeFromArray(json, jsonKey, delimiter);
		setValue(key, val);
	}

	public static String getAttribute(JSONObject json, String jsonKey) {
		return getAttribute(json, jsonKey, "\n");
	}

	/**
	 * An exact key match wins even when the key contains "+" or ".". A JSON null comes back as the
	 * text "null", which setValue drops.
	 */
	public static String getAttribute(JSONObject json, String jsonKey, String delimiter) {
		if (json.has(jsonKey)) {
			return json.opt(jsonKey).toString();
		}
		// For example, "first+last" with first "Ann", last "Lee" and delimiter " " gives "Ann
		// Lee". Parts that are empty or placeholders are skipped, and if none remain the result is
		// an empty string, which setValue ignores.
		if (jsonKey.contains("+")) {
			// kombiniere Felder
			StringBuilder sb = new StringBuilder();
			for (String key : jsonKey.split("\\+")) {
				String val = json.optString(key);
				if (val != null && !val.isEmpty() && !" ".equals(val) && !"0".equals(val) && !"null".equals(val) && !"Unknown".equals(val)) {
					if (sb.length() > 0) {
						sb.append(delimiter);
					}
					sb.append(val);
				}
			}
			return sb.toString();
		}
		if (jsonKey.contains(".")) {
			// get content from sub-child
			String[] keys = jsonKey.split("\\.");
			int i = 0;
			// Walks the objects named by every key except the last; for "a.b.c" it reaches
			// json.a.b. A missing step ends with null. A missing last key gives "" from optString.
			while (json != null && i < keys.length - 1) {
				json = json.optJSONObject(keys[i]);
				i++;
			}
			if (json != null) {
				return json.optString(keys[keys.length - 1]);
			}
		}
		return null;
	}

	/**
	 * build delimited string from array values.
	 *
	 * @param jsonArray json array
	 * @param delimiter delimiter
	 * @return joined values, or null for a missing or empty array
	 */
	private static String buildStringFromArray(JSONArray jsonArray, String delimiter) {
		// Elements are read with optString, so ["x","y"] with ", " becomes "x, y", and nested
		// objects appear as their JSON text.
		if (jsonArray == null || jsonArray.length() < 1) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < jsonArray.length(); j++) {
			if (sb.length() > 0) {
				sb.append(delimiter);
			}
			sb.append(jsonArray.optString(j));
		}
		return sb.toString();
	}

	/**
	 * get name values of child array.
	 *
	 * @param json     json object
	 * @param jsonKey  json key
	 * @return name array
	 */
	public static String getAttributeFromArray(JSONObject json, String jsonKey) {
		return getAttributeFromArray(json, jsonKey, ", ");
	}

	/**
	 * get name values of child array.
	 *
	 * @param json     json object
	 * @param jsonKey  json key
	 * @param delimiter delimiter
	 * @return name array
	 */
	public static String getAttributeFromArray(JSONObject json, String jsonKey, String delimiter) {
		// 1. Direct child check
		if (json == null || jsonKey == null) {
			return null;
		}
		// A present key whose value is not an array makes optJSONArray return null, so the result
		// is null.
		if (json.has(jsonKey)) {
			return buildStringFromArray(json.optJSONArray(jsonKey), delimiter);
		}

		// 2. Hierarchical check (e.g., "Attributes.Name2")
		if (jsonKey.contains(".")) {
			// get content from sub-child
			String[] keys = jsonKey.split("\\.");
			int i = 0;
			// Navigate to the parent of the last element
			while (json != null && i < keys.length - 1) {
				json = json.optJSONObject(keys[i]);
				i++;
			}
			if (json != null) {
				return buildStringFromArray(json.optJSONArray(keys[keys.length - 1]), delimiter);
			}
		}
		return null;
	}

	/**
	 * Returns the live list, not a copy; callers fill it directly.
	 */
	public List<String> getLstImages() {
		return lstImages;
	}

	public List<String> getLstLinks() {
		return lstLinks;
	}

	public List<String> getLstFiles() {
		return lstFiles;
	}

	public void setSourceKey(String sourceKey) {
		this.sourceKey = sourceKey;
	}

	public String getSourceKey() {
		return sourceKey;
	}

}
