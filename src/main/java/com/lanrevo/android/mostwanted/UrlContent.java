/*
 * Fetches web content over HTTP for the app through one shared OkHttp client, built on first use,
 * and can turn XML text into its root DOM element. Every GET and POST sends an X-Client-Type
 * header and passes through redirect, which can send all traffic to the server named by a system
 * property. GET results come back as the body text, decoded with an optional charset name. POST
 * requests carry either form fields parsed from a query-style string or a JSON body. Network and
 * parse failures are printed and turned into a null result.
 */
package com.lanrevo.android.mostwanted;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class UrlContent {

	/**
	 * Created when the class loads; getInstance hands out this same object, so every caller shares
	 * the one client below.
	 */
	private static final UrlContent instance = new UrlContent();

	/**
	 * System property naming a server, e.g. http://127.0.0.1:8080, that every request goes to
	 * instead of its own host.
	 */
	public static final String PROPERTY_SERVER = "mostwanted.server";
	
	public static UrlContent getInstance(){
		return instance;
	}
	/**
	* Media type for Json Request.
	*/
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

	/**
	* Http Client for requests.
	*/
	private OkHttpClient okHttpClient = null;

	/**
	 * Builds the client on the first call only and reuses it after that. Because redirect is added
	 * as an interceptor, every request made by any method here passes through it.
	 */
	private OkHttpClient getOkHttpClient() {
		if (okHttpClient == null) {
			okHttpClient = new OkHttpClient.Builder().addInterceptor(UrlContent::redirect).build();
		}
		return okHttpClient;
	}

	/**
	 * With PROPERTY_SERVER set, scheme, host and port are replaced by the server's, path and query
	 * are kept, and the original host goes as the Host header. Unset, the request is unchanged.
	 */
	private static Response redirect(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		// The property is read on each request, so setting or clearing it takes effect without
		// rebuilding the client. HttpUrl.parse returns null for text that is not an http or https
		// URL, and the request then goes out unchanged.
		HttpUrl server = HttpUrl.parse(System.getProperty(PROPERTY_SERVER, ""));
		if (server == null) {
			return chain.proceed(request);
		}
		HttpUrl url = request.url();
		return chain.proceed(request.newBuilder()
			.url(url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
			.header("Host", url.host())
			.build());
	}



    public String readContent(String url) {
		return readContent(url, null);
    }
	
    /**
     * With a null charsetName, body.string() picks the charset from the Content-Type header.
     * Otherwise the raw bytes are decoded with the given charset, whatever the header says. An
     * unsupported name makes Charset.forName throw an unchecked exception, which the IOException
     * catch does not cover.
     */
    public String readContent(String url, String charsetName) {
		String sourceContent = null;
        Request request = new Request.Builder()
			.header("X-Client-Type", "Android")
			.url(url)
			.build();
        // execute() does not throw for HTTP error statuses, so the body of an error page is
        // returned as content. Try-with-resources closes both the body and the response.
        try (Response response = getOkHttpClient().newCall(request).execute();
			 ResponseBody body = response.body()) {
			if (charsetName == null) {
				sourceContent = body.string();
			} else {
				sourceContent = body.source().readString(Charset.forName(charsetName));
			}
        } catch (IOException e) {
            e.printStackTrace();
        }
		return sourceContent;
	}
	
	public Element getRootElementFromUrl(String urlAddress, String charsetName) {
		return getRootElementFromXml(readContent(urlAddress, charsetName));
	}

	public Element getRootElementFromXml(String sourceContent) {
		if (sourceContent == null) {
			return null;
		}
		Element rootElement = null;

		// Tabs become spaces and line breaks are removed before parsing, so "a\r\nb" inside a text
		// node reads as "ab".
		sourceContent = sourceContent.replace("\t", " ");
		sourceContent = sourceContent.replace("\r", "");
		sourceContent = sourceContent.replace("\n", "");

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External entities are switched off where the parser supports those features. A
			// parser that rejects them throws ParserConfigurationException, which is ignored, and
			// parsing goes on with its defaults.
			try {
				// do not resolve external entities
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException e) {
				// features not supported by this parser
			}
			DocumentBuilder db = factory.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(sourceContent));

			Document doc = db.parse(is);
			rootElement = doc.getDocumentElement();

		} catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		return rootElement;
	}

	/**
	 * Sends a form POST when postParameters is given and a plain GET when it is null. Map headers
	 * are added with addHeader, so a map entry named X-Client-Type is sent alongside the default
	 * value. Entries with null values are skipped.
	 */
	public String readContentFromPostUrl(String url, String postParameters, Map<String, String> headers) {
		String sourceContent = null;
		Request.Builder requestBuilder = new Request.Builder()
			.header("X-Client-Type", "Android")
			.url(url);

		if (headers != null) {
           for (String name : headers.keySet()) {
			   String value = headers.get(name);
			   if (value != null) {
				   requestBuilder.addHeader(name, value);
			   }
           }
		}

		if (postParameters != null) {
			FormBody.Builder formBodyBuilder = new FormBody.Builder();
			// For example, "a=1&b=2" yields the two fields a=1 and b=2. FormBody encodes names and
			// values itself, so they should be given unencoded.
			String[] paramList = postParameters.split("&");
			for (String param : paramList) {
				String[] pair = param.split("=", 2);
				// Pairs with no value ("a" or "a=") are dropped. Only the first '=' splits, so
				// "k=x=y" sends "x=y".
				if (pair.length > 1) {
					formBodyBuilder.add(pair[0], pair[1]);
				}
			}
			requestBuilder = requestBuilder.post(formBodyBuilder.build());
		}

        Request request = requestBuilder.build();
		try (Response response = getOkHttpClient().newCall(request).execute();
			 ResponseBody body = response.body()) {
			sourceContent = body.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
		return sourceContent;
	}

	/**
	 * Posts json as a UTF-8 application/json body, or sends a GET when json is null. Map headers
	 * are added as given, next to X-Client-Type.
	 */
	public String readContentFromPostJson(String url, String json, Map<String, String> headers) {
		String sourceContent = null;
		Request.Builder requestBuilder = new Request.Builder()
			.header("X-Client-Type", "Android")
			.url(url);
		if (headers != null) {
           for (String name : headers.keySet()) {
			   requestBuilder.addHeader(name, headers.get(name));
           }
		}
		if (json != null) {
			requestBuilder = requestBuilder.post(RequestBody.create(json, JSON));
		}

        Request request = requestBuilder.build();
		try (Response response = getOkHttpClient().newCall(request).execute();
			 ResponseBody body = response.body()) {
			sourceContent = body.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
		return sourceContent;
	}

}
