package com.ibm.pvc.wps.docEditor;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Test;

/**
 * The calls that getEditorContent and setEditorContent write, run by headless Chromium on the test
 * page content.jsp, which puts what they returned in its element result. .ci/run installs Chromium.
 */
public class EditorContentTest {

	@Test
	public void callsReadAndSetTheHtmlOfTheirOwnEditor() throws Exception {
		assumeTrue("Chromium is not installed", new File("/usr/bin/chromium").exists());
		Process chromium = new ProcessBuilder("/usr/bin/chromium", "--headless", "--no-sandbox", "--disable-gpu",
				"--disable-background-networking", "--disable-component-update", "--disable-sync", "--no-first-run",
				"--user-data-dir=" + Files.createTempDirectory("chromium"), "--dump-dom", WebApp.url("/content.jsp"))
				.redirectError(new File("target/chromium.log")).start();
		String dom;
		try (Scanner in = new Scanner(chromium.getInputStream(), "UTF-8")) {
			dom = in.useDelimiter("\\A").next();
		}
		assertTrue(dom, dom.contains("<p id=\"result\">one|&lt;p&gt;doc&lt;/p&gt;"
				+ "|&lt;html&gt;&lt;head&gt;&lt;/head&gt;&lt;body&gt;&lt;p&gt;set&lt;/p&gt;&lt;/body&gt;&lt;/html&gt;|&lt;p&gt;doc&lt;/p&gt;</p>"));
	}
}
