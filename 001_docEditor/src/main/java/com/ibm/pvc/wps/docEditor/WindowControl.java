package com.ibm.pvc.wps.docEditor;

/**
 * A control of the editor that opens its definition page in a window of its own. Its key name is
 * kept as its attribute "keyName", beside the others that AddWindowControl sets.
 */
public class WindowControl extends Control {

	public WindowControl(String name, String definition, String keyName) {
		super(definition, name);
		setAttribute("keyName", keyName);
	}
}
