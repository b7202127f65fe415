/*
 * Element type of DeskListData's pool list; it declares no fields or methods.
 */
package com.privevik.itrdc.clouddesk.desktop.data;

public class DeskTopPoolData {
}
