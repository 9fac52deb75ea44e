package resources;

import org.welvavan.app.R;

/** The shared strings, as aapt generates them into the app's R. */
public final class StringRes {
  public static final int cancel = R.string.cancel;
  public static final int empty_str = R.string.empty_str;
  public static final int exit_from_social = R.string.exit_from_social;
  public static final int nothing_found = R.string.nothing_found;
  public static final int dota_level = R.string.dota_level;
  public static final int dota_last_hits = R.string.dota_last_hits;
  public static final int dota_gpm = R.string.dota_gpm;
  public static final int dota_epm = R.string.dota_epm;
  public static final int dota_kills = R.string.dota_kills;
  public static final int dota_dead = R.string.dota_dead;
  public static final int dota_assists = R.string.dota_assists;
  public static final int dota_ultimate = R.string.dota_ultimate;

  private StringRes() {
  }
}
