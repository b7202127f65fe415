// Stand-in for the QQ open platform SDK's result listener (the SDK is not served by any Maven
// registry); only what the app's ShareHelper uses.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
