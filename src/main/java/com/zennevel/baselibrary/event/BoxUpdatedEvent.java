package com.zennevel.baselibrary.event;

/**
 * Posted on the event bus when the items in the dressing box change.
 */
public class BoxUpdatedEvent {
}
