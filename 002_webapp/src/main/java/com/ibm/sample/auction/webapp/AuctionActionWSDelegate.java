/*
 * Gives the web services variant of the gallery action, creating the import wizard from its own
 * wizard id and identifier in the same way as the web application action.
 */
package com.ibm.sample.auction.webapp;

import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;
import com.ibm.samplegallery.GalleryWizardAction;

import org.eclipse.jface.wizard.IWizard;

public class AuctionActionWSDelegate extends GalleryWizardAction {

	public IWizard getWizard() {

		CustomProjectInterchangeImportWizard wiz = null;

		try {

			wiz = CustomProjectInterchangeImportWizard.createInstance("com.ibm.sample.auction.webapp.AuctionWSWizard",
					"com.ibm.sample.auction.construction.ws");

		} catch (Exception e) {

			// Any exception from creation is printed and swallowed, leaving the returned wizard
			// null.
			System.out.println("Exception in AucitonActionDelegate :" + e);
		}

		return wiz;
	}
}
