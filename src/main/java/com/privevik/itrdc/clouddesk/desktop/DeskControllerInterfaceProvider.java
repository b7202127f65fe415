/*
 * Maps a requested class to one of the six DeskControllerComponent getters by comparing fully
 * qualified class names, and returns null with an info log when none matches; getInterface is
 * synchronized, so concurrent lookups through one provider run one at a time.
 */
package com.privevik.itrdc.clouddesk.desktop;

import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.business.VersionListActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class DeskControllerInterfaceProvider implements InterfaceProvider {

	private DeskControllerComponent componet;

	public DeskControllerInterfaceProvider(DeskController controller) {
		componet = new DeskControllerFactory(controller);
	}
	@Override
	public synchronized IBaseModule getInterface(Class injectInterface) {
		IBaseModule intance = null;
		// The checks are separate ifs, not else-if, but the six names are distinct, so at most one
		// branch sets the instance; comparing names rather than Class objects also matches a
		// same-named class from another class loader.
		if(injectInterface.getName().equals(DeskServiceProvider.class.getName())){
			intance = componet.getDeskServiceProvider();
		}
		if(injectInterface.getName().equals(DeskService.class.getName())){
			intance = componet.getDeskService();
		}
		if(injectInterface.getName().equals(DeskController.class.getName())){
			intance = componet.getDeskController();
		}
		if(injectInterface.getName().equals(VersionListActivityBusiness.class.getName())){
			intance = componet.getVersionListActivityBusiness();
		}
		if(injectInterface.getName().equals(CloudDeskListActivityBusiness.class.getName())){
			intance = componet.getCloudDeskListActivityBusiness();
		}
		if(injectInterface.getName().equals(DeskBusinessProvider.class.getName())){
			intance = componet.getDeskBusinessProvider();
		}

		if (intance == null) {
			LogFacade.info("intance is null!");
		}
		return intance;
	}


}
