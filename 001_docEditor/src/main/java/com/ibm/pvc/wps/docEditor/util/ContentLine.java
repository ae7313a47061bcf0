/*
 * Wraps one line read from a stream. It keeps the raw bytes with their line ending and a decoded
 * text with any trailing \n or \r\n removed. Callers compare the text to find boundaries and copy
 * the raw bytes into part bodies.
 */
package com.ibm.pvc.wps.docEditor.util;

import java.io.UnsupportedEncodingException;

public class ContentLine {
	
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., xxx-xx, (C) Copyright Example Corp. 2001, 2003 - All Rights reserved.";
	
	private byte []bytes;
	private String text;
	
	/**
	 * For example, bytes "ab\r\n" and "ab\n" both give "ab", while a lone trailing \r is kept; an
	 * unsupported encoding falls back to the platform default charset.
	 */
	protected static String trimByteArray( byte []bytes, String encoding ) {
		int trimSize = 0;
		
		if ( bytes.length > 0 && bytes[bytes.length-1] == '\n') {
			if ( bytes.length > 1 && bytes[bytes.length-2] == '\r') {
				trimSize = 2;
			} else {
				trimSize = 1;				
			}
		}
		
		String value;
		
		try {
			value = new String(bytes, 0, bytes.length - trimSize, encoding);
	  } catch ( UnsupportedEncodingException e) {					 
			value = new String(bytes, 0, bytes.length - trimSize );
		}
		
		return value;
	}
	
	public ContentLine( byte []buffer, String encoding ) {
		
		this.bytes = buffer;
		text = ContentLine.trimByteArray( buffer, encoding );
		
	}
	
	public int size() {
		return this.bytes.length;
	}
	
	public byte []getBytes() {
		return this.bytes;
	}
	
	public String getString() {
		return this.text;
	}
	
	public boolean equals(String text) {
		return text.equals(this.text);
	}

	public boolean equalsIgnoreCase(String text) {
		return text.equalsIgnoreCase(this.text);
	}

	
	
}
