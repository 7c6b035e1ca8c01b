// Stand-in for the expandable-recyclerview library's Parent model (the served builds of that library
// are built on the old support library): an item of the parent list with its children.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {

    /** The children shown under this parent when it is expanded. */
    List<C> getChildList();

    /** Whether the parent starts expanded. */
    boolean isInitiallyExpanded();
}
