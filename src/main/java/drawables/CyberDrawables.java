package drawables;

import org.welvavan.app.R;

/** The cyber section's drawables, as aapt generates them into the app's R. */
public final class CyberDrawables {
  public static final int cybergames_team_details_info_field_bg = R.drawable.cybergames_team_details_info_field_bg;
  public static final int cybergames_team_details_last_info_field_bg = R.drawable.cybergames_team_details_last_info_field_bg;
  public static final int ic_teamdetails_transfer_player_placeholder = R.drawable.ic_teamdetails_transfer_player_placeholder;

  private CyberDrawables() {
  }
}
