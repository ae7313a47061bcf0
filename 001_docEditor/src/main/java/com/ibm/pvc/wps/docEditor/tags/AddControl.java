/*
 * Tag handler that builds a Control when the tag starts and, when it ends, places it on a named
 * toolbar of an editor held in request scope. The control exists from doStartTag on, so subclasses
 * and nested tags can fill its attributes through getControl while the body runs. At doEndTag the
 * editor is looked up first, then the toolbar; if either is missing the control is silently
 * dropped.
 */
package com.ibm.pvc.wps.docEditor.tags;

import com.ibm.pvc.wps.docEditor.Control;
import com.ibm.pvc.wps.docEditor.Editor;
import com.ibm.pvc.wps.docEditor.Toolbar;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

//--------------------------------------------------------------------------
// AddControl
//
// This tag adds a control to a toolbar of a rich text editor.
// The editor is looked up in request scope; an optional position
// inserts the control at that index of the toolbar.
//--------------------------------------------------------------------------
public class AddControl extends BodyTagSupport {
	private String definition = null;
	private String name = null;
	private String editor = null;
	private String toolbar = null;
	/**
	 * Kept as text and parsed only at the end tag; null means the control is appended.
	 */
	private String position = null;
	private Control aControl = null;
	
	//constructor
	public AddControl( ) {
		super( );
	}
	
	//--------------------------------------------------------------------------
	public void setDefinition( String definition ) {
		this.definition = definition;
	}
	public String getDefinition( ) {
		return this.definition;
	}

	//--------------------------------------------------------------------------
	public void setName( String name ) {
		this.name = name;
	}
	public String getName ( ) {
		return name;
	}
	
	//--------------------------------------------------------------------------
	public void setEditor( String editor ) {
		this.editor = editor;
	}
	public String getEditor( ) {
		return this.editor;
	}
	
	//--------------------------------------------------------------------------
	public void setToolbar( String toolbar ) {
		this.toolbar = toolbar;
	}
	public String getToolbar( ) {
		return this.toolbar;
	}
	
	//--------------------------------------------------------------------------
	public void setPosition( String position ) {
		this.position = position;
	}
	public String getPosition( ) {
		return this.position;
	}
	
	//--------------------------------------------------------------------------
	
	public Control getControl( ) {
		// Null until doStartTag has run for this tag.
		return aControl;
	}
	
	//--------------------------------------------------------------------------
    public int doStartTag ( ) throws JspException {
    	// create control
    	aControl = new Control( definition, name );
		return EVAL_BODY_BUFFERED;
    }

	//--------------------------------------------------------------------------
	public int doEndTag ( ) throws JspException {
		// For editor "main" the key is "com_ibm_pvc_wps_docEditor_main"; it must match the name
		// the editor was stored under in request scope.
		String refName = "com_ibm_pvc_wps_docEditor_" + editor;
    	Editor ed = (Editor) (pageContext.getAttribute(refName, PageContext.REQUEST_SCOPE));
    	if ( ed != null ) {
	    	Toolbar tb = ed.getToolbarByName(toolbar);
	    	if ( tb != null ) {
	    		if ( position == null ) {
	    			tb.addControl ( aControl );
	    		} else {
	    			try {
	    				// A position such as "2" becomes 2; text like "abc" makes the Integer
	    				// constructor throw, and that or any exception from the insert leaves the
	    				// control off the toolbar.
	    				tb.insertControlAt ( aControl, new Integer(position) );
	    			} catch (Exception exception)  {
	    				// ignore - don't add
	    			}
	    		}
        } }
  		return EVAL_PAGE;
  	}

  }
