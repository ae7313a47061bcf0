// Stand-in for the IDE host's class of the same name: the sample gallery's action, which the host
// asks for the wizard to open. The host is no registry's package, so only what its callers use is here.
package com.ibm.samplegallery;

import org.eclipse.jface.wizard.IWizard;

public abstract class GalleryWizardAction {

	/**
	 * Returns the wizard that the gallery opens for this sample, or null where there is none.
	 */
	public abstract IWizard getWizard();
}
