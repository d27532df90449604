/*
 * Maps color entry names to integer identifiers, one public static int field per name, with no
 * methods and no shared logic. Callers read a field by name to get its identifier, so no call
 * order is needed. Names mostly come in _dark and _light pairs whose values sit next to each
 * other, and within each block the values rise in the same order as the names sort as text. The
 * values run in rising blocks with gaps between them, so the set is not one contiguous range.
 */
package app.res;

/**
 * Declared abstract so it cannot be instantiated, since all access goes through static fields.
 * Because the fields are not final, they are not constant expressions: the compiler does not
 * inline them into callers, they cannot be case labels in a switch, and any code that reassigns
 * one changes what every later reader sees.
 */
public abstract class ColorResources {
    /**
     * Each _dark and _light pair differs by exactly one, for example 2131099648 here and
     * 2131099649 on the next line. Still, code should read the light variant through its own
     * field, never by adding one to the dark value.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    public static int accent_material_dark = 2131099673;
    /**
     * The next value is 2131099676, one past the 2131099675 that would follow 2131099674, so the
     * sequence is not gap-free. Code that steps through identifiers by adding one would land on a
     * value no field here holds.
     */
    public static int accent_material_light = 2131099674;
    public static int androidx_core_ripple_material_light = 2131099676;
    public static int androidx_core_secondary_text_default_material_light = 2131099677;
    /**
     * Another jump, from 2131099677 to 2131099685, shows that adjacent fields in this class need
     * not hold adjacent values.
     */
    public static int background_floating_material_dark = 2131099685;
    public static int background_floating_material_light = 2131099686;
    public static int background_material_dark = 2131099688;
    public static int background_material_light = 2131099689;
    public static int bright_foreground_disabled_material_dark = 2131099708;
    public static int bright_foreground_disabled_material_light = 2131099709;
    public static int bright_foreground_inverse_material_dark = 2131099710;
    public static int bright_foreground_inverse_material_light = 2131099711;
    public static int bright_foreground_material_dark = 2131099712;
    public static int bright_foreground_material_light = 2131099713;
    public static int button_material_dark = 2131099722;
    public static int button_material_light = 2131099723;
    public static int dim_foreground_disabled_material_dark = 2131099796;
    public static int dim_foreground_disabled_material_light = 2131099797;
    public static int dim_foreground_material_dark = 2131099798;
    public static int dim_foreground_material_light = 2131099799;
    public static int error_color_material_dark = 2131099821;
    public static int error_color_material_light = 2131099822;
    /**
     * These five share a prefix and hold the consecutive values 2131099823 through 2131099827.
     * They are the only names here without a _dark or _light partner apart from the single-purpose
     * tail entries further down.
     */
    public static int exomedia_controls_button_disabled = 2131099823;
    public static int exomedia_controls_button_focused_background = 2131099824;
    public static int exomedia_controls_button_foreground = 2131099825;
    public static int exomedia_controls_button_normal = 2131099826;
    public static int exomedia_controls_button_pressed = 2131099827;
    public static int foreground_material_dark = 2131099828;
    public static int foreground_material_light = 2131099829;
    public static int highlighted_text_material_dark = 2131099837;
    public static int highlighted_text_material_light = 2131099838;
    /**
     * The values leap from 2131099838 to 2131100302, a gap of 464, before the material_ shade
     * names begin. Lookups must go by field name, not by position in the list.
     */
    public static int material_blue_grey_800 = 2131100302;
    public static int material_blue_grey_900 = 2131100303;
    public static int material_blue_grey_950 = 2131100304;
    public static int material_deep_teal_200 = 2131100306;
    public static int material_deep_teal_500 = 2131100307;
    /**
     * The order follows the names as text, not the numeric shade: 100, 300, 50, 600 get
     * 2131100382, 2131100383, 2131100384, 2131100385. So material_grey_50 holds a larger value
     * than material_grey_300.
     */
    public static int material_grey_100 = 2131100382;
    public static int material_grey_300 = 2131100383;
    public static int material_grey_50 = 2131100384;
    public static int material_grey_600 = 2131100385;
    public static int material_grey_800 = 2131100386;
    public static int material_grey_850 = 2131100387;
    public static int material_grey_900 = 2131100388;
    /**
     * These two are not consecutive: 2131100528, then 2131100531.
     */
    public static int notification_action_color_filter = 2131100528;
    public static int notification_icon_bg_color = 2131100531;
    public static int primary_dark_material_dark = 2131100571;
    public static int primary_dark_material_light = 2131100572;
    public static int primary_material_dark = 2131100573;
    public static int primary_material_light = 2131100574;
    public static int primary_text_default_material_dark = 2131100576;
    public static int primary_text_default_material_light = 2131100577;
    public static int primary_text_disabled_material_dark = 2131100578;
    public static int primary_text_disabled_material_light = 2131100579;
    public static int ripple_material_dark = 2131100585;
    public static int ripple_material_light = 2131100586;
    public static int secondary_text_default_material_dark = 2131100594;
    public static int secondary_text_default_material_light = 2131100595;
    public static int secondary_text_disabled_material_dark = 2131100596;
    public static int secondary_text_disabled_material_light = 2131100597;
    public static int switch_thumb_disabled_material_dark = 2131100703;
    public static int switch_thumb_disabled_material_light = 2131100704;
    public static int switch_thumb_material_dark = 2131100705;
    public static int switch_thumb_material_light = 2131100706;
    public static int switch_thumb_normal_material_dark = 2131100707;
    public static int switch_thumb_normal_material_light = 2131100708;
    /**
     * Last pair in the class. At 2131100717, tooltip_background_light is the largest value
     * declared here.
     */
    public static int tooltip_background_dark = 2131100716;
    public static int tooltip_background_light = 2131100717;
}
