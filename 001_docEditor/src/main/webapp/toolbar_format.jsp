<%@ taglib uri="urn:docEditor" prefix="de" %><%
  // The format toolbar, with text formatting, for the editor being created.
  pageContext.setAttribute("ed", request.getAttribute("com_ibm_pvc_wps_docEditor"));
%><de:addToolbar editor="${ed}" name="format">
<de:addList editor="${ed}" toolbar="format" name="paragraphStyle" script="IBM_RTE_execCommand('${ed}', 'formatBlock', this.value); this.selectedIndex = 0">
<de:addListItem item="p" text="paragraphStyle.p"/>
<de:addListItem item="h1" text="paragraphStyle.h1"/>
<de:addListItem item="h2" text="paragraphStyle.h2"/>
<de:addListItem item="h3" text="paragraphStyle.h3"/>
<de:addListItem item="pre" text="paragraphStyle.pre"/>
</de:addList>
<de:addDivider editor="${ed}" toolbar="format" name="divider1"/>
<de:addButton editor="${ed}" toolbar="format" name="bold" image="bold.svg" script="IBM_RTE_execCommand('${ed}', 'bold')"/>
<de:addButton editor="${ed}" toolbar="format" name="italic" image="italic.svg" script="IBM_RTE_execCommand('${ed}', 'italic')"/>
<de:addButton editor="${ed}" toolbar="format" name="underline" image="underline.svg" script="IBM_RTE_execCommand('${ed}', 'underline')"/>
<de:addDivider editor="${ed}" toolbar="format" name="divider2"/>
<de:addButton editor="${ed}" toolbar="format" name="alignLeft" image="alignLeft.svg" script="IBM_RTE_execCommand('${ed}', 'justifyLeft')"/>
<de:addButton editor="${ed}" toolbar="format" name="alignCenter" image="alignCenter.svg" script="IBM_RTE_execCommand('${ed}', 'justifyCenter')"/>
<de:addButton editor="${ed}" toolbar="format" name="alignRight" image="alignRight.svg" script="IBM_RTE_execCommand('${ed}', 'justifyRight')"/>
</de:addToolbar>
