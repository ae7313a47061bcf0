package com.ibm.pvc.wps.docEditor;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Style helper class to map style classes to HTML code.
 */
public class StyleHelper {
	
	// configuration
	private static final String DEFAULT_STYLEMAP = "com.ibm.pvc.wps.docEditor.style.DefaultStyleMap";
	private String styleMap = DEFAULT_STYLEMAP;

	// style classes
	private ResourceBundle map = null;
	
	/**
	 * Constructor
	 */
	public StyleHelper() {
		super();
		this.styleMap = DEFAULT_STYLEMAP;

		try {
			// If the bundle cannot be loaded, map stays null and getClassName returns "" for every
			// family/element pair.
			map = ResourceBundle.getBundle(styleMap);
		}
		catch (Exception e) {
			map = null;
		}
	}

	/**
	 * Constructor
	 */
	public StyleHelper(String styleMap) {
		super();
		this.styleMap = styleMap;

		try {
			map = ResourceBundle.getBundle(styleMap);
		}
		catch (Exception e) {
			map = null;
		}
	}
	
	/**
	 * Returns the class attribute for a class family/element pair
	 */
	public String getClass(String family, String element) {
		StringBuffer sb = new StringBuffer();
		
		sb.append("class=\"");
		sb.append(getClassName(family, element));
		sb.append("\"");
		
		return sb.toString();
	}
	
	/**
	 * Returns the class for a class family/element pair.
	 */
	public String getClassName(String family, String element) {
		// Lookup order is "family.element", then ".element", then "family", then the element name
		// itself. For family "toolbar" and element "button" the keys tried are "toolbar.button",
		// ".button" and "toolbar", and the fallback result is "button".
		String rtnStr = "";		
			
		if (map != null) {
			// construct the specifier to access the style map with
			rtnStr = getString(family + "." + element);
				
			// if we did not find it, drop family and try again
			if (rtnStr == null) {
				rtnStr = getString("." + element);
			}
				
			// if we still did not find it, drop element and use family
			if (rtnStr == null) {
				rtnStr = getString(family);
			}

			// If we still did not find it ... we'll use the element name itself
			if (rtnStr == null) {
				rtnStr = element;
			}
		}
		
		return rtnStr;
	}
	
	private String getString(String specifier) {
		String rtnStr = null;
		
		try {
			// A missing key throws MissingResourceException, which becomes null so getClassName
			// moves on to its next key.
			rtnStr = map.getString(specifier);
		}
		catch (MissingResourceException mre) {
			rtnStr = null;
		}
		
		return rtnStr;	
	}
}
