/*
 * Adds an image to the control that AddControl builds: when the tag ends, the tag's image
 * attribute is stored on the control as its "image" attribute. If the tag has no image, null is
 * stored.
 */
package com.ibm.pvc.wps.docEditor.tags;

import javax.servlet.jsp.JspException;

//--------------------------------------------------------------------------
// AddImage
//
// Adds a control shown as an image to a toolbar.
//--------------------------------------------------------------------------
public class AddImage extends AddControl {
	private String image = null;

	// constructor
	public AddImage() {
		super();
	}

	//--------------------------------------------------------------------------
	public void setImage ( String image ) {
		this.image = image;
	}
	public String getImage ( ) {
		return this.image;
	}

	//--------------------------------------------------------------------------
	public int doEndTag ( ) throws JspException {
		// The attribute is set before super.doEndTag, so the control already carries it when
		// AddControl's own end handling runs.
		getControl().setAttribute("image", image);
		return super.doEndTag( );
	}

}
