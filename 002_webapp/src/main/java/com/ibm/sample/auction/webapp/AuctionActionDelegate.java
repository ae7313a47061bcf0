/*
 * Supplies the wizard for a sample gallery action by asking the project interchange import wizard
 * factory for an instance built from a wizard id and a second identifier.
 */
package com.ibm.sample.auction.webapp;

import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;
import com.ibm.samplegallery.GalleryWizardAction;

import org.eclipse.jface.wizard.IWizard;

public class AuctionActionDelegate extends GalleryWizardAction {

	public IWizard getWizard() {

		CustomProjectInterchangeImportWizard wiz = null;

		try {

			wiz = CustomProjectInterchangeImportWizard.createInstance("com.ibm.sample.auction.webapp.AuctionWebappWizard",
					"com.ibm.sample.auction.construction.webapp");

		} catch (Exception e) {

			// A failure is only printed to standard output, so the method then returns null and
			// the caller receives no wizard.
			System.out.println("Exception in AucitonActionDelegate :" + e);

		}

		return wiz;
	}
}
