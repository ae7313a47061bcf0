// Stand-in for the IDE host's sample gallery, which loads the actions that plug-ins give it: it does
// the host's part of that and no more. It creates each action class named on the command line, asks
// it for its wizard and prints what it returned, where the host would open the wizard.
package com.ibm.samplegallery;

import org.eclipse.jface.wizard.IWizard;

public class Gallery {

	public static void main(String[] actionClassNames) throws Exception {
		for (String actionClassName : actionClassNames) {
			GalleryWizardAction action = (GalleryWizardAction) Class.forName(actionClassName).getDeclaredConstructor().newInstance();
			IWizard wizard = action.getWizard();
			System.out.println(actionClassName + ": " + wizard);
		}
	}
}
