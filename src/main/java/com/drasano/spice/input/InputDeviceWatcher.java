/*
 * Keeps KeyboardManager's inputDeviceIds list in step with input devices as they are added or
 * removed. When an added device's source mask equals 257, it records the id and resets every
 * on-screen keyboard through updateKeyboards.
 */
package com.drasano.spice.input;

import android.hardware.input.InputManager;
import android.util.Log;
import android.view.InputDevice;

class InputDeviceWatcher implements InputManager.InputDeviceListener {
    final KeyboardManager keyboardManager;

    InputDeviceWatcher(KeyboardManager keyboard) {
        this.keyboardManager = keyboard;
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        Log.d("KeyboardDebug", "onInputDeviceAdded: "+ InputDevice.getDevice(deviceId));
        // getDevice returns null when the device has already gone away, hence the check.
        InputDevice device = InputDevice.getDevice(deviceId);
        if (device != null) {
            if ( device.getSources() == 257){
                //plugin keyboard add;
                keyboardManager.inputDeviceIds.add(deviceId);
                keyboardManager.updateKeyboards();
            }

        }
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        // The removal below passes an Integer, so ArrayList.remove(Object) drops the id by value
        // instead of treating it as an index; an id never added is ignored.
        Log.d("KeyboardDebug", "onInputDeviceRemoved: "+deviceId);
        //plugin keyboard remove;
        keyboardManager.inputDeviceIds.remove(new Integer(deviceId));
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {

    }
}
