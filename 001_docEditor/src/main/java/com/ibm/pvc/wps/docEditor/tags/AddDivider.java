package com.ibm.pvc.wps.docEditor.tags;

//--------------------------------------------------------------------------
// AddDivider
// adds a divider control to a toolbar
//--------------------------------------------------------------------------

public class AddDivider extends AddControl {
	public AddDivider() {
		super();
		// Only the definition differs; every other attribute is handled by AddControl.
		setDefinition( "control_divider.jsp" );
	}	
}
