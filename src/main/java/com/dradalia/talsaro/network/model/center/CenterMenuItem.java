package com.dradalia.talsaro.network.model.center;

import com.talsaro.data.model.center.CenterMealOption;
import com.talsaro.data.model.center.CenterModel;
import com.talsaro.data.model.meal.MealState;

/**
 * One row of the admin menu settings: a feature keyed by keyname ("report", "mealphoto",
 * "attendance", ...) with its title, description, icon and on/off switch. Some rows carry extra
 * choices: value ("lunch"/"all", "all"/"hide_birthday"), the meal slots and the attendance mode.
 */
public class CenterMenuItem {
    private String title;
    private String desc;
    private int icon;
    private String keyname;
    public boolean onoff;
    private String value;
    private CenterMealOption centerMealOption;

    /** Simple (keypad) attendance; null until chosen, then the center default applies. */
    public Boolean isSimpleAttendance;
    public boolean hasPartner;
    public boolean isShowKidsBirthday;
    public boolean isBreakfast;
    public boolean isLunch;
    public boolean isSnack;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMenuDescription() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getKeyname() {
        return keyname;
    }

    public void setKeyname(String keyname) {
        this.keyname = keyname;
    }

    public boolean isOnoff() {
        return onoff;
    }

    public boolean getOnoff() {
        return onoff;
    }

    public void setOnoff(boolean onoff) {
        this.onoff = onoff;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CenterMealOption getCenterMealOption() {
        return centerMealOption;
    }

    public void setCenterMealOption(CenterMealOption centerMealOption) {
        this.centerMealOption = centerMealOption;
    }

    /**
     * Meal slots to start from when the item holds none. The center's older single meal setting
     * decides when set ("lunch": lunch only, "all": lunch and both snacks); without it
     * nurseries and kindergartens get lunch and snacks, other kinds lunch only.
     */
    public CenterMealOption getDefaultMealOptionByCenter(String kind, CenterModel model) {
        CenterMealOption option = new CenterMealOption();
        String menu = model != null && model.option != null ? model.option.menu : null;
        boolean snacks;
        if ("lunch".equals(menu) || "all".equals(menu)) {
            snacks = "all".equals(menu);
        } else {
            snacks = CenterModel.CENTER_TYPE_NURSERY.equals(kind)
                    || CenterModel.CENTER_TYPE_KINDERGARTEN.equals(kind)
                    || CenterModel.CENTER_TYPE_PET_KINDERGARTEN.equals(kind);
        }
        option.getMealOptionMap().put(MealState.LUNCH, true);
        if (snacks) {
            option.getMealOptionMap().put(MealState.MORNING_SNACK, true);
            option.getMealOptionMap().put(MealState.AFTERNOON_SNACK, true);
        }
        return option;
    }

    /** The attendance mode the center has saved; false (center attendance) without one. */
    public boolean getDefaultSimpleAttdTypeByCenter(CenterModel model) {
        return model != null && model.option != null && model.option.getSimpleAttendance();
    }
}
