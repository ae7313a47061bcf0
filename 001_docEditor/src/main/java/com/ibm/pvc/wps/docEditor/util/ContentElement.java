package com.ibm.pvc.wps.docEditor.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * One part of a multipart body. Header lines fill name, fileName and mimeType until the first
 * blank line. After that, every line is appended raw to the content.
 */
public class ContentElement {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., xxx-xx, (C) Copyright Example Corp. 2001, 2003 - All Rights reserved.";

	// listed tags to look for in the content
	private static String TAG_CONTENT_TYPE = "Content-Type";
	private static String TAG_CONTENT_DISP = "Content-Disposition";

	private static String TAG_NAME	= "name";	 
	private static String TAG_FILENAME = "filename";

	// values associated with the listed tags
	private String name;
	private String fileName;
	private String mimeType;	

	// used to decide if we are in header or content section
	boolean headerSection = true;

	// ByteArrayOutputStream to hold the contents of this content element
	private ByteArrayOutputStream contentValue = new ByteArrayOutputStream();

	// Actual content	
	private byte content[] = null;




	//-- Bean style accessors
	public void setName(String value) {name =  new String( value );}
	public String getName() {return name;}

	public void setFileName(String value) {fileName =  new String( value );}
	public String getFileName() {return fileName;}

	public void setMimeType(String value) {mimeType =  new String( value );}
	public String getMimeType() {return mimeType;}

	/**
	 * The result is cached on the first call, so lines added afterwards are not seen. The copy
	 * drops the trailing CRLF that comes before the next boundary.
	 */
	public byte[] getContentValue() {
		/*
		 * Construct array and trim extra bytes
		 */
		if ( content == null ) {
			int size = getContentSize();
			byte []tmp = contentValue.toByteArray();
			content = new byte[size];
			System.arraycopy(tmp, 0, content, 0, size);
		}

		return content;
	}

	public String getContentValueAsString() {
		return new String( getContentValue(), 0, getContentSize());
	}


	/**
	 * For example, a body of "abc\r\n" holds 5 bytes and reports 3. The size is taken from the raw
	 * bytes, so it leaves the cache that getContentValue fills alone.
	 */
	public int getContentSize() {
		int size = 0;


		byte[] content = contentValue.toByteArray();

		if(content != null) {
			/*
			 * restrict content size if it ends with \r\n
			 */
			if ( content.length >= 2 &&
					content[content.length-2] == '\r' &&
					content[content.length-1] == '\n' ) {
				size = content.length - 2;
			} else {
				size = content.length;
			}		
		}
		return size;
	}

	//- end bean style accessors


	public void addToContent(ContentLine contentLine) {
		if (headerSection == true) {
			/*
			 * Header Section
			 */

			// Get the line into a String variable
			String cline = contentLine.getString(); 

			/* 
			 *	We have "headername:headervalue" pair.  Separate them.
			 */
			String headerName = cline;
			String headerValue ="";

			int ipos = cline.indexOf(':');
			if (ipos < 0) {
				// no ":" in header line.  treat entire line as headerName
				headerName = cline;
				headerValue = "";
			} else {
				// we found a ":" so break up into name and value parts
				headerName = cline.substring(0, ipos);
				headerValue = cline.substring(ipos+1, cline.length());
			}

			// If we have a blank line, we are now in the Content Value section
			if (headerName.equals("") && headerValue== "")
			{
				headerSection = false;
			}
			
			/* 
			 * look for headers we care about
			 */
			// We found the Content-Type.
			else if (headerName.equalsIgnoreCase(TAG_CONTENT_TYPE)) {
				// Store the trimmed header value as the mimeType
				mimeType = headerValue.trim();		
			}
			
			/* 
			 * If we have Content-Disposition... 
			 */
			else if (headerName.equalsIgnoreCase(TAG_CONTENT_DISP)) {

				/*
				 * Split up the Content-Disposition header value 
				 */
				StringTokenizer contentDispTokens =
					new StringTokenizer(headerValue, ";");

				// Values keep their quotes. For form-data; name="f"; filename="a.txt" the name
				// becomes "f" and fileName becomes "a.txt", each with its quotes.
				String key;
				String val;
				while (contentDispTokens.hasMoreTokens()) {
					// We have a "name=value" set
					String nameValue = contentDispTokens.nextToken();

					nameValue = nameValue.trim();

					/*
					 *  We have "name=value" pair.  Separate them.
					 */
					ipos = nameValue.indexOf('=');

					if (ipos < 0) {
						// no "=" in header line.  treat entire line as key
						key = nameValue;
						val = "";
					} else {
						// we found a "=" so break up into key=value
						key = nameValue.substring(0, ipos);
						val = nameValue.substring(ipos+1, nameValue.length());
					}

					// We found the name var
					if (key.equalsIgnoreCase(TAG_NAME)) {
						name = new String(val.trim());
					}

					// We found the filename var
					if (key.equalsIgnoreCase(TAG_FILENAME)) {
						fileName = new String(val.trim());
					}

				} // end content disposition tokens

			} // end content disposition section IF

		    // got white space (ie. continuation from another line)
		    else if (headerName.startsWith(" ")
		    	|| headerName.startsWith("\t")) {
		    	
		    	/*
				 * Split up the header value 
				 */
				StringTokenizer contentDispTokens =
					new StringTokenizer(headerName.trim(), ";");

				// A folded line only updates fileName. A name on this line is ignored.
				String key;
				String val;
				while (contentDispTokens.hasMoreTokens()) {
					// We have a "name=value" set
					String nameValue = contentDispTokens.nextToken();

					nameValue = nameValue.trim();

					/*
					 *  We have "name=value" pair.  Separate them.
					 */
					ipos = nameValue.indexOf('=');

					if (ipos < 0) {
						// no "=" in header line.  treat entire line as key
						key = nameValue;
						val = "";
					} else {
						// we found a "=" so break up into key=value
						key = nameValue.substring(0, ipos);
						val = nameValue.substring(ipos+1, nameValue.length());
					}

					// We found the filename var
					if (key.equalsIgnoreCase(TAG_FILENAME)) {
						fileName = new String(val.trim());
					}

				} // end continuation tokens
		    	
		    } // end continuation from previous header line    	

		} else {
			/*
			 * Append the raw line bytes to the content
			 */
			try {
				// The raw bytes keep each line's own CRLF, so line breaks inside the body survive.
				contentValue.write(contentLine.getBytes());
			} catch (IOException e) {
				System.err.println("Exception!");
			}


		}

	}


	public String toString() {
		return new StringBuffer().append(TAG_CONTENT_TYPE)
		.append("=")
		.append(mimeType)
		.append("; ")
		.append(TAG_NAME)
		.append("=")
		.append(name)
		.toString();
	}

}
