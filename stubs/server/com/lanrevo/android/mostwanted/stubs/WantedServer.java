package com.lanrevo.android.mostwanted.stubs;

import com.lanrevo.android.mostwanted.UrlContent;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in server for the remote wanted lists, which cannot be reached here. It serves only the
 * requests that the app's sources make, from its data file wanted-data.json, and filters as each
 * real server does. UrlContent sends every request here while the system property
 * UrlContent.PROPERTY_SERVER is set, with the original host as the Host header.
 */
public class WantedServer extends Dispatcher {

	private static final String INTERPOL = "https://ws-public.interpol.int/notices/v1/";

	private static MockWebServer server;

	private final JSONObject data;

	private WantedServer(JSONObject data) {
		this.data = data;
	}

	/**
	 * Starts the server once and points the app at it; returns its address.
	 */
	public static synchronized String start() throws IOException, JSONException {
		if (server == null) {
			try (InputStream in = WantedServer.class.getResourceAsStream("/wanted-data.json")) {
				server = new MockWebServer();
				server.setDispatcher(new WantedServer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
				server.start();
			}
		}
		String url = server.url("/").toString();
		System.setProperty(UrlContent.PROPERTY_SERVER, url);
		return url;
	}

	@Override
	public MockResponse dispatch(RecordedRequest request) {
		String host = request.getHeader("Host");
		HttpUrl url = request.getRequestUrl();
		String path = url.encodedPath();
		try {
			switch (host + path) {
				case "www.boloprogram.org/":
					return ok("<html><body><script type=\"text/javascript\">window.posts = "
							+ data.getJSONArray("boloprogram") + "</script></body></html>");
				case "www.fedsfm.ru/TerroristSearch":
					return fedsfm(new JSONObject(request.getBody().readUtf8()));
				case "terorarananlar.pol.tr/ISAYWebPart/TArananlar/GetTerorleArananlarList":
					return ok(data.getJSONObject("terorarananlar").toString());
				case "api.fbi.gov/wanted/v1/list":
					return fbi(url);
				case "mvd.gov.by/ru/wanted/xml":
					return ok(mvd());
			}
			if ("ws-public.interpol.int".equals(host) && path.startsWith("/notices/v1/")) {
				return interpol(url, path.substring("/notices/v1/".length()));
			}
			if ("eumostwanted.eu".equals(host)) {
				return "/".equals(path) ? ok(enfastOverview()) : enfastDetails(path);
			}
		} catch (JSONException | RuntimeException e) {
			return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
		}
		return new MockResponse().setResponseCode(404);
	}

	private static MockResponse ok(String body) {
		return new MockResponse().setBody(body);
	}

	// - - - - - - - - - - Interpol notices - - - - - - - - - -

	/**
	 * Answers the list ("yellow", "un/persons"), a notice's details ("yellow/2021-11111") and its
	 * images ("yellow/2021-11111/images").
	 */
	private MockResponse interpol(HttpUrl url, String path) throws JSONException {
		String kind = path.startsWith("yellow") ? "yellow" : "un/persons";
		JSONArray notices = data.getJSONArray(kind.equals("yellow") ? "interpol_yellow" : "interpol_un");
		String rest = path.substring(kind.length());
		if (rest.isEmpty()) {
			JSONArray found = new JSONArray();
			for (int i = 0; i < notices.length(); i++) {
				JSONObject notice = notices.getJSONObject(i);
				if (matchesInterpol(notice, url)) {
					JSONObject item = new JSONObject();
					for (String key : new String[]{"entity_id", "name", "forename", "date_of_birth", "nationalities"}) {
						item.putOpt(key, notice.opt(key));
					}
					found.put(withLinks(item, kind));
				}
			}
			return ok(new JSONObject().put("total", found.length())
					.put("_embedded", new JSONObject().put("notices", found)).toString());
		}
		String[] parts = rest.substring(1).split("/");
		for (int i = 0; i < notices.length(); i++) {
			JSONObject notice = notices.getJSONObject(i);
			if (!notice.getString("entity_id").replace("/", "-").equals(parts[0])) {
				continue;
			}
			if (parts.length == 1) {
				JSONObject details = new JSONObject(notice.toString());
				details.remove("images");
				return ok(withLinks(details, kind).toString());
			}
			JSONArray images = new JSONArray();
			JSONArray hrefs = notice.getJSONArray("images");
			for (int j = 0; j < hrefs.length(); j++) {
				images.put(new JSONObject().put("_links", new JSONObject().put("self", link(hrefs.getString(j)))));
			}
			return ok(new JSONObject().put("_embedded", new JSONObject().put("images", images)).toString());
		}
		return new MockResponse().setResponseCode(404);
	}

	private static JSONObject withLinks(JSONObject notice, String kind) throws JSONException {
		String self = INTERPOL + kind + "/" + notice.getString("entity_id").replace("/", "-");
		return notice.put("_links", new JSONObject()
				.put("self", link(self))
				.put("images", link(self + "/images"))
				.put("thumbnail", link(self + "/images/thumbnail")));
	}

	private static JSONObject link(String href) throws JSONException {
		return new JSONObject().put("href", href);
	}

	/**
	 * Filters by the notices API's parameters. Name parts and free text match as case-insensitive
	 * substrings; persons without a known age are not excluded by the age bounds.
	 */
	private static boolean matchesInterpol(JSONObject notice, HttpUrl url) {
		int age = -1;
		String birth = notice.optString("date_of_birth");
		if (birth.length() >= 4) {
			age = LocalDate.now().getYear() - Integer.parseInt(birth.substring(0, 4));
			if (birth.length() == 10) {
				age = Period.between(LocalDate.parse(birth.replace('/', '-')), LocalDate.now()).getYears();
			}
		}
		for (String name : url.queryParameterNames()) {
			String value = url.queryParameter(name);
			boolean passed;
			switch (name) {
				case "name":
				case "forename":
					passed = contains(notice.optString(name), value);
					break;
				case "free_text":
					passed = contains(notice.toString(), value);
					break;
				case "nationality":
					passed = contains(String.valueOf(notice.optJSONArray("nationalities")), "\"" + value + "\"");
					break;
				case "sexId":
					passed = value.equalsIgnoreCase(notice.optString("sex_id"));
					break;
				case "ageMin":
					passed = age < 0 || age >= Integer.parseInt(value);
					break;
				case "ageMax":
					passed = age < 0 || age <= Integer.parseInt(value);
					break;
				case "wantedBy":
					passed = value.equalsIgnoreCase(notice.optString("issuing_country"));
					break;
				// Any other query parameter, paging ones included, passes, so a list answer holds
				// every match at once; the Interpol notices API instead splits its results into
				// pages chosen by page and resultPerPage.
				default:
					passed = true;
			}
			if (!passed) {
				return false;
			}
		}
		return true;
	}

	private static boolean contains(String text, String part) {
		return text.toUpperCase(Locale.ROOT).contains(part.toUpperCase(Locale.ROOT));
	}

	// - - - - - - - - - - ENFAST - - - - - - - - - -

	private String enfastOverview() throws JSONException {
		StringBuilder html = new StringBuilder("<html><body><div class=\"views-element-container\"><div class=\"view-content\">");
		JSONArray persons = data.getJSONArray("enfast");
		for (int i = 0; i < persons.length(); i++) {
			JSONObject p = persons.getJSONObject(i);
			html.append("<div class=\"views-row\">")
					.append(field("nid", p.getString("nid")))
					.append(field("title", p.getString("title")))
					.append(field("view-node", p.getString("node")))
					.append(field("field-enfast-country", p.getString("country")))
					.append(field("field-country-code", p.getString("country_code")))
					.append(field("field-crime", p.getString("crime")))
					.append(field("field-picture", p.getString("picture")))
					.append(field("field-state-of-case", p.getString("state")))
					.append("</div>");
		}
		return html.append("</div></div><div id=\"block-cookiestext\">Cookies</div></body></html>").toString();
	}

	private static String field(String name, String content) {
		return "<div class=\"views-field views-field-" + name + "\"><span class=\"field-content\">" + content + "</span></div>";
	}

	private MockResponse enfastDetails(String path) throws JSONException {
		JSONArray persons = data.getJSONArray("enfast");
		for (int i = 0; i < persons.length(); i++) {
			JSONObject p = persons.getJSONObject(i);
			if (p.getString("node").equals(path)) {
				return ok("<html><body><div class=\"wanted_top_left\"><img alt=\"\" src=\"" + p.getString("picture") + "\"/></div>"
						+ "<div class=\"wanted_top_right\">"
						+ item("nationality", p.getString("nationality"))
						+ item("gender", p.getString("gender"))
						+ item("date-of-birth", p.getString("birth"))
						+ item("approximate-height", p.getString("height"))
						+ item("eye-colour", p.getString("eyes"))
						+ item("state-of-case", p.getString("state"))
						+ "</div><div class=\"wanted_group wanted_bottom\"><div  class=\"wanted_bottom_right\">"
						+ "<div class=\"field field--name-body\"><div class=\"field__item\">" + p.getString("summary") + "</div></div>"
						+ "<!--end_wanted--></div></div></body></html>");
			}
		}
		return new MockResponse().setResponseCode(404);
	}

	private static String item(String name, String value) {
		return "<div class=\"field field--node-field-" + name + " field--label-inline\"><div class=\"field__label\">"
				+ name + ":</div><div class=\"field__item\">" + value + "</div></div>";
	}

	// - - - - - - - - - - Rosfinmonitoring - - - - - - - - - -

	/**
	 * Answers the TerroristSearch POST: the records whose FullName holds searchText.
	 */
	private MockResponse fedsfm(JSONObject query) throws JSONException {
		String text = query.optString("searchText");
		JSONArray persons = data.getJSONArray("fedsfm");
		JSONArray found = new JSONArray();
		for (int i = 0; i < persons.length() && found.length() < query.optInt("pageLength", 50); i++) {
			if (contains(persons.getJSONObject(i).getString("FullName"), text)) {
				found.put(persons.getJSONObject(i));
			}
		}
		return ok(new JSONObject().put("recordsTotal", persons.length()).put("recordsFiltered", found.length())
				.put("data", found).toString());
	}

	// - - - - - - - - - - FBI - - - - - - - - - -

	/**
	 * Filters by title (a case-insensitive part), sex, field office and poster classification, then
	 * cuts the page of pageSize items.
	 */
	private MockResponse fbi(HttpUrl url) throws JSONException {
		JSONArray items = data.getJSONArray("fbi");
		List<JSONObject> found = new ArrayList<>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			String title = url.queryParameter("title");
			String sex = url.queryParameter("sex");
			String office = url.queryParameter("field_offices");
			String poster = url.queryParameter("poster_classification");
			if ((title == null || contains(item.getString("title"), title))
					&& (sex == null || sex.equalsIgnoreCase(item.getString("sex")))
					&& (office == null || String.valueOf(item.optJSONArray("field_offices")).contains("\"" + office + "\""))
					&& (poster == null || poster.equals(item.getString("poster_classification")))) {
				found.add(item);
			}
		}
		int size = url.queryParameter("pageSize") == null ? 20 : Integer.parseInt(url.queryParameter("pageSize"));
		int page = url.queryParameter("page") == null ? 1 : Integer.parseInt(url.queryParameter("page"));
		JSONArray pageItems = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
			pageItems.put(found.get(i));
		}
		return ok(new JSONObject().put("total", found.size()).put("page", page).put("items", pageItems).toString());
	}

	// - - - - - - - - - - MVD Belarus - - - - - - - - - -

	private String mvd() throws JSONException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<persons>\n");
		JSONArray persons = data.getJSONArray("mvd");
		for (int i = 0; i < persons.length(); i++) {
			JSONObject p = persons.getJSONObject(i);
			xml.append("  <person id=\"").append(p.getString("id")).append("\">\n");
			for (Iterator<String> it = p.keys(); it.hasNext(); ) {
				String key = it.next();
				if (!"id".equals(key)) {
					xml.append("    <").append(key).append(">").append(p.getString(key).replace("&", "&amp;").replace("<", "&lt;"))
							.append("</").append(key).append(">\n");
				}
			}
			xml.append("  </person>\n");
		}
		return xml.append("</persons>\n").toString();
	}
}
