/*
 * Chooses a PermissionOpener subclass for the device's ROM. getRomName first looks for
 * ROM-specific keys in build.prop through detectRom and, when none match, uses Build.MANUFACTURER
 * instead. createOpener switches on that lowercase name and attaches a freshly loaded BuildProp to
 * the opener.
 */
package com.privevik.itrdc.mf.utils.permission;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * 权限开启辅助类工厂
 *
 */
public class PermissionOpenerFactory {

  public static String getRomName() {
    String rom = detectRom();
    if (TextUtils.isEmpty(rom)) {
      // Only this manufacturer path can yield "vivo", "oppo" or "samsung". For example, with no
      // matching keys and a MANUFACTURER of "Samsung", the result is "samsung".
      rom = Build.MANUFACTURER;
    }
    return rom.toLowerCase();
  }

  private static String detectRom() {
    BuildProp prop = BuildProp.create();
    if (prop.containsKey("ro.build.version.emui") || prop.containsKey("ro.build.hw_emui_api_level") || prop.containsKey(
        "ro.miui.internal.storage")) {
      return "huawei";
    }

    if (prop.containsKey("ro.miui.ui.version.code") || prop.containsKey("ro.miui.ui.version.name") || prop.containsKey(
        "ro.miui.ui.version.name")) {
      return "xiaomi";
    }

    if (prop.containsKey("persist.sys.use.flyme.icon") || prop.containsKey("ro.meizu.setupwizard.flyme") || prop.containsKey(
        "ro.flyme.published")) {
      return "meizu";
    }

    // The display id is checked for "Flyme" only after the dedicated Flyme keys are found absent;
    // an id containing "Flyme" gives "meizu".
    if (prop.containsKey("ro.build.display.id")) {
      String displayId = prop.getProperty("ro.build.display.id");
      if (!TextUtils.isEmpty(displayId) && displayId.contains("Flyme")) {
        return "meizu";
      }
    }
    // An empty result means no key matched, which tells getRomName to use the manufacturer.
    return "";
  }

  public static PermissionOpener createOpener(Context context) {
    if (context == null) {
      return null;
    }
    PermissionOpener opener;
    String rom = getRomName();
    switch (rom) {
      case "huawei":
        opener = new HuaweiPermissionOpener(context, rom);
        break;
      case "xiaomi":
        opener = new XiaomiPermissionOpener(context, rom);
        break;
      case "vivo":
        opener = new VivoPermissionOpener(context, rom);
        break;
      case "oppo":
        opener = new OppoPermissionOpener(context, rom);
        break;
      case "meizu":
        opener = new MeizuPermissionOpener(context, rom);
        break;
      case "samsung":
        opener = new SamsungPermissionOpener(context, rom);
        break;
      // Any other name, including an unrecognized manufacturer, gets the default behavior.
      default:
        opener = new GenericPermissionOpener(context, rom);
        break;
    }
    opener.setBuildProp(BuildProp.create());
    return opener;
  }
}
