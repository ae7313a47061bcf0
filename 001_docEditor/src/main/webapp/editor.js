// The editor's scripts. Each editor on a page has an editing frame whose id is made from the
// editor's name, and these functions find it by that name.

function IBM_RTE_getFrame(name) {
  return document.getElementById("IBM_RTE_frame_" + name);
}

// Called by the editing frame when its document has loaded: makes it editable in mode edit,
// right to left where the editor is bidi, and tells the listener, once the page is parsed.
function IBM_RTE_init(name, editable, rtl, listener) {
  var doc = IBM_RTE_getFrame(name).contentDocument;
  doc.designMode = editable ? "on" : "off";
  if (rtl) {
    doc.documentElement.dir = "rtl";
  }
  if (listener) {
    if (document.readyState == "loading") {
      document.addEventListener("DOMContentLoaded", function () { window[listener](name); });
    } else {
      window[listener](name);
    }
  }
}

// The editor's whole HTML document.
function IBM_RTE_getEditorHTML(name) {
  return IBM_RTE_getFrame(name).contentDocument.documentElement.outerHTML;
}

// The HTML of the editor's body.
function IBM_RTE_getEditorHTMLFragment(name) {
  return IBM_RTE_getFrame(name).contentDocument.body.innerHTML;
}

// Replaces what the editor holds with html, a whole document or a fragment of one.
function IBM_RTE_setEditorHTML(name, html) {
  IBM_RTE_getFrame(name).contentDocument.documentElement.innerHTML = html;
}

// Runs an editing command, such as bold or formatBlock, on the editor's selection.
function IBM_RTE_execCommand(name, command, value) {
  var frame = IBM_RTE_getFrame(name);
  frame.contentWindow.focus();
  frame.contentDocument.execCommand(command, false, value);
}
