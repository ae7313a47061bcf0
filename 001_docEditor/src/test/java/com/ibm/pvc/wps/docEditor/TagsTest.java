/*
 * Renders tags.jsp once before all tests and checks the lines it dumps and the markup it writes.
 * The checks cover toolbar and control placement, a list's item and text pairs, the attributes
 * CreateEditor computes, body buffering, GetEditor's output and the content tags' script calls.
 */
package com.ibm.pvc.wps.docEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The tags as the container runs them, on the test page tags.jsp, which dumps what each editor holds.
 */
public class TagsTest {

	private static String page;

	@BeforeClass
	public static void render() throws Exception {
		page = WebApp.get("/tags.jsp");
	}

	/**
	 * Finds the first whole line that starts with the given text, using multiline anchors. The
	 * text is quoted so its characters match literally. The test fails, printing the page, if no
	 * such line exists.
	 */
	private static String line(String start) {
		Matcher matcher = Pattern.compile("(?m)^" + Pattern.quote(start) + ".*$").matcher(page);
		assertTrue(start + " in\n" + page, matcher.find());
		return matcher.group();
	}

	@Test
	public void toolbarsAreAppendedOrInsertedAtTheirPositionAndDroppedWithoutOne() {
		// The zero toolbar must come before the first toolbar even though its line is looked up
		// separately. The toolbars nan, far and lost must not appear at all.
		assertTrue(page.indexOf(line("toolbar zero right:")) < page.indexOf(line("toolbar first left:")));
		assertFalse(page.contains("toolbar nan"));
		assertFalse(page.contains("toolbar far"));
		assertFalse(page.contains("toolbar lost"));
	}

	@Test
	public void controlsAreAppendedOrInsertedAtTheirPositionAndDroppedWithoutOne() {
		// The divider has neither an image nor a script, so both are dumped as null.
		assertEquals("toolbar first left: b0 control_button.jsp b0.svg zero(); b1 control_button.jsp b1.svg one(); d control_divider.jsp null null;",
				line("toolbar first"));
		assertFalse(page.contains("noToolbar"));
		assertFalse(page.contains("noEditor"));
	}

	@Test
	public void listKeepsItsItemsAndTextsInPairs() {
		// The second item has no text, and a null is kept in its place so that items and texts
		// stay paired by index.
		assertEquals("toolbar zero right: l control_list.jsp null pick(this.value) [i1, i2, i3] [one, null, three]; c control_custom.jsp null null;",
				line("toolbar zero"));
	}

	@Test
	public void createEditorComputesItsAttributes() {
		// With no context and no doc, directory is empty, images is the plain "images" and doc is
		// null.
		assertEquals("editor ed: directory= images=images doc=null isBidi=false controls=[] listener=null", line("editor ed"));
		// The "/ctx" context path is put in front of both directory and images, while doc stays
		// relative.
		assertEquals("editor ctx: directory=/ctx/tools/ images=/ctx/img doc=docs/a.html isBidi=false controls=[] listener=null", line("editor ctx"));
		assertEquals("editor rtl: directory= images=images doc=docs/a.html isBidi=true controls=[missing1.jsp, missing2.jsp] listener=ready",
				line("editor rtl"));
		// Only the " isBidi=true " part of the ar editor's line is checked.
		assertTrue(line("editor ar").contains(" isBidi=true "));
	}

	@Test
	public void bodyIsBufferedForJspVersion1AndWrittenOut() {
		assertTrue(page.contains("INCLUDED-BODY"));
		assertTrue(page.contains("BUFFERED-BODY"));
		// The buffered toolbar has no justification and no controls, so its line ends right after
		// the colon.
		assertEquals("toolbar buffered null:", line("toolbar buffered"));
	}

	@Test
	public void getEditorShowsTheToolbarsControlsAndWindowControlsOfItsEditor() {
		// The custom control c must render between the markers of the zero and first toolbars,
		// which is the order those toolbars were dumped in.
		assertTrue(page.indexOf("data-toolbar=\"zero\"") < page.indexOf("<span class=\"custom\">c</span>"));
		assertTrue(page.indexOf("<span class=\"custom\">c</span>") < page.indexOf("data-toolbar=\"first\""));
		assertTrue(page.contains("window.open('/docEditor/w.html?editor=ed&amp;a=1', 'w', 'width=100,height=50,left=5,top=6')"));
		assertTrue(page.contains("style=\"width: 50%; height: 200px\""));
		assertEquals("window w", line("window"));
	}

	@Test
	public void editorOfAContextTheContainerDoesNotHaveIsLeftOut() {
		assertFalse(page.contains("IBM_RTE_away"));
		// The calls line must come after the first toolbar, so the page keeps rendering past the
		// left-out editor.
		assertTrue(page.indexOf("data-toolbar=\"first\"") < page.indexOf("calls:"));
	}

	@Test
	public void contentTagsWriteTheirCalls() {
		assertEquals("calls: IBM_RTE_getEditorHTML(\"ed\") IBM_RTE_getEditorHTMLFragment(\"ed\") IBM_RTE_setEditorHTML(\"ed\",html)", line("calls:"));
	}
}
