package com.ibm.pvc.wps.docEditor.tags;

import java.util.Vector;

import javax.servlet.jsp.JspException;

//--------------------------------------------------------------------------
// AddList
//
// This tag adds a list control to a toolbar of a rich text editor.
// The items of the list are added by enclosed AddListItem tags.
//--------------------------------------------------------------------------
public class AddList extends AddControl {
	private String script = "";

	// constructor
	public AddList() {
		super();
		setDefinition( "control_list.jsp" );
	}
	
	//--------------------------------------------------------------------------
	public void setScript ( String script ) {
		this.script = script;
	}
	public String getScript ( ) {
		return this.script;
	}
	
	//--------------------------------------------------------------------------
	public void doInitBody( ) throws JspException {
		// set up item vectors in control
		getControl().setAttribute("text", new Vector());
		// Both vectors are created before the body runs so that enclosed AddListItem tags can
		// append to them. doInitBody is not called for an empty tag, and then neither vector
		// exists.
		getControl().setAttribute("items", new Vector());
	}
	
	//--------------------------------------------------------------------------
	public int doAfterBody ( ) throws JspException {
		// BodyTagSupport.doAfterBody returns SKIP_BODY, so the body runs once and the script is
		// set once.
		getControl().setAttribute("script", script);
		return super.doAfterBody( );
	}
	
}
