/*
 * Creates unconnected HTTP or HTTPS connections for a URL string: an "https" prefix picks TLS
 * through TlsSocketFactory with 30 s timeouts, otherwise timeouts depend on the URL text. The
 * connection is kept in a static field shared by all callers before it is returned, and
 * openConnection2 is synchronized so concurrent calls do not overwrite each other's value;
 * failures are logged, and null comes back when no connection object was made.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpConnector {

	private static HttpURLConnection httpConn;
	private static HttpsURLConnection httpsConn;

	public static synchronized HttpURLConnection openConnection2(String urlStr) {

		// A null urlStr throws NullPointerException here, before the null checks in openHttp are
		// reached.
		if (urlStr.startsWith("https")) {
			return openHttps(urlStr);
		} else {
			return openHttp(urlStr);
		}

	}

	private static HttpURLConnection openHttp(String urlStr) {
		httpConn = null;
		try {
			URL url = new URL(urlStr);
			httpConn = (HttpURLConnection) url.openConnection();
			// Both connect and read timeouts are 2000 ms when the URL contains
			// "ebankPayBillQuery", 5000 ms when it contains either of the two host fragments
			// below, and 30000 ms otherwise.
			if (urlStr != null && urlStr.indexOf("ebankPayBillQuery")!=-1){
				httpConn.setConnectTimeout(2000);
				httpConn.setReadTimeout(2000);
				
			}else{
				if (urlStr != null && (urlStr.indexOf("ipst.lianlianpay") != -1 || urlStr.indexOf("haip.lianlianpay") != -1)) {
		            httpConn.setConnectTimeout(5000);
		            httpConn.setReadTimeout(5000);
		        } else {
		            httpConn.setConnectTimeout(30000);
		            httpConn.setReadTimeout(30000);
		        }
			}
			
		} catch (MalformedURLException e) {
			PayLog.logDebug("HttpRequest", e.getMessage());
		} catch (IOException e) {
			PayLog.logDebug("HttpRequest", e.getMessage());
		}
		return httpConn;
	}

	private static HttpsURLConnection openHttps(String urlStr) {
		httpsConn = null;
		try {
			extractHost(urlStr);

			// A new factory, and so a new TLS context and trust manager, is built for every HTTPS
			// connection.
			SSLSocketFactory sslSocketFactory = new TlsSocketFactory();
			URL url = new URL(urlStr); 
			httpsConn = (HttpsURLConnection) url.openConnection();
			httpsConn.setSSLSocketFactory(sslSocketFactory);
			httpsConn.setConnectTimeout(30000);
            httpsConn.setReadTimeout(30000);

		} catch (Exception e) {
			PayLog.logDebug("HttpRequest", e.getMessage());
		}
		return httpsConn;
	}

	private static String extractHost(String urlStr) {
		String host = urlStr;
		try {
			URL url = new URL(urlStr);
			host = url.getHost();
		} catch (MalformedURLException e) {
			PayLog.logDebug("HttpRequest", e.getMessage());
		}
		return host;
	}

}
