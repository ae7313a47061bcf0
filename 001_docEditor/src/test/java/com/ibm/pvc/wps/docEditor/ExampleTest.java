/*
 * Checks the example web app over HTTP through WebApp. The root page must show its own toolbar,
 * then the default toolbars, the window-control calls, the document source and the editor's init
 * script, all in a set order. save.jsp must echo each part of a multipart post as a table row.
 */
package com.ibm.pvc.wps.docEditor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The example web app: its page with the editor, and save.jsp, which shows what that page posts.
 */
public class ExampleTest {

	/**
	 * Each part is searched from the end of the previous match, so the parts must appear in the
	 * given order without overlapping. For example, "ab" then "b" in "abb" match at 0 and then at
	 * 2. A failure message gives the search position and the whole page.
	 */
	private static void assertInOrder(String page, String... parts) {
		int at = 0;
		for (String part : parts) {
			int next = page.indexOf(part, at);
			assertTrue(part + " after position " + at + " in\n" + page, next >= 0);
			at = next + part.length();
		}
	}

	@Test
	public void pageShowsItsOwnAndTheDefaultToolbarsWithTheWindowControlsAndTheDocument() throws Exception {
		// The "&amp;" in the window.open URL is the query separator as it appears, escaped, in the
		// rendered HTML.
		assertInOrder(WebApp.get("/"),
				"data-toolbar=\"example\" style=\"text-align: right\"", "title=\"Strike through\"", "title=\"Size\"",
				"<option value=\"2\">Small</option>", "<option value=\"5\">Large</option>", "class=\"rteDivider\"",
				"data-toolbar=\"standard\"", "title=\"Undo\"", "title=\"Redo\"", "rteDivider", "title=\"Cut\"", "title=\"Copy\"",
				"data-toolbar=\"format\"", "title=\"Paragraph style\"", "<option value=\"h1\">Heading 1</option>", "title=\"Bold\"",
				"window.open('/docEditor/preview.html?editor=example&amp;title=Preview', 'Preview', 'width=480,height=320,left=100,top=100')",
				"window.open('/docEditor/source.html?editor=example', 'source', 'width=560,height=360')",
				"src=\"sample.html\"", "IBM_RTE_init('example', true, false, 'editorReady')",
				"IBM_RTE_setEditorHTML(\"example\",greeting)");
	}

	@Test
	public void saveShowsEachPostedPart() throws Exception {
		String page = WebApp.post("/save.jsp", "multipart/form-data; boundary=b", "--b\r\n"
				+ "Content-Disposition: form-data; name=\"title\"\r\n\r\n"
				+ "My document\r\n"
				+ "--b\r\n"
				+ "Content-Disposition: form-data; name=\"document\"; filename=\"document.html\"\r\n"
				+ "Content-Type: text/html\r\n\r\n"
				+ "<p>caf\u00e9</p>\r\n"
				+ "--b--\r\n");
		// Names keep the quotes they had in Content-Disposition. A part without a filename or
		// Content-Type shows empty cells. In the shown content '<' is escaped and '>' is not, and
		// é checks that UTF-8 survives the round trip.
		assertInOrder(page, "<td>\"title\"</td><td></td><td></td><td><pre>My document</pre></td>",
				"<td>\"document\"</td><td>\"document.html\"</td><td>text/html</td><td><pre>&lt;p>caf\u00e9&lt;/p></pre></td>");
	}
}
