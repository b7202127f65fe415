/*
 * Starts the permission activity and waits for the notice it posts, translating that notice into a
 * PermissionCallback result. Each subscription launches PermissionGrantActivity with the list and
 * registers one listener for the denied tag and one for the grant tag. Whichever fires first
 * unsubscribes the whole request and reports false or true.
 */
package com.privevik.itrdc.clouddesk.permission.service;

import com.privevik.itrdc.clouddesk.permission.PermissionCallback;
import com.privevik.itrdc.clouddesk.permission.data.PermissionStatus;
import com.privevik.itrdc.clouddesk.permission.ui.PermissionGrantActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.Messages;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

class PermissionRequestOnSubscribe implements Observable.OnSubscribe<List<PermissionStatus>> {

    final PermissionService service;
    final ArrayList permissionList;
    final PermissionCallback callback;

    PermissionRequestOnSubscribe(PermissionService service,
                                 ArrayList list,
                                 PermissionCallback callback) {
        this.service = service;
        this.permissionList = list;
        this.callback = callback;
    }

    @Override
    public void call(Subscriber<? super List<PermissionStatus>> sub) {
        // A new flag for each subscription, shared by the two listeners of this request only.
        final AtomicBoolean completed = new AtomicBoolean(false);
        // If the list is null or empty, launch starts nothing, so no result arrives from the
        // activity for this request.
        PermissionGrantActivity.launch(IncubatorManager.getApplication(), permissionList);
        // Adding the listeners to sub means one unsubscribe of sub cancels both.
        sub.add(Messages.observeTag("NOTICE_PERMISSION_DENIED")
                .subscribe(new DeniedSubscriber(this, sub, completed)));

        sub.add(Messages.observeTag("NOTICE_PERMISSION_GRANT")
                .subscribe(new GrantedSubscriber(this, sub, completed)));
    }
}
