/*
 * Binds the twenty-five child views of a compact live match card to typed fields, so callers can
 * set team names, logos, scores and indicators without their own ID lookups. The views form two
 * rows with matching sets of ten, prefixed bot and top, plus four unprefixed text views and a
 * constraint barrier. inflate attaches the layout to a required parent and binds from that parent,
 * which then serves as the root. bind fetches every ID in a fixed sequence and stops at the first
 * one missing, reporting its resource name, so a layout change that drops or renames any of these
 * IDs fails on the first bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.separator.Separator;
import org.melvorix.uikit.components.teamlogo.TeamLogo;
import org.melvorix.uikit.components.victoryindiacator.VictoryIndicator;

import uikit.Id;
import uikit.Layout;

public final class EventCardCompactLiveInfoBinding implements ViewBinding {

    /**
     * The ten bot fields, from botFirstLogo to botVictoryIndicator, each have a top counterpart
     * with the same suffix and the same type, so a change to one row's fields usually needs the
     * matching change in the other.
     */
    @NonNull
    public final TeamLogo botFirstLogo;

    @NonNull
    public final ImageView botGameIndicator;

    @NonNull
    public final TextView botGameScore;

    @NonNull
    public final TextView botResultScore;

    @NonNull
    public final Separator botResultSeparator;

    @NonNull
    public final TeamLogo botSecondLogo;

    @NonNull
    public final TextView botSetScore;

    @NonNull
    public final Separator botSetSeparator;

    @NonNull
    public final TextView botTeamName;

    @NonNull
    public final VictoryIndicator botVictoryIndicator;

    /**
     * gameText, liveInfo, resultText and setText carry no bot or top prefix and appear once, not
     * per row.
     */
    @NonNull
    public final TextView gameText;

    @NonNull
    public final TextView liveInfo;

    /**
     * Holds the parent passed to inflate or the view passed to bind, not a view created from the
     * layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView setText;

    @NonNull
    public final TeamLogo topFirstLogo;

    @NonNull
    public final ImageView topGameIndicator;

    @NonNull
    public final TextView topGameScore;

    @NonNull
    public final TextView topResultScore;

    @NonNull
    public final Separator topResultSeparator;

    @NonNull
    public final TeamLogo topSecondLogo;

    @NonNull
    public final TextView topSetScore;

    @NonNull
    public final Separator topSetSeparator;

    @NonNull
    public final TextView topTeamName;

    @NonNull
    public final VictoryIndicator topVictoryIndicator;

    /**
     * Barrier comes from ConstraintLayout; bind requires it like every other view, so the layout
     * must contain it even if callers never touch this field.
     */
    @NonNull
    public final Barrier verticalBarrier;

    /**
     * The twenty-six parameters follow the alphabetical order of the field names after the root,
     * the same order bind looks them up; twelve are TextView, so an argument in the wrong slot
     * compiles and silently binds a different text view.
     */
    public EventCardCompactLiveInfoBinding(@NonNull View view, @NonNull TeamLogo teamLogo, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Separator separator, @NonNull TeamLogo teamLogo2, @NonNull TextView textView3, @NonNull Separator separator2, @NonNull TextView textView4, @NonNull VictoryIndicator victoryIndicator, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TeamLogo teamLogo3, @NonNull ImageView imageView2, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull Separator separator3, @NonNull TeamLogo teamLogo4, @NonNull TextView textView11, @NonNull Separator separator4, @NonNull TextView textView12, @NonNull VictoryIndicator victoryIndicator2, @NonNull Barrier barrier) {
        this.rootView = view;
        this.botFirstLogo = teamLogo;
        this.botGameIndicator = imageView;
        this.botGameScore = textView;
        this.botResultScore = textView2;
        this.botResultSeparator = separator;
        this.botSecondLogo = teamLogo2;
        this.botSetScore = textView3;
        this.botSetSeparator = separator2;
        this.botTeamName = textView4;
        this.botVictoryIndicator = victoryIndicator;
        this.gameText = textView5;
        this.liveInfo = textView6;
        this.resultText = textView7;
        this.setText = textView8;
        this.topFirstLogo = teamLogo3;
        this.topGameIndicator = imageView2;
        this.topGameScore = textView9;
        this.topResultScore = textView10;
        this.topResultSeparator = separator3;
        this.topSecondLogo = teamLogo4;
        this.topSetScore = textView11;
        this.topSetSeparator = separator4;
        this.topTeamName = textView12;
        this.topVictoryIndicator = victoryIndicator2;
        this.verticalBarrier = barrier;
    }

    @NonNull
    public static EventCardCompactLiveInfoBinding bind(@NonNull View view) {
        // Lookups nest one inside another, so each later view is fetched only after the previous
        // one was found; the first null skips all remaining lookups and falls through to the throw
        // with i still set to that ID.
        int i = Id.botFirstLogo;
        TeamLogo teamLogo = ViewBindings.findChildViewById(view, i);
        if (teamLogo != null) {
            i = Id.botGameIndicator;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = Id.botGameScore;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = Id.botResultScore;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = Id.botResultSeparator;
                        Separator separator = ViewBindings.findChildViewById(view, i);
                        if (separator != null) {
                            i = Id.botSecondLogo;
                            TeamLogo teamLogo2 = ViewBindings.findChildViewById(view, i);
                            if (teamLogo2 != null) {
                                i = Id.botSetScore;
                                TextView textView3 = ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = Id.botSetSeparator;
                                    Separator separator2 = ViewBindings.findChildViewById(view, i);
                                    if (separator2 != null) {
                                        i = Id.botTeamName;
                                        TextView textView4 = ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = Id.botVictoryIndicator;
                                            VictoryIndicator victoryIndicator = ViewBindings.findChildViewById(view, i);
                                            if (victoryIndicator != null) {
                                                // After the ten bot views, the four unprefixed text
                                                // views are resolved, then the top row.
                                                i = Id.gameText;
                                                TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    i = Id.liveInfo;
                                                    TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                    if (textView6 != null) {
                                                        i = Id.resultText;
                                                        TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            i = Id.setText;
                                                            TextView textView8 = ViewBindings.findChildViewById(view, i);
                                                            if (textView8 != null) {
                                                                // The top row starts here; its ten lookups repeat
                                                                // the bot row's suffix order, which keeps both rows
                                                                // aligned with the constructor's parameter order.
                                                                i = Id.topFirstLogo;
                                                                TeamLogo teamLogo3 = ViewBindings.findChildViewById(view, i);
                                                                if (teamLogo3 != null) {
                                                                    i = Id.topGameIndicator;
                                                                    ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                                                                    if (imageView2 != null) {
                                                                        i = Id.topGameScore;
                                                                        TextView textView9 = ViewBindings.findChildViewById(view, i);
                                                                        if (textView9 != null) {
                                                                            i = Id.topResultScore;
                                                                            TextView textView10 = ViewBindings.findChildViewById(view, i);
                                                                            if (textView10 != null) {
                                                                                i = Id.topResultSeparator;
                                                                                Separator separator3 = ViewBindings.findChildViewById(view, i);
                                                                                if (separator3 != null) {
                                                                                    i = Id.topSecondLogo;
                                                                                    TeamLogo teamLogo4 = ViewBindings.findChildViewById(view, i);
                                                                                    if (teamLogo4 != null) {
                                                                                        i = Id.topSetScore;
                                                                                        TextView textView11 = ViewBindings.findChildViewById(view, i);
                                                                                        if (textView11 != null) {
                                                                                            i = Id.topSetSeparator;
                                                                                            Separator separator4 = ViewBindings.findChildViewById(view, i);
                                                                                            if (separator4 != null) {
                                                                                                i = Id.topTeamName;
                                                                                                TextView textView12 = ViewBindings.findChildViewById(view, i);
                                                                                                if (textView12 != null) {
                                                                                                    i = Id.topVictoryIndicator;
                                                                                                    VictoryIndicator victoryIndicator2 = ViewBindings.findChildViewById(view, i);
                                                                                                    if (victoryIndicator2 != null) {
                                                                                                        // verticalBarrier is looked up last, so a layout
                                                                                                        // missing only the barrier passes all twenty-four
                                                                                                        // other lookups and then reaches the throw with i
                                                                                                        // set to Id.verticalBarrier.
                                                                                                        i = Id.verticalBarrier;
                                                                                                        Barrier barrier = ViewBindings.findChildViewById(view, i);
                                                                                                        if (barrier != null) {
                                                                                                            // Arguments go in lookup order: teamLogo through
                                                                                                            // victoryIndicator are the bot row, textView5 to
                                                                                                            // textView8 the unprefixed text views, and teamLogo3
                                                                                                            // through barrier the top row and the barrier.
                                                                                                            return new EventCardCompactLiveInfoBinding(view, teamLogo, imageView, textView, textView2, separator, teamLogo2, textView3, separator2, textView4, victoryIndicator, textView5, textView6, textView7, textView8, teamLogo3, imageView2, textView9, textView10, separator3, teamLogo4, textView11, separator4, textView12, victoryIndicator2, barrier);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: every bot view exists but gameText is missing, so i was last set to Id.gameText
        // and the message reads Missing required view with ID: followed by that resource's full
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static EventCardCompactLiveInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated views to viewGroup, so bind is run on
            // viewGroup and that parent becomes the binding's root.
            layoutInflater.inflate(Layout.event_card_compact_live_info_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the parent given to inflate or the view given to bind, never a separately
        // inflated layout root.
        return this.rootView;
    }
}
