/*
 * Holds a table of int view identifiers as public static final fields, one per name, for code that
 * needs an integer id. The class has no methods and no state beyond these fields, and nothing in
 * it depends on the other files; all but three fields get their value from a literal in the
 * declaration.
 */
package app.resources;

/**
 * Fields follow plain string order of their names, and along that order every value is larger than
 * the one before, with gaps between some neighbours, so no value appears twice.
 */
public final class ViewIds {
    /**
     * Each literal-initialized field is a compile-time constant, so javac copies the number into
     * any class that reads it, and a change here only reaches that class once it is compiled
     * again.
     */
    public static final int accessibility_action_clickable_span = 2131230739;
    public static final int accessibility_custom_action_0 = 2131230740;
    public static final int accessibility_custom_action_1 = 2131230741;
    /**
     * Names sort as strings rather than by suffix, so actions 10 to 19 sit between action 1 and
     * action 2 and take the values 2131230742 to 2131230751 between theirs.
     */
    public static final int accessibility_custom_action_10 = 2131230742;
    public static final int accessibility_custom_action_11 = 2131230743;
    public static final int accessibility_custom_action_12 = 2131230744;
    public static final int accessibility_custom_action_13 = 2131230745;
    public static final int accessibility_custom_action_14 = 2131230746;
    public static final int accessibility_custom_action_15 = 2131230747;
    public static final int accessibility_custom_action_16 = 2131230748;
    public static final int accessibility_custom_action_17 = 2131230749;
    public static final int accessibility_custom_action_18 = 2131230750;
    public static final int accessibility_custom_action_19 = 2131230751;
    public static final int accessibility_custom_action_2 = 2131230752;
    public static final int accessibility_custom_action_20 = 2131230753;
    public static final int accessibility_custom_action_21 = 2131230754;
    public static final int accessibility_custom_action_22 = 2131230755;
    public static final int accessibility_custom_action_23 = 2131230756;
    public static final int accessibility_custom_action_24 = 2131230757;
    public static final int accessibility_custom_action_25 = 2131230758;
    public static final int accessibility_custom_action_26 = 2131230759;
    public static final int accessibility_custom_action_27 = 2131230760;
    public static final int accessibility_custom_action_28 = 2131230761;
    public static final int accessibility_custom_action_29 = 2131230762;
    public static final int accessibility_custom_action_3 = 2131230763;
    public static final int accessibility_custom_action_30 = 2131230764;
    public static final int accessibility_custom_action_31 = 2131230765;
    public static final int accessibility_custom_action_4 = 2131230766;
    public static final int accessibility_custom_action_5 = 2131230767;
    public static final int accessibility_custom_action_6 = 2131230768;
    public static final int accessibility_custom_action_7 = 2131230769;
    public static final int accessibility_custom_action_8 = 2131230770;
    public static final int accessibility_custom_action_9 = 2131230771;
    public static final int action_container = 2131230785;
    public static final int action_divider = 2131230787;
    public static final int action_image = 2131230790;
    public static final int action_text = 2131230797;
    public static final int actions = 2131230798;
    public static final int async = 2131230816;
    public static final int blocking = 2131230830;
    public static final int chronometer = 2131230887;
    public static final int dialog_button = 2131230945;
    public static final int forever = 2131230995;
    /**
     * Declared as a blank final; the static block assigns it, and removing that assignment stops
     * the class from compiling.
     */
    public static final int fragment_container_view_tag;
    public static final int icon = 2131231020;
    public static final int icon_group = 2131231021;
    public static final int info = 2131231054;
    public static final int italic = 2131231057;
    public static final int line1 = 2131231083;
    public static final int line3 = 2131231084;
    public static final int normal = 2131231186;
    public static final int notification_background = 2131231188;
    public static final int notification_main_column = 2131231189;
    public static final int notification_main_column_container = 2131231190;
    public static final int right_icon = 2131231248;
    public static final int right_side = 2131231249;
    /**
     * Another blank final filled in by the static block, so reads of it go through the field
     * rather than being inlined.
     */
    public static final int special_effects_controller_view_tag;
    public static final int tag_accessibility_actions = 2131231319;
    public static final int tag_accessibility_clickable_spans = 2131231320;
    public static final int tag_accessibility_heading = 2131231321;
    public static final int tag_accessibility_pane_title = 2131231322;
    public static final int tag_screen_reader_focusable = 2131231326;
    public static final int tag_transition_group = 2131231328;
    public static final int tag_unhandled_key_event_manager = 2131231329;
    public static final int tag_unhandled_key_listeners = 2131231330;
    public static final int text = 2131231336;
    public static final int text2 = 2131231337;
    public static final int time = 2131231366;
    public static final int title = 2131231369;
    public static final int view_tree_lifecycle_owner = 2131231452;
    public static final int view_tree_saved_state_registry_owner = 2131231453;
    public static final int view_tree_view_model_store_owner = 2131231454;
    public static final int visible_removing_fragment_view_tag;

    static {
        // These assignments run once when the class is initialized. Without constant initializers
        // the three fields are not compile-time constants, so none of them can be a switch case
        // label, yet their values still keep the rising order, with 2131230996 falling between
        // forever and icon.
        fragment_container_view_tag = 2131230996;
        special_effects_controller_view_tag = 2131231295;
        visible_removing_fragment_view_tag = 2131231457;
    }
}
