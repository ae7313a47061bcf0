/*
 * Checks that each auction sample action gives an import wizard of its own. The webapp action and
 * the web-service action must each carry their own wizard id and construction id.
 */
package com.ibm.sample.auction.webapp;

import static org.junit.Assert.assertEquals;

import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;

import org.junit.Test;

public class AuctionActionsTest {

	@Test
	public void webappActionGivesTheWebappSamplesImportWizard() {
		// The cast makes the test fail with ClassCastException if getWizard returns any other kind
		// of IWizard.
		CustomProjectInterchangeImportWizard wizard = (CustomProjectInterchangeImportWizard) new AuctionActionDelegate().getWizard();
		assertEquals("com.ibm.sample.auction.webapp.AuctionWebappWizard", wizard.getWizardId());
		assertEquals("com.ibm.sample.auction.construction.webapp", wizard.getConstructionId());
	}

	@Test
	public void webServiceActionGivesTheWebServiceSamplesImportWizard() {
		CustomProjectInterchangeImportWizard wizard = (CustomProjectInterchangeImportWizard) new AuctionActionWSDelegate().getWizard();
		assertEquals("com.ibm.sample.auction.webapp.AuctionWSWizard", wizard.getWizardId());
		assertEquals("com.ibm.sample.auction.construction.ws", wizard.getConstructionId());
	}
}
