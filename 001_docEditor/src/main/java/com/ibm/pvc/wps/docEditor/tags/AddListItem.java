/*
 * Tag handler that appends one item value and its display text to the "items" and "text" vectors
 * of the nearest enclosing AddList's control. When both vectors exist they grow together, so index
 * i in each describes the same list entry.
 */
package com.ibm.pvc.wps.docEditor.tags;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

//--------------------------------------------------------------------------
// AddListItem
//
// This tag adds a list item to the enclosing AddList tag.
//--------------------------------------------------------------------------

public class AddListItem extends TagSupport {
	private String item = null;
	private String text = null;
	
	//--------------------------------------------------------------------------
	public String getItem ( ) {
		return this.item;
	}
	public void setItem ( String item ) {
		this.item = item;
	}
	
	//--------------------------------------------------------------------------
	public String getText ( ) {
		return this.text;
	}
	public void setText ( String text ) {
		this.text = text;
	}
	
	//--------------------------------------------------------------------------
	public int doStartTag( ) throws JspException {
	    // Get instance of enclosing list tag
	    AddList enclosingListTag = (AddList)(findAncestorWithClass(this, AddList.class));

	    // Add item to control's item vector
	    Vector listitems = (Vector) enclosingListTag.getControl().getAttribute("items");
	    	// The vectors are created by AddList.doInitBody; a missing vector means the value is
	    	// skipped, while a null item or text is still added.
	    	if ( listitems != null ) {
	    		listitems.add ( item );
	        }
	    // Add text to control's text vector
	    Vector listtext = (Vector) enclosingListTag.getControl().getAttribute("text");
	    	if ( listtext != null ) {
	    		listtext.add ( text );
	        }
		return EVAL_BODY_INCLUDE;
	}

	//--------------------------------------------------------------------------
	public int doEndTag ( ) {
		return EVAL_PAGE;
	}
}
