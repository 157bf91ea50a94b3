/*
 * Groups the sections of one log record as package-private fields with no methods, so only code in
 * this package fills them. page_meta and event_meta share the Meta type, and the snake_case field
 * names are kept as they stand.
 */
package com.kakao.tiara.data;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal"})
public class TiaraLog {
    Common common;
    Action action;
    Search search;
    Click click;
    User user;
    Map<String,String> user_ex_anonymous;
    Map<String,String> user_ex_account;

    List<ViewImpContent> viewimp_contents;
    List<Map<String, String>> custom_items;
    Map<String, String> custom_props;
    Map<String, Object> custom_objs;
    Usage usage;
    Ecommerce ecommerce;
    List<EcommerceContent> ecommerce_contents;
    Env env;
    Config config;
    Meta page_meta;
    Bucket bucket;
    Install install;
    Meta event_meta;
    Sdk sdk;
    Map<String, Object> location_props;
}
