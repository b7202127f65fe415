/*
 * Holds ids, with type byte 0x0a, for integer resources; each field names a stored value, not the
 * value itself, which is read through the resource system.
 */
package com.privevik.itrdc.mf.finger;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0a0000;
  public static final int abc_config_activityShortDur = 0x7f0a0001;
  public static final int animation_default_duration = 0x7f0a0002;
  public static final int cancel_button_image_alpha = 0x7f0a0005;
  public static final int config_tooltipAnimTime = 0x7f0a0006;
  public static final int status_bar_notification_info_maxnum = 0x7f0a000f;

  private R$integer() {}
}
