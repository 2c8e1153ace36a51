/*
 * Package-private event naming a cloth type to add, by its integer value and its name.
 */
package com.zennevel.fittingroom.ui.outfithouse;

class EventToAddCloth {
    String name;
    int value;

    EventToAddCloth(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
