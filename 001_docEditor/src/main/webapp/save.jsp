<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.pvc.wps.docEditor.util.*,java.util.*" %><%!
  static String text(String value) {
    return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;");
  }
%><!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Saved</title>
</head>
<body>
<h1>What was posted</h1>
<table border="1">
<tr><th>Name</th><th>File name</th><th>Content type</th><th>Content</th></tr>
<%
  // Each part of the multipart/form-data body, as MultipartContent parses it.
  Vector parts = new MultipartContent(request.getInputStream()).getContents("UTF-8");
  for (Iterator i = parts.iterator(); i.hasNext();) {
    ContentElement part = (ContentElement) i.next();
%><tr><td><%= text(part.getName()) %></td><td><%= text(part.getFileName()) %></td><td><%= text(part.getMimeType()) %></td><td><pre><%= text(new String(part.getContentValue(), "UTF-8")) %></pre></td></tr>
<% } %></table>
<p><a href="index.jsp">Back to the editor</a></p>
</body>
</html>
