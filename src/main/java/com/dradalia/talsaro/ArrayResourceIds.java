/*
 * Maps each named array to a public static int id, read by field name wherever that array is
 * looked up. As with the animation ids, the fields are mutable statics rather than constants, and
 * the abstract class only groups them. Several names come in pairs with a _key suffix, such as
 * admin_school_nick_list and admin_school_nick_list_key. In each such pair the key field's value
 * is exactly one greater than the list's value.
 */
package com.dradalia.talsaro;

public abstract class ArrayResourceIds {
    public static int activity_rate_status = 2130903040;
    public static int admin_academy_nick_list = 2130903041;
    public static int admin_academy_nick_list_key = 2130903042;
    public static int admin_nursery_nick_list = 2130903043;
    public static int admin_nursery_nick_list_key = 2130903044;
    public static int admin_sanatorium_nick_list = 2130903045;
    public static int admin_sanatorium_nick_list_key = 2130903046;
    public static int admin_school_nick_list = 2130903047;
    public static int admin_school_nick_list_key = 2130903048;
    public static int array_resolution = 2130903049;
    public static int attach_photo_items = 2130903050;
    public static int boolean_status = 2130903051;
    /**
     * Values skip 2130903052 between boolean_status and char_length_items, and 2130903060 before
     * keyset_kindergarten_menu, so the ids are not a dense range starting at 2130903040 and can't
     * be found by counting fields.
     */
    public static int char_length_items = 2130903053;
    public static int cut_status = 2130903054;
    public static int email_jp_items = 2130903055;
    public static int email_kr_items = 2130903056;
    public static int email_us_items = 2130903057;
    public static int every_xday = 2130903058;
    public static int every_xday_weekend = 2130903059;
    public static int keyset_kindergarten_menu = 2130903061;
    public static int meal_pet_status = 2130903062;
    public static int meal_status = 2130903063;
    public static int medicine_type_array = 2130903064;
    public static int parent_academy_nick_list = 2130903065;
    public static int parent_academy_nick_list_key = 2130903066;
    public static int parent_nursery_nick_list = 2130903067;
    public static int parent_nursery_nick_list_key = 2130903068;
    public static int parent_sanatorium_nick_list = 2130903069;
    public static int parent_sanatorium_nick_list_key = 2130903070;
    public static int satisfaction_arr = 2130903071;
    public static int shit_pet_status = 2130903072;
    public static int shit_simple_status = 2130903073;
    public static int shit_status = 2130903074;
    public static int simple_attd_class_detail_empty_list = 2130903075;
    public static int simple_attd_class_detail_tab = 2130903076;
    public static int sleep_new_status = 2130903077;
    public static int sleep_pet_status = 2130903078;
    public static int sleep_status = 2130903079;
    public static int teacher_nursery_nick_list = 2130903080;
    public static int teacher_nursery_nick_list_key = 2130903081;
    public static int teacher_sanatorium_nick_list = 2130903082;
    public static int teacher_sanatorium_nick_list_key = 2130903083;
    public static int tiara_cookie_domains = 2130903084;
    public static int weather_status = 2130903085;
}
