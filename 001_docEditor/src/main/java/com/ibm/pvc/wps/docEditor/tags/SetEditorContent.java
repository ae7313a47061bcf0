package com.ibm.pvc.wps.docEditor.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a JavaScript call taking the editor name as a quoted string and the variable as an
 * unquoted expression. For example, name ed1 and variable html give the arguments "ed1",html.
 */
public class SetEditorContent extends TagSupport {

  private String name = null;
  private String variable = null;   

  public SetEditorContent() {
  } //end constructor()

  /**
   * Sets the name of for the editor whose document is being set.
   *
   * @param name The name of for the editor whose document is being set.
   */
  public void setName(String name) 
  {
    this.name = name;
  }

  /**
   * Gets the name of for the editor whose document is being set.
   *
   * @return The name of for the editor whose document is being set.
   */
  public String getName() 
  {
    return this.name;
  }

  /**
   * Sets the variable name of the document HTML content.
   *
   * @param variable The variable name of the document HTML content.
   */
  public void setVariable(String variable) 
  {
    this.variable = variable;
  }

  /**
   * Gets the variable name of the document HTML content.
   *
   * @return The variable name of the document HTML content.
   */
  public String getVariable() 
  {
    return this.variable;
  }

  public int doStartTag()
    throws JspException
  { 
    try
    {
      pageContext.getOut().write("IBM_RTE_setEditorHTML(\"");
      pageContext.getOut().write(name);
      pageContext.getOut().write("\",");
      // variable is written without quotes, so it must be a JavaScript expression such as a
      // variable name, not literal content.
      pageContext.getOut().write(variable);
      pageContext.getOut().write(")");
      pageContext.getOut().flush();   
    }
    catch (IOException e)
    {
      throw new JspException(e);
    }
    return EVAL_BODY_INCLUDE;
  } //end of doStartTag()

  public int doEndTag() {
    return EVAL_PAGE;
  } //end doEndTag

}
