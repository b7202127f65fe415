/*
 * Lists the six desk types the interface provider can resolve; DeskControllerFactory implements it
 * by asking its ModuleBaseFactory base for each class.
 */
package com.privevik.itrdc.clouddesk.desktop;

import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.business.VersionListActivityBusiness;

interface DeskControllerComponent {
	public DeskServiceProvider getDeskServiceProvider();
	public DeskService getDeskService();
	public DeskController getDeskController();

	public VersionListActivityBusiness getVersionListActivityBusiness();

	public CloudDeskListActivityBusiness getCloudDeskListActivityBusiness();

	public DeskBusinessProvider getDeskBusinessProvider();
}
