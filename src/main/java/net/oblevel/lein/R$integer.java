/*
 * Holds int IDs for integer resources, passed to calls like Resources.getInteger(int). The lowest
 * value, 2131492864, belongs to abc_max_action_buttons, not the first declared field.
 */
package net.oblevel.lein;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131492866;
    public static final int abc_config_activityShortDur = 2131492867;
    public static final int abc_max_action_buttons = 2131492864;
    public static final int cancel_button_image_alpha = 2131492868;
    public static final int snackbar_text_max_lines = 2131492865;
    public static final int status_bar_notification_info_maxnum = 2131492869;
}
