package com.ibm.pvc.wps.docEditor.tags;

import com.ibm.pvc.wps.docEditor.Editor;
import com.ibm.pvc.wps.docEditor.LocaleHelper;
import com.ibm.pvc.wps.docEditor.StyleHelper;

import java.awt.ComponentOrientation;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Tag handler that builds an Editor bean from the tag attributes and stores it in request scope so
 * nested tags can find it by name. After the body, doEndTag includes each control JSP in list
 * order.
 */
public class CreateEditor extends BodyTagSupport {
  
  private String enableDebug = "no";
  private String name = null;
  private String jspContext = "/"; //not required
  private String jsp = "editor.jsp"; //not required
  private String imageDirectory = "images";
  private String locale = Locale.getDefault().toString();
  private String styleMap = "";
  private String documentDirectory = "";
  private String document = null;
  private String mode = "edit";
  private String controls = "toolbar_standard.jsp,toolbar_format.jsp,window_controls.jsp";
  private String listener = null;
  private String isRTL = "false";
  private String jspVersion = "2.0";
  private String enableWindowControl = "yes";
   
  private Editor aEditor = null;

  /**
   * Only setEnableDebug sets this.
   */
  private boolean DEBUG = false;
 
  public CreateEditor() {
  }

  /**
   * Sets whether debug output is enabled.
   *
   * @param enableDebug The enableDebug value.
   */
  public void setEnableDebug(String enableDebug) 
  {
    this.enableDebug = enableDebug;
    // Only "yes" in any case enables debug output, and any other value disables it. A null
    // argument throws NullPointerException here.
    this.DEBUG = this.enableDebug.equalsIgnoreCase("yes");
    if (DEBUG) System.out.println("CreateEditor::setEnableDebug:enableDebug = "+enableDebug);
  }

  /**
   * Gets whether debug output is enabled.
   *
   * @return The enableDebug value.
   */
  public String getEnableDebug() 
  {
    if (DEBUG) System.out.println("CreateEditor::getEnableDebug:enableDebug = "+this.enableDebug);
    return this.enableDebug;
  }

  /**
   * Sets the unique name by which the bean is referred to in a page.
   *
   * @param name The name value.
   */
  public void setName(String name) 
  {
    if (DEBUG) System.out.println("CreateEditor::setName:name = "+name);
    this.name = name;
  }

  /**
   * Gets the unique name by which the bean is referred to in a page.
   *
   * @return The name value.
   */
  public String getName() 
  {
    if (DEBUG) System.out.println("CreateEditor::getName:name = "+this.name);
    return this.name;
  }

  /**
   * Sets the context for JSP files called by the editor.  If the JSP files to be called are not
   * in the current context, setting this attribute will cause them to be called with a request
   * dispatcher for the specified context.
   *
   * @param jspContext The context for JSP files called by the editor.
   */
  public void setJspContext(String jspContext) 
  {
    if (DEBUG) System.out.println("CreateEditor::setJspContext:jspContext = "+jspContext);
    this.jspContext = jspContext;
  }

  /**
   * Gets the context for JSP files called by the editor.  If the JSP files to be called are not
   * in the current context, setting this attribute will cause them to be called with a request
   * dispatcher for the specified context.
   *
   * @return The context for JSP files called by the editor.
   */
  public String getJspContext() 
  {
    if (DEBUG) System.out.println("CreateEditor::getJspContext:jspContext = "+this.jspContext);
    return this.jspContext;
  }
  
  /**
   * Sets the JSP file implementing the editor toolbar. 
   *
   * @param jsp The JSP file implementing the editor toolbar.
   */
  public void setJsp(String jsp) 
  {
    if (DEBUG) System.out.println("CreateEditor::setJsp:jsp = "+jsp);
    this.jsp = jsp;
  }

  /**
   * Gets the JSP file implementing the editor toolbar. 
   *
   * @return The JSP file implementing the editor toolbar.
   */
  public String getJsp() 
  {
    if (DEBUG) System.out.println("CreateEditor::getJsp:jsp = "+this.jsp);
    return this.jsp;
  }

  /**
   * Sets the JSP version for this application. 
   *
   * @param jspVersion The JSP version for this application.
   */
  public void setJspVersion(String jspVersion) 
  {
    if (DEBUG) System.out.println("CreateEditor::setJspVersion:jspVersion = "+jspVersion);
    this.jspVersion = jspVersion;
  }

  /**
   * Gets the JSP version for this application. 
   *
   * @return The JSP version for this application.
   */
  public String getJspVersion() 
  {
    if (DEBUG) System.out.println("CreateEditor::getJspVersion:jspVersion = "+this.jspVersion);
    return this.jspVersion;
  }

  /**
   * Sets the image directory used by the editor.
   *
   * @param imageDirectory The image directory used by the editor.
   */
  public void setImageDirectory(String imageDirectory)
  {
    if (DEBUG) System.out.println("CreateEditor::setImageDirectory:imageDirectory = "+imageDirectory);
    this.imageDirectory = imageDirectory;
  }

  /**
   * Gets the image directory used by the editor.
   *
   * @return The image directory used by the editor.
   */
  public String getImageDirectory()
  {
    if (DEBUG) System.out.println("CreateEditor::getImageDirectory:imageDirectory = "+this.imageDirectory);
    return this.imageDirectory;
  }

  /**
   * Sets the locale used by the editor.
   *
   * @param locale The locale used by the editor.
   */
  public void setLocale(String locale)
  {
    if (DEBUG) System.out.println("CreateEditor::setLocale:locale = "+locale);
    this.locale = locale;
  }

  /**
   * Gets the locale used by the editor.
   *
   * @return The locale used by the editor.
   */
  public String getLocale()
  {
    if (DEBUG) System.out.println("CreateEditor::getLocale:locale = "+this.locale);
    return this.locale;
  }

  /**
   * Sets the styleMap used by the editor.
   *
   * @param styleMap The styleMap used by the editor.
   */
  public void setStyleMap(String styleMap)
  {
    if (DEBUG) System.out.println("CreateEditor::setStyleMap:styleMap = "+styleMap);
    this.styleMap = styleMap;
  }

  /**
   * Gets the styleMap used by the editor.
   *
   * @return The styleMap used by the editor.
   */
  public String getStyleMap()
  {
    if (DEBUG) System.out.println("CreateEditor::getStyleMap:styleMap = "+this.styleMap);
    return this.styleMap;
  }

  /**
   * Sets the documentDirectory used by the editor.
   *
   * @param documentDirectory The documentDirectory used by the editor.
   */
  public void setDocumentDirectory(String documentDirectory)
  {
    if (DEBUG) System.out.println("CreateEditor::setDocumentDirectory:documentDirectory = "+documentDirectory);
    this.documentDirectory = documentDirectory;
  }

  /**
   * Gets the documentDirectory used by the editor.
   *
   * @return The documentDirectory used by the editor.
   */
  public String getDocumentDirectory()
  {
    if (DEBUG) System.out.println("CreateEditor::getDocumentDirectory:documentDirectory = "+this.documentDirectory);
    return this.documentDirectory;
  }

  /**
   * Sets the document for the Editor bean to load when created.
   *
   * @param document The document for the Editor bean to load when created.
   */
  public void setDocument(String document) 
  {
    if (DEBUG) System.out.println("CreateEditor::setDocument:document = "+document);
    this.document = document;
  }

  /**
   * Gets the document for the Editor bean to load when created.
   *
   * @return The document for the Editor bean to load when created.
   */
  public String getDocument() 
  {
    if (DEBUG) System.out.println("CreateEditor::getDocument:document = "+this.document);
    return this.document;
  }

  /**
   * Sets the mode for the Editor bean.
   *
   * @param mode The mode for the Editor bean.
   */
  public void setMode(String mode) 
  {
    if (DEBUG) System.out.println("CreateEditor::setMode:mode = "+mode);
    this.mode = mode;
  }

  /**
   * Gets the mode for the Editor bean.
   *
   * @return The mode for the Editor bean.
   */
  public String getMode() 
  {
    if (DEBUG) System.out.println("CreateEditor::getMode:mode = "+this.mode);
    return this.mode;
  }

  /**
   * Gets the controls for the Editor bean.
   *
   * @return The controls for the Editor bean.
   */
  public String getControls() 
  {
    if (DEBUG) System.out.println("CreateEditor::getControls:controls = "+this.controls);
    return this.controls;
  }

  /**
   * Sets the controls for the Editor bean.
   *
   * @param controls The controls for the Editor bean.
   */
  public void setControls(String controls) 
  {
    if (DEBUG) System.out.println("CreateEditor::setControls:controls = "+controls);
    this.controls = controls;
  }

  /**
   * Sets the listener for the Editor bean.
   *
   * @param listener The listener for the Editor bean.
   */
  public void setListener(String listener) 
  {
    if (DEBUG) System.out.println("CreateEditor::setListener:listener = "+listener);
    this.listener = listener;
  }

  /**
   * Gets the listener for the Editor bean.
   *
   * @return The listener for the Editor bean.
   */
  public String getListener() 
  {
    if (DEBUG) System.out.println("CreateEditor::getListener:listener = "+this.listener);
    return this.listener;
  }

  /**
   * Sets value indicating whether or not direction is RTL
   *
   * @param isRTL value indicating whether or not direction is RTL
   */
  public void setIsRTL(String isRTL) 
  {
    if (DEBUG) System.out.println("CreateEditor::setIsRTL:isRTL = "+isRTL);
    this.isRTL = isRTL;
  }

  /**
   * Gets value indicating whether or not direction is RTL
   *
   * @return value indicating whether or not direction is RTL
   */
  public String getIsRTL() 
  {
    if (DEBUG) System.out.println("CreateEditor::getIsRTL:isRTL = "+this.isRTL);
    return this.isRTL;
  }

  /**
   * Sets value indicating whether or not window controls are enabled
   *
   * @param enableWindowControl value indicating whether or not window controls are enabled
   */
  public void setEnableWindowControl(String enableWindowControl) 
  {
    if (DEBUG) System.out.println("CreateEditor::setEnableWindowControl:enableWindowControl = "+enableWindowControl);
    this.enableWindowControl = enableWindowControl;
  }

  /**
   * Gets value indicating whether or not window controls are enabled
   *
   * @return value indicating whether or not window controls are enabled
   */
  public String getEnableWindowControl() 
  {
    if (DEBUG) System.out.println("CreateEditor::getEnableWindowControl:enableWindowControl = "+this.enableWindowControl);
    return this.enableWindowControl;
  }

  /**
   * Gets the editor associated with the tag instance.
   *
   * @return The editor associated with the tag instance.
   */
  public Editor getEditor() 
  {
    return this.aEditor;
  }
  
  /**
   * Called when the Create Editor tag is entered.  Creates an Editor for the JSP page.
   *
   * @return EVAL_BODY_BUFFERED for JSP version 1.x, otherwise EVAL_BODY_INCLUDE.
   */
  public int doStartTag()
    throws JspException
  {
    if (DEBUG) System.out.println("CreateEditor::doStartTag:Entered");
    // Put general debug and name attribute on the page context.  This allows
    // nested taglibs to use them.
    pageContext.setAttribute("com_ibm_pvc_wps_docEditor_debug",this.enableDebug, PageContext.REQUEST_SCOPE);
    // Nested tags read this fixed key to learn the current editor name, so the key string must
    // match theirs.
    pageContext.setAttribute("com_ibm_pvc_wps_docEditor",this.name, PageContext.REQUEST_SCOPE);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:name = "+this.name);
    // Create an editor object
    aEditor = new Editor(this.name);
    // The key is the fixed prefix plus the name. GetEditor builds the same key from its own name
    // attribute, so both formats must stay identical.
    pageContext.setAttribute("com_ibm_pvc_wps_docEditor_"+name,aEditor,PageContext.REQUEST_SCOPE);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:editor = "+aEditor);

    // Calculate any additional editor attributes needed
    int index = jsp.lastIndexOf("/");
    String relativeDir = "";
   
    if (index != -1)
    {
      relativeDir = jsp.substring(0,index+1);
    }

     
    String directory = "";
    // A jspContext of "" or "/" means the current context, so only relativeDir is used. Otherwise
    // exactly one slash joins them: "/ctx" with "tools/" gives "/ctx/tools/".
    if(jspContext.equals("") || jspContext.equals("/")) {
      directory = relativeDir;
    } else {
      String tempContext = jspContext;
      if(!tempContext.endsWith("/")) {
        tempContext = tempContext+"/";
      } //end if
      directory = tempContext+relativeDir;
    } //end if

    String isBidi = "false";
    // Bidi is "true" if either the tag asks for RTL explicitly or the locale's own orientation is
    // right-to-left.
    boolean isLTR = ComponentOrientation.getOrientation(LocaleHelper.getLocale(locale)).isLeftToRight();
    if (isRTL.equalsIgnoreCase("true") || !isLTR)
    {
      isBidi = "true";
    }

    // Put the needed attributes on the editor
    aEditor.setAttribute("locale",locale);
    // The bundle is resolved from the locale string and carried on the editor for the included
    // JSPs to use.
    ResourceBundle resourceBundle = LocaleHelper.getResourceBundle("com.ibm.pvc.wps.docEditor.nls.DocEditorNLS",locale);
    aEditor.setAttribute("resourceBundle",resourceBundle);
    StyleHelper style = null;
    // A null or empty styleMap falls back to the default StyleHelper.
    if (styleMap == null || styleMap.equals(""))
    {
      style = new StyleHelper();
    }
    else
    {
      style = new StyleHelper(styleMap);
    }
    aEditor.setAttribute("style",style);
    String images = null;
    // The images path follows the same context rule as directory: "/ctx" with "images" gives
    // "/ctx/images", and an empty or "/" context leaves imageDirectory unchanged.
    if(jspContext.equals("") || jspContext.equals("/")) {
	images = imageDirectory;
    } else {
      String tempContext = jspContext;
      if(!tempContext.endsWith("/"))
      {
        tempContext = tempContext+"/";
      } //end if
       images = tempContext+imageDirectory;
    }

   aEditor.setAttribute("images",images);
    // "doc" is set only when a document was given. One slash joins the directory and file: "docs"
    // with "a.html" gives "docs/a.html", and so does "docs/".
    if (document != null) {
      String doc = null;
      if(documentDirectory.equals("")) {
        doc = document;
      } else {
        if(documentDirectory.endsWith("/")) {
          doc = documentDirectory+document;
        } else {
          doc = documentDirectory+"/"+document;
        } //end if
      } //end if
      aEditor.setAttribute("doc",doc);
    } //end if
    aEditor.setAttribute("jspContext",jspContext);
    aEditor.setAttribute("jsp",jsp);
    aEditor.setAttribute("styleMap",styleMap);
    aEditor.setAttribute("relativeDir",relativeDir);
    aEditor.setAttribute("directory",directory);
    aEditor.setAttribute("mode",mode);
    aEditor.setAttribute("jspVersion",jspVersion);
    aEditor.setAttribute("enableWindowControl",enableWindowControl);

    // For example, "a.jsp, b.jsp" becomes ["a.jsp", "b.jsp"]. A null or empty list gives an empty
    // Vector, so doEndTag includes nothing.
    Vector aVctControls = parseCommaDelimitedList(controls);
    aEditor.setAttribute("controls",aVctControls);
    // When no listener is set the attribute is left off the editor rather than stored as null.
    if (listener != null)
    {
      aEditor.setAttribute("listener",listener);
    }
    aEditor.setAttribute("isBidi",isBidi);
   
     
    if (DEBUG) System.out.println("CreateEditor::doStartTag:locale = "+locale);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:resourceBundle = "+resourceBundle);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:style = "+style);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:images = "+images);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:document = "+document);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:documentDirectory = "+documentDirectory);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:jspContext = "+jspContext);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:jsp = "+jsp);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:styleMap = "+styleMap);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:relativeDir = "+relativeDir);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:directory = "+directory);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:mode = "+mode);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:controls = "+controls);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:listener = "+listener);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:isBidi = "+isBidi);
    if (DEBUG) System.out.println("CreateEditor::doStartTag:enableWindowControl = "+enableWindowControl);
     
    // Flush out the data
    try
    {
      // Flushing now pushes page output written so far to the response, keeping it ahead of
      // content added later by dispatcher includes. A flush failure becomes a JspException with no
      // message.
      pageContext.getOut().flush();
    }
    catch (Exception e)
    {
      throw new JspException();
    }
    // Only the first character is checked. "1.2" gives EVAL_BODY_BUFFERED, which doAfterBody
    // writes out, "2.0" or any other leading character gives EVAL_BODY_INCLUDE, and an empty
    // string throws StringIndexOutOfBoundsException.
    if (jspVersion.charAt(0) == '1')
    {
      return EVAL_BODY_BUFFERED;
    }
    // We include the body of the tag so that any included tags will be executed with
    // the tag handler that was just set up.
    return EVAL_BODY_INCLUDE;
  }

  /**
   * Writes a buffered body (jspVersion 1.x) to the enclosing writer, where an included body goes.
   */
  public int doAfterBody()
    throws JspException
  {
    if (jspVersion.charAt(0) == '1')
    {
      try
      {
        bodyContent.writeOut(getPreviousOut());
      }
      catch (Exception e)
      {
        throw new JspException(e);
      }
    }
    return SKIP_BODY;
  }

  /**
   * Runs after the body and includes each control JSP from the editor's relativeDir. It relies on
   * doStartTag having created aEditor for this instance.
   */
  public int doEndTag() 
  { 
    if (DEBUG) System.out.println("CreateEditor::doEndTag:Entered");
    try
    {
      // Unlike in doStartTag, a flush failure here is ignored and the includes still run.
      pageContext.getOut().flush();
    }
    catch (Exception e)
    {}
    ServletContext servletContext = pageContext.getServletContext();
    //Use the jspContext to determine the servletContext if different from current context
    if(!jspContext.equals("") && !jspContext.equals("/")) {
     	servletContext = servletContext.getContext(jspContext);
        if (DEBUG) System.out.println("CreateEditor::doEndTag:Modified servletContext = "+servletContext);
    }

    String controlTemp  = null;
    // These values come from the editor as doStartTag stored them, not from the current fields.
    Vector vctControls = (Vector)aEditor.getAttribute("controls");
    String relativeDir = (String)aEditor.getAttribute("relativeDir");

    for (int cnt=0;cnt < vctControls.size();cnt++)
    {
      // The dispatcher path must be context-relative with a leading slash. For example, "tools/"
      // with "toolbar_format.jsp" gives "/tools/toolbar_format.jsp".
      controlTemp = "/"+relativeDir+vctControls.elementAt(cnt);
      // A context the container does not have or does not share gives no dispatcher either.
      RequestDispatcher dispatcher = servletContext == null ? null : servletContext.getRequestDispatcher(controlTemp);
      if (DEBUG) System.out.println("CreateEditor::doEndTag:Dispatcher for resource = "+controlTemp);
      // A resource with no dispatcher is skipped. Any Throwable from one include is swallowed so
      // the remaining controls are still included.
      if (dispatcher != null) {
        try {
          dispatcher.include(pageContext.getRequest(), pageContext.getResponse());
          if (DEBUG) System.out.println("CreateEditor::doEndTag:Included dispatcher.");
        } catch (Throwable e) {
          if (DEBUG) System.out.println("CreateEditor::doEndTag:ERROR THROWABLE");
        } //end try
      } //end if
    
    } //end for  
    return EVAL_PAGE;
  }
 
  /**
   * The list is split on commas and each token is trimmed. StringTokenizer drops empty tokens, so
   * "a,,b" gives ["a", "b"], but a blank token such as " " becomes "" after trimming.
   */
  private Vector parseCommaDelimitedList(String inList)
  {
    Vector vctList = new Vector();
    if (inList == null || inList.equals(""))
    {
      return vctList;
    }
    StringTokenizer stkList = new StringTokenizer(inList,",");
    while (stkList.hasMoreTokens())
    {
      vctList.add(stkList.nextToken().trim());
    }
    return vctList;
  }
}
