/*
 * Checks how MultipartContent splits a multipart body into ContentElement parts. It covers header
 * values, folded header lines, text after the end boundary, the line break that belongs to the
 * boundary, and a last part that is never closed.
 */
package com.ibm.pvc.wps.docEditor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import org.junit.Test;

public class MultipartContentTest {

	/**
	 * The body is encoded as UTF-8 and read back as UTF-8. No boundary is passed in, and each test
	 * body starts with its boundary line "--b".
	 */
	private static Vector parse(String body) throws Exception {
		return new MultipartContent(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))).getContents("UTF-8");
	}

	@Test
	public void eachPartHasItsHeadersAndContent() throws Exception {
		Vector parts = parse("--b\r\n"
				+ "Content-Disposition: form-data; name=\"title\"\r\n\r\n"
				+ "My document\r\n"
				+ "--b\r\n"
				+ "Content-Disposition: form-data; name=\"document\"; filename=\"doc.html\"\r\n"
				+ "Content-Type: text/html\r\n\r\n"
				+ "<p>one</p>\r\n<p>two</p>\r\n"
				+ "--b\r\n"
				+ "Content-Disposition: form-data; name=\"folded\";\r\n"
				+ "\tfilename=\"folded.txt\"\r\n\r\n"
				+ "text\r\n"
				+ "--b--\r\n"
				+ "after the end\r\n");
		// The text after "--b--" does not form a part, so only three parts are counted.
		assertEquals(3, parts.size());
		ContentElement title = (ContentElement) parts.get(0);
		// Name and file name keep their quotes. A part without filename or Content-Type headers
		// gives null for both.
		assertEquals("\"title\"", title.getName());
		assertNull(title.getFileName());
		assertNull(title.getMimeType());
		assertEquals("My document", new String(title.getContentValue(), StandardCharsets.UTF_8));
		ContentElement document = (ContentElement) parts.get(1);
		assertEquals("\"document\"", document.getName());
		assertEquals("\"doc.html\"", document.getFileName());
		assertEquals("text/html", document.getMimeType());
		// Line breaks inside the content are kept. Only the CRLF just before the next boundary is
		// dropped.
		assertEquals("<p>one</p>\r\n<p>two</p>", new String(document.getContentValue(), StandardCharsets.UTF_8));
		// The line starting with a tab continues the Content-Disposition header above it, so the
		// filename is still found.
		assertEquals("\"folded.txt\"", ((ContentElement) parts.get(2)).getFileName());
	}

	@Test
	public void contentKeepsItsOwnLastLineBreakWhicheverAccessorComesFirst() throws Exception {
		// Each content here ends with two CRLFs before its boundary, and only the last one belongs
		// to the boundary. That leaves "one\r\n" as the content.
		Vector parts = parse("--b\r\n\r\none\r\n\r\n--b\r\n\r\ntwo\r\n\r\n--b--\r\n");
		assertEquals("one\r\n", ((ContentElement) parts.get(0)).getContentValueAsString());
		ContentElement two = (ContentElement) parts.get(1);
		// The size is asked before the bytes: 5 counts t, w, o, CR and LF, and the bytes read
		// afterwards must match it.
		assertEquals(5, two.getContentSize());
		assertEquals("two\r\n", new String(two.getContentValue(), StandardCharsets.UTF_8));
	}

	@Test
	public void partLeftOpenWithoutTheEndBoundaryIsNotAdded() throws Exception {
		// The second part never meets a boundary line, so it is dropped, and the first part's
		// content loses its CRLF to the boundary.
		Vector parts = parse("--b\r\n\r\none\r\n--b\r\n\r\ntwo");
		assertEquals(1, parts.size());
		assertEquals("one", ((ContentElement) parts.get(0)).getContentValueAsString());
	}
}
