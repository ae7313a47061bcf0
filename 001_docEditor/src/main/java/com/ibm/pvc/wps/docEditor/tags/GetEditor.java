package com.ibm.pvc.wps.docEditor.tags;

import com.ibm.pvc.wps.docEditor.Editor;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Renders the editor JSP for an Editor that a CreateEditor tag with the same name put in request
 * scope earlier in the request.
 */
public class GetEditor extends TagSupport {
  
  private String name = null;
  private String width = "100%";
  private String height = "100%";

  private boolean DEBUG = false;
 
  public GetEditor() {}

  /**
   * Sets the unique name by which the bean is referred to in a page.
   *
   * @param name The name value.
   */
  public void setName(String name) 
  {
    this.name = name;
  }

  /**
   * Gets the unique name by which the bean is referred to in a page.
   *
   * @return The name value.
   */
  public String getName() 
  {
    return this.name;
  }

  /**
   * Sets the width of the Editor bean.
   *
   * @param width The width of the Editor bean.
   */
  public void setWidth(String width) 
  {
    this.width = width;
  }

  /**
   * Gets the width of the Editor bean.
   *
   * @return The width of the Editor bean.
   */
  public String getWidth() 
  {
    return this.width;
  }

  /**
   * Sets the height of the Editor bean.
   *
   * @param height The height of the Editor bean.
   */
  public void setHeight(String height) 
  {
    this.height = height;
  }

  /**
   * Gets the height of the Editor bean.
   *
   * @return The height of the Editor bean.
   */
  public String getHeight() 
  {
    return this.height;
  }
  
  /**
   * Called when the Get Editor tag is entered.
   * Dispatches to the editor JSP selected with the Editor attribute.
   * Calls editor each time the tag is called on the page.
   * The JSP editor should be implemented such that the entire editor resides in a JSP scriptlet and 
   * not simply the checks to see if content displaying as HTML should be made editable. To achieve this 
   * requirement the following code is recommended to wrap up the display of the editor:
   *
   * <%//Wrapped up display of editor to handle multiple instances of same editor
   * if (!editor.getAttributeAsBoolean("ourEditor",false)) { editor.setAttribute("ourEditor",true); %>
   *  ...Display editor... 
   * <%//Wrapped up display of editor to handle multiple instances of same editor
   * }
   * %>
   *
   * @return EVAL_BODY_INCLUDE.
   */
  public int doStartTag()
    throws JspException
  {
    // Debug follows the flag CreateEditor put in request scope, for this request alone.
    String debugTemp = (String)pageContext.getAttribute("com_ibm_pvc_wps_docEditor_debug",PageContext.REQUEST_SCOPE);
    if (debugTemp != null)
    {
      this.DEBUG = debugTemp.equalsIgnoreCase("yes");
    }
    if (DEBUG) System.out.println("GetEditor::doStartTag:Entered");
    Editor editor = (Editor)pageContext.getAttribute("com_ibm_pvc_wps_docEditor_"+name,PageContext.REQUEST_SCOPE);
    // If no editor exists under this name, nothing is dispatched and the body is still evaluated.
    if (editor != null)
    {
      if (DEBUG) System.out.println("GetEditor::doStartTag:Editor = "+editor);
      // Width and height are written onto the shared editor, so a later GetEditor with the same
      // name replaces them.
      editor.setAttribute("width",width);
      editor.setAttribute("height",height);
      // The editor JSP reads the name of the editor to show from the key CreateEditor sets.
      pageContext.setAttribute("com_ibm_pvc_wps_docEditor",name,PageContext.REQUEST_SCOPE);
      if (DEBUG) System.out.println("GetEditor::doStartTag:Set width = "+width);
      if (DEBUG) System.out.println("GetEditor::doStartTag:Set height = "+height);
      
      String jspContext = (String)editor.getAttribute("jspContext");  
      String jsp = (String)editor.getAttribute("jsp");

      if (DEBUG) System.out.println("GetEditor::doStartTag:Got jspContext = "+jspContext);
      if (DEBUG) System.out.println("GetEditor::doStartTag:Got jsp = "+jsp);

      // Flush out the data
      try
      {
        pageContext.getOut().flush();
      }
      catch (Exception e)
      {
        throw new JspException();
      }

      // Do a dispatch to display the toolbar
      ServletContext servletContext = pageContext.getServletContext();
      // An empty or "/" jspContext keeps the current servlet context, the same rule CreateEditor
      // applies.
      if(!jspContext.equals("") && !jspContext.equals("/"))
      {
      	servletContext = servletContext.getContext(jspContext);
      } //end if
      if (DEBUG) System.out.println("GetEditor::doStartTag:Retrieved ServletContext = "+servletContext);
   
      // Clean up jsp dir name for getRequestDispatcher
      if (!jsp.startsWith("/")) {
        jsp = "/"+jsp;
      }
       
      if (DEBUG) System.out.println("GetEditor::doStartTag:Dispatching to resource = "+jsp);
      // A context the container does not have or does not share gives no dispatcher either.
      RequestDispatcher dispatcher = servletContext == null ? null : servletContext.getRequestDispatcher(jsp);
      if (DEBUG) System.out.println("GetEditor::doStartTag:Retrieved RequestDispatcher = "+dispatcher);
      // A missing dispatcher is skipped. Any Throwable from the include fails the tag.
      if (dispatcher != null) {
        try {
          dispatcher.include(pageContext.getRequest(), pageContext.getResponse());
          if (DEBUG) System.out.println("GetEditor::doStartTag:Included JSP");
        } catch (Throwable e) {
          if (DEBUG) System.out.println("CreateEditor::doStartTag:ERROR THROWABLE");
          throw new JspException(e);
        } //end try
      } //end if

    }
 
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() 
  {    
    return EVAL_PAGE;
  }
 
}
