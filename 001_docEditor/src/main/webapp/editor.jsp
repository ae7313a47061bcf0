<%@ include file="editor_context.jspf" %><%
//Wrapped up display of editor to handle multiple instances of same editor
if (!editor.getAttributeAsBoolean("ourEditor",false)) { editor.setAttribute("ourEditor",true);
  String name = editor.getName();
  String directory = url(request.getContextPath(), editor.getAttribute("directory"));
  boolean bidi = editor.getAttributeAsBoolean("isBidi", false);
%>
<link rel="stylesheet" href="<%= attr(directory) %>editor.css">
<script src="<%= attr(directory) %>editor.js"></script>
<div id="IBM_RTE_<%= attr(name) %>" <%= style.getClass("editor", "editor") %><%= bidi ? " dir=\"rtl\"" : "" %>>
<%
  for (Iterator toolbars = editor.getToolbars().iterator(); toolbars.hasNext();) {
    Toolbar toolbar = (Toolbar) toolbars.next();
%>
<div <%= style.getClass("editor", "toolbar") %> data-toolbar="<%= attr(toolbar.getName()) %>"<%= toolbar.getJustify() == null ? "" : " style=\"text-align: " + attr(toolbar.getJustify()) + "\"" %>>
<%
    for (Iterator controls = toolbar.getControls().iterator(); controls.hasNext();) {
      Control toolbarControl = (Control) controls.next();
      request.setAttribute("com_ibm_pvc_wps_docEditor_control", toolbarControl);
      pageContext.include("/" + editor.getAttribute("relativeDir") + toolbarControl.getDefinition());
    }
%>
</div>
<%
  }
  if ("yes".equalsIgnoreCase((String) editor.getAttribute("enableWindowControl"))) {
    for (Iterator winControls = editor.getWinControls().iterator(); winControls.hasNext();) {
      WindowControl winControl = (WindowControl) winControls.next();
      String query = "editor=" + name + ("".equals(winControl.getAttribute("queryString")) ? "" : "&" + winControl.getAttribute("queryString"));
      String features = "width=" + winControl.getAttribute("width") + ",height=" + winControl.getAttribute("height");
      if (!"".equals(winControl.getAttribute("left"))) features += ",left=" + winControl.getAttribute("left");
      if (!"".equals(winControl.getAttribute("top"))) features += ",top=" + winControl.getAttribute("top");
%>
<button type="button" <%= style.getClass("editor", "windowControl") %> onclick="<%= attr("window.open('" + directory + winControl.getDefinition() + "?" + query + "', '" + winControl.getName() + "', '" + features + "')") %>"><%= attr(label(nls, winControl.getName())) %></button>
<%
    }
  }
%>
<iframe id="IBM_RTE_frame_<%= attr(name) %>" <%= style.getClass("editor", "area") %> title="<%= attr(label(nls, "editingArea")) %>"
  style="width: <%= attr(editor.getAttribute("width")) %>; height: <%= attr(editor.getAttribute("height")) %>"<%= editor.getAttribute("doc") == null ? "" : " src=\"" + attr(editor.getAttribute("doc")) + "\"" %>
  onload="<%= attr("IBM_RTE_init('" + name + "', " + "edit".equals(editor.getAttribute("mode")) + ", " + bidi + ", " + (editor.getAttribute("listener") == null ? "null" : "'" + editor.getAttribute("listener") + "'") + ")") %>"></iframe>
</div>
<%
}
%>
