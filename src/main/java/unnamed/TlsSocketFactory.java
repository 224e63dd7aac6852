/*
 * SSL socket factory backed by one TLS context whose only trust manager is the issuer-checking
 * one; each createSocket overload passes its arguments unchanged to that context's socket factory.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {
	/**
	 * getInstance runs as a field initialiser, so a missing TLS provider surfaces as
	 * NoSuchAlgorithmException from the constructor.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	public TlsSocketFactory() throws IOException, KeyManagementException,
			KeyStoreException, NoSuchAlgorithmException, CertificateException {
		// Null key managers and random source make init use the platform defaults; init must
		// complete before the context's factory is usable.
		sslContext.init(null,
				new TrustManager[] { new IssuerPinningTrustManager() }, null);
	}

	@Override
	public Socket createSocket() throws IOException {
		return (SSLSocket) sslContext.getSocketFactory().createSocket();
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return sslContext.getSocketFactory().createSocket(host, port);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost,
			int localPort) throws IOException {
		return sslContext.getSocketFactory().createSocket(host, port,
				localHost, localPort);
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return sslContext.getSocketFactory().createSocket(host, port);
	}

	@Override
	public Socket createSocket(InetAddress address, int port,
			InetAddress localAddress, int localPort) throws IOException {
		return sslContext.getSocketFactory().createSocket(address, port,
				localAddress, localPort);
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {
		// Layers TLS over an already connected socket; when autoClose is true, closing the TLS
		// socket also closes the underlying one.
		return sslContext.getSocketFactory().createSocket(socket, host, port,
				autoClose);
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return null;
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return null;
	}
}
