package com.ibm.pvc.wps.docEditor.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a JavaScript call expression into the page with the editor name as a double-quoted string
 * argument. The name is written as given, so for a name of ed1 the call's argument is "ed1".
 */
public class GetEditorContent extends TagSupport {

  private String name = null;
  private String fragment = "false";
  
  public GetEditorContent() {
  } //end constructor()

  /**
   * Sets the name of for the editor whose document is being accessed.
   *
   * @param name The name of for the editor whose document is being accessed.
   */
  public void setName(String name) 
  {
    this.name = name;
  }

  /**
   * Gets the name of for the editor whose document is being accessed.
   *
   * @return The name of for the editor whose document is being accessed.
   */
  public String getName() 
  {
    return this.name;
  }

  /**
   * Sets whether a document fragment should be sent when getting the
   * document HTML content
   *
   * @param fragment Whether a document fragment should be sent when 
   * getting the document HTML content
   */
  public void setFragment(String fragment) 
  {
    this.fragment = fragment;
  }

  /**
   * Gets whether a document fragment should be sent when getting the
   * document HTML content
   *
   * @return Whether a document fragment should be sent when getting 
   * the document HTML content
   */
  public String getFragment() 
  {
    return this.fragment;
  }

  public int doStartTag()
    throws JspException
  {  
    String js = null;
    try
    {
      // Only "true" in any case selects the fragment call. A null or any other value selects the
      // full-HTML call.
      if (fragment != null && fragment.equalsIgnoreCase("true"))
      {
        js = "IBM_RTE_getEditorHTMLFragment(\"";
      }
      else
      {
        js = "IBM_RTE_getEditorHTML(\"";
      }
      pageContext.getOut().write(js);
      pageContext.getOut().write(name);
      pageContext.getOut().write("\")");
      pageContext.getOut().flush();
    }
    catch (IOException e)
    {
      throw new JspException(e);
    }
    return EVAL_BODY_INCLUDE;
  } //end doStartTag

  public int doEndTag() {
    return EVAL_PAGE;
  } //end doEndTag

} //end class
