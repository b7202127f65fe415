/*
 * Maps Android integer resource names to their resource identifiers, each held as a public static
 * final int constant, one per name.
 */
package com.privevik.itrdc.clouddesk;

public final class R$integer {
    /**
     * The identifiers run consecutively, each one above the previous, from this entry to the last.
     * Because they are static final primitives, Java inlines them into any class that reads them,
     * so changing a value means recompiling those classes.
     */
    public final static int abc_config_activityDefaultDur = 2131361792;
    public final static int abc_config_activityShortDur = 2131361793;
    public final static int animation_default_duration = 2131361794;
    public final static int app_bar_elevation_anim_duration = 2131361795;
    public final static int bottom_sheet_slide_duration = 2131361796;
    public final static int cancel_button_image_alpha = 2131361797;
    public final static int config_tooltipAnimTime = 2131361798;
    public final static int design_snackbar_text_max_lines = 2131361799;
    public final static int design_tab_indicator_anim_duration_ms = 2131361800;
    public final static int hide_password_duration = 2131361801;
    public final static int mtrl_btn_anim_delay_ms = 2131361802;
    public final static int mtrl_btn_anim_duration_ms = 2131361803;
    public final static int mtrl_chip_anim_duration = 2131361804;
    public final static int mtrl_tab_indicator_anim_duration_ms = 2131361805;
    public final static int show_password_duration = 2131361806;
    public final static int status_bar_notification_info_maxnum = 2131361807;
}
