<%@ page import="com.ibm.pvc.wps.docEditor.*,java.util.*" %><%@ taglib uri="urn:docEditor" prefix="de" %>
<%-- Editors made by the tags for the rules they rest on; the dump at the end shows what each holds. --%>
<de:createEditor name="ed" controls="">INCLUDED-BODY
  <de:addToolbar editor="ed" name="first" justify="left"/>
  <de:addToolbar editor="ed" name="zero" position="0" justify="right"/>
  <de:addToolbar editor="ed" name="nan" position="x"/>
  <de:addToolbar editor="ed" name="far" position="9"/>
  <de:addToolbar editor="none" name="lost"/>
  <de:addButton editor="ed" toolbar="first" name="b1" image="b1.svg" script="one()"/>
  <de:addDivider editor="ed" toolbar="first" name="d"/>
  <de:addButton editor="ed" toolbar="first" name="b0" image="b0.svg" script="zero()" position="0"/>
  <de:addButton editor="ed" toolbar="first" name="bx" position="x"/>
  <de:addButton editor="ed" toolbar="first" name="b9" position="9"/>
  <de:addButton editor="ed" toolbar="nan" name="noToolbar"/>
  <de:addButton editor="none" toolbar="first" name="noEditor"/>
  <de:addList editor="ed" toolbar="zero" name="l" script="pick(this.value)">
    <de:addListItem item="i1" text="one"/><de:addListItem item="i2"/><de:addListItem item="i3" text="three"/>
  </de:addList>
  <de:addControl editor="ed" toolbar="zero" name="c" definition="control_custom.jsp"/>
  <de:addWindowControl editor="ed" name="w" definition="w.html" queryString="a=1" width="100" height="50" left="5" top="6"/>
  <de:addWindowControl editor="none" name="noEditor" definition="w.html"/>
</de:createEditor>
<de:createEditor name="ctx" jspContext="/ctx" jsp="tools/editor.jsp" imageDirectory="img" controls="" document="a.html" documentDirectory="docs/"/>
<de:createEditor name="rtl" isRTL="TRUE" controls=" missing1.jsp ,,missing2.jsp " document="a.html" documentDirectory="docs" listener="ready"/>
<de:createEditor name="ar" locale="ar" controls="" jspVersion="1.2">BUFFERED-BODY<de:addToolbar editor="ar" name="buffered"/></de:createEditor>
<de:createEditor name="away" jspContext="/away"/>
<de:getEditor name="ed" width="50%" height="200px"/>
<de:getEditor name="away"/>
calls: <de:getEditorContent name="ed"/> <de:getEditorContent name="ed" fragment="TRUE"/> <de:setEditorContent name="ed" variable="html"/>
<%
  for (String name : new String[] {"ed", "ctx", "rtl", "ar"}) {
    Editor editor = (Editor) request.getAttribute("com_ibm_pvc_wps_docEditor_" + name);
    out.println("editor " + name + ": directory=" + editor.getAttribute("directory") + " images=" + editor.getAttribute("images")
        + " doc=" + editor.getAttribute("doc") + " isBidi=" + editor.getAttribute("isBidi") + " controls=" + editor.getAttribute("controls")
        + " listener=" + editor.getAttribute("listener"));
    for (Iterator toolbars = editor.getToolbars().iterator(); toolbars.hasNext();) {
      Toolbar toolbar = (Toolbar) toolbars.next();
      out.print("toolbar " + toolbar.getName() + " " + toolbar.getJustify() + ":");
      for (Iterator controls = toolbar.getControls().iterator(); controls.hasNext();) {
        Control control = (Control) controls.next();
        out.print(" " + control.getName() + " " + control.getDefinition() + " " + control.getAttribute("image") + " " + control.getAttribute("script")
            + (control.getAttribute("items") == null ? "" : " " + control.getAttribute("items") + " " + control.getAttribute("text")) + ";");
      }
      out.println();
    }
    for (Iterator winControls = editor.getWinControls().iterator(); winControls.hasNext();) {
      out.println("window " + ((WindowControl) winControls.next()).getName());
    }
  }
%>
