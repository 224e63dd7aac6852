/*
 * Checks server certificates in two steps: the platform's default trust manager must accept the
 * chain, and then some certificate in it must have an issuer whose first CN component hashes to a
 * value in a fixed list. Client checks and accepted issuers go straight to the default manager.
 */
package unnamed;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class IssuerPinningTrustManager implements X509TrustManager {
	private X509TrustManager defaultTrustManager = null;
	/**
	 * Holds String.hashCode values of whole "CN=..." components, so matching compares the hash of
	 * the component extracted below, not the names themselves.
	 */
	private static final int[] trustedIssuerHashes = new int[] {
			"CN=DigiCert SHA2 Secure Server CA".hashCode(),
			"CN=DigiCert Global Root CA".hashCode(),
			"CN=AddTrust External CA Root".hashCode(),
			"CN=GlobalSign Root CA".hashCode(),
			"CN=Entrust Root Certification Authority".hashCode(),
			"CN=GeoTrust Global CA".hashCode(),
			"CN=thawte Primary Root CA".hashCode(),
			"CN=VeriSign Class 3 Public Primary Certification Authority - G5"
					.hashCode(), "CN=Certum Trusted Network CA".hashCode(),
			"CN=DigiCert High Assurance EV Root CA".hashCode(),
			"CN=GlobalSign".hashCode(),
			"CN=GeoTrust Primary Certification Authority".hashCode() };

	public IssuerPinningTrustManager()
			throws IOException, KeyStoreException, NoSuchAlgorithmException,
			CertificateException {
		TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory
				.getDefaultAlgorithm());
		// system CA store
		f.init((KeyStore) null);
		TrustManager[] tms = f.getTrustManagers();
		if (tms.length == 0) {
			throw new NoSuchAlgorithmException("no trust manager found");
		}
		// Only the first manager is kept; the cast throws ClassCastException if it is not an
		// X509TrustManager.
		defaultTrustManager = (X509TrustManager) tms[0];
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		defaultTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		// A null or empty chain is rejected before the default check runs.
		if (chain == null || chain.length <= 0) {
			throw new CertificateException();
		}
		// verify the chain itself before checking the issuer names
		defaultTrustManager.checkServerTrusted(chain, authType);
		boolean found = false;
		for (int i = 0; i < chain.length; i++) {
			if (found) {
				break;
			}
			String t = chain[i].getIssuerX500Principal().getName();
			// getName gives comma-separated RFC 2253 text, so "CN=Example CA,O=Example,C=US"
			// yields the piece "CN=Example CA"; with no CN piece issuerHash stays 0 and still goes
			// through the comparison.
			String[] temp = t.split(",");
			int issuerHash = 0;
			for (int j = 0; j < temp.length; j++) {
				if (temp[j].contains("CN=")) {
					issuerHash = temp[j].hashCode();
					break;
				}
			}
			for (int val : trustedIssuerHashes) {
				if (val == issuerHash) {
					found = true;
					break;
				}
			}
		}
		if (!found) {
			throw new CertificateException();
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return defaultTrustManager.getAcceptedIssuers();
	}
}
