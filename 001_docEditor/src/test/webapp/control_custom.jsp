<%@ page import="com.ibm.pvc.wps.docEditor.*" %><span class="custom"><%= ((Control) request.getAttribute("com_ibm_pvc_wps_docEditor_control")).getName() %></span>
