package com.ibm.pvc.wps.docEditor;

import java.util.HashMap;

/**
 * A control on a toolbar: the JSP that renders it (its definition), its name and its attributes,
 * such as a button's image and script or a list's items and texts.
 */
public class Control {

	private String definition;
	private String name;
	private HashMap attributes = new HashMap();

	public Control(String definition, String name) {
		this.definition = definition;
		this.name = name;
	}

	public String getDefinition() {
		return definition;
	}

	public String getName() {
		return name;
	}

	public void setAttribute(String key, Object value) {
		attributes.put(key, value);
	}

	public Object getAttribute(String key) {
		return attributes.get(key);
	}
}
