/*
 * Parses a multipart body into a Vector of ContentElement parts. The first line is taken as the
 * boundary, each later boundary line starts a new part, and the boundary plus "--" ends parsing.
 * Every other line is fed to the current part, which separates headers from body. The result is
 * cached, so later calls return the same Vector and ignore their encoding.
 */
package com.ibm.pvc.wps.docEditor.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class MultipartContent {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., xxx-xx, (C) Copyright Example Corp. 2001, 2003 - All Rights reserved.";

	private InputStream input;
	private boolean debug = false;
	private byte []dump;
	private Vector contents;

	public MultipartContent( InputStream stream ) {
		input = stream;		
		dump = null;
	}

	/**
	 * This only takes effect if called before the first getContents, since the reader and the dump
	 * are set up there.
	 */
	public void setDebug( boolean dbg ) {
		this.debug = dbg;
	}

	public byte []getDump() {
		return dump;
	}

	public Vector getContents( String encoding ) throws IOException {
		if ( contents == null ) {
			contents = new Vector();

			ContentLineReader rdr = 
				new ContentLineReader( new BufferedInputStream(input), encoding, debug );

			ContentLine contentLine = rdr.readLine();
			if ( contentLine == null ) {
				return contents;
			}
			// the first line is taken as the part boundary
			String boundary = contentLine.getString();
			String endBoundary = new StringBuffer().append(boundary).append("--").toString(); 
			boolean done = false;

			ContentElement elem = null;

			while( contentLine != null && !done ) {
				if ( contentLine.equals( boundary ) ) {
					if ( elem != null ) {
						contents.addElement(elem);
					}
					elem = new ContentElement();
				} else if ( contentLine.equals( endBoundary ) ) {
					if ( elem != null ) {
						contents.addElement(elem);
					}
					done = true;
				} else {
					elem.addToContent(contentLine);					
				}
				
				contentLine = rdr.readLine();
			}

			if ( debug ) {
				dump = rdr.getDump();
			}
				
		}

		return contents;
	}
}
