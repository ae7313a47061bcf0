<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="urn:docEditor" prefix="de" %><!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Document editor example</title>
<script>
// Told by the editor when it is ready.
function editorReady(name) {
  document.getElementById("status").textContent = "The editor " + name + " is ready.";
}

// The HTML that the Replace button puts in the editor.
var greeting = "<h1>Hello</h1><p>This text was set from a variable.</p>";

// Puts the editor's HTML document in the form as a file, to be posted to save.jsp.
function saveEditor(form) {
  var html = <de:getEditorContent name="example"/>;
  var files = new DataTransfer();
  files.items.add(new File([html], "document.html", { type: "text/html" }));
  form.document.files = files.files;
}
</script>
</head>
<body>
<h1>Document editor example</h1>
<p id="status">The editor is loading.</p>
<de:createEditor name="example" document="sample.html" listener="editorReady">
  <de:addToolbar editor="example" name="example" justify="right">
    <de:addButton editor="example" toolbar="example" name="Strike through" image="strikeThrough.svg" script="IBM_RTE_execCommand('example', 'strikeThrough')"/>
    <de:addList editor="example" toolbar="example" name="Size" script="IBM_RTE_execCommand('example', 'fontSize', this.value); this.selectedIndex = 0">
      <de:addListItem item="2" text="Small"/>
      <de:addListItem item="3" text="Normal"/>
      <de:addListItem item="5" text="Large"/>
    </de:addList>
    <de:addDivider editor="example" toolbar="example" name="divider"/>
  </de:addToolbar>
  <de:addWindowControl editor="example" name="Preview" definition="preview.html" queryString="title=Preview" width="480" height="320" left="100" top="100"/>
</de:createEditor>
<de:getEditor name="example" width="100%" height="300px"/>
<p><button type="button" onclick='<de:setEditorContent name="example" variable="greeting"/>'>Replace the text</button></p>
<form action="save.jsp" method="post" enctype="multipart/form-data" onsubmit="saveEditor(this)">
  <p>Title: <input type="text" name="title" value="My document"> <input type="file" name="document" hidden>
  <button type="submit">Save</button></p>
</form>
</body>
</html>
