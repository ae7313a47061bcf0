// Stand-in for the IDE host's project-import wizard of the same name. The host is no registry's
// package: this wizard keeps the two identifiers it was made for, so that its caller can tell which
// sample it imports, and has no pages. JFace's Wizard needs an SWT display, so it implements
// IWizard itself.
package com.ibm.etools.project.interchange.generic;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;

public class CustomProjectInterchangeImportWizard implements IWizard {

	private final String wizardId;
	private final String constructionId;
	private IWizardContainer container;

	private CustomProjectInterchangeImportWizard(String wizardId, String constructionId) {
		this.wizardId = wizardId;
		this.constructionId = constructionId;
	}

	/**
	 * Makes the import wizard of a sample: wizardId names the sample's wizard, constructionId the
	 * projects that it imports.
	 */
	public static CustomProjectInterchangeImportWizard createInstance(String wizardId, String constructionId) throws Exception {
		return new CustomProjectInterchangeImportWizard(wizardId, constructionId);
	}

	public String getWizardId() {
		return wizardId;
	}

	public String getConstructionId() {
		return constructionId;
	}

	public String toString() {
		return "import wizard " + wizardId + " for " + constructionId;
	}

	public void addPages() {}
	public boolean canFinish() { return true; }
	public void createPageControls(Composite pageContainer) {}
	public void dispose() {}
	public IWizardContainer getContainer() { return container; }
	public Image getDefaultPageImage() { return null; }
	public IDialogSettings getDialogSettings() { return null; }
	public IWizardPage getNextPage(IWizardPage page) { return null; }
	public IWizardPage getPage(String pageName) { return null; }
	public int getPageCount() { return 0; }
	public IWizardPage[] getPages() { return new IWizardPage[0]; }
	public IWizardPage getPreviousPage(IWizardPage page) { return null; }
	public IWizardPage getStartingPage() { return null; }
	public RGB getTitleBarColor() { return null; }
	public String getWindowTitle() { return toString(); }
	public boolean isHelpAvailable() { return false; }
	public boolean needsPreviousAndNextButtons() { return false; }
	public boolean needsProgressMonitor() { return false; }
	public boolean performCancel() { return true; }
	public boolean performFinish() { return true; }
	public void setContainer(IWizardContainer wizardContainer) { container = wizardContainer; }
}
