<%@ taglib uri="urn:docEditor" prefix="de" %><%
  // The standard toolbar, with everyday editing commands, for the editor being created.
  pageContext.setAttribute("ed", request.getAttribute("com_ibm_pvc_wps_docEditor"));
%><de:addToolbar editor="${ed}" name="standard">
<de:addButton editor="${ed}" toolbar="standard" name="undo" image="undo.svg" script="IBM_RTE_execCommand('${ed}', 'undo')"/>
<de:addButton editor="${ed}" toolbar="standard" name="redo" image="redo.svg" script="IBM_RTE_execCommand('${ed}', 'redo')"/>
<de:addDivider editor="${ed}" toolbar="standard" name="divider1"/>
<de:addButton editor="${ed}" toolbar="standard" name="cut" image="cut.svg" script="IBM_RTE_execCommand('${ed}', 'cut')"/>
<de:addButton editor="${ed}" toolbar="standard" name="copy" image="copy.svg" script="IBM_RTE_execCommand('${ed}', 'copy')"/>
<de:addDivider editor="${ed}" toolbar="standard" name="divider2"/>
<de:addButton editor="${ed}" toolbar="standard" name="orderedList" image="orderedList.svg" script="IBM_RTE_execCommand('${ed}', 'insertOrderedList')"/>
<de:addButton editor="${ed}" toolbar="standard" name="unorderedList" image="unorderedList.svg" script="IBM_RTE_execCommand('${ed}', 'insertUnorderedList')"/>
</de:addToolbar>
