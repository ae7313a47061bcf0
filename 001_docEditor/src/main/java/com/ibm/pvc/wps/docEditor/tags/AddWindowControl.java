/*
 * Tag handler that builds a WindowControl when the tag starts, copies its settings into the
 * control's attributes, and hands the control to the editor found in request scope when the tag
 * ends. Size and placement strings are passed through unchecked, with defaults for width, height,
 * left, top and addToolbarNames. Empty params and value vectors are attached at the start so the
 * body can fill them before the control is registered. Unlike the toolbar tags there is no
 * position, and a missing editor means the control is dropped.
 */
package com.ibm.pvc.wps.docEditor.tags;

import com.ibm.pvc.wps.docEditor.Editor;
import com.ibm.pvc.wps.docEditor.WindowControl;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

//--------------------------------------------------------------------------
// AddWindowControl
//
// This tag adds a window control to a rich text editor.
// Empty query string, key file and key sequence default to "".
//--------------------------------------------------------------------------
public class AddWindowControl extends BodyTagSupport {
	private String name = null;
	private String definition = null;
	private String editor = null;
	private String queryString = null;
	private String keyFile = null;
	private String keySequence = null;
	private String keyName = null;
	/**
	 * Without a setter call the control gets width "320" and height "170"; these are strings and
	 * are never parsed here.
	 */
	private String width = "320";
	private String height = "170";
	/**
	 * Left and top default to empty strings rather than null.
	 */
	private String left = "";
	private String top = "";
	private String addToolbarNames = "No";
	/**
	 * Created anew in each doStartTag; getWindowControl returns null before that.
	 */
	private WindowControl aWinControl = null;

	//constructor
	public AddWindowControl() {
		super();
	}
	//--------------------------------------------------------------------------
	public void setName( String name ) {
		this.name = name;
	}
	public String getName( ) {
		return name;
	}

	//--------------------------------------------------------------------------
	public void setDefinition( String definition ) {
		this.definition = definition;
	}
	public String getDefinition( ) {
		return definition;
	}

	//--------------------------------------------------------------------------
	public void setEditor( String editor ) {
		this.editor = editor;
	}
	public String getEditor( ) {
		return editor;
	}

	//--------------------------------------------------------------------------
	public void setQueryString( String queryString ) {
		this.queryString = queryString;
	}
	public String getQueryString( ) {
		return queryString;
	}

	//--------------------------------------------------------------------------
	public void setKeyFile( String keyFile ) {
		this.keyFile = keyFile;
	}
	public String getKeyFile( ) {
		return keyFile;
	}

	//--------------------------------------------------------------------------
	public void setKeySequence( String keySequence ) {
		this.keySequence = keySequence;
	}
	public String getKeySequence( ) {
		return keySequence;
	}

	//--------------------------------------------------------------------------
	public void setKeyName( String keyName ) {
		this.keyName = keyName;
	}
	public String getKeyName( ) {
		return keyName;
	}

	//--------------------------------------------------------------------------
	public void setWidth( String width ) {
		this.width = width;
	}
	public String getWidth( ) {
		return width;
	}

	//--------------------------------------------------------------------------
	public void setHeight( String height ) {
		this.height = height;
	}
	public String getHeight( ) {
		return height;
	}

	//--------------------------------------------------------------------------
	public void setLeft( String left ) {
		this.left = left;
	}
	public String getLeft( ) {
		return left;
	}

	//--------------------------------------------------------------------------
	public void setTop( String top ) {
		this.top = top;
	}
	public String getTop( ) {
		return top;
	}

	//--------------------------------------------------------------------------
	public void setAddToolbarNames( String addToolbarNames ) {
		this.addToolbarNames = addToolbarNames;
	}
	public String getAddToolbarNames( ) {
		return addToolbarNames;
	}
	
	//--------------------------------------------------------------------------
	public WindowControl getWindowControl( ) {
		return aWinControl;
	}
	
	//--------------------------------------------------------------------------
    public int doStartTag ( ) throws JspException {
    	// The key name goes to the constructor, not into the attribute map like the other
    	// settings.
    	aWinControl = new WindowControl ( name, definition, keyName );
    	// update attributes
    	aWinControl.setAttribute("editor", editor);
    	// Null is replaced in the field itself, so the getter also returns "" afterwards; editor
    	// gets no such default and may be stored as null.
    	if ( queryString == null ) { queryString = ""; }
    	aWinControl.setAttribute("queryString", queryString);
    	if ( keyFile == null ) { keyFile = ""; }
   	    aWinControl.setAttribute("keyFile", keyFile);
    	if ( keySequence == null ) { keySequence = ""; }
    	aWinControl.setAttribute("keySequence", keySequence);
   	    aWinControl.setAttribute("width", width);
   	    aWinControl.setAttribute("height", height);
    	aWinControl.setAttribute("left", left);
    	aWinControl.setAttribute("top", top);
    	aWinControl.setAttribute("addToolbarNames", addToolbarNames);
    	// initialize param and value attributes
    	aWinControl.setAttribute("params", new Vector());
    	aWinControl.setAttribute("value", new Vector());
		// The buffered body runs only after the control and its vectors exist.
		return EVAL_BODY_BUFFERED;
	}
    
	//--------------------------------------------------------------------------
	public int doEndTag ( ) throws JspException {
		// Editor "main" gives the key "com_ibm_pvc_wps_docEditor_main", matching the lookup in the
		// toolbar and control tags.
		String refName = "com_ibm_pvc_wps_docEditor_" + editor;
	    Editor ed = (Editor) (pageContext.getAttribute(refName, PageContext.REQUEST_SCOPE));
	    	if ( ed != null ) {
	    		// Registered only at the end tag, after the body has run.
	    		ed.addWinControl( aWinControl );
	        }
 		return EVAL_PAGE;
 	}
}
