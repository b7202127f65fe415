/*
 * Contract for receivers of touch events and of key down and up events.
 */
package com.drasano.spice.input.touch;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface InputEventHandler {

  boolean onTouchEvent(MotionEvent evt);
  boolean onKeyDown(int keyCode, KeyEvent evt);
  boolean onKeyUp(int keyCode, KeyEvent evt);
}
