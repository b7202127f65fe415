/*
 * Auto-repeats a key on a Handler: startRepeat sends one down/up pair at once and posts itself.
 * The first run only sets up the 400 ms initial delay; each later run sends another pair and
 * reposts after 100 ms until stopRepeat removes the callback.
 */
package com.drasano.spice.input.keys;

import android.os.Handler;
import android.view.KeyEvent;

import com.drasano.spice.control.keys.RemoteKeyInjector;

public class KeyRepeater implements Runnable
{
  private RemoteKeyInjector target = null;
  private Handler handler = null;
  private int keyCode = 0;
  private KeyEvent keyEvent = null;
  private int initialDelay = 400;
  private int repeatDelay = 100;
  private boolean pending = false;

  public KeyRepeater(RemoteKeyInjector target, Handler handler)
  {
    this.target = target;
    this.handler = handler;
  }

  public void startRepeat(int keyCode, KeyEvent keyEvent)
  {
    stopRepeat();
    this.keyCode = keyCode;
    this.keyEvent = keyEvent;
    target.injectKey(keyCode, KeyEvent.changeAction(keyEvent, KeyEvent.ACTION_DOWN));
    target.injectKey(keyCode, KeyEvent.changeAction(keyEvent, KeyEvent.ACTION_UP));
    // pending makes the first run skip sending, so pairs go out at 0, 400, 500, 600 ms and so on.
    pending = true;
    handler.post(this);
  }

  public void run()
  {
    int repeatDelay = this.repeatDelay;
    if (pending) {
      pending = false;
      repeatDelay = initialDelay;
    } else {
      target.injectKey(keyCode, KeyEvent.changeAction(keyEvent, KeyEvent.ACTION_DOWN));
      target.injectKey(keyCode, KeyEvent.changeAction(keyEvent, KeyEvent.ACTION_UP));
    }
    handler.postDelayed(this, repeatDelay);
  }

  public void stopRepeat()
  {
    handler.removeCallbacks(this);
  }
}
