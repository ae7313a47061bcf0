<%@ taglib uri="urn:docEditor" prefix="de" %><!DOCTYPE html>
<html>
<body>
<%-- Two editors on one page; when the first is ready, the content tags' calls read and set their HTML. --%>
<script>
function ready(name) {
  var before = <de:getEditorContent name="one" fragment="true"/>;
  var html = "<p>set</p>";
  <de:setEditorContent name="two" variable="html"/>;
  document.getElementById("result").textContent = [name, before.trim(), <de:getEditorContent name="two"/>, <de:getEditorContent name="one" fragment="true"/>.trim()].join("|");
}
</script>
<de:createEditor name="one" controls="" document="doc.html" listener="ready"/>
<de:createEditor name="two" controls=""/>
<de:getEditor name="one"/>
<de:getEditor name="two"/>
<p id="result"></p>
</body>
</html>
