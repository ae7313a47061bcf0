package com.ibm.pvc.wps.docEditor;

import java.util.Vector;

/**
 * A named toolbar of an editor, with its justification and its controls in order.
 */
public class Toolbar {

	private String name;
	private String justify = null;
	private Vector controls = new Vector();

	public Toolbar(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setJustify(String justify) {
		this.justify = justify;
	}

	public String getJustify() {
		return justify;
	}

	public void addControl(Control control) {
		controls.add(control);
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException for a position outside 0 to the number of controls.
	 */
	public void insertControlAt(Control control, int position) {
		controls.insertElementAt(control, position);
	}

	public Vector getControls() {
		return controls;
	}
}
