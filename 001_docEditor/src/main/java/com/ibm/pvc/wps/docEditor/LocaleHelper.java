package com.ibm.pvc.wps.docEditor;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Turns a locale string such as "en_US", "ar" or "zh_TW" into its Locale, and loads bundles for it.
 */
public class LocaleHelper {

	public static Locale getLocale(String locale) {
		String[] parts = (locale + "__").split("_", 3);
		return new Locale(parts[0], parts[1], parts[2].replaceAll("_+$", ""));
	}

	public static ResourceBundle getResourceBundle(String baseName, String locale) {
		return ResourceBundle.getBundle(baseName, getLocale(locale));
	}
}
