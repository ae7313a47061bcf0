/*
 * Serves the library's web app with its test pages through an embedded Jetty that has JSP support.
 * The server is started by the first call to url and reused afterwards. get and post go through
 * url, so either one can start it, and both return the response body as text.
 */
package com.ibm.pvc.wps.docEditor;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The library's web app, with the test pages beside it, at /docEditor in an embedded Jetty on a free
 * port of this machine, started once for all the tests.
 */
public class WebApp {

	private static Server server;

	/**
	 * Synchronized, so calls made at the same time start only one server. Port 0 lets the system
	 * pick a free port, which is read back through getURI.
	 */
	public static synchronized String url(String path) throws Exception {
		if (server == null) {
			server = new Server(0);
			WebAppContext context = new WebAppContext();
			context.setContextPath("/docEditor");
			// A path is looked up in the directories in the order listed, so src/main/webapp is
			// tried before src/test/webapp.
			context.setBaseResource(new ResourceCollection(new String[] {"src/main/webapp", "src/test/webapp"}));
			// Jasper's initializer is added to the context so that it can compile and run the JSP
			// pages.
			context.addBean(new ServletContextHandler.Initializer(context, new JettyJasperInitializer()), true);
			server.setHandler(context);
			server.start();
		}
		return "http://127.0.0.1:" + server.getURI().getPort() + "/docEditor" + path;
	}

	public static String get(String path) throws Exception {
		return read((HttpURLConnection) new URL(url(path)).openConnection());
	}

	public static String post(String path, String contentType, String body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url(path)).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", contentType);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		return read(connection);
	}

	private static String read(HttpURLConnection connection) throws Exception {
		// Any status other than 200 fails the test with the URL and the code before the body is
		// read.
		if (connection.getResponseCode() != 200) {
			throw new AssertionError(connection.getURL() + " answered " + connection.getResponseCode());
		}
		try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
			// The "\\A" delimiter makes next() return the whole stream. An empty body makes next()
			// throw NoSuchElementException.
			return in.useDelimiter("\\A").next();
		}
	}
}
