/*
 * Checks StyleHelper's class-name lookups against the test map TestStyleMap and the default map,
 * and that a map name with no bundle gives an empty class name.
 */
package com.ibm.pvc.wps.docEditor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StyleHelperTest {

	@Test
	public void classNamesFollowTheLookupOrder() {
		StyleHelper style = new StyleHelper("TestStyleMap");
		// getClass returns the same kind of looked-up name as getClassName, wrapped as a class
		// attribute.
		assertEquals("class=\"familyElement\"", style.getClass("toolbar", "button"));
		assertEquals("element", style.getClassName("toolbar", "list"));
		assertEquals("family", style.getClassName("editor", "area"));
		assertEquals("divider", style.getClassName("toolbar", "divider"));
	}

	@Test
	public void defaultMapNamesTheEditorsClassesAndAMissingMapNone() {
		assertEquals("rteToolbar", new StyleHelper().getClassName("editor", "toolbar"));
		assertEquals("", new StyleHelper("NoSuchStyleMap").getClassName("editor", "toolbar"));
	}
}
