/*
 * Splits a byte stream into ContentLine objects, reading one byte at a time and keeping the '\n'
 * that ends each line. When built with debugging on, it also records every byte it consumes so
 * getDump can return them.
 */
package com.ibm.pvc.wps.docEditor.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ContentLineReader {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., xxx-xx, (C) Copyright Example Corp. 2001, 2003 - All Rights reserved.";
	
	protected InputStream reader;
	private boolean eof;
	private static final char lf = '\n';
	private boolean debug;
	private String encoding;
	private ByteArrayOutputStream dump;

	
	public ContentLineReader( InputStream rdr, String encoding ) {
		reader = rdr;
		eof = false;
		this.encoding = encoding;
		this.debug = false;
	}
	
	public ContentLineReader( InputStream rdr, String encoding, boolean dbg ) {
		reader = rdr;
		debug = dbg;
		this.encoding = encoding;
		eof = false;
		if ( debug ) {
			dump = new ByteArrayOutputStream();
		}
	}

	public ContentLine readLine() throws IOException {
		boolean gotEnd = false;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		
		// Once the end of stream has been seen, later calls return null, so a stream ending right
		// after a '\n' yields one extra empty line before null.
		if ( eof ) return null;
				
		while ( !gotEnd && !eof ) {
			int nextByte = reader.read();
			if ( nextByte == -1 ) {
				eof = true;
			} else {
				if ( debug ) {
					dump.write(nextByte);
				}
				// Swallow this off the stream
				buffer.write(nextByte);
								
				if ( nextByte == lf ) {
					gotEnd = true;
				}
			}
		}
		
		return new ContentLine( buffer.toByteArray(), encoding );				
	}
	
	public byte [] getDump() {
		return debug == true ? dump.toByteArray() : null;
	}
	
}
