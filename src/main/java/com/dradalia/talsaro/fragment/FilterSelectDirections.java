package com.dradalia.talsaro.fragment;

/**
 * Navigation actions leaving {@link FilterSelectClassFragment}.
 */
@SuppressWarnings("unused")
public abstract class FilterSelectDirections {

    /**
     * Defines the navigation action from {@link FilterSelectClassFragment} to the child selection screen.
     *
     * @param onlyChild Value passed to the destination as the 'onlyChild' argument.
     * @return The action used for navigation.
     */
    public static FilterSelectClassToChildAction actionFilterSelectClassFragmentToFilterSelectChildFragment(boolean onlyChild) {
        // Each call returns a new action; the flag can be changed later through setOnlyChild.
        return new FilterSelectClassToChildAction(onlyChild);
    }
}
