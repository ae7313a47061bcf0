<%@ include file="editor_context.jspf" %><%
  Vector items = (Vector) control.getAttribute("items");
  Vector texts = (Vector) control.getAttribute("text");
%><select <%= style.getClass("toolbar", "list") %> title="<%= attr(label(nls, control.getName())) %>" onchange="<%= attr(control.getAttribute("script")) %>">
<option value=""><%= attr(label(nls, control.getName())) %></option>
<% for (int i = 0; items != null && i < items.size(); i++) { %><option value="<%= attr(items.get(i)) %>"><%= attr(label(nls, texts.get(i))) %></option>
<% } %></select>
