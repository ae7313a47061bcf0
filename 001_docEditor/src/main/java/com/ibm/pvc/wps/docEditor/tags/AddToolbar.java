/*
 * Tag handler that creates a named toolbar and registers it with an editor looked up in request
 * scope. The toolbar is added in doStartTag, before the body runs, so controls nested in this tag
 * can already find it by name when their own end tags run. A missing editor or an unusable
 * position means no toolbar is added.
 */
package com.ibm.pvc.wps.docEditor.tags;

import com.ibm.pvc.wps.docEditor.Editor;
import com.ibm.pvc.wps.docEditor.Toolbar;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

//--------------------------------------------------------------------------
// AddToolbar
//
// This tag adds a toolbar to a rich text editor.
// Controls are attached to toolbars.
//--------------------------------------------------------------------------
public class AddToolbar extends TagSupport {
	private String name = null;
	private String editor = null;
	private String position = null;
	private String justify = null;
	
	//--------------------------------------------------------------------------
	public AddToolbar( ) {
		super();
	}
	//--------------------------------------------------------------------------
	public void setName( String name ) {
		this.name = name;
	}
	public String getName( ) {
		return this.name;
	}
	
	// --------------------------------------------------------------------------
	public void setEditor( String editor ) {
		this.editor = editor;
	}
	public String getEditor( ) {
		return this.editor;
	}
	
	// --------------------------------------------------------------------------
	public void setPosition( String position ) {
		this.position = position;
	}
	public String getPosition( ) {
		return this.position;
	}
	
	// --------------------------------------------------------------------------
	public void setJustify( String justify ) {
		this.justify = justify;
	}
	public String getJustify( ) {
		return this.justify;
	}
	
	// --------------------------------------------------------------------------
    public int doStartTag ( ) throws JspException {
    	// The key is the fixed prefix plus the editor attribute, the same lookup the control tags
    	// use.
    	Editor ed = (Editor) pageContext.getAttribute("com_ibm_pvc_wps_docEditor_" + editor , PageContext.REQUEST_SCOPE);
    	if ( ed != null ) {
    		Toolbar tb = new Toolbar(name);
    		tb.setJustify(justify);
    		if ( position == null ) {
    			ed.addToolbar ( tb );
    		} else {
    			try {
     			// Position "0" becomes 0; a non-numeric position or any exception from the insert
     			// is swallowed and the toolbar is left out.
     			ed.insertToolbarAt ( tb, new Integer(position) );
    			} catch( Exception e ) {
    				// don't insert anything
    			}
    		}
        }
		// Body content is written straight out, not buffered.
		return EVAL_BODY_INCLUDE;
	}
    public int doEndTag ( ) {
    	return EVAL_PAGE;
    }
}
