<%@ taglib uri="urn:docEditor" prefix="de" %><%
  // The window controls for the editor being created: a window to edit its HTML source.
  pageContext.setAttribute("ed", request.getAttribute("com_ibm_pvc_wps_docEditor"));
%><de:addWindowControl editor="${ed}" name="source" definition="source.html" width="560" height="360"/>
