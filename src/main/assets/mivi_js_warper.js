// Page side of the window.mivi bridge. JavaScriptWebClientWarper injects this file after each page
// load (whole-line comments are dropped) and then calls onYiMuBridgeReady().
// Page -> native: YiMuBridge.callNative(method, param, callback) sends [{"param": param}] to
// window.mivi.callNative; the reply comes back through __callBackToJS(id, result...).
// Native -> page: __NativeCallAndCallback(func, param, callbackName) runs window[func](param) and
// returns the result to native as [{"param": callbackName}, {"param": result}].
(function () {
    if (window.YiMuBridge) {
        return;
    }
    var callbacks = {};
    var nextId = 1;

    function wrap(values) {
        var list = [];
        for (var i = 0; i < values.length; i++) {
            list.push({param: values[i]});
        }
        return JSON.stringify(list);
    }

    window.YiMuBridge = {
        ready: false,
        callNative: function (method, param, callback) {
            var id = '';
            if (typeof callback === 'function') {
                id = 'cb' + (nextId++);
                callbacks[id] = callback;
            }
            window.mivi.callNative(method, wrap([param]), id);
        }
    };

    window.__callBackToJS = function (id) {
        var callback = callbacks[id];
        delete callbacks[id];
        if (callback) {
            callback.apply(null, Array.prototype.slice.call(arguments, 1));
        }
    };

    window.__NativeCheckFunction = function (name) {
        return typeof window[name] === 'function' ? '1' : '0';
    };

    window.__NativeCallAndCallback = function (func, param, callbackName) {
        var result = typeof window[func] === 'function' ? window[func](param) : '';
        window.mivi.callNative('__callBackToNative',
            wrap([callbackName, result === undefined || result === null ? '' : String(result)]), '');
    };

    var pageReady = window.onYiMuBridgeReady;
    window.onYiMuBridgeReady = function () {
        window.YiMuBridge.ready = true;
        if (typeof pageReady === 'function') {
            pageReady();
        }
        var event = document.createEvent('Event');
        event.initEvent('YiMuBridgeReady', true, true);
        document.dispatchEvent(event);
    };
})();
