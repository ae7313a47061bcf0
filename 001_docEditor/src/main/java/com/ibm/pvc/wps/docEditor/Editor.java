package com.ibm.pvc.wps.docEditor;

import java.util.HashMap;
import java.util.Vector;

/**
 * The editor bean that CreateEditor puts in request scope: its attributes, its toolbars in order
 * and its window controls in order, for the nested tags to fill and the editor JSP to show.
 */
public class Editor {

	private String name;
	private HashMap attributes = new HashMap();
	private Vector toolbars = new Vector();
	private Vector winControls = new Vector();

	public Editor(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setAttribute(String key, Object value) {
		attributes.put(key, value);
	}

	public void setAttribute(String key, boolean value) {
		attributes.put(key, Boolean.valueOf(value));
	}

	public Object getAttribute(String key) {
		return attributes.get(key);
	}

	/**
	 * A Boolean is returned as it is, any other value as its text is "true"; a missing one gives
	 * defaultValue.
	 */
	public boolean getAttributeAsBoolean(String key, boolean defaultValue) {
		Object value = attributes.get(key);
		if (value == null) {
			return defaultValue;
		}
		return Boolean.valueOf(value.toString()).booleanValue();
	}

	public void addToolbar(Toolbar toolbar) {
		toolbars.add(toolbar);
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException for a position outside 0 to the number of toolbars.
	 */
	public void insertToolbarAt(Toolbar toolbar, int position) {
		toolbars.insertElementAt(toolbar, position);
	}

	/**
	 * Returns the first toolbar with that name, or null.
	 */
	public Toolbar getToolbarByName(String toolbarName) {
		for (int i = 0; i < toolbars.size(); i++) {
			Toolbar toolbar = (Toolbar) toolbars.elementAt(i);
			if (toolbar.getName() != null && toolbar.getName().equals(toolbarName)) {
				return toolbar;
			}
		}
		return null;
	}

	public Vector getToolbars() {
		return toolbars;
	}

	public void addWinControl(WindowControl winControl) {
		winControls.add(winControl);
	}

	public Vector getWinControls() {
		return winControls;
	}
}
