<%@ include file="editor_context.jspf" %><span <%= style.getClass("toolbar", "divider") %>></span>
