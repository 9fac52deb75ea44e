/*
 * Gathers drawable resource identifiers for card, dice, roulette, lotto, sea battle, darts and
 * other game screens into one set of static int fields, so other code can refer to an asset by
 * field name. Most fields hold fixed hexadecimal literals written into the source. The last five
 * are instead copied from the generated R.drawable class when this class is initialized. Nothing
 * here is computed, checked or paired up: the class has no methods beyond its constructor, and
 * each field simply carries one number.
 */
package app.drawables;

import org.welvavan.app.R;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated, and every
 * member is static. The fields are public and not final, so any code can reassign one at runtime.
 * Because they are not compile-time constants, they cannot serve as case labels in a switch
 * statement or as annotation arguments.
 */
public final class DrawableIds {

    /**
     * Private and empty, because no instance is needed: all access goes through the static fields.
     */
    private DrawableIds() {}

    /**
     * Killer joker playing cards, nine per suit from six to ace, which makes a 36-card set across
     * diamonds, spades, clubs and hearts. Within each suit the fields are not in rank order (six,
     * queen, jack, king, ace, seven, eight, nine, ten), so look a rank up by name rather than by
     * position.
     */
    public static int killer_joker_diamond_six = 0x7f08126e;
    public static int killer_joker_diamond_queen = 0x7f08126c;
    public static int killer_joker_diamond_jack = 0x7f081269;
    public static int killer_joker_diamond_king = 0x7f08126a;
    public static int killer_joker_diamond_ace = 0x7f081267;
    public static int killer_joker_diamond_seven = 0x7f08126d;
    public static int killer_joker_diamond_eight = 0x7f081268;
    public static int killer_joker_diamond_nine = 0x7f08126b;
    public static int killer_joker_diamond_ten = 0x7f08126f;
    /**
     * The spade block follows the same nine-rank layout and field order as the diamond block
     * above.
     */
    public static int killer_joker_spade_six = 0x7f081283;
    public static int killer_joker_spade_queen = 0x7f081281;
    public static int killer_joker_spade_jack = 0x7f08127e;
    public static int killer_joker_spade_king = 0x7f08127f;
    public static int killer_joker_spade_ace = 0x7f08127c;
    public static int killer_joker_spade_seven = 0x7f081282;
    public static int killer_joker_spade_eight = 0x7f08127d;
    public static int killer_joker_spade_nine = 0x7f081280;
    public static int killer_joker_spade_ten = 0x7f081284;
    /**
     * Background for the joker itself, placed between the spade and club blocks; it is not one of
     * the 36 suited cards.
     */
    public static int killer_joker_joker_bg = 0x7f08127a;
    /**
     * The club block has nine ranks in the same order as the other suits.
     */
    public static int killer_joker_club_six = 0x7f081265;
    public static int killer_joker_club_queen = 0x7f081263;
    public static int killer_joker_club_jack = 0x7f081260;
    public static int killer_joker_club_king = 0x7f081261;
    public static int killer_joker_club_ace = 0x7f08125e;
    public static int killer_joker_club_seven = 0x7f081264;
    public static int killer_joker_club_eight = 0x7f08125f;
    public static int killer_joker_club_nine = 0x7f081262;
    public static int killer_joker_club_ten = 0x7f081266;
    /**
     * The heart block completes the fourth suit, so each rank has exactly one field per suit.
     */
    public static int killer_joker_heart_six = 0x7f081278;
    public static int killer_joker_heart_queen = 0x7f081276;
    public static int killer_joker_heart_jack = 0x7f081273;
    public static int killer_joker_heart_king = 0x7f081274;
    public static int killer_joker_heart_ace = 0x7f081271;
    public static int killer_joker_heart_seven = 0x7f081277;
    public static int killer_joker_heart_eight = 0x7f081272;
    public static int killer_joker_heart_nine = 0x7f081275;
    public static int killer_joker_heart_ten = 0x7f081279;
    /**
     * One background field for each of the two players. Code that chooses by player index has to
     * map the index to a field itself, because no array or lookup is provided.
     */
    public static int killer_joker_first_player_bg = 0x7f081270;
    public static int killer_joker_second_player_bg = 0x7f08127b;
    /**
     * Roulette arrow and field images, followed by two wheel variants, rouletteeu and rouletteus,
     * which are kept as separate fields so the caller picks one.
     */
    public static int roulette_arrow = 0x7f081436;
    public static int roulette_field = 0x7f081438;
    public static int rouletteeu = 0x7f08143a;
    public static int rouletteus = 0x7f08143b;
    /**
     * Two durak backgrounds, one for the card deck and one for its card count.
     */
    public static int synthetic_durak_card_deck_background = 0x7f08156d;
    public static int synthetic_durak_count_card_deck_background = 0x7f08156e;
    /**
     * Crystal game assets: gem images in blue, cyan, red, purple, orange and yellow, plus a wild
     * piece, a clock icon and several backgrounds. The colours are separate ints, so code that
     * maps a colour to an image must list them itself.
     */
    public static int cybergame_crystal_clock_ic = 0x7f080476;
    public static int cybergame_crystal_wild = 0x7f080485;
    public static int cybergame_crystal_blue = 0x7f080475;
    public static int cybergame_crystal_cyan = 0x7f080477;
    public static int cybergame_crystal_field_bg = 0x7f080478;
    /**
     * This hero_ background sits inside the crystal group, while its _fg and _placeholder
     * counterparts are declared further down.
     */
    public static int hero_mortal_kombat_bg = 0x7f08074b;
    public static int cybergame_crystal_view_bg = 0x7f080484;
    public static int cybergame_crystal_red = 0x7f08047f;
    public static int cybergame_crystal_purple = 0x7f08047e;
    public static int cybergame_crystal_orange = 0x7f08047d;
    public static int cybergame_crystal_info_view_bg = 0x7f08047a;
    public static int cybergame_crystal_item_bg = 0x7f08047b;
    public static int cybergame_crystal_glow = 0x7f080479;
    public static int cybergame_crystal_yellow = 0x7f080486;
    /**
     * Tab trio for the crystal screen, with a selected state, a background and an unselected
     * state; the roulette group below uses the same three-part pattern.
     */
    public static int cybergame_crystal_tab_selected = 0x7f080482;
    public static int cybergame_crystal_tab_bg = 0x7f080481;
    public static int cybergame_crystal_tab_unselected = 0x7f080483;
    public static int cybergame_crystal_rule_bg = 0x7f080480;
    public static int cybergame_crystal_odds_bg = 0x7f08047c;
    /**
     * Card football backgrounds begin here and the rest of the group follows after the dice
     * fields. The period_unselected entry is declared far below period_selected.
     */
    public static int cybergame_card_football_gate_bg = 0x7f08046a;
    /**
     * Dice faces come in black and white sets, with one field per face from one to six, so each
     * colour has six fields. They are scattered: the black four and one and the white four and one
     * appear later in this file.
     */
    public static int ic_black_dice_three = 0x7f0807e6;
    public static int ic_white_dice_three = 0x7f081203;
    public static int ic_black_dice_two = 0x7f0807e7;
    public static int ic_white_dice_two = 0x7f081204;
    public static int ic_black_dice_six = 0x7f0807e5;
    public static int ic_white_dice_six = 0x7f081202;
    public static int ic_black_dice_five = 0x7f0807e2;
    public static int ic_white_dice_five = 0x7f0811ff;
    public static int cybergame_dice_cube_bg = 0x7f08048f;
    /**
     * A separate field named cybergame_dice_white_four appears further down with a different value
     * from this one.
     */
    public static int ic_white_dice_four = 0x7f081200;
    public static int cybergame_card_football_goal_bg = 0x7f08046b;
    public static int cybergame_card_football_draw_bg = 0x7f080467;
    public static int cybergame_card_football_cards_periods_bg = 0x7f080466;
    public static int cybergame_card_football_arrow_bg = 0x7f080464;
    public static int cybergame_card_football_ball_bg = 0x7f080465;
    public static int cybergame_card_football_field_light_bg = 0x7f080469;
    public static int cybergame_card_football_field_bg = 0x7f080468;
    public static int cybergame_card_football_goal_light_bg = 0x7f08046c;
    public static int cybergame_card_football_period_selected_bg = 0x7f08046d;
    /**
     * Serve indicator icon, standing alone between the card football and dice entries.
     */
    public static int ic_serve_indicator = 0x7f080ece;
    public static int ic_black_dice_four = 0x7f0807e3;
    /**
     * Sea battle cross markers come in yellow, blue and red, declared at separate points in this
     * block.
     */
    public static int ic_sea_battle_cross_yellow = 0x7f080eb3;
    public static int cybergame_durak_card_gradient = 0x7f08049e;
    public static int cybergame_durak_description_background = 0x7f0804a0;
    public static int cybergame_durak_match_state_background = 0x7f0804a1;
    /**
     * Winner background for killer joker; the main killer joker background is declared later among
     * the darts fields.
     */
    public static int cybergame_killer_joker_winner_bg = 0x7f0804a7;
    public static int cybergame_durak_background_placeholder = 0x7f08049d;
    public static int hero_mortal_kombat_fg = 0x7f08074c;
    public static int ic_sea_battle_cross_blue = 0x7f080eb1;
    /**
     * Dice poker field, cup and cube backgrounds, with one selected cube background per player;
     * the two selected variants differ only by the player number in the name.
     */
    public static int cybergame_dice_poker_field_bg = 0x7f080494;
    public static int ic_sea_battle_cross_red = 0x7f080eb2;
    public static int cybergame_universal_black_40_view_bg = 0x7f080510;
    public static int cybergame_dice_poker_white_cup = 0x7f080495;
    public static int cybergame_dice_poker_black_cup = 0x7f080490;
    public static int cybergame_dice_poker_cube_player_one_selected_bg = 0x7f080492;
    public static int cybergame_dice_poker_cube_player_two_selected_bg = 0x7f080493;
    public static int ic_black_dice_one = 0x7f0807e4;
    public static int hero_mortal_kombat_placeholder = 0x7f08074d;
    public static int cybergame_dice_poker_cube_bg = 0x7f080491;
    public static int cybergame_dice_white_four = 0x7f080496;
    /**
     * Seka and indian poker card backgrounds, each game with a plain variant and a win variant.
     */
    public static int cybergame_seka_cards_win_bg = 0x7f0804c1;
    public static int cybergame_seka_cards_bg = 0x7f0804c0;
    public static int cybergame_indian_poker_cards_win_bg = 0x7f0804a5;
    public static int cybergame_durak_card_table_gradient = 0x7f08049f;
    /**
     * Two sea battle border backgrounds, one for tablet layouts and one default, and the caller
     * chooses between them.
     */
    public static int ic_sea_battle_border_tablet_background = 0x7f080eb0;
    public static int ic_sea_battle_border_background = 0x7f080eaf;
    public static int cybergame_indian_poker_cards_bg = 0x7f0804a4;
    /**
     * Roulette screen backgrounds, with their own selected, unselected and background tab fields.
     */
    public static int cybergame_roulette_value_bg = 0x7f0804b9;
    public static int cybergame_roulette_tab_unselected = 0x7f0804b8;
    public static int cybergame_roulette_round_value_bg = 0x7f0804b5;
    public static int cybergame_roulette_tab_selected = 0x7f0804b7;
    public static int cybergame_roulette_tab_bg = 0x7f0804b6;
    public static int cybergame_roulette_view_bg = 0x7f0804ba;
    public static int cybergame_card_football_period_unselected_bg = 0x7f08046e;
    /**
     * Darts live view backgrounds for the header and the first and second sides.
     */
    public static int cybergame_darts_first_bg = 0x7f08048b;
    public static int cybergame_darts_header_bg = 0x7f08048c;
    public static int cybergame_darts_live_view_bg = 0x7f08048d;
    public static int cybergame_darts_second_bg = 0x7f08048e;
    public static int cybergame_killer_joker_bg = 0x7f0804a6;
    /**
     * Russian lotto barrel and bilet item backgrounds, with a separate selected variant for the
     * bilet item.
     */
    public static int cybergame_russian_lotto_barrels_background = 0x7f0804bd;
    public static int cybergame_russian_lotto_bilet_item_bg = 0x7f0804be;
    public static int cybergame_russian_lotto_bilet_item_selected_bg = 0x7f0804bf;
    /**
     * Synthetic game backgrounds, mostly grouped per game as header, first and second. Some games
     * use last, first_last or second_last in place of a side. Not every game has every part, so
     * code that maps a game and a part to a field must handle the gaps.
     */
    public static int cybergame_synthetic_assault_squad_first_bg = 0x7f0804c7;
    public static int cybergame_synthetic_assault_squad_header_bg = 0x7f0804c8;
    public static int cybergame_synthetic_assault_squad_second_bg = 0x7f0804c9;
    /**
     * Shared synthetic backgrounds that are not tied to one game: a general background, a card
     * field and a card game background.
     */
    public static int cybergame_synthetic_background = 0x7f0804ca;
    public static int cybergame_synthetic_baseball_header_bg = 0x7f0804cb;
    public static int cybergame_synthetic_baseball_item_bg = 0x7f0804cc;
    public static int cybergame_synthetic_baseball_last_bg = 0x7f0804cd;
    public static int cybergame_synthetic_billiards_first_bg = 0x7f0804ce;
    public static int cybergame_synthetic_billiards_header_bg = 0x7f0804cf;
    public static int cybergame_synthetic_billiards_second_bg = 0x7f0804d0;
    public static int cybergame_synthetic_card_field_bg = 0x7f0804d1;
    public static int cybergame_synthetic_card_game_bg = 0x7f0804d2;
    public static int cybergame_synthetic_collisions_first_bg = 0x7f0804d3;
    public static int cybergame_synthetic_collisions_header_bg = 0x7f0804d4;
    public static int cybergame_synthetic_collisions_second_bg = 0x7f0804d5;
    public static int cybergame_synthetic_cyber_volleyball_header_bg = 0x7f0804d6;
    public static int cybergame_synthetic_cyber_volleyball_last_bg = 0x7f0804d7;
    public static int cybergame_synthetic_cyber_volleyball_second_bg = 0x7f0804d8;
    public static int cybergame_synthetic_football_first_bg = 0x7f0804d9;
    public static int cybergame_synthetic_football_header_bg = 0x7f0804da;
    public static int cybergame_synthetic_football_second_bg = 0x7f0804db;
    public static int cybergame_synthetic_golf_first_bg = 0x7f0804dc;
    public static int cybergame_synthetic_golf_header_bg = 0x7f0804dd;
    public static int cybergame_synthetic_golf_second_bg = 0x7f0804de;
    /**
     * A single round background for this game, with no header or side parts.
     */
    public static int cybergame_synthetic_highervslowe_round_bg = 0x7f0804df;
    public static int cybergame_synthetic_marble_football_first_bg = 0x7f0804e0;
    public static int cybergame_synthetic_marble_football_header_bg = 0x7f0804e1;
    public static int cybergame_synthetic_marble_football_last_bg = 0x7f0804e2;
    public static int cybergame_synthetic_marble_mma_header_bg = 0x7f0804e3;
    public static int cybergame_synthetic_marble_mma_second_last_bg = 0x7f0804e4;
    public static int cybergame_synthetic_marble_volleyball_header_bg = 0x7f0804e5;
    public static int cybergame_synthetic_marble_volleyball_last_bg = 0x7f0804e6;
    public static int cybergame_synthetic_marble_volleyball_second_bg = 0x7f0804e7;
    public static int cybergame_synthetic_mortal_first_bg = 0x7f0804e8;
    public static int cybergame_synthetic_mortal_first_last_bg = 0x7f0804e9;
    public static int cybergame_synthetic_mortal_header_bg = 0x7f0804ea;
    public static int cybergame_synthetic_mortal_second_bg = 0x7f0804eb;
    public static int cybergame_synthetic_mortal_second_last_bg = 0x7f0804ec;
    public static int cybergame_synthetic_pes_header_bg = 0x7f0804ed;
    public static int cybergame_synthetic_pes_second_bg = 0x7f0804ee;
    public static int cybergame_synthetic_poker_card_bg = 0x7f0804ef;
    public static int cybergame_synthetic_sega_football_header_bg = 0x7f0804f0;
    public static int cybergame_synthetic_sega_football_last_bg = 0x7f0804f1;
    public static int cybergame_synthetic_sekiro_header_bg = 0x7f0804f2;
    public static int cybergame_synthetic_sekiro_statistic_bg = 0x7f0804f3;
    /**
     * Four settoemezzo fields: a combination background and three rule backgrounds, one each for
     * the block, its header and its values.
     */
    public static int cybergame_synthetic_settoemezzo_combination_bg = 0x7f0804f4;
    public static int cybergame_synthetic_settoemezzo_rule_bg = 0x7f0804f5;
    public static int cybergame_synthetic_settoemezzo_rule_header_bg = 0x7f0804f6;
    public static int cybergame_synthetic_settoemezzo_rule_value_bg = 0x7f0804f7;
    public static int cybergame_synthetic_slides_first_bg = 0x7f0804f8;
    public static int cybergame_synthetic_slides_header_bg = 0x7f0804f9;
    public static int cybergame_synthetic_slides_second_bg = 0x7f0804fa;
    public static int cybergame_synthetic_tekken_first_bg = 0x7f0804fb;
    public static int cybergame_synthetic_tekken_header_bg = 0x7f0804fc;
    public static int cybergame_synthetic_tekken_second_bg = 0x7f0804fd;
    public static int cybergame_synthetic_tennis_first_bg = 0x7f0804fe;
    public static int cybergame_synthetic_tennis_header_bg = 0x7f0804ff;
    public static int cybergame_synthetic_tennis_second_bg = 0x7f080500;
    public static int cybergame_synthetic_ufc_first_bg = 0x7f080501;
    public static int cybergame_synthetic_ufc_first_last_bg = 0x7f080502;
    public static int cybergame_synthetic_ufc_header_bg = 0x7f080503;
    public static int cybergame_synthetic_ufc_second_bg = 0x7f080504;
    public static int cybergame_synthetic_ufc_second_last_bg = 0x7f080505;
    /**
     * Victory formula uses info, tablet and values backgrounds instead of the header, first and
     * second scheme.
     */
    public static int cybergame_synthetic_victory_formula_info_bg = 0x7f080506;
    public static int cybergame_synthetic_victory_formula_tablet_bg = 0x7f080507;
    public static int cybergame_synthetic_victory_formula_values_bg = 0x7f080508;
    public static int cybergame_synthetic_waves_first_bg = 0x7f080509;
    public static int cybergame_synthetic_waves_header_bg = 0x7f08050a;
    public static int cybergame_synthetic_waves_second_bg = 0x7f08050b;
    /**
     * Russian lotto barrel image with separate background and foreground layers, then bilet parts:
     * a first part in plain, draw and win variants, and a second part.
     */
    public static int ic_russian_lotto_barrel = 0x7f080e9d;
    public static int ic_russian_lotto_barrel_background = 0x7f080e9e;
    public static int ic_russian_lotto_barrel_foreground = 0x7f080e9f;
    public static int ic_russian_lotto_first_part_bilet = 0x7f080ea0;
    public static int ic_russian_lotto_first_part_draw_bilet = 0x7f080ea1;
    public static int ic_russian_lotto_first_part_win_bilet = 0x7f080ea2;
    public static int ic_russian_lotto_second_part_bilet = 0x7f080ea3;
    /**
     * The last dice face field, white one, declared apart from the rest of the white set.
     */
    public static int ic_white_dice_one = 0x7f081201;

    /** The call-back statuses' glyphs. */
    public static int ic_glyph_warning = R.drawable.ic_glyph_warning;
    /**
     * Unlike the literals above, these fields and the warning glyph take their values from
     * R.drawable when this class is initialized, so each holds whatever the generated class had at
     * that moment.
     */
    public static int ic_glyph_waiting = R.drawable.ic_glyph_waiting;
    public static int ic_glyph_call_missed = R.drawable.ic_glyph_call_missed;
    public static int ic_glyph_clear_android = R.drawable.ic_glyph_clear_android;
    public static int ic_glyph_call_back = R.drawable.ic_glyph_call_back;
}
