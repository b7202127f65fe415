/*
 * Handles calls that page JavaScript makes into native code: onNativeCall forwards to
 * handleJSCall, which parses the argument with JsCallParams and dispatches on the method name.
 * Only selectTryoutType is handled; it answers the JS callback through a JsCallTask run on the UI
 * thread and broadcasts the chosen type as a framework message. initIncubator installs a
 * JsInterfaceProvider so this controller can be looked up by interface.
 */
package com.privevik.itrdc.clouddesk.web;

import android.os.Bundle;
import android.text.TextUtils;

import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.framework.modle.AbsController;
import com.privevik.itrdc.mf.js.JsCallback;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.thread.ResultRunnable;

@Incubator
public class JSController extends AbsController implements JSBusinessInterface {


    @Override
    public void onNativeCall(String methodName, String argument, JsCallback callback) {
        handleJSCall(methodName, argument, callback);
    }

    public void handleJSCall(String methodName, String argument, JsCallback callback){
        JsCallParams params = new JsCallParams(argument);
        // An empty method name returns without answering the callback, and unrecognised names
        // likewise get no reply.
        if (TextUtils.isEmpty(methodName)) {
            return;
        }

        LogFacade.debug("handleJSCallNative: callNativeMethod = " + methodName + ", callNativeMethodParams = " + argument);

        if ("selectTryoutType".equals(methodName)) {
            //桌面试用：选择云桌面的桌面类型

            String tryoutType = params.getParam("tryoutType");
            // With a null callback nothing is answered and no message is posted either.
            if (callback != null) {
                if (!TextUtils.isEmpty(tryoutType)) {
                    runInUiThread(newCallbackTask(callback), true, "success", null);

                    Bundle bundle = new Bundle();
                    bundle.putString("MESSAGE_DESKTOP_TRYOUT_TYPE", tryoutType);
                    Messages.post(Messages.newMessage("MESSAGE_DESKTOP_TRYOUT_TYPE", bundle));
                } else {
                    runInUiThread(newCallbackTask(callback), false, "参数tryoutType为空", null);
                }

            }
        }
    }


    @Override
    public void initIncubator() {
        interfaceProvider = new JsInterfaceProvider(this);
    }

    private ResultRunnable newCallbackTask(JsCallback callback) {
        return new JsCallTask(this, callback);
    }

}
