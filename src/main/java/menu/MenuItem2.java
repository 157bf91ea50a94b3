package menu;

import com.talsaro.domain.constants.MenuType;

/**
 * One icon of the main and side menus: its kind, a drawable or an image URL, the label, and the
 * badge shown on it. Partner (consortium) icons also carry the partner's code, name and link.
 */
public class MenuItem2 {
    private MenuType menuType;
    private int icon;
    private String icon_url;
    private String label;
    private int labelRes;
    private boolean badge;
    private String badgeText;
    private String badgeColor;
    private String con_code;
    private String con_name;
    private String main_menu_icon_link;

    public MenuItem2() {
    }

    public MenuItem2(MenuType menuType) {
        this.menuType = menuType;
    }

    public MenuItem2(MenuType menuType, boolean badge) {
        this.menuType = menuType;
        this.badge = badge;
    }

    public MenuType getMenuType() {
        return menuType;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The label as a string resource id; 0 while the label is given as text. */
    public int getLabelRes() {
        return labelRes;
    }

    public void setLabel(int labelRes) {
        this.labelRes = labelRes;
    }

    public boolean getBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public String getBadgeColor() {
        return badgeColor;
    }

    public void setBadgeColor(String badgeColor) {
        this.badgeColor = badgeColor;
    }

    public String getCon_code() {
        return con_code;
    }

    public void setCon_code(String con_code) {
        this.con_code = con_code;
    }

    public String getCon_name() {
        return con_name;
    }

    public void setCon_name(String con_name) {
        this.con_name = con_name;
    }

    public String getMain_menu_icon_link() {
        return main_menu_icon_link;
    }

    public void setMain_menu_icon_link(String main_menu_icon_link) {
        this.main_menu_icon_link = main_menu_icon_link;
    }
}
