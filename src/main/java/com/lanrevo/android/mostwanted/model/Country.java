package com.lanrevo.android.mostwanted.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Country implements Serializable {

	/** serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** Country names suffixes pattern. */
	private static final String[] COUNTRY_SUFFIXES = {" Republic", "land", "istan", "stan", "jan", "an", "os", "um",
			"us", "as", "es", "ia", "ea", "ya", "ay", "ua", "ey", "en", "a", "e", "y", "i", "o"};

	/** Nationality suffixes pattern. */
	private static final String[] NAT_SUFFIXES = {"ese", "ian", "ish", "yan", "an", "e"};

	/** Map with ISO as key and country as value. */
	private static final Map<String, String> mapIsoCountry = new HashMap<String, String>();

	/** Map with country as key and ISO as value. */
	private static final Map<String, String> mapCountryIso = new HashMap<String, String>();

	/** Map with root country name as key and ISO as value. */
	private static final Map<String, String> mapRootIso = new HashMap<String, String>();

	/**
	 * Get map with ISO as key and country as value.
	 *
	 * @return map with ISO as key and country as value.
	 */
	public static Map<String, String> getMapIsoCountry() {
		// Lazy fill without synchronization. Locales share regions, and those without a region map
		// the empty key "", so later entries overwrite earlier ones.
		if (mapIsoCountry.isEmpty()) {
			for (Locale locale : Locale.getAvailableLocales()) {
				final String iso = locale.getCountry();
				final String country = locale.getDisplayCountry(Locale.ENGLISH);
				mapIsoCountry.put(iso, country);
			}
		}
		return mapIsoCountry;
	}

	/**
	 * Get map with country as key and ISO as value.
	 *
	 * @return map with country as key and ISO as value.
	 */
	public static Map<String, String> getMapCountryIso() {
		// Inverts the ISO map. Duplicate country names keep whichever ISO code is iterated last.
		if (mapCountryIso.isEmpty()) {
			for (Map.Entry<String, String> entry : getMapIsoCountry().entrySet()) {
				mapCountryIso.put(entry.getValue(), entry.getKey());
			}
		}
		return mapCountryIso;
	}

	/**
	 * Get map with root country name as key and ISO as value.
	 *
	 * @return map with root country name as key and ISO as value.
	 */
	public static Map<String, String> getMapRootIso() {
		// Fixed entries are added first, so containsKey keeps them over roots computed from
		// locales.
		if (mapRootIso.isEmpty()) {
			mapRootIso.put("American", "US");
			mapRootIso.put("Bosnian/Herzegovinian", "BA");
			mapRootIso.put("British", "GB");
			mapRootIso.put("Finnish", "FI");
			mapRootIso.put("German", "DE");
			mapRootIso.put("Dutch", "NL");
			mapRootIso.put("French", "FR");
			mapRootIso.put("Nigerian", "NG");
			mapRootIso.put("Polish", "PL");
			mapRootIso.put("Salvadoran", "SV");
			mapRootIso.put("Spanish", "ES");
			mapRootIso.put("Jordanian", "JO");
			mapRootIso.put("Lebanese", "LB");
			mapRootIso.put("Congolese", "CD");

			String root;
			for (Locale locale : Locale.getAvailableLocales()) {
				final String iso = locale.getCountry();
				if (iso.isEmpty()) {
					continue;
				}
				final String country = locale.getDisplayCountry(Locale.ENGLISH);
				if (country.isEmpty()) {
					continue;
				}
				root = getRoot(country, COUNTRY_SUFFIXES);
				if (!mapRootIso.containsKey(root)) {
					mapRootIso.put(root, iso);
				}
			}
		}
		return mapRootIso;
	}


	/**
	 * Get ISO country code from nationality.
	 *
	 * @param nat nationality
	 * @return ISO country code
	 */
	public static String getIsoFromNat(String nat) {
		String iso = null;
		// A two-character input is taken as an ISO code as it is; null falls through to the else
		// branch and stays null.
		if (nat != null && nat.length() != 2) {
			iso = getIsoFromCountry(nat); // try Country
			if (iso == null) {
				iso = getMapRootIso().get(nat); // try full nationality
				if (iso == null) {
					// For example, "Italian" loses "ian" to become "Ital", which matches the root
					// of "Italy" ("Ital" plus the suffix "y").
					nat = getRoot(nat, NAT_SUFFIXES); // try root of nationality
					iso = getMapRootIso().get(nat);
				}
			}
		} else {
			iso = nat;
		}
		// Any result other than two characters is rejected.
		if (iso == null || iso.length() != 2) {
			iso = null;
		}
		return iso;
	}

	/**
	 * Get ISO country code from country.
	 *
	 * @param country country
	 * @return ISO country code
	 */
	public static String getIsoFromCountry(String country) {
		if (country == null) {
			return null;
		}
		return getMapCountryIso().get(country);
	}

	/**
	 * Get country name from ISO code.
	 *
	 * @param iso ISO code
	 * @return country
	 */
	public static String getCountryFromIso(String iso) {
		if (iso == null) {
			return null;
		}
		iso = iso.toUpperCase(Locale.ROOT);
		return getMapIsoCountry().get(iso);
	}

	/**
	 * Get FIRST ISO country code from string list.
	 *
	 * @param country FIRST country or FIRST ISO code
	 * @return ISO country code
	 */
	public static String getIso(String country) {
		if (country == null) {
			return null;
		}
		// Only the first entry of a ", "-separated list counts. A name that does not map returns
		// null, and a token of two characters or fewer is returned as it is.
		String[] countries = country.split(", ");
		country = countries[0];
		if (country.length() > 2) {
			country = getIsoFromCountry(country); // try get iso from country
		}
		return country;
	}

	/**
	 * Get country string from string list.
	 *
	 * @param iso ISO country code list
	 * @return country string list
	 */
	public static String getCountryString(String iso) {
		if (iso == null) {
			return null;
		}
		String[] isos = iso.split(", ");
		String country = null;
		StringBuilder sb = new StringBuilder();
		for (String token : isos) {
			country = token;
			if (token.length() == 2) {
				country = getCountryFromIso(token);
			}
			// Skips a country that is already one of the appended entries.
			if (country != null && !(", " + sb + ", ").contains(", " + country + ", ")) {
				if (sb.length() > 0) {
					sb.append(", ");
				}
				sb.append(country);
			}
		}
		return sb.toString();
	}

	/*********************************** Helps ***********************************/

	/**
	 * Get root country name from name.
	 *
	 * @param name      country name
	 * @param suffixes  root suffixes list
	 * @return country root name
	 */
	private static String getRoot(final String name, String[] suffixes) {
		// Suffix order matters: the first match wins, so longer suffixes come before shorter ones.
		// At least three characters must remain, e.g. "Iran" minus "an" leaves "Ir" and is not
		// stripped.
		for (String suffix : suffixes) {
			if (name.endsWith(suffix) && name.length() - suffix.length() > 2) {
				// lastIndexOf equals the endsWith position here, so only the trailing suffix is
				// cut.
				return name.substring(0, name.lastIndexOf(suffix));
			}
		}
		return name;
	}
}
