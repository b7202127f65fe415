/*
 * Scale gesture detector that uses reflection in its constructor to set the framework's private
 * mMinSpan and mSpanSlop fields to 0, so small finger spans and span changes still count as
 * scaling.
 */
package com.drasano.spice.input.keys;

import android.content.Context;
import android.view.ScaleGestureDetector;

import java.lang.reflect.Field;

public class ZeroSpanScaleDetector extends ScaleGestureDetector
{
  public ZeroSpanScaleDetector(Context context, OnScaleGestureListener listener)
  {
    super(context, listener);
    disableSpanThresholds();
  }

  public void disableSpanThresholds() {
     try {
       Field f;

       f = ScaleGestureDetector.class.getDeclaredField("mMinSpan");
       f.setAccessible(true);
       f.set(this, new Integer(0));
       f.setAccessible(false);

       f = ScaleGestureDetector.class.getDeclaredField("mSpanSlop");
       f.setAccessible(true);
       f.set(this, new Integer(0));
       f.setAccessible(false);
    } catch (NoSuchFieldException e) {
            e.printStackTrace();
    } catch (IllegalAccessException e) {
            e.printStackTrace();
    } catch (IllegalArgumentException e) {
            e.printStackTrace();
    }
   }
}
