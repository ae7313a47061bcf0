/*
 * Tag handler for a toolbar button: it fixes its definition page to control_button.jsp and, when
 * the tag ends, stores its script on the control before the inherited end-tag handling runs.
 */
package com.ibm.pvc.wps.docEditor.tags;

import javax.servlet.jsp.JspException;

//--------------------------------------------------------------------------
// AddButton
//
// Adds a rich text command button to a toolbar.
//--------------------------------------------------------------------------
public class AddButton extends AddImage {
	private String script = "";

	// constructor
	public AddButton() {
		super();
		setDefinition( "control_button.jsp" );
	}
	
	//--------------------------------------------------------------------------
	public void setScript ( String script ) {
		this.script = script;
	}
	public String getScript ( ) {
		return this.script;
	}
	
	//--------------------------------------------------------------------------
	public int doEndTag ( ) throws JspException {
		// Set first, so the script is already on the control when the inherited handling takes
		// over.
		getControl().setAttribute("script", script);
 		return super.doEndTag( );
	}
	
}
