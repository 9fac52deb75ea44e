/*
 * Maps each string name to a fixed int in public static fields, in the same form as the layout
 * table in this package. The fields are non-final, so they are not compile-time constants and are
 * not inlined into callers. Every read goes through this class at run time, and a reassignment
 * anywhere in the program is visible to all readers.
 */
package app.resources;

public final class StringResources {
  /**
   * The private constructor blocks instantiation, since the class is only a holder for static
   * values.
   */
  private StringResources() { }

  /**
   * From here through abc_toolbar_collapse_description, each value rises by one per field in
   * declaration order. For example, abc_action_bar_up_description is
   * abc_action_bar_home_description plus one.
   */
  public static int abc_action_bar_home_description = 2131951631;

  public static int abc_action_bar_up_description = 2131951632;

  public static int abc_action_menu_overflow_description = 2131951633;

  public static int abc_action_mode_done = 2131951634;

  public static int abc_activity_chooser_view_see_all = 2131951635;

  public static int abc_activitychooserview_choose_application = 2131951636;

  public static int abc_capital_off = 2131951637;

  public static int abc_capital_on = 2131951638;

  public static int abc_menu_alt_shortcut_label = 2131951639;

  public static int abc_menu_ctrl_shortcut_label = 2131951640;

  public static int abc_menu_delete_shortcut_label = 2131951641;

  public static int abc_menu_enter_shortcut_label = 2131951642;

  public static int abc_menu_function_shortcut_label = 2131951643;

  public static int abc_menu_meta_shortcut_label = 2131951644;

  public static int abc_menu_shift_shortcut_label = 2131951645;

  public static int abc_menu_space_shortcut_label = 2131951646;

  public static int abc_menu_sym_shortcut_label = 2131951647;

  public static int abc_prepend_shortcut_label = 2131951648;

  public static int abc_search_hint = 2131951649;

  public static int abc_searchview_description_clear = 2131951650;

  public static int abc_searchview_description_query = 2131951651;

  public static int abc_searchview_description_search = 2131951652;

  public static int abc_searchview_description_submit = 2131951653;

  public static int abc_searchview_description_voice = 2131951654;

  public static int abc_shareactionprovider_share_with = 2131951655;

  public static int abc_shareactionprovider_share_with_application = 2131951656;

  public static int abc_toolbar_collapse_description = 2131951657;

  /**
   * This field breaks the run above, so its value cannot be computed from
   * abc_toolbar_collapse_description.
   */
  public static int search_menu_title = 2131955116;
}
