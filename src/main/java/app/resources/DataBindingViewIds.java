/*
 * Holds a fixed table of named int constants with no methods. Every field except dataBinding is a
 * compile-time constant, so code that reads it gets the value copied in when that code is
 * compiled; dataBinding is assigned in the static initializer and is read from this class at run
 * time. No two fields in the table share a value.
 */
package app.resources;

/**
 * Marked final with no declared constructor, so the compiler adds a public no-argument one; every
 * member is static.
 */
public final class DataBindingViewIds {

    /**
     * The side names come first, but their values are spread out rather than consecutive, so the
     * order of fields here says nothing about the order of values.
     */
    public static final int bottom                                  = 0x7f08006f;
    public static final int end                                     = 0x7f080102;
    public static final int left                                    = 0x7f080167;
    public static final int right                                   = 0x7f08020e;
    public static final int start                                   = 0x7f08024a;
    public static final int top                                     = 0x7f08028e;

    /**
     * The numbered names run in string order rather than numeric order (0, 1, 10 through 19, then
     * 2), and each value is one above the line before it, from 0x7f080014 for _0 up to 0x7f080033
     * for _9.
     */
    public static final int accessibility_custom_action_0           = 0x7f080014;
    public static final int accessibility_custom_action_1           = 0x7f080015;
    public static final int accessibility_custom_action_10          = 0x7f080016;
    public static final int accessibility_custom_action_11          = 0x7f080017;
    public static final int accessibility_custom_action_12          = 0x7f080018;
    public static final int accessibility_custom_action_13          = 0x7f080019;
    public static final int accessibility_custom_action_14          = 0x7f08001a;
    public static final int accessibility_custom_action_15          = 0x7f08001b;
    public static final int accessibility_custom_action_16          = 0x7f08001c;
    public static final int accessibility_custom_action_17          = 0x7f08001d;
    public static final int accessibility_custom_action_18          = 0x7f08001e;
    public static final int accessibility_custom_action_19          = 0x7f08001f;
    /**
     * Following that string order, _2 gets 0x7f080020, one above _19 rather than one above _1.
     */
    public static final int accessibility_custom_action_2           = 0x7f080020;
    public static final int accessibility_custom_action_20          = 0x7f080021;
    public static final int accessibility_custom_action_21          = 0x7f080022;
    public static final int accessibility_custom_action_22          = 0x7f080023;
    public static final int accessibility_custom_action_23          = 0x7f080024;
    public static final int accessibility_custom_action_24          = 0x7f080025;
    public static final int accessibility_custom_action_25          = 0x7f080026;
    public static final int accessibility_custom_action_26          = 0x7f080027;
    public static final int accessibility_custom_action_27          = 0x7f080028;
    public static final int accessibility_custom_action_28          = 0x7f080029;
    public static final int accessibility_custom_action_29          = 0x7f08002a;
    public static final int accessibility_custom_action_3           = 0x7f08002b;
    public static final int accessibility_custom_action_30          = 0x7f08002c;
    public static final int accessibility_custom_action_31          = 0x7f08002d;
    public static final int accessibility_custom_action_4           = 0x7f08002e;
    public static final int accessibility_custom_action_5           = 0x7f08002f;
    public static final int accessibility_custom_action_6           = 0x7f080030;
    public static final int accessibility_custom_action_7           = 0x7f080031;
    public static final int accessibility_custom_action_8           = 0x7f080032;
    public static final int accessibility_custom_action_9           = 0x7f080033;
    /**
     * This value, 0x7f080013, is one below accessibility_custom_action_0, even though the field is
     * listed after the whole numbered run.
     */
    public static final int accessibility_action_clickable_span     = 0x7f080013;
    public static final int action_container                        = 0x7f080041;
    public static final int action_divider                          = 0x7f080043;
    public static final int action_image                            = 0x7f080046;
    public static final int action_text                             = 0x7f08004d;
    public static final int actions                                 = 0x7f08004e;
    public static final int async                                   = 0x7f080060;
    public static final int blocking                                = 0x7f08006e;
    public static final int chronometer                             = 0x7f0800a7;
    /**
     * A blank final with no initializer here, so it is not a constant expression: it cannot be
     * used as a switch case label, and readers get it from this class once the class is
     * initialized. The static block below must assign it exactly once, or the class does not
     * compile.
     */
    public static final int dataBinding;
    public static final int dialog_button                           = 0x7f0800e1;
    public static final int forever                                 = 0x7f080113;
    public static final int fragment_container_view_tag             = 0x7f080114;
    public static final int icon                                    = 0x7f08012c;
    public static final int icon_group                              = 0x7f08012d;
    public static final int info                                    = 0x7f08014e;
    public static final int italic                                  = 0x7f080151;
    public static final int line1                                   = 0x7f08016b;
    /**
     * line1 and line3 have adjacent values, 0x7f08016b and 0x7f08016c, and there is no line2
     * field.
     */
    public static final int line3                                   = 0x7f08016c;
    public static final int none                                    = 0x7f0801d1;
    public static final int normal                                  = 0x7f0801d2;
    public static final int notification_background                 = 0x7f0801d4;
    public static final int notification_main_column                = 0x7f0801d5;
    public static final int notification_main_column_container     = 0x7f0801d6;
    public static final int right_icon                              = 0x7f080210;
    public static final int right_side                              = 0x7f080211;
    public static final int tag_accessibility_actions               = 0x7f080257;
    public static final int tag_accessibility_clickable_spans       = 0x7f080258;
    public static final int tag_accessibility_heading               = 0x7f080259;
    public static final int tag_accessibility_pane_title            = 0x7f08025a;
    public static final int tag_screen_reader_focusable             = 0x7f08025e;
    public static final int tag_transition_group                    = 0x7f080260;
    public static final int tag_unhandled_key_event_manager         = 0x7f080261;
    public static final int tag_unhandled_key_listeners             = 0x7f080262;
    public static final int text                                    = 0x7f080268;
    public static final int text2                                   = 0x7f080269;
    public static final int time                                    = 0x7f080286;
    public static final int title                                   = 0x7f080289;
    /**
     * Highest value in the table; every other field lies between 0x7f080013 and 0x7f08028e.
     */
    public static final int visible_removing_fragment_view_tag      = 0x7f0802e1;

    static {
        // Runs once during class initialization, so any read of dataBinding from outside this
        // class sees the assigned value.
        dataBinding = 0x7f0800d2;
    }
}
