/*
 * Callbacks for opening the report filter and for clearing it.
 */
package com.torvilia.baazar2.interfaces;

public interface ReportsResultFragmentInterface {

    void onFilterClicked();

    void onFilterClearClicked();
}
