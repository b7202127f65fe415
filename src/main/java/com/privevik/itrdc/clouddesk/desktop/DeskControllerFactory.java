/*
 * Answers each getter of DeskControllerComponent by calling getInstanceIfHasConfig for the
 * matching class, on a ModuleBaseFactory built around the DeskController passed in. DeskController
 * and DeskBusinessProvider are separate requests here, even though DeskController implements
 * DeskBusinessProvider; what each request returns is decided by the base factory.
 */
package com.privevik.itrdc.clouddesk.desktop;

import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.business.VersionListActivityBusiness;
import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class DeskControllerFactory  extends ModuleBaseFactory implements  DeskControllerComponent{
    DeskControllerFactory(Object o) {
        super(o);
    }

    @Override
	public DeskServiceProvider getDeskServiceProvider() {
        return getInstanceIfHasConfig(DeskServiceProvider.class);
    }

	@Override
	public DeskService getDeskService() {
		return getInstanceIfHasConfig(DeskService.class);
	}

	@Override
	public DeskController getDeskController() {
		return getInstanceIfHasConfig(DeskController.class);
	}

	@Override
	public VersionListActivityBusiness getVersionListActivityBusiness() {
		return getInstanceIfHasConfig(VersionListActivityBusiness.class);
	}

	@Override
	public CloudDeskListActivityBusiness getCloudDeskListActivityBusiness() {
		return getInstanceIfHasConfig(CloudDeskListActivityBusiness.class);
	}

	@Override
	public DeskBusinessProvider getDeskBusinessProvider() {
		return getInstanceIfHasConfig(DeskBusinessProvider.class);
	}

}
